/*
 * Builds NewsletterRepository objects for Dagger. It stores providers for a DispatcherProvider, a
 * NewsletterRemoteDataSource and a NewsletterSubsMapper. Each get() resolves them in that order
 * and passes them to the static provideNewsletterRepository. That method delegates to the
 * DomainModule singleton and rejects a null result.
 */
package com.pritelix.xcite.oldxcite.domain;

import com.pritelix.xcite.oldxcite.domain.repository.newsletter.NewsletterRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.newsletter.NewsletterSubsMapper;
import com.pritelix.xcite.oldxcite.network.sources.NewsletterRemoteDataSource;
import com.pritelix.xcite.utils.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainModule_ProvideNewsletterRepositoryFactory implements Factory<NewsletterRepository> {
  // Held as providers, not instances, so resolution is deferred to each get() call.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NewsletterRemoteDataSource> newsletterRemoteDataSourceProvider;

  private final Provider<NewsletterSubsMapper> newsletterSubsMapperProvider;

  public DomainModule_ProvideNewsletterRepositoryFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NewsletterRemoteDataSource> newsletterRemoteDataSourceProvider,
      Provider<NewsletterSubsMapper> newsletterSubsMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.newsletterRemoteDataSourceProvider = newsletterRemoteDataSourceProvider;
    this.newsletterSubsMapperProvider = newsletterSubsMapperProvider;
  }

  @Override
  public NewsletterRepository get() {
    // All three providers are asked again on every call and nothing is kept here, so any reuse of
    // a repository comes from the providers or the module.
    return provideNewsletterRepository(dispatcherProvider.get(), newsletterRemoteDataSourceProvider.get(), newsletterSubsMapperProvider.get());
  }

  public static DomainModule_ProvideNewsletterRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NewsletterRemoteDataSource> newsletterRemoteDataSourceProvider,
      Provider<NewsletterSubsMapper> newsletterSubsMapperProvider) {
    // Only wraps the constructor; it resolves nothing and does not check for null.
    return new DomainModule_ProvideNewsletterRepositoryFactory(dispatcherProvider, newsletterRemoteDataSourceProvider, newsletterSubsMapperProvider);
  }

  public static NewsletterRepository provideNewsletterRepository(
      DispatcherProvider dispatcherProvider, NewsletterRemoteDataSource newsletterRemoteDataSource,
      NewsletterSubsMapper newsletterSubsMapper) {
    // Usable without the providers: callers that already hold the three dependencies can call this
    // directly. A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideNewsletterRepository(dispatcherProvider, newsletterRemoteDataSource, newsletterSubsMapper));
  }
}
