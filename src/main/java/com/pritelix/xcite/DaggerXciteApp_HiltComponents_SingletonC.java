/*
 * Builds and connects the app's object graph, using Hilt and Dagger types. A Builder takes an
 * ApplicationContextModule and creates SingletonCImpl, which holds the providers for the network
 * stack, the preferences data store, repositories, analytics and push notifications. Nested
 * components for the activity-retained, activity, fragment, view, view-with-fragment, ViewModel
 * and service scopes keep references to their parents and hand out builders for their children, so
 * objects flow downward from SingletonCImpl. Injection helpers copy singleton instances into
 * activity, fragment, service and application fields. ViewModelCImpl maps ViewModel class names to
 * providers that build each ViewModel with freshly made use cases. Inside each component a
 * SwitchingProvider picks what to build by an integer id, and DoubleCheck wrapping makes scoped
 * objects get created once, on first use.
 */
package com.pritelix.xcite;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;
import com.pritelix.xcite.helpers.analytics.AnalyticsManager;
import com.pritelix.xcite.helpers.notifications.NotificationService;
import com.pritelix.xcite.helpers.notifications.NotificationService_MembersInjector;
import com.pritelix.xcite.helpers.notifications.helper.PushNotification;
import com.pritelix.xcite.helpers.notifications.helper.builder.notification.NotificationBuilder;
import com.pritelix.xcite.helpers.notifications.helper.resolver.NotificationItemResolver;
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper;
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper;
import com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.OfferZoneMenuMapper;
import com.pritelix.xcite.oldxcite.data.remote.services.AuthApiService;
import com.pritelix.xcite.oldxcite.di.AppModule;
import com.pritelix.xcite.oldxcite.di.AppModule_ProvideDataStoreFactory;
import com.pritelix.xcite.oldxcite.di.AppModule_ProvideDataStoreRepositoryFactory;
import com.pritelix.xcite.oldxcite.di.AppModule_ProvideLocalizationManagerFactory;
import com.pritelix.xcite.oldxcite.di.AppModule_ProvideLocalizerFactory;
import com.pritelix.xcite.oldxcite.di.ContextModule;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule_ProvideAnalyticsManagerFactory;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule_ProvideAppEventsLoggerFactory;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule_ProvideFirebaseAnalyticsFactory;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule_ProvideNotificationBuilderFactory;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule_ProvidePushNotificationFactory;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule_ProvidePushNotificationItemResolverFactory;
import com.pritelix.xcite.oldxcite.di.IntegrationsModule_ProvidePushNotificationManagerFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideAboutRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideAddressRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideAuthRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideCartRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideCategoryDetailsRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideCheckoutRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideCmsRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideConfigRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideCustomerRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideDashboardRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideHomeRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideNewsletterRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideOrderRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideProductDetailsRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideSettingsRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideShowroomRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideUniversalLinksRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideUserSessionRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainModule_ProvideWishListRepositoryFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideAboutPageUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideCartUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideCategoryDetailsUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideCategoryUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideCheckoutUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideCountryUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideHomeUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideMainUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideProductDetailsUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideUniversalLinksUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.DomainUseCases_ProvideUserSessionUseCaseFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideAboutPageMenuMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideAccountMenuMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideAddToCartMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideCartInfoMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideCategoriesTreeMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideCategoryDetailsDepartmentMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideCategoryDetailsProductListMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideConfigMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideCustomerMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideForgotPasswordMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideHomeMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideLocalizationMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideNewsletterSubsMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideOfferZoneMenuMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideOrderDetailsMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideOrderListMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideOrderSuccessMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideOrderTrackingMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideProductDetailsMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideSettingsMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideUniversalLinksMapperFactory;
import com.pritelix.xcite.oldxcite.domain.MapperModule_ProvideWishListProductsMapperFactory;
import com.pritelix.xcite.oldxcite.domain.repository.about.AboutRepository;
import com.pritelix.xcite.oldxcite.domain.repository.address.AddressRepository;
import com.pritelix.xcite.oldxcite.domain.repository.auth.AuthRepository;
import com.pritelix.xcite.oldxcite.domain.repository.cart.CartRepository;
import com.pritelix.xcite.oldxcite.domain.repository.category_details.CategoryDetailsRepository;
import com.pritelix.xcite.oldxcite.domain.repository.checkout.CheckoutRepository;
import com.pritelix.xcite.oldxcite.domain.repository.cms.CmsRepository;
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository;
import com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository;
import com.pritelix.xcite.oldxcite.domain.repository.dashboard.DashboardRepository;
import com.pritelix.xcite.oldxcite.domain.repository.home.HomeRepository;
import com.pritelix.xcite.oldxcite.domain.repository.newsletter.NewsletterRepository;
import com.pritelix.xcite.oldxcite.domain.repository.order.OrderRepository;
import com.pritelix.xcite.oldxcite.domain.repository.product.ProductDetailsRepository;
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository;
import com.pritelix.xcite.oldxcite.domain.repository.settings.SettingsRepository;
import com.pritelix.xcite.oldxcite.domain.repository.showroom.ShowroomRepository;
import com.pritelix.xcite.oldxcite.domain.repository.universal_links.UniversalLinksRepository;
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository;
import com.pritelix.xcite.oldxcite.domain.usecase.CountryUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.HomeUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.LoginUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.UserSessionUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.about.AboutPageUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountInfoUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.account.AccountMenuUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.address.AddressBookUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.cms.CmsPageUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.dashboard.DashboardUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryDetailsUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.newsletter.NewsletterUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.order.OrderUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.product.details.ProductDetailsUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.settings.SettingsUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.showroom.ShowroomUseCase;
import com.pritelix.xcite.oldxcite.domain.usecase.universal_links.UniversalLinksUseCase;
import com.pritelix.xcite.oldxcite.network.NetworkModule;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideAboutApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideAddressApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideAuthApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideBaseRequestInterceptorFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideCartAPIServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideCategoryDetailRetrofitFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideCertificatePinnerFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideCheckoutApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideCmsApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideConfigRetrofitFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideCustomerApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideDashboardApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideGsonFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideHomeRetrofitFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideMoshiFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideNewsletterApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideOkHttpClientFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideOrderAPIServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideProductApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideRetrofitFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideSettingsApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideShowroomApiServiceFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideUniversalLinkRetrofitFactory;
import com.pritelix.xcite.oldxcite.network.NetworkModule_ProvideWishListRetrofitFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideAboutRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideAddressRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideCartRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideCategoryDetailsRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideCheckoutRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideCmsRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideConfigRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideCustomerRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideDashboardRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideNewsletterRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideOrderRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideProductRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideSettingsRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideShowroomRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideUniversalLinksRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.RemoteDataSourceModule_ProvideWishListRemoteDataSourceFactory;
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository;
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.ForgotPasswordMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.UniversalLinksMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.WishListProductsMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.about.AboutPageMenuMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.newsletter.NewsletterSubsMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderDetailsMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderListMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderSuccessMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderTrackingMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.product.details.ProductDetailsMapper;
import com.pritelix.xcite.oldxcite.network.model.mapper.settings.SettingsMapper;
import com.pritelix.xcite.oldxcite.network.model.response.cart.AddToCartMapper;
import com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper;
import com.pritelix.xcite.oldxcite.network.remote.interceptor.BaseRequestInterceptor;
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl;
import com.pritelix.xcite.oldxcite.network.repositories.NavigationServiceImpl;
import com.pritelix.xcite.oldxcite.network.service.AboutApiService;
import com.pritelix.xcite.oldxcite.network.service.AddressApiService;
import com.pritelix.xcite.oldxcite.network.service.CartAPIService;
import com.pritelix.xcite.oldxcite.network.service.CategoryDetailsApiService;
import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService;
import com.pritelix.xcite.oldxcite.network.service.CmsApiService;
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService;
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService;
import com.pritelix.xcite.oldxcite.network.service.DashboardApiService;
import com.pritelix.xcite.oldxcite.network.service.HomeApiService;
import com.pritelix.xcite.oldxcite.network.service.NewsletterApiService;
import com.pritelix.xcite.oldxcite.network.service.OrdersApiService;
import com.pritelix.xcite.oldxcite.network.service.ProductApiService;
import com.pritelix.xcite.oldxcite.network.service.SettingsApiService;
import com.pritelix.xcite.oldxcite.network.service.ShowroomApiService;
import com.pritelix.xcite.oldxcite.network.service.UniversalLinksApiService;
import com.pritelix.xcite.oldxcite.network.service.WishListApiService;
import com.pritelix.xcite.oldxcite.network.sources.AboutRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.AddressRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.AuthRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.CartRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.CategoryDetailsRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.CheckoutRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.CmsRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.DashboardRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.NewsletterRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.OrderRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.ProductRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.SettingsRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.ShowroomRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.UniversalLinksRemoteDataSource;
import com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.BaseFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_delete.DeleteAccountConfirmationInfoFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_delete.DeleteAccountFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.dialogs.AddToCartDialog;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.DeliveryGroupsFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.DeliveryGroupsFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeFragmentOldXcite;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeFragmentOldXcite_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.CheckoutDeliverySummaryViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.CheckoutDeliverySummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.OldOrderSummaryFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.OldOrderSummaryFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.SuccessViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.SuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.CategoryTreeViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.CategoryTreeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpOldxciteFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings.SettingsFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings.SettingsFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings.SettingsViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListRemoveItemConfirmDialog;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.menu.OldMenuFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.menucategorypage.OldMenuCategoryFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.payment.PaymentActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.payment.PaymentActivity_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.OldBasicPlanFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.OldBasicPlanFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.OldPdpFragment;
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.ProductDetailsViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.pdp.ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.activities.web.WebActivity;
import com.pritelix.xcite.oldxcite.presentation.activities.web.WebViewModel;
import com.pritelix.xcite.oldxcite.presentation.activities.web.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.oldxcite.presentation.fragments.AddressMapFragment;
import com.pritelix.xcite.oldxcite.presentation.fragments.AddressMapFragment_MembersInjector;
import com.pritelix.xcite.oldxcite.utils.localization.LocalizationManager;
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService;
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer;
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService;
import com.pritelix.xcite.presentation.activities.MainActivity;
import com.pritelix.xcite.presentation.activities.cart.CartFragment;
import com.pritelix.xcite.presentation.activities.home.HomeFragment;
import com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel;
import com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity;
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity_MembersInjector;
import com.pritelix.xcite.presentation.activities.menu.MenuFragment;
import com.pritelix.xcite.presentation.activities.menucategorypage.MenuCategoryFragment;
import com.pritelix.xcite.presentation.activities.menucategorypage.MenuCategoryFragment_MembersInjector;
import com.pritelix.xcite.presentation.activities.ordersummary.OrderSummaryFragment;
import com.pritelix.xcite.presentation.activities.ordersummary.OrderSummaryFragment_MembersInjector;
import com.pritelix.xcite.presentation.activities.pdp.PdpFragment;
import com.pritelix.xcite.presentation.activities.pdp.PdpFragment_MembersInjector;
import com.pritelix.xcite.presentation.activities.plp.PlpFragment;
import com.pritelix.xcite.presentation.activities.plp.PlpFragment_MembersInjector;
import com.pritelix.xcite.presentation.activities.splash.SplashActivity;
import com.pritelix.xcite.presentation.activities.user.UserFragment;
import com.pritelix.xcite.presentation.activities.user.UserFragment_MembersInjector;
import com.pritelix.xcite.presentation.activities.web.WebFragment;
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. Everything happens through builder() and the nested component
 * classes, which keep references upward (view to fragment to activity to retained to singleton)
 * and none downward. A child component therefore reaches shared objects only through the parents
 * it was given when it was built.
 */
@SuppressWarnings("deprecation")
public final class DaggerXciteApp_HiltComponents_SingletonC {
  /**
   * Private so that no instance of the outer class exists; it serves only as the container for
   * Builder and the component implementations.
   */
  private DaggerXciteApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so two separate builds would give two independent graphs,
   * each with its own copies of every singleton-scoped object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Only applicationContextModule is stored. The other
   * setters are marked deprecated; they null-check their argument and return, because
   * SingletonCImpl reaches those modules' bindings through static factory methods that need no
   * module instance.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to continue
     * while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null but keeps no reference. Mapper bindings are reached
     * through static calls such as
     * MapperModule_ProvideCustomerMapperFactory.provideCustomerMapper() in the singleton
     * SwitchingProvider, so the object passed here plays no part in what the graph builds.
     */
    @Deprecated
    public Builder mapperModule(MapperModule mapperModule) {
      Preconditions.checkNotNull(mapperModule);
      return this;
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder remoteDataSourceModule(RemoteDataSourceModule remoteDataSourceModule) {
      Preconditions.checkNotNull(remoteDataSourceModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The one required input. The stored module is later passed to
     * ApplicationContextModule_ProvideContextFactory.provideContext wherever a Context is needed:
     * for the DataStore (case 3), the Localizer (case 6), FirebaseAnalytics (case 8), the
     * NotificationManager (case 94) and several ViewModels. All of them therefore share the
     * application context held by this module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder domainModule(DomainModule domainModule) {
      Preconditions.checkNotNull(domainModule);
      return this;
    }

    @Deprecated
    public Builder integrationsModule(IntegrationsModule integrationsModule) {
      Preconditions.checkNotNull(integrationsModule);
      return this;
    }

    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement if applicationContextModule was
     * never set. Otherwise it creates SingletonCImpl, whose constructor only wires provider
     * objects. No repository, client or service exists yet at this point; each one is built by its
     * provider on the first get().
     */
    public XciteApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the component of a View hosted inside a fragment.
   * FragmentCImpl.viewWithFragmentComponentBuilder fixes the whole parent chain at construction,
   * so a caller supplies only the View.
   */
  private static final class ViewWithFragmentCBuilder implements XciteApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required before build() and null until view(...) is called. A second view(...) call replaces
     * the earlier value.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view(...) was not called. Each build creates a new
     * ViewWithFragmentCImpl on the same parents, so two views in one fragment get separate view
     * components but share the fragment, activity, retained and singleton components.
     */
    @Override
    public XciteApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder, but for views whose component hangs directly off an
   * activity. ActivityCImpl.viewComponentBuilder creates it, and it carries no fragment parent.
   */
  private static final class ViewCBuilder implements XciteApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when no view was given. Otherwise each call yields a distinct
     * ViewCImpl tied to the stored activity chain.
     */
    @Override
    public XciteApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the component used to construct one ViewModel. It takes ActivityRetainedCImpl as parent
   * rather than ActivityCImpl, so ViewModel dependencies come only from the retained and singleton
   * components and never from an activity component. It needs a SavedStateHandle before build().
   */
  private static final class ViewModelCBuilder implements XciteApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called. build() requires it and passes it on to the new
     * ViewModelCImpl.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Throws IllegalStateException if no SavedStateHandle was supplied. The builder keeps its
     * handle, so building twice from the same builder hands both ViewModelCImpl instances the same
     * handle.
     */
    @Override
    public XciteApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Creates the per-activity component under a given retained component.
   * ActivityRetainedCImpl.activityComponentBuilder passes in itself and the singleton, so every
   * activity component built from one retained component shares that retained component's
   * lifecycle and use case helpers.
   */
  private static final class ActivityCBuilder implements XciteApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException without an activity. Otherwise it returns a new ActivityCImpl
     * on the stored retained and singleton parents.
     */
    @Override
    public XciteApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates a fragment component under a given activity component.
   * ActivityCImpl.fragmentComponentBuilder fixes the three parents, so a fragment's component sees
   * the same singleton and retained objects as the activity hosting it.
   */
  private static final class FragmentCBuilder implements XciteApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if fragment(...) was not called. Each build returns a separate
     * FragmentCImpl, even for two fragments in the same activity.
     */
    @Override
    public XciteApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Service components hang directly off the singleton component and skip the retained and
   * activity layers. A service injected through this builder can therefore receive only
   * singleton-scoped objects.
   */
  private static final class ServiceCBuilder implements XciteApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Requires service(...) to have been called, else IllegalStateException. The resulting
     * ServiceCImpl is what fills NotificationService's fields.
     */
    @Override
    public XciteApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no external input, so build() can be called straight away. Each call yields a fresh
   * ActivityRetainedCImpl with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements XciteApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A new retained component per call; nothing here reuses an earlier one, so reuse across an
     * activity's recreation depends on the caller holding onto the returned component.
     */
    @Override
    public XciteApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Declares no injection methods or bindings of its own; it only keeps references to its four
   * parent components.
   */
  private static final class ViewWithFragmentCImpl extends XciteApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Like ViewWithFragmentCImpl, it has no bindings or injection methods and only keeps its three
   * parents.
   */
  private static final class ViewCImpl extends XciteApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. Each public inject entry forwards to a private helper that writes
   * singleton instances into the activity's fields through the matching MembersInjector. It also
   * supplies the ViewModel key set and factory parts, and builders for fragment and view
   * components under this activity.
   */
  private static final class ActivityCImpl extends XciteApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to FragmentCBuilder and ViewCBuilder, so child components get this
     * activity component as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The public entry returns nothing, so the work goes to a helper that returns the injected
     * instance; the same split is used for every non-empty entry below.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectAccountInfoActivity(AccountInfoActivity accountInfoActivity) {
      injectAccountInfoActivity2(accountInfoActivity);
    }

    @Override
    public void injectAddressDetailsActivity(AddressDetailsActivity addressDetailsActivity) {
      injectAddressDetailsActivity2(addressDetailsActivity);
    }

    @Override
    public void injectCmsPageActivity(CmsPageActivity cmsPageActivity) {
      injectCmsPageActivity2(cmsPageActivity);
    }

    @Override
    public void injectCommunicationPermissionActivity(
        CommunicationPermissionActivity communicationPermissionActivity) {
      injectCommunicationPermissionActivity2(communicationPermissionActivity);
    }

    @Override
    public void injectOrderTrackingActivity(OrderTrackingActivity orderTrackingActivity) {
      injectOrderTrackingActivity2(orderTrackingActivity);
    }

    @Override
    public void injectStoreListActivity(StoreListActivity storeListActivity) {
      injectStoreListActivity2(storeListActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
      injectWebActivity2(webActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectLanguageCountrySelectionActivity(
        LanguageCountrySelectionActivity languageCountrySelectionActivity) {
      injectLanguageCountrySelectionActivity2(languageCountrySelectionActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Overload for the WebActivity in com.pritelix.xcite.presentation.activities.web, a different
     * class from the oldxcite WebActivity handled by the earlier overload. This one writes no
     * fields.
     */
    @Override
    public void injectWebActivity(com.pritelix.xcite.presentation.activities.web.WebActivity webActivity) {
    }

    /**
     * Pairs the ViewModel key set with a new ViewModelCBuilder bound to this activity's retained
     * component. The keys name the ViewModels this graph can construct, and the builder lets the
     * factory create a fresh ViewModelCImpl, with its SavedStateHandle, for each ViewModel it is
     * asked for.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns the fully qualified class names of the 26 ViewModels in ViewModelCImpl's map; each
     * add pulls one name from a KeyModule provide method. Adding a ViewModel means adding its key
     * here and its provider to getHiltViewModelMap, and keeping the sizing hint of 26 in step with
     * both.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(26).add(AboutPageMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressBookViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CategoryTreeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckoutDeliveryGroupsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckoutDeliverySummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CmsPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommunicationPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OldCartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OldDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderTrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StoreListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WishListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a separate, uncached builder on each call, wired to this component's singleton and
     * retained parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new builder carrying this activity component, so every fragment built
     * from it shares this activity's retained and singleton parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same as fragmentComponentBuilder but for views hosted directly by the activity; no fragment
     * is involved.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Every helper in this class starts with these two BaseActivity writes, so DataStoreRepository
     * and UserSessionRepository are set before any subclass-specific field. Both come from
     * DoubleCheck providers, so all activities receive the same two instances for the life of the
     * singleton component.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * AccountInfoActivity gets only the two BaseActivity fields; its other needs reach it through
     * AccountInfoViewModel, which the SwitchingProvider builds with its own use case.
     */
    private AccountInfoActivity injectAccountInfoActivity2(AccountInfoActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds the singleton Localizer after the base fields. It is the same Localizer instance that
     * AccountInfoViewModel, LoginViewModel and others receive, since case 6 is cached by
     * DoubleCheck.
     */
    private AddressDetailsActivity injectAddressDetailsActivity2(
        AddressDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      AddressDetailsActivity_MembersInjector.injectLocalizer(instance, singletonCImpl.provideLocalizerProvider.get());
      return instance;
    }

    /**
     * After the base fields, sets the shared AnalyticsManager. Its first get() builds
     * FirebaseAnalytics from the application context (case 8) before the manager itself (case 7).
     */
    private CmsPageActivity injectCmsPageActivity2(CmsPageActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      CmsPageActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Same pattern as CmsPageActivity: base fields, then AnalyticsManager from the one cached
     * provider.
     */
    private CommunicationPermissionActivity injectCommunicationPermissionActivity2(
        CommunicationPermissionActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      CommunicationPermissionActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private OrderTrackingActivity injectOrderTrackingActivity2(OrderTrackingActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets four fields in a fixed order: the two base repositories, then Localizer, then
     * AnalyticsManager. Each comes from a DoubleCheck provider, so repeated store-list screens
     * share the same instances.
     */
    private StoreListActivity injectStoreListActivity2(StoreListActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      StoreListActivity_MembersInjector.injectLocalizer(instance, singletonCImpl.provideLocalizerProvider.get());
      StoreListActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Receives the most fields of any activity here: the two base repositories, then
     * DialogService, AppEventsLogger and AnalyticsManager. DialogService is the cached
     * DialogServiceImpl, and AppEventsLogger is the same instance OldCartViewModel gets in case
     * 15.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      PaymentActivity_MembersInjector.injectDialogService(instance, singletonCImpl.bindDialogServiceRepositoryProvider.get());
      PaymentActivity_MembersInjector.injectAppEventsLogger(instance, singletonCImpl.provideAppEventsLoggerProvider.get());
      PaymentActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The oldxcite WebActivity gets the two BaseActivity fields here, unlike the other WebActivity
     * overload above, which writes nothing.
     */
    private WebActivity injectWebActivity2(WebActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Base fields first, then AnalyticsManager through LanguageCountrySelectionActivity's own
     * injector.
     */
    private LanguageCountrySelectionActivity injectLanguageCountrySelectionActivity2(
        LanguageCountrySelectionActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      LanguageCountrySelectionActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component. Like ActivityCImpl, non-empty entries delegate to helpers that fill
   * fields from singleton providers. Several entries are empty, so those fragments and dialogs
   * receive nothing from this component. ViewModel factory parts are delegated to the hosting
   * activity's component.
   */
  private static final class FragmentCImpl extends XciteApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty entry: AddToCartDialog receives no members here. The same holds for the other empty
     * entries below (address book fragment, both delete-account fragments, old menu and menu
     * category fragments, order details, old PLP, web fragment and the wish list removal dialog).
     */
    @Override
    public void injectAddToCartDialog(AddToCartDialog addToCartDialog) {
    }

    @Override
    public void injectAddressBookActivity(AddressBookActivity addressBookActivity) {
      injectAddressBookActivity2(addressBookActivity);
    }

    @Override
    public void injectAddressBookFragment(AddressBookFragment addressBookFragment) {
    }

    @Override
    public void injectAddressMapFragment(AddressMapFragment addressMapFragment) {
      injectAddressMapFragment2(addressMapFragment);
    }

    @Override
    public void injectDeleteAccountConfirmationInfoFragment(
        DeleteAccountConfirmationInfoFragment deleteAccountConfirmationInfoFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectOldBasicPlanFragment(OldBasicPlanFragment oldBasicPlanFragment) {
      injectOldBasicPlanFragment2(oldBasicPlanFragment);
    }

    @Override
    public void injectOldDashboardFragment(OldDashboardFragment oldDashboardFragment) {
      injectOldDashboardFragment2(oldDashboardFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectAccountMenuFragment(AccountMenuFragment accountMenuFragment) {
      injectAccountMenuFragment2(accountMenuFragment);
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
      injectCartFragment2(cartFragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    @Override
    public void injectPlpFragment(PlpFragment plpFragment) {
      injectPlpFragment2(plpFragment);
    }

    @Override
    public void injectAboutPageMenuFragment(AboutPageMenuFragment aboutPageMenuFragment) {
      injectAboutPageMenuFragment2(aboutPageMenuFragment);
    }

    @Override
    public void injectOldCartFragment(OldCartFragment oldCartFragment) {
      injectOldCartFragment2(oldCartFragment);
    }

    @Override
    public void injectDeliveryGroupsFragment(DeliveryGroupsFragment deliveryGroupsFragment) {
      injectDeliveryGroupsFragment2(deliveryGroupsFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectHomeFragmentOldXcite(HomeFragmentOldXcite homeFragmentOldXcite) {
      injectHomeFragmentOldXcite2(homeFragmentOldXcite);
    }

    @Override
    public void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment) {
      injectMyOrdersFragment2(myOrdersFragment);
    }

    @Override
    public void injectOldMenuCategoryFragment(OldMenuCategoryFragment oldMenuCategoryFragment) {
    }

    @Override
    public void injectMenuCategoryFragment(MenuCategoryFragment menuCategoryFragment) {
      injectMenuCategoryFragment2(menuCategoryFragment);
    }

    @Override
    public void injectOldMenuFragment(OldMenuFragment oldMenuFragment) {
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
    }

    @Override
    public void injectOldOrderSummaryFragment(OldOrderSummaryFragment oldOrderSummaryFragment) {
      injectOldOrderSummaryFragment2(oldOrderSummaryFragment);
    }

    @Override
    public void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment) {
      injectOrderSummaryFragment2(orderSummaryFragment);
    }

    @Override
    public void injectPdpFragment(PdpFragment pdpFragment) {
      injectPdpFragment2(pdpFragment);
    }

    @Override
    public void injectPlpOldxciteFragment(PlpOldxciteFragment plpOldxciteFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectUserFragment(UserFragment userFragment) {
      injectUserFragment2(userFragment);
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    @Override
    public void injectWishListFragment(WishListFragment wishListFragment) {
      injectWishListFragment2(wishListFragment);
    }

    @Override
    public void injectWishListRemoveItemConfirmDialog(
        WishListRemoveItemConfirmDialog wishListRemoveItemConfirmDialog) {
    }

    @Override
    public void injectOldPdpFragment(OldPdpFragment oldPdpFragment) {
      injectOldPdpFragment2(oldPdpFragment);
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels use the same key set and are
     * built from the same retained component as its activity's ViewModels.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * New builder per call, carrying this fragment component, so views inside the fragment share
     * its fragment, activity, retained and singleton parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Writes only the data store repository, through OldBasicPlanFragment's own injector; no
     * session repository is set for this fragment here.
     */
    private OldBasicPlanFragment injectOldBasicPlanFragment2(OldBasicPlanFragment instance) {
      OldBasicPlanFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      return instance;
    }

    /**
     * Four singleton writes through OldDashboardFragment_MembersInjector rather than
     * BaseFragment_MembersInjector, so the data store and session repositories are set after
     * Localizer and AnalyticsManager in this helper.
     */
    private OldDashboardFragment injectOldDashboardFragment2(OldDashboardFragment instance) {
      OldDashboardFragment_MembersInjector.injectLocalizer(instance, singletonCImpl.provideLocalizerProvider.get());
      OldDashboardFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      OldDashboardFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      OldDashboardFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      return instance;
    }

    /**
     * The base pattern for fragments: DataStoreRepository, then UserSessionRepository through
     * BaseFragment_MembersInjector. CartFragment, MenuFragment, OrderSummaryFragment, PlpFragment,
     * HomeFragment, PdpFragment and OldPdpFragment repeat these two calls before any
     * fragment-specific field.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives five singletons, ending with DialogService. That is the cached DialogServiceImpl,
     * so dialogs raised here go through the same object as those raised by ViewModels taking
     * DialogService.
     */
    private AccountMenuFragment injectAccountMenuFragment2(AccountMenuFragment instance) {
      AccountMenuFragment_MembersInjector.injectLocalizer(instance, singletonCImpl.provideLocalizerProvider.get());
      AccountMenuFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      AccountMenuFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      AccountMenuFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      AccountMenuFragment_MembersInjector.injectDialogService(instance, singletonCImpl.bindDialogServiceRepositoryProvider.get());
      return instance;
    }

    private CartFragment injectCartFragment2(CartFragment instance) {
      BaseFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      BaseFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Base fields first, then AnalyticsManager through OrderSummaryFragment's own injector,
     * matching the superclass-first order used for activities.
     */
    private OrderSummaryFragment injectOrderSummaryFragment2(OrderSummaryFragment instance) {
      BaseFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      OrderSummaryFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Same order as OrderSummaryFragment: two base fields, then AnalyticsManager through
     * PlpFragment's injector.
     */
    private PlpFragment injectPlpFragment2(PlpFragment instance) {
      BaseFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      PlpFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Sets AnalyticsManager and the session repository through AboutPageMenuFragment's own
     * injector; no data store repository is written for it here.
     */
    private AboutPageMenuFragment injectAboutPageMenuFragment2(
        AboutPageMenuFragment instance) {
      AboutPageMenuFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      AboutPageMenuFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Three fields in the order DataStoreRepository, Localizer, UserSessionRepository, all taken
     * from cached singleton providers.
     */
    private OldCartFragment injectOldCartFragment2(OldCartFragment instance) {
      OldCartFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      OldCartFragment_MembersInjector.injectLocalizer(instance, singletonCImpl.provideLocalizerProvider.get());
      OldCartFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the Localizer is set; the delivery groups screen gets everything else from
     * CheckoutDeliveryGroupsViewModel (case 6).
     */
    private DeliveryGroupsFragment injectDeliveryGroupsFragment2(DeliveryGroupsFragment instance) {
      DeliveryGroupsFragment_MembersInjector.injectLocalizer(instance, singletonCImpl.provideLocalizerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets ConfigRepository directly, as well as DialogService, both repositories and
     * AnalyticsManager. If nothing has asked for ConfigRepository yet, its first get() (case 11)
     * also builds the config mapper, the config data source, Moshi, Retrofit and the OkHttpClient
     * with its interceptors.
     */
    private HomeFragmentOldXcite injectHomeFragmentOldXcite2(HomeFragmentOldXcite instance) {
      HomeFragmentOldXcite_MembersInjector.injectDialogService(instance, singletonCImpl.bindDialogServiceRepositoryProvider.get());
      HomeFragmentOldXcite_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      HomeFragmentOldXcite_MembersInjector.injectConfigRepository(instance, singletonCImpl.provideConfigRepositoryProvider.get());
      HomeFragmentOldXcite_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      HomeFragmentOldXcite_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * AnalyticsManager then UserSessionRepository; the order list itself arrives through
     * MyOrdersViewModel (case 14).
     */
    private MyOrdersFragment injectMyOrdersFragment2(MyOrdersFragment instance) {
      MyOrdersFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      MyOrdersFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Only DataStoreRepository is written, through MenuCategoryFragment's own injector.
     */
    private MenuCategoryFragment injectMenuCategoryFragment2(MenuCategoryFragment instance) {
      MenuCategoryFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      return instance;
    }

    /**
     * Base fields, then AnalyticsManager through PdpFragment's injector.
     */
    private PdpFragment injectPdpFragment2(PdpFragment instance) {
      BaseFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      PdpFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Two fields through OldOrderSummaryFragment's own injector: DataStoreRepository then
     * AnalyticsManager.
     */
    private OldOrderSummaryFragment injectOldOrderSummaryFragment2(
        OldOrderSummaryFragment instance) {
      OldOrderSummaryFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      OldOrderSummaryFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Session repository first, then data store repository and AnalyticsManager; the settings data
     * itself comes from SettingsViewModel (case 21).
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Writes DataStoreRepository and AnalyticsManager through UserFragment's injector.
     */
    private UserFragment injectUserFragment2(UserFragment instance) {
      UserFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      UserFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * AnalyticsManager and the session repository; wish list contents come from WishListViewModel
     * (case 25), which holds the singleton WishListRepository.
     */
    private WishListFragment injectWishListFragment2(WishListFragment instance) {
      WishListFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      WishListFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets AnalyticsManager and UserSessionRepository through AddressBookActivity's own injector,
     * drawing both from the singleton component.
     */
    private AddressBookActivity injectAddressBookActivity2(AddressBookActivity instance) {
      AddressBookActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      AddressBookActivity_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the BaseFragment pair of repositories is written for OldPdpFragment.
     */
    private OldPdpFragment injectOldPdpFragment2(OldPdpFragment instance) {
      BaseFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      BaseFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Three cached singletons: the data store repository, the session repository and
     * AnalyticsManager, set in that order.
     */
    private AddressMapFragment injectAddressMapFragment2(AddressMapFragment instance) {
      AddressMapFragment_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      AddressMapFragment_MembersInjector.injectUserSessionRepository(instance, singletonCImpl.provideUserSessionRepositoryProvider.get());
      AddressMapFragment_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Component behind one ViewModel construction; ViewModelCBuilder.build() makes a new one each
   * time. It owns 26 SwitchingProviders with ids 0 to 25 and the class-name map the ViewModel
   * factory queries. These providers are not wrapped in DoubleCheck, so each get() builds a new
   * ViewModel. Use cases are also built fresh per call, while the repositories inside them are
   * singletons.
   */
  private static final class ViewModelCImpl extends XciteApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned in initialize with a SwitchingProvider id. The id
     * decides which constructor runs, so a field, its id and its map key must all point at the
     * same ViewModel class.
     */
    private Provider<AboutPageMenuViewModel> aboutPageMenuViewModelProvider;

    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<AccountMenuViewModel> accountMenuViewModelProvider;

    private Provider<AddressBookViewModel> addressBookViewModelProvider;

    private Provider<AddressDetailsViewModel> addressDetailsViewModelProvider;

    private Provider<CategoryTreeViewModel> categoryTreeViewModelProvider;

    private Provider<CheckoutDeliveryGroupsViewModel> checkoutDeliveryGroupsViewModelProvider;

    private Provider<CheckoutDeliverySummaryViewModel> checkoutDeliverySummaryViewModelProvider;

    private Provider<CmsPageViewModel> cmsPageViewModelProvider;

    private Provider<CommunicationPermissionViewModel> communicationPermissionViewModelProvider;

    private Provider<ConfigViewModel> configViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyOrdersViewModel> myOrdersViewModelProvider;

    private Provider<OldCartViewModel> oldCartViewModelProvider;

    private Provider<OldDashboardViewModel> oldDashboardViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<OrderTrackingViewModel> orderTrackingViewModelProvider;

    private Provider<PlpViewModel> plpViewModelProvider;

    private Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StoreListViewModel> storeListViewModelProvider;

    private Provider<SuccessViewModel> successViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private Provider<WishListViewModel> wishListViewModelProvider;

    /**
     * Stores the parents and assigns all 26 providers; no ViewModel or use case is created during
     * construction.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new AccountInfoUseCase per call from the singleton customer and config
     * repositories. Nothing is cached, so two ViewModels needing it get different use case objects
     * over the same repositories.
     */
    private AccountInfoUseCase accountInfoUseCase() {
      return new AccountInfoUseCase(singletonCImpl.provideCustomerRepositoryProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get());
    }

    /**
     * CustomerRepository is the same singleton used by accountInfoUseCase and passed directly to
     * SettingsViewModel in case 21.
     */
    private AccountMenuUseCase accountMenuUseCase() {
      return new AccountMenuUseCase(singletonCImpl.provideCustomerRepositoryProvider.get());
    }

    /**
     * Used by AccountMenuViewModel (case 2) and OldDashboardViewModel (case 16). Each gets its own
     * DashboardUseCase over the shared dashboard, data store and session repositories.
     */
    private DashboardUseCase dashboardUseCase() {
      return new DashboardUseCase(singletonCImpl.provideDashboardRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get());
    }

    /**
     * Used by AddressBookViewModel (case 3) and AddressDetailsViewModel (case 4), each with a
     * separate use case instance.
     */
    private AddressBookUseCase addressBookUseCase() {
      return new AddressBookUseCase(singletonCImpl.provideAddressRepositoryProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get());
    }

    /**
     * Only CmsPageViewModel (case 8) calls this.
     */
    private CmsPageUseCase cmsPageUseCase() {
      return new CmsPageUseCase(singletonCImpl.provideCmsRepositoryProvider.get());
    }

    /**
     * Combines four singleton repositories in the order LoginUseCase's constructor takes them:
     * auth, session, data store, config. Only LoginViewModel (case 12) calls it.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonCImpl.provideAuthRepositoryProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get());
    }

    /**
     * Used by cases 14, 17, 18 and 23. Each gets a new OrderUseCase over the one cached
     * OrderRepository.
     */
    private OrderUseCase orderUseCase() {
      return new OrderUseCase(singletonCImpl.provideOrderRepositoryProvider.get());
    }

    /**
     * Only SettingsViewModel (case 21) uses this, alongside newsletterUseCase below.
     */
    private SettingsUseCase settingsUseCase() {
      return new SettingsUseCase(singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get());
    }

    private NewsletterUseCase newsletterUseCase() {
      return new NewsletterUseCase(singletonCImpl.provideNewsletterRepositoryProvider.get());
    }

    /**
     * Only StoreListViewModel (case 22) calls this; the showroom repository behind it is cached by
     * DoubleCheck.
     */
    private ShowroomUseCase showroomUseCase() {
      return new ShowroomUseCase(singletonCImpl.provideShowroomRepositoryProvider.get());
    }

    /**
     * Creates provider objects only; ViewModel constructors and any singletons they need run
     * later, inside SwitchingProvider.get(). Ids follow the alphabetical order of the simple class
     * names, the same order used for the key set and the map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.aboutPageMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.accountMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addressBookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addressDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.categoryTreeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.checkoutDeliveryGroupsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.checkoutDeliverySummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cmsPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.communicationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.configViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.myOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.oldCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.oldDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.orderTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.plpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.productDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.storeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.successViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.wishListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Keys are fully qualified class names, and the raw (Provider) casts are needed because a
     * Provider<HomeViewModel> is not a Provider<ViewModel> under Java generics.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // For example, a request for HomeViewModel finds the key ending in
      // main.ui.home.HomeViewModel, gets homeViewModelProvider and calls its get(). That runs case
      // 11, returning new HomeViewModel(homeUseCase()). The sizing hint of 26 matches the number
      // of put calls.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(26).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel", ((Provider) aboutPageMenuViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel", ((Provider) accountInfoViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel", ((Provider) accountMenuViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel", ((Provider) addressBookViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel", ((Provider) addressDetailsViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.CategoryTreeViewModel", ((Provider) categoryTreeViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel", ((Provider) checkoutDeliveryGroupsViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.CheckoutDeliverySummaryViewModel", ((Provider) checkoutDeliverySummaryViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageViewModel", ((Provider) cmsPageViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel", ((Provider) communicationPermissionViewModelProvider)).put("com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel", ((Provider) configViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel", ((Provider) mainViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersViewModel", ((Provider) myOrdersViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel", ((Provider) oldCartViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel", ((Provider) oldDashboardViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel", ((Provider) orderTrackingViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpViewModel", ((Provider) plpViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.pdp.ProductDetailsViewModel", ((Provider) productDetailsViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel", ((Provider) storeListViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.SuccessViewModel", ((Provider) successViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.web.WebViewModel", ((Provider) webViewModelProvider)).put("com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel", ((Provider) wishListViewModelProvider)).build();
    }

    /**
     * One class stands in for 26 provider types. The id chosen in initialize selects a case in
     * get(), and the unchecked cast to T holds because each field's type argument names the class
     * that its case constructs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; values 0 to 25 have a case, and anything else reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Runs a constructor on every call with no caching. Any use case helper is called anew, so
       * each ViewModel gets its own use case objects while sharing the singleton services behind
       * them.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case comment names the class built; keep it in step with the id given to the
        // matching field in initialize.
        switch (id) {
          case 0: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about.AboutPageMenuViewModel 
          // AboutPageUseCase comes from the retained component rather than this one, but that
          // helper also builds a new instance per call.
          return (T) new AboutPageMenuViewModel(activityRetainedCImpl.aboutPageUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 1: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoViewModel 
          // Five arguments: a new AccountInfoUseCase, then the shared DialogService,
          // NavigationService, Localizer and data store repository.
          return (T) new AccountInfoViewModel(viewModelCImpl.accountInfoUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.bindNavigationServiceRepositoryProvider.get(), singletonCImpl.provideLocalizerProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 2: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel 
          // Needs two use cases from this component and MainUseCase from the retained one, plus a
          // Context. The Context comes from the module given to the singleton Builder, not from
          // any activity.
          return (T) new AccountMenuViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.accountMenuUseCase(), viewModelCImpl.dashboardUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get(), activityRetainedCImpl.mainUseCase());

          case 3: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook.AddressBookViewModel 
          // Only a new AddressBookUseCase and the shared DialogService.
          return (T) new AddressBookViewModel(viewModelCImpl.addressBookUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get());

          case 4: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsViewModel 
          // Shares addressBookUseCase with case 3 but gets its own instance. It also takes the
          // application Context, NavigationService and Localizer.
          return (T) new AddressDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.addressBookUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.bindNavigationServiceRepositoryProvider.get(), singletonCImpl.provideLocalizerProvider.get());

          case 5: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.CategoryTreeViewModel 
          // CategoryUseCase wraps only ConfigRepository, so this ViewModel's category data comes
          // from the config singleton.
          return (T) new CategoryTreeViewModel(activityRetainedCImpl.categoryUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get());

          case 6: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.deliverygroups.CheckoutDeliveryGroupsViewModel 
          // Arguments follow CheckoutDeliveryGroupsViewModel's constructor, with DialogService
          // first. Two use cases come from the retained component: userSessionUseCase and
          // checkoutUseCase.
          return (T) new CheckoutDeliveryGroupsViewModel(singletonCImpl.bindDialogServiceRepositoryProvider.get(), activityRetainedCImpl.userSessionUseCase(), activityRetainedCImpl.checkoutUseCase(), singletonCImpl.bindNavigationServiceRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get(), singletonCImpl.provideLocalizerProvider.get());

          case 7: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.CheckoutDeliverySummaryViewModel 
          return (T) new CheckoutDeliverySummaryViewModel(singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get(), activityRetainedCImpl.checkoutUseCase(), singletonCImpl.bindNavigationServiceRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 8: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageViewModel 
          // A new CmsPageUseCase and the shared DialogService.
          return (T) new CmsPageViewModel(viewModelCImpl.cmsPageUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get());

          case 9: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel 
          // Needs only the application Context; no use case or repository is built.
          return (T) new CommunicationPermissionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel 
          // ConfigViewModel is the one ViewModel in this map from the
          // com.pritelix.xcite.presentation package rather than the oldxcite one. Its key string in
          // both sets must follow that package.
          return (T) new ConfigViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.countryUseCase(), singletonCImpl.provideDataStoreRepositoryProvider.get(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.bindNavigationServiceRepositoryProvider.get());

          case 11: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home.HomeViewModel 
          // Calling homeUseCase() triggers get() on four singleton repositories (home, config,
          // user session and wish list), creating any not yet built.
          return (T) new HomeViewModel(activityRetainedCImpl.homeUseCase());

          case 12: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel 
          // LoginUseCase is built here per call; the four services after it are cached singletons.
          return (T) new LoginViewModel(singletonCImpl.bindDialogServiceRepositoryProvider.get(), viewModelCImpl.loginUseCase(), singletonCImpl.provideLocalizerProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get());

          case 13: // com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel 
          // Builds three use cases through the retained component (cart, universal links and
          // main), each a new instance.
          return (T) new MainViewModel(activityRetainedCImpl.cartUseCase(), activityRetainedCImpl.universalLinksUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get(), activityRetainedCImpl.mainUseCase());

          case 14: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list.MyOrdersViewModel 
          // Same inputs as cases 17 and 18: a fresh OrderUseCase and the shared DialogService.
          return (T) new MyOrdersViewModel(viewModelCImpl.orderUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get());

          case 15: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel 
          // Nine arguments: the application Context, three use cases built through the retained
          // component (cart, checkout, user session) and five singletons, including the
          // AppEventsLogger also injected into PaymentActivity.
          return (T) new OldCartViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityRetainedCImpl.cartUseCase(), activityRetainedCImpl.checkoutUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideAppEventsLoggerProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get(), activityRetainedCImpl.userSessionUseCase(), singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 16: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel 
          // Seven arguments mixing the application Context, a new DashboardUseCase, MainUseCase
          // from the retained component and four singletons.
          return (T) new OldDashboardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.dashboardUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get(), activityRetainedCImpl.mainUseCase());

          case 17: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_details.OrderDetailsViewModel 
          return (T) new OrderDetailsViewModel(viewModelCImpl.orderUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get());

          case 18: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_tracking.OrderTrackingViewModel 
          return (T) new OrderTrackingViewModel(viewModelCImpl.orderUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get());

          case 19: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpViewModel 
          // CategoryDetailsUseCase comes from the retained component and wraps four repositories.
          // The data store and session repositories passed here are the same instances.
          return (T) new PlpViewModel(activityRetainedCImpl.categoryDetailsUseCase(), singletonCImpl.provideDataStoreRepositoryProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get());

          case 20: // com.pritelix.xcite.oldxcite.presentation.activities.pdp.ProductDetailsViewModel 
          // ProductDetailsUseCase is the only dependency; it wraps the config, wish list, session
          // and product details repositories.
          return (T) new ProductDetailsViewModel(activityRetainedCImpl.productDetailsUseCase());

          case 21: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.settings.SettingsViewModel 
          // Receives CustomerRepository directly alongside two use cases. That repository is the
          // same singleton wrapped inside AccountInfoUseCase and AccountMenuUseCase.
          return (T) new SettingsViewModel(viewModelCImpl.settingsUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), viewModelCImpl.newsletterUseCase(), singletonCImpl.provideCustomerRepositoryProvider.get());

          case 22: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list.StoreListViewModel 
          // A fresh ShowroomUseCase plus the shared DialogService.
          return (T) new StoreListViewModel(viewModelCImpl.showroomUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get());

          case 23: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.ordersummary.SuccessViewModel 
          // Mixes a use case built through the retained component (cart) with one built by this
          // component (order), plus four singletons.
          return (T) new SuccessViewModel(activityRetainedCImpl.cartUseCase(), viewModelCImpl.orderUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 24: // com.pritelix.xcite.oldxcite.presentation.activities.web.WebViewModel 
          // Takes ConfigRepository directly as well as a UniversalLinksUseCase built through the
          // retained component.
          return (T) new WebViewModel(activityRetainedCImpl.universalLinksUseCase(), singletonCImpl.bindDialogServiceRepositoryProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get());

          case 25: // com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist.WishListViewModel 
          // Takes WishListRepository directly rather than through a use case. It is the same
          // singleton that the home, cart, category details and product details use cases receive.
          return (T) new WishListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWishListRepositoryProvider.get(), singletonCImpl.bindDialogServiceRepositoryProvider.get());

          // Reachable only when a SwitchingProvider is created with an id outside 0 to 25; the
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component shared by an activity component and the ViewModel components built under
   * it. It holds one scoped object, the ActivityRetainedLifecycle, plus helpers that build use
   * cases from singleton repositories on each call. ViewModelCImpl's SwitchingProvider calls those
   * helpers directly.
   */
  private static final class ActivityRetainedCImpl extends XciteApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle object
     * for this retained component however often it is called.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Only assigns the lifecycle provider; the lifecycle object itself is created on the first
     * getActivityRetainedLifecycle call.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * Builds a new use case on each call from the singleton AboutRepository (SingletonCImpl's case
     * 23).
     */
    private AboutPageUseCase aboutPageUseCase() {
      return DomainUseCases_ProvideAboutPageUseCaseFactory.provideAboutPageUseCase(singletonCImpl.provideAboutRepositoryProvider.get());
    }

    /**
     * Wraps only ConfigRepository. categoryUseCase and countryUseCase below take the same single
     * repository, so all three read one config singleton.
     */
    private MainUseCase mainUseCase() {
      return DomainUseCases_ProvideMainUseCaseFactory.provideMainUseCase(singletonCImpl.provideConfigRepositoryProvider.get());
    }

    private CategoryUseCase categoryUseCase() {
      return DomainUseCases_ProvideCategoryUseCaseFactory.provideCategoryUseCase(singletonCImpl.provideConfigRepositoryProvider.get());
    }

    /**
     * Used by CheckoutDeliveryGroupsViewModel and OldCartViewModel, each getting its own instance
     * over the one session repository.
     */
    private UserSessionUseCase userSessionUseCase() {
      return DomainUseCases_ProvideUserSessionUseCaseFactory.provideUserSessionUseCase(singletonCImpl.provideUserSessionRepositoryProvider.get());
    }

    /**
     * Shared by cases 6, 7 and 15 of the ViewModel switch, with a distinct CheckoutUseCase each
     * time.
     */
    private CheckoutUseCase checkoutUseCase() {
      return DomainUseCases_ProvideCheckoutUseCaseFactory.provideCheckoutUseCase(singletonCImpl.provideCheckoutRepositoryProvider.get());
    }

    /**
     * Only ConfigViewModel (case 10) calls this.
     */
    private CountryUseCase countryUseCase() {
      return DomainUseCases_ProvideCountryUseCaseFactory.provideCountryUseCase(singletonCImpl.provideConfigRepositoryProvider.get());
    }

    /**
     * All four repository arguments are singletons, so every HomeUseCase sees the same home,
     * config, session and wish list state.
     */
    private HomeUseCase homeUseCase() {
      return DomainUseCases_ProvideHomeUseCaseFactory.provideHomeUseCase(singletonCImpl.provideHomeRepositoryProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get(), singletonCImpl.provideWishListRepositoryProvider.get());
    }

    /**
     * Used by MainViewModel, OldCartViewModel and SuccessViewModel. Each gets a distinct
     * CartUseCase over the same cart, config and wish list repositories.
     */
    private CartUseCase cartUseCase() {
      return DomainUseCases_ProvideCartUseCaseFactory.provideCartUseCase(singletonCImpl.provideCartRepositoryProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get(), singletonCImpl.provideWishListRepositoryProvider.get());
    }

    /**
     * Used by MainViewModel (case 13) and WebViewModel (case 24).
     */
    private UniversalLinksUseCase universalLinksUseCase() {
      return DomainUseCases_ProvideUniversalLinksUseCaseFactory.provideUniversalLinksUseCase(singletonCImpl.provideUniversalLinksRepositoryProvider.get());
    }

    /**
     * Only PlpViewModel (case 19) uses this. Note that the repositories are passed in a different
     * order here than in productDetailsUseCase below.
     */
    private CategoryDetailsUseCase categoryDetailsUseCase() {
      return DomainUseCases_ProvideCategoryDetailsUseCaseFactory.provideCategoryDetailsUseCase(singletonCImpl.provideCategoryDetailsRepositoryProvider.get(), singletonCImpl.provideConfigRepositoryProvider.get(), singletonCImpl.provideWishListRepositoryProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get());
    }

    /**
     * ConfigRepository comes first and ProductDetailsRepository last, matching the factory's
     * parameter order.
     */
    private ProductDetailsUseCase productDetailsUseCase() {
      return DomainUseCases_ProvideProductDetailsUseCaseFactory.provideProductDetailsUseCase(singletonCImpl.provideConfigRepositoryProvider.get(), singletonCImpl.provideWishListRepositoryProvider.get(), singletonCImpl.provideUserSessionRepositoryProvider.get(), singletonCImpl.provideProductDetailsRepositoryProvider.get());
    }

    /**
     * DoubleCheck makes the lifecycle factory run at most once per retained component, even if the
     * first calls to get() arrive concurrently.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity built under this retained component gets it as parent. ActivityCImpl and the
     * ViewModel builders it creates therefore share this component's use case helpers and
     * lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-case variant: id 0 creates the ActivityRetainedLifecycle through
     * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only reachable if a SwitchingProvider is made with an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with one injection target. It reads only from the singleton component.
   */
  private static final class ServiceCImpl extends XciteApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * The public entry forwards to a helper that returns the instance, as in the activity and
     * fragment components.
     */
    @Override
    public void injectNotificationService(NotificationService notificationService) {
      injectNotificationService2(notificationService);
    }

    /**
     * Sets PushNotification and DataStoreRepository. The first PushNotification get() runs case
     * 93, which first gets the NotificationManager (94), NotificationItemResolver (95) and
     * NotificationBuilder (96) singletons and then calls the IntegrationsModule factory.
     */
    private NotificationService injectNotificationService2(NotificationService instance) {
      NotificationService_MembersInjector.injectPushNotification(instance, singletonCImpl.providePushNotificationProvider.get());
      NotificationService_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.provideDataStoreRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Application-wide component. Its fields are providers, all wrapped in DoubleCheck except
   * dialogServiceImplProvider and navigationServiceImplProvider, so each object is created once on
   * first get() and shared by every child component. The private helpers build API services and a
   * few other objects without caching; SwitchingProvider cases call them, and DoubleCheck then
   * keeps the result.
   */
  private static final class SingletonCImpl extends XciteApp_HiltComponents.SingletonC {
    /**
     * Kept for the life of the component and read by provideContext wherever a Context is needed,
     * including from ViewModelCImpl's cases.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed into every SwitchingProvider, so that get() can reach sibling providers through it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Gson is shared by DataStoreRepository (case 1) and Retrofit (case 16), so both serialize
     * with the same instance.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    /**
     * The most widely requested binding. Activities, fragments, the notification service,
     * XciteApp, the request interceptor, the localization manager and several repositories all
     * get() this one provider.
     */
    private Provider<DataStoreRepository> provideDataStoreRepositoryProvider;

    private Provider<LocalizationManager> provideLocalizationManagerProvider;

    private Provider<CustomerMapper> provideCustomerMapperProvider;

    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

    private Provider<Localizer> provideLocalizerProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * Builds a new DialogServiceImpl on each get(). Only its DoubleCheck wrapper below, exposed as
     * DialogService, is handed to consumers, which makes the dialog service a single shared
     * object.
     */
    private Provider<DialogServiceImpl> dialogServiceImplProvider;

    private Provider<DialogService> bindDialogServiceRepositoryProvider;

    private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

    private Provider<ConfigsMapper> provideConfigMapperProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<CertificatePinner> provideCertificatePinnerProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<BaseRequestInterceptor> provideBaseRequestInterceptorProvider;

    /**
     * One client shared by the single Retrofit instance. Every API service is created from that
     * Retrofit, so pinning, logging and the base request interceptor apply to all service calls.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Despite its name, this provider holds the ConfigApiService created from Retrofit, not a
     * Retrofit object; provideHomeRetrofitProvider, provideWishListRetrofitProvider,
     * provideUniversalLinkRetrofitProvider and provideCategoryDetailRetrofitProvider likewise hold
     * API services.
     */
    private Provider<ConfigApiService> provideConfigRetrofitProvider;

    private Provider<ConfigRemoteDataSource> provideConfigRemoteDataSourceProvider;

    private Provider<LocalizationMapper> provideLocalizationMapperProvider;

    private Provider<CategoriesTreeMapper> provideCategoriesTreeMapperProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<AboutApiService> provideAboutApiServiceProvider;

    private Provider<AboutRemoteDataSource> provideAboutRemoteDataSourceProvider;

    private Provider<AboutPageMenuMapper> provideAboutPageMenuMapperProvider;

    private Provider<AboutRepository> provideAboutRepositoryProvider;

    private Provider<CustomerApiService> provideCustomerApiServiceProvider;

    private Provider<CustomerRemoteDataSource> provideCustomerRemoteDataSourceProvider;

    private Provider<AccountMenuMapper> provideAccountMenuMapperProvider;

    private Provider<CustomerRepository> provideCustomerRepositoryProvider;

    /**
     * Like dialogServiceImplProvider: new NavigationServiceImpl per get(), with sharing supplied
     * only by the DoubleCheck wrapper stored in bindNavigationServiceRepositoryProvider.
     */
    private Provider<NavigationServiceImpl> navigationServiceImplProvider;

    private Provider<NavigationService> bindNavigationServiceRepositoryProvider;

    private Provider<DashboardApiService> provideDashboardApiServiceProvider;

    private Provider<DashboardRemoteDataSource> provideDashboardRemoteDataSourceProvider;

    private Provider<DashboardRepository> provideDashboardRepositoryProvider;

    private Provider<AddressApiService> provideAddressApiServiceProvider;

    private Provider<AddressRemoteDataSource> provideAddressRemoteDataSourceProvider;

    private Provider<AddressRepository> provideAddressRepositoryProvider;

    private Provider<CartInfoMapper> provideCartInfoMapperProvider;

    private Provider<CheckoutAPIService> provideCheckoutApiServiceProvider;

    private Provider<CheckoutRemoteDataSource> provideCheckoutRemoteDataSourceProvider;

    private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;

    private Provider<CmsApiService> provideCmsApiServiceProvider;

    private Provider<CmsRemoteDataSource> provideCmsRemoteDataSourceProvider;

    private Provider<CmsRepository> provideCmsRepositoryProvider;

    private Provider<HomeMapper> provideHomeMapperProvider;

    private Provider<HomeApiService> provideHomeRetrofitProvider;

    private Provider<HomeRemoteDataSource> provideHomeRemoteDataSourceProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<WishListApiService> provideWishListRetrofitProvider;

    private Provider<WishListRemoteDataSource> provideWishListRemoteDataSourceProvider;

    private Provider<WishListProductsMapper> provideWishListProductsMapperProvider;

    private Provider<WishListRepository> provideWishListRepositoryProvider;

    private Provider<ForgotPasswordMapper> provideForgotPasswordMapperProvider;

    private Provider<AuthApiService> provideAuthApiServiceProvider;

    private Provider<AuthRemoteDataSource> provideAuthRemoteDataSourceProvider;

    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<AddToCartMapper> provideAddToCartMapperProvider;

    private Provider<CartAPIService> provideCartAPIServiceProvider;

    private Provider<CartRemoteDataSource> provideCartRemoteDataSourceProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<UniversalLinksMapper> provideUniversalLinksMapperProvider;

    private Provider<UniversalLinksApiService> provideUniversalLinkRetrofitProvider;

    private Provider<UniversalLinksRemoteDataSource> provideUniversalLinksRemoteDataSourceProvider;

    private Provider<UniversalLinksRepository> provideUniversalLinksRepositoryProvider;

    private Provider<OrdersApiService> provideOrderAPIServiceProvider;

    private Provider<OrderRemoteDataSource> provideOrderRemoteDataSourceProvider;

    private Provider<OrderListMapper> provideOrderListMapperProvider;

    private Provider<OrderSuccessMapper> provideOrderSuccessMapperProvider;

    private Provider<OrderDetailsMapper> provideOrderDetailsMapperProvider;

    private Provider<OrderTrackingMapper> provideOrderTrackingMapperProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<CategoryDetailsDepartmentMapper> provideCategoryDetailsDepartmentMapperProvider;

    private Provider<CategoryDetailsProductListMapper> provideCategoryDetailsProductListMapperProvider;

    private Provider<OfferZoneMenuMapper> provideOfferZoneMenuMapperProvider;

    private Provider<CategoryDetailsApiService> provideCategoryDetailRetrofitProvider;

    private Provider<CategoryDetailsRemoteDataSource> provideCategoryDetailsRemoteDataSourceProvider;

    private Provider<CategoryDetailsRepository> provideCategoryDetailsRepositoryProvider;

    private Provider<ProductDetailsMapper> provideProductDetailsMapperProvider;

    private Provider<ProductApiService> provideProductApiServiceProvider;

    private Provider<ProductRemoteDataSource> provideProductRemoteDataSourceProvider;

    private Provider<ProductDetailsRepository> provideProductDetailsRepositoryProvider;

    private Provider<SettingsApiService> provideSettingsApiServiceProvider;

    private Provider<SettingsRemoteDataSource> provideSettingsRemoteDataSourceProvider;

    private Provider<SettingsMapper> provideSettingsMapperProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<NewsletterApiService> provideNewsletterApiServiceProvider;

    private Provider<NewsletterRemoteDataSource> provideNewsletterRemoteDataSourceProvider;

    private Provider<NewsletterSubsMapper> provideNewsletterSubsMapperProvider;

    private Provider<NewsletterRepository> provideNewsletterRepositoryProvider;

    private Provider<ShowroomApiService> provideShowroomApiServiceProvider;

    private Provider<ShowroomRemoteDataSource> provideShowroomRemoteDataSourceProvider;

    private Provider<ShowroomRepository> provideShowroomRepositoryProvider;

    private Provider<NotificationManager> providePushNotificationManagerProvider;

    private Provider<NotificationItemResolver> providePushNotificationItemResolverProvider;

    private Provider<NotificationBuilder> provideNotificationBuilderProvider;

    private Provider<PushNotification> providePushNotificationProvider;

    /**
     * Stores the module before wiring providers. Providers read it through singletonCImpl only
     * when get() runs, so no Context is touched during construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Calls the NetworkModule factory with no caching. Case 2 uses it and DoubleCheck keeps the
     * result, so other code shares Gson by going through provideGsonProvider rather than calling
     * this helper.
     */
    private Gson gson() {
      return NetworkModule_ProvideGsonFactory.provideGson();
    }

    /**
     * Each API service helper reads the shared Retrofit through its DoubleCheck provider. The
     * first service requested therefore triggers building Gson, the certificate pinner, both
     * interceptors, the OkHttpClient and Retrofit, in dependency order.
     */
    private AboutApiService aboutApiService() {
      return NetworkModule_ProvideAboutApiServiceFactory.provideAboutApiService(provideRetrofitProvider.get());
    }

    /**
     * Takes no dependencies; case 30 calls it once and DoubleCheck caches the mapper.
     */
    private AccountMenuMapper accountMenuMapper() {
      return MapperModule_ProvideAccountMenuMapperFactory.provideAccountMenuMapper();
    }

    private AddressApiService addressApiService() {
      return NetworkModule_ProvideAddressApiServiceFactory.provideAddressApiService(provideRetrofitProvider.get());
    }

    private CheckoutAPIService checkoutAPIService() {
      return NetworkModule_ProvideCheckoutApiServiceFactory.provideCheckoutApiService(provideRetrofitProvider.get());
    }

    private CmsApiService cmsApiService() {
      return NetworkModule_ProvideCmsApiServiceFactory.provideCmsApiService(provideRetrofitProvider.get());
    }

    private HomeApiService homeApiService() {
      return NetworkModule_ProvideHomeRetrofitFactory.provideHomeRetrofit(provideRetrofitProvider.get());
    }

    private WishListApiService wishListApiService() {
      return NetworkModule_ProvideWishListRetrofitFactory.provideWishListRetrofit(provideRetrofitProvider.get());
    }

    private AuthApiService authApiService() {
      return NetworkModule_ProvideAuthApiServiceFactory.provideAuthApiService(provideRetrofitProvider.get());
    }

    private CartAPIService cartAPIService() {
      return NetworkModule_ProvideCartAPIServiceFactory.provideCartAPIService(provideRetrofitProvider.get());
    }

    private UniversalLinksApiService universalLinksApiService() {
      return NetworkModule_ProvideUniversalLinkRetrofitFactory.provideUniversalLinkRetrofit(provideRetrofitProvider.get());
    }

    private OrdersApiService ordersApiService() {
      return NetworkModule_ProvideOrderAPIServiceFactory.provideOrderAPIService(provideRetrofitProvider.get());
    }

    private CategoryDetailsApiService categoryDetailsApiService() {
      return NetworkModule_ProvideCategoryDetailRetrofitFactory.provideCategoryDetailRetrofit(provideRetrofitProvider.get());
    }

    private ProductApiService productApiService() {
      return NetworkModule_ProvideProductApiServiceFactory.provideProductApiService(provideRetrofitProvider.get());
    }

    private SettingsApiService settingsApiService() {
      return NetworkModule_ProvideSettingsApiServiceFactory.provideSettingsApiService(provideRetrofitProvider.get());
    }

    private NewsletterApiService newsletterApiService() {
      return NetworkModule_ProvideNewsletterApiServiceFactory.provideNewsletterApiService(provideRetrofitProvider.get());
    }

    private ShowroomApiService showroomApiService() {
      return NetworkModule_ProvideShowroomApiServiceFactory.provideShowroomApiService(provideRetrofitProvider.get());
    }

    /**
     * Takes no dependencies; case 96 calls it, and the builder is cached there for
     * PushNotification.
     */
    private NotificationBuilder notificationBuilder() {
      return IntegrationsModule_ProvideNotificationBuilderFactory.provideNotificationBuilder();
    }

    /**
     * All fields must be assigned before any get() runs, because a SwitchingProvider case reads
     * sibling fields such as provideRetrofitProvider at call time. Assignment order here does not
     * decide creation order, and ids do not follow field order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck gives lazy, one-time creation that holds under concurrent first calls: two
      // threads asking for Gson at once still receive one instance.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 3));
      // The first get() runs case 1, which gets Gson (case 2) and the preferences DataStore (case
      // 3, built from the application Context) and passes both to AppModule's factory. Later calls
      // return the cached repository.
      this.provideDataStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreRepository>(singletonCImpl, 1));
      // Case 0 needs DataStoreRepository, so the first localization manager request also builds
      // Gson, the DataStore and the data store repository if they do not exist yet.
      this.provideLocalizationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocalizationManager>(singletonCImpl, 0));
      this.provideCustomerMapperProvider = DoubleCheck.provider(new SwitchingProvider<CustomerMapper>(singletonCImpl, 5));
      // Case 4 gets CustomerMapper (case 5) and DataStoreRepository (case 1); the same
      // CustomerMapper later goes to AuthRepository in case 53.
      this.provideUserSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionRepository>(singletonCImpl, 4));
      this.provideLocalizerProvider = DoubleCheck.provider(new SwitchingProvider<Localizer>(singletonCImpl, 6));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 8));
      // Case 7 needs FirebaseAnalytics, so the first analytics request builds FirebaseAnalytics
      // from the application Context (case 8) before the manager.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 7));
      this.dialogServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      // The raw cast is needed to store a Provider<DialogServiceImpl> as a
      // Provider<DialogService>. The wrapper caches the first DialogServiceImpl it gets.
      this.bindDialogServiceRepositoryProvider = DoubleCheck.provider((Provider) dialogServiceImplProvider);
      this.provideAppEventsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<AppEventsLogger>(singletonCImpl, 10));
      this.provideConfigMapperProvider = DoubleCheck.provider(new SwitchingProvider<ConfigsMapper>(singletonCImpl, 12));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 14));
      this.provideCertificatePinnerProvider = DoubleCheck.provider(new SwitchingProvider<CertificatePinner>(singletonCImpl, 18));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 19));
      this.provideBaseRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BaseRequestInterceptor>(singletonCImpl, 20));
      // Case 17 gets the pinner (18), the logging interceptor (19) and the base request
      // interceptor (20). The last depends on DataStoreRepository, so building the HTTP client
      // also builds the data store repository if it is missing.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 17));
      // Case 16 builds Retrofit from the cached OkHttpClient and the cached Gson.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 16));
      this.provideConfigRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApiService>(singletonCImpl, 15));
      this.provideConfigRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRemoteDataSource>(singletonCImpl, 13));
      this.provideLocalizationMapperProvider = DoubleCheck.provider(new SwitchingProvider<LocalizationMapper>(singletonCImpl, 21));
      this.provideCategoriesTreeMapperProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesTreeMapper>(singletonCImpl, 22));
      // The first get() runs case 11. It pulls in the config mapper (12), the data store
      // repository (1), the config data source (13, which needs Moshi from 14 and the
      // ConfigApiService from 15 and 16), the localization mapper (21), the categories tree mapper
      // (22) and a new CoroutineDispatcherProvider.
      this.provideConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonCImpl, 11));
      this.provideAboutApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AboutApiService>(singletonCImpl, 25));
      this.provideAboutRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AboutRemoteDataSource>(singletonCImpl, 24));
      this.provideAboutPageMenuMapperProvider = DoubleCheck.provider(new SwitchingProvider<AboutPageMenuMapper>(singletonCImpl, 26));
      this.provideAboutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AboutRepository>(singletonCImpl, 23));
      this.provideCustomerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerApiService>(singletonCImpl, 29));
      this.provideCustomerRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerRemoteDataSource>(singletonCImpl, 28));
      this.provideAccountMenuMapperProvider = DoubleCheck.provider(new SwitchingProvider<AccountMenuMapper>(singletonCImpl, 30));
      this.provideCustomerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CustomerRepository>(singletonCImpl, 27));
      this.navigationServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      // Same raw-cast pattern as the dialog service, caching one NavigationServiceImpl for every
      // ViewModel that takes NavigationService.
      this.bindNavigationServiceRepositoryProvider = DoubleCheck.provider((Provider) navigationServiceImplProvider);
      this.provideDashboardApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DashboardApiService>(singletonCImpl, 34));
      this.provideDashboardRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRemoteDataSource>(singletonCImpl, 33));
      this.provideDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRepository>(singletonCImpl, 32));
      this.provideAddressApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddressApiService>(singletonCImpl, 37));
      this.provideAddressRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AddressRemoteDataSource>(singletonCImpl, 36));
      this.provideAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonCImpl, 35));
      this.provideCartInfoMapperProvider = DoubleCheck.provider(new SwitchingProvider<CartInfoMapper>(singletonCImpl, 39));
      this.provideCheckoutApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutAPIService>(singletonCImpl, 41));
      this.provideCheckoutRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutRemoteDataSource>(singletonCImpl, 40));
      this.provideCheckoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutRepository>(singletonCImpl, 38));
      this.provideCmsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CmsApiService>(singletonCImpl, 44));
      this.provideCmsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CmsRemoteDataSource>(singletonCImpl, 43));
      this.provideCmsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CmsRepository>(singletonCImpl, 42));
      this.provideHomeMapperProvider = DoubleCheck.provider(new SwitchingProvider<HomeMapper>(singletonCImpl, 46));
      this.provideHomeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<HomeApiService>(singletonCImpl, 48));
      this.provideHomeRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HomeRemoteDataSource>(singletonCImpl, 47));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 45));
      this.provideWishListRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<WishListApiService>(singletonCImpl, 51));
      this.provideWishListRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<WishListRemoteDataSource>(singletonCImpl, 50));
      this.provideWishListProductsMapperProvider = DoubleCheck.provider(new SwitchingProvider<WishListProductsMapper>(singletonCImpl, 52));
      this.provideWishListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WishListRepository>(singletonCImpl, 49));
      this.provideForgotPasswordMapperProvider = DoubleCheck.provider(new SwitchingProvider<ForgotPasswordMapper>(singletonCImpl, 54));
      this.provideAuthApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(singletonCImpl, 56));
      this.provideAuthRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthRemoteDataSource>(singletonCImpl, 55));
      this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 53));
      this.provideAddToCartMapperProvider = DoubleCheck.provider(new SwitchingProvider<AddToCartMapper>(singletonCImpl, 58));
      this.provideCartAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<CartAPIService>(singletonCImpl, 60));
      this.provideCartRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CartRemoteDataSource>(singletonCImpl, 59));
      this.provideCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CartRepository>(singletonCImpl, 57));
      this.provideUniversalLinksMapperProvider = DoubleCheck.provider(new SwitchingProvider<UniversalLinksMapper>(singletonCImpl, 62));
      this.provideUniversalLinkRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<UniversalLinksApiService>(singletonCImpl, 64));
      this.provideUniversalLinksRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UniversalLinksRemoteDataSource>(singletonCImpl, 63));
      this.provideUniversalLinksRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UniversalLinksRepository>(singletonCImpl, 61));
      this.provideOrderAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrdersApiService>(singletonCImpl, 67));
      this.provideOrderRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrderRemoteDataSource>(singletonCImpl, 66));
      this.provideOrderListMapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderListMapper>(singletonCImpl, 68));
      this.provideOrderSuccessMapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderSuccessMapper>(singletonCImpl, 69));
      this.provideOrderDetailsMapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsMapper>(singletonCImpl, 70));
      this.provideOrderTrackingMapperProvider = DoubleCheck.provider(new SwitchingProvider<OrderTrackingMapper>(singletonCImpl, 71));
      this.provideOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonCImpl, 65));
      this.provideCategoryDetailsDepartmentMapperProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDetailsDepartmentMapper>(singletonCImpl, 73));
      this.provideCategoryDetailsProductListMapperProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDetailsProductListMapper>(singletonCImpl, 74));
      this.provideOfferZoneMenuMapperProvider = DoubleCheck.provider(new SwitchingProvider<OfferZoneMenuMapper>(singletonCImpl, 75));
      this.provideCategoryDetailRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDetailsApiService>(singletonCImpl, 77));
      this.provideCategoryDetailsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDetailsRemoteDataSource>(singletonCImpl, 76));
      this.provideCategoryDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDetailsRepository>(singletonCImpl, 72));
      this.provideProductDetailsMapperProvider = DoubleCheck.provider(new SwitchingProvider<ProductDetailsMapper>(singletonCImpl, 79));
      this.provideProductApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProductApiService>(singletonCImpl, 81));
      this.provideProductRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProductRemoteDataSource>(singletonCImpl, 80));
      this.provideProductDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductDetailsRepository>(singletonCImpl, 78));
      this.provideSettingsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApiService>(singletonCImpl, 84));
      this.provideSettingsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRemoteDataSource>(singletonCImpl, 83));
      this.provideSettingsMapperProvider = DoubleCheck.provider(new SwitchingProvider<SettingsMapper>(singletonCImpl, 85));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 82));
      this.provideNewsletterApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewsletterApiService>(singletonCImpl, 88));
      this.provideNewsletterRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<NewsletterRemoteDataSource>(singletonCImpl, 87));
      this.provideNewsletterSubsMapperProvider = DoubleCheck.provider(new SwitchingProvider<NewsletterSubsMapper>(singletonCImpl, 89));
      this.provideNewsletterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsletterRepository>(singletonCImpl, 86));
      this.provideShowroomApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ShowroomApiService>(singletonCImpl, 92));
      this.provideShowroomRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ShowroomRemoteDataSource>(singletonCImpl, 91));
      this.provideShowroomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShowroomRepository>(singletonCImpl, 90));
      this.providePushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonCImpl, 94));
      this.providePushNotificationItemResolverProvider = DoubleCheck.provider(new SwitchingProvider<NotificationItemResolver>(singletonCImpl, 95));
      this.provideNotificationBuilderProvider = DoubleCheck.provider(new SwitchingProvider<NotificationBuilder>(singletonCImpl, 96));
      // Assigned last although case 93 depends on ids 94 to 96; this is harmless because those
      // fields are read only inside get(), after initialize has returned.
      this.providePushNotificationProvider = DoubleCheck.provider(new SwitchingProvider<PushNotification>(singletonCImpl, 93));
    }

    /**
     * Called with the application object, and fills its LocalizationManager and
     * DataStoreRepository fields.
     */
    @Override
    public void injectXciteApp(XciteApp xciteApp) {
      injectXciteApp2(xciteApp);
    }

    /**
     * Returns an empty set, so this component contributes no value for that flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call gives a new ActivityRetainedCBuilder over this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call gives a new builder; services never go through the retained or activity
     * components.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * LocalizationManager is fetched first, and its case 0 itself gets the DataStoreRepository.
     * The second line then receives that same, already built repository from the DoubleCheck
     * cache.
     */
    private XciteApp injectXciteApp2(XciteApp instance) {
      XciteApp_MembersInjector.injectLocalizationManager(instance, provideLocalizationManagerProvider.get());
      XciteApp_MembersInjector.injectDataStoreRepository(instance, provideDataStoreRepositoryProvider.get());
      return instance;
    }

    /**
     * Maps ids 0 to 96 to provisions. Cases call other providers through singletonCImpl fields, so
     * dependencies are resolved recursively on first use and then cached by the DoubleCheck
     * wrapper around each caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The comment after each case label names the type that id produces. The field given that
        // id in initialize must have the same type; otherwise the unchecked cast fails only later,
        // with a ClassCastException where the value is used.
        switch (id) {
          case 0: // com.pritelix.xcite.oldxcite.utils.localization.LocalizationManager 
          // Requesting the DataStoreRepository through its provider means the manager and every
          // other consumer share one repository.
          return (T) AppModule_ProvideLocalizationManagerFactory.provideLocalizationManager(singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 1: // com.pritelix.xcite.oldxcite.network.data.DataStoreRepository 
          // Gson is requested through its provider rather than the gson() helper, so the data
          // store repository and Retrofit share one Gson.
          return (T) AppModule_ProvideDataStoreRepositoryFactory.provideDataStoreRepository(singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 2: // com.google.gson.Gson 
          // The helper does not cache; caching comes from the DoubleCheck wrapped around this
          // case.
          return (T) singletonCImpl.gson();

          case 3: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // provideContext returns the Context held by the module given to the Builder, so the
          // DataStore is bound to that application context for the life of the component.
          return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository 
          // One of the few repository cases that receives no CoroutineDispatcherProvider; it is
          // built from the customer mapper and the data store repository alone.
          return (T) DomainModule_ProvideUserSessionRepositoryFactory.provideUserSessionRepository(singletonCImpl.provideCustomerMapperProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 5: // com.pritelix.xcite.oldxcite.network.model.mapper.CustomerMapper 
          return (T) MapperModule_ProvideCustomerMapperFactory.provideCustomerMapper();

          case 6: // com.pritelix.xcite.oldxcite.utlis.localization.Localizer 
          // Built from the application Context rather than an activity Context, and cached; the
          // same Localizer goes to activities, fragments and ViewModels.
          return (T) AppModule_ProvideLocalizerFactory.provideLocalizer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.pritelix.xcite.helpers.analytics.AnalyticsManager 
          // The manager wraps the cached FirebaseAnalytics from case 8, so analytics calls across
          // screens go through one FirebaseAnalytics object.
          return (T) IntegrationsModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 8: // com.google.firebase.analytics.FirebaseAnalytics 
          return (T) IntegrationsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl 
          // Built with no arguments. This case is reached only through dialogServiceImplProvider,
          // whose DoubleCheck wrapper limits it to one call.
          return (T) new DialogServiceImpl();

          case 10: // com.facebook.appevents.AppEventsLogger 
          return (T) IntegrationsModule_ProvideAppEventsLoggerFactory.provideAppEventsLogger(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository 
          // A fresh CoroutineDispatcherProvider is created for this repository rather than shared.
          // Most repository cases below do the same, so each of them holds its own dispatcher
          // provider instance.
          return (T) DomainModule_ProvideConfigRepositoryFactory.provideConfigRepository(singletonCImpl.provideConfigMapperProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get(), singletonCImpl.provideConfigRemoteDataSourceProvider.get(), new CoroutineDispatcherProvider(), singletonCImpl.provideLocalizationMapperProvider.get(), singletonCImpl.provideCategoriesTreeMapperProvider.get());

          case 12: // com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper 
          return (T) MapperModule_ProvideConfigMapperFactory.provideConfigMapper();

          case 13: // com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource 
          // Remote data sources get both Moshi and an API service, while Retrofit itself was built
          // with Gson. The same pairing repeats for every data source case below.
          return (T) RemoteDataSourceModule_ProvideConfigRemoteDataSourceFactory.provideConfigRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideConfigRetrofitProvider.get());

          case 14: // com.squareup.moshi.Moshi 
          return (T) NetworkModule_ProvideMoshiFactory.provideMoshi();

          case 15: // com.pritelix.xcite.oldxcite.network.service.ConfigApiService 
          // Goes through provideRetrofitProvider, so all API services share one Retrofit and one
          // OkHttpClient.
          return (T) NetworkModule_ProvideConfigRetrofitFactory.provideConfigRetrofit(singletonCImpl.provideRetrofitProvider.get());

          case 16: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 17: // okhttp3.OkHttpClient 
          // Argument order is pinner, logging interceptor, base request interceptor, matching the
          // NetworkModule factory's parameters.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideCertificatePinnerProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideBaseRequestInterceptorProvider.get());

          case 18: // okhttp3.CertificatePinner 
          return (T) NetworkModule_ProvideCertificatePinnerFactory.provideCertificatePinner();

          case 19: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 20: // com.pritelix.xcite.oldxcite.network.remote.interceptor.BaseRequestInterceptor 
          // The interceptor depends on DataStoreRepository, which depends only on Gson and the
          // DataStore, so the HTTP client and the data store repository do not depend on each
          // other in a loop.
          return (T) NetworkModule_ProvideBaseRequestInterceptorFactory.provideBaseRequestInterceptor(singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 21: // com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper 
          return (T) MapperModule_ProvideLocalizationMapperFactory.provideLocalizationMapper();

          case 22: // com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper 
          return (T) MapperModule_ProvideCategoriesTreeMapperFactory.provideCategoriesTreeMapper();

          case 23: // com.pritelix.xcite.oldxcite.domain.repository.about.AboutRepository 
          // The repository takes its own new dispatcher provider, the cached about data source and
          // the cached about menu mapper.
          return (T) DomainModule_ProvideAboutRepositoryFactory.provideAboutRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideAboutRemoteDataSourceProvider.get(), singletonCImpl.provideAboutPageMenuMapperProvider.get());

          case 24: // com.pritelix.xcite.oldxcite.network.sources.AboutRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideAboutRemoteDataSourceFactory.provideAboutRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideAboutApiServiceProvider.get());

          case 25: // com.pritelix.xcite.oldxcite.network.service.AboutApiService 
          // Delegates to a helper rather than calling the factory inline. The result is the same,
          // and DoubleCheck caches it.
          return (T) singletonCImpl.aboutApiService();

          case 26: // com.pritelix.xcite.oldxcite.network.model.mapper.about.AboutPageMenuMapper 
          return (T) MapperModule_ProvideAboutPageMenuMapperFactory.provideAboutPageMenuMapper();

          case 27: // com.pritelix.xcite.oldxcite.domain.repository.customer.CustomerRepository 
          // Gets the customer data source and AccountMenuMapper from their cached providers, so
          // the mapper built in case 30 is shared with nothing else.
          return (T) DomainModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideCustomerRemoteDataSourceProvider.get(), singletonCImpl.provideAccountMenuMapperProvider.get());

          case 28: // com.pritelix.xcite.oldxcite.network.sources.CustomerRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideCustomerRemoteDataSourceFactory.provideCustomerRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideCustomerApiServiceProvider.get());

          case 29: // com.pritelix.xcite.oldxcite.network.service.CustomerApiService 
          return (T) NetworkModule_ProvideCustomerApiServiceFactory.provideCustomerApiService(singletonCImpl.provideRetrofitProvider.get());

          case 30: // com.pritelix.xcite.oldxcite.network.model.mapper.account.AccountMenuMapper 
          return (T) singletonCImpl.accountMenuMapper();

          case 31: // com.pritelix.xcite.oldxcite.network.repositories.NavigationServiceImpl 
          // Built with no arguments; bindNavigationServiceRepositoryProvider's DoubleCheck wrapper
          // makes this run once.
          return (T) new NavigationServiceImpl();

          case 32: // com.pritelix.xcite.oldxcite.domain.repository.dashboard.DashboardRepository 
          // Takes only a new dispatcher provider and the dashboard data source; no mapper is
          // involved.
          return (T) DomainModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideDashboardRemoteDataSourceProvider.get());

          case 33: // com.pritelix.xcite.oldxcite.network.sources.DashboardRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideDashboardRemoteDataSourceFactory.provideDashboardRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideDashboardApiServiceProvider.get());

          case 34: // com.pritelix.xcite.oldxcite.network.service.DashboardApiService 
          return (T) NetworkModule_ProvideDashboardApiServiceFactory.provideDashboardApiService(singletonCImpl.provideRetrofitProvider.get());

          case 35: // com.pritelix.xcite.oldxcite.domain.repository.address.AddressRepository 
          return (T) DomainModule_ProvideAddressRepositoryFactory.provideAddressRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideAddressRemoteDataSourceProvider.get());

          case 36: // com.pritelix.xcite.oldxcite.network.sources.AddressRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideAddressRemoteDataSourceFactory.provideAddressRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideAddressApiServiceProvider.get());

          case 37: // com.pritelix.xcite.oldxcite.network.service.AddressApiService 
          return (T) singletonCImpl.addressApiService();

          case 38: // com.pritelix.xcite.oldxcite.domain.repository.checkout.CheckoutRepository 
          // Uses the same cached CartInfoMapper as CartRepository (case 57), and also the data
          // store repository.
          return (T) DomainModule_ProvideCheckoutRepositoryFactory.provideCheckoutRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideCartInfoMapperProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get(), singletonCImpl.provideCheckoutRemoteDataSourceProvider.get());

          case 39: // com.pritelix.xcite.oldxcite.network.model.response.cart.CartInfoMapper 
          return (T) MapperModule_ProvideCartInfoMapperFactory.provideCartInfoMapper();

          case 40: // com.pritelix.xcite.oldxcite.network.sources.CheckoutRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideCheckoutRemoteDataSourceFactory.provideCheckoutRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideCheckoutApiServiceProvider.get());

          case 41: // com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService 
          return (T) singletonCImpl.checkoutAPIService();

          case 42: // com.pritelix.xcite.oldxcite.domain.repository.cms.CmsRepository 
          return (T) DomainModule_ProvideCmsRepositoryFactory.provideCmsRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideCmsRemoteDataSourceProvider.get());

          case 43: // com.pritelix.xcite.oldxcite.network.sources.CmsRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideCmsRemoteDataSourceFactory.provideCmsRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideCmsApiServiceProvider.get());

          case 44: // com.pritelix.xcite.oldxcite.network.service.CmsApiService 
          return (T) singletonCImpl.cmsApiService();

          case 45: // com.pritelix.xcite.oldxcite.domain.repository.home.HomeRepository 
          // HomeMapper from case 46 is also passed to CategoryDetailsRepository in case 72, so
          // both repositories share one mapper instance.
          return (T) DomainModule_ProvideHomeRepositoryFactory.provideHomeRepository(singletonCImpl.provideHomeMapperProvider.get(), new CoroutineDispatcherProvider(), singletonCImpl.provideHomeRemoteDataSourceProvider.get());

          case 46: // com.pritelix.xcite.oldxcite.network.model.mapper.HomeMapper 
          return (T) MapperModule_ProvideHomeMapperFactory.provideHomeMapper();

          case 47: // com.pritelix.xcite.oldxcite.network.sources.HomeRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideHomeRemoteDataSourceFactory.provideHomeRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideHomeRetrofitProvider.get());

          case 48: // com.pritelix.xcite.oldxcite.network.service.HomeApiService 
          return (T) singletonCImpl.homeApiService();

          case 49: // com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository 
          // WishListRepository is requested by four use cases and WishListViewModel; this case
          // runs once and they all share the result.
          return (T) DomainModule_ProvideWishListRepositoryFactory.provideWishListRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideWishListRemoteDataSourceProvider.get(), singletonCImpl.provideWishListProductsMapperProvider.get());

          case 50: // com.pritelix.xcite.oldxcite.network.sources.WishListRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideWishListRemoteDataSourceFactory.provideWishListRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideWishListRetrofitProvider.get());

          case 51: // com.pritelix.xcite.oldxcite.network.service.WishListApiService 
          return (T) singletonCImpl.wishListApiService();

          case 52: // com.pritelix.xcite.oldxcite.network.model.mapper.WishListProductsMapper 
          return (T) MapperModule_ProvideWishListProductsMapperFactory.provideWishListProductsMapper();

          case 53: // com.pritelix.xcite.oldxcite.domain.repository.auth.AuthRepository 
          // Shares the cached CustomerMapper with UserSessionRepository (case 4).
          return (T) DomainModule_ProvideAuthRepositoryFactory.provideAuthRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideCustomerMapperProvider.get(), singletonCImpl.provideForgotPasswordMapperProvider.get(), singletonCImpl.provideAuthRemoteDataSourceProvider.get());

          case 54: // com.pritelix.xcite.oldxcite.network.model.mapper.ForgotPasswordMapper 
          return (T) MapperModule_ProvideForgotPasswordMapperFactory.provideForgotPasswordMapper();

          case 55: // com.pritelix.xcite.oldxcite.network.sources.AuthRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideAuthRemoteDataSourceFactory.provideAuthRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideAuthApiServiceProvider.get());

          case 56: // com.pritelix.xcite.oldxcite.data.remote.services.AuthApiService 
          // AuthApiService sits in a different package (data.remote.services) from the other API
          // services, but it is still created from the shared Retrofit.
          return (T) singletonCImpl.authApiService();

          case 57: // com.pritelix.xcite.oldxcite.domain.repository.cart.CartRepository 
          // Five arguments: a new dispatcher provider, two mappers, the cart data source and the
          // data store repository.
          return (T) DomainModule_ProvideCartRepositoryFactory.provideCartRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideCartInfoMapperProvider.get(), singletonCImpl.provideAddToCartMapperProvider.get(), singletonCImpl.provideCartRemoteDataSourceProvider.get(), singletonCImpl.provideDataStoreRepositoryProvider.get());

          case 58: // com.pritelix.xcite.oldxcite.network.model.response.cart.AddToCartMapper 
          return (T) MapperModule_ProvideAddToCartMapperFactory.provideAddToCartMapper();

          case 59: // com.pritelix.xcite.oldxcite.network.sources.CartRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideCartRemoteDataSourceFactory.provideCartRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideCartAPIServiceProvider.get());

          case 60: // com.pritelix.xcite.oldxcite.network.service.CartAPIService 
          return (T) singletonCImpl.cartAPIService();

          case 61: // com.pritelix.xcite.oldxcite.domain.repository.universal_links.UniversalLinksRepository 
          // Mapper first, then data source, with the dispatcher provider leading as in most
          // repository cases.
          return (T) DomainModule_ProvideUniversalLinksRepositoryFactory.provideUniversalLinksRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideUniversalLinksMapperProvider.get(), singletonCImpl.provideUniversalLinksRemoteDataSourceProvider.get());

          case 62: // com.pritelix.xcite.oldxcite.network.model.mapper.UniversalLinksMapper 
          return (T) MapperModule_ProvideUniversalLinksMapperFactory.provideUniversalLinksMapper();

          case 63: // com.pritelix.xcite.oldxcite.network.sources.UniversalLinksRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideUniversalLinksRemoteDataSourceFactory.provideUniversalLinksRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideUniversalLinkRetrofitProvider.get());

          case 64: // com.pritelix.xcite.oldxcite.network.service.UniversalLinksApiService 
          return (T) singletonCImpl.universalLinksApiService();

          case 65: // com.pritelix.xcite.oldxcite.domain.repository.order.OrderRepository 
          // Takes four order mappers (cases 68 to 71), each cached separately, plus the order data
          // source.
          return (T) DomainModule_ProvideOrderRepositoryFactory.provideOrderRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideOrderRemoteDataSourceProvider.get(), singletonCImpl.provideOrderListMapperProvider.get(), singletonCImpl.provideOrderSuccessMapperProvider.get(), singletonCImpl.provideOrderDetailsMapperProvider.get(), singletonCImpl.provideOrderTrackingMapperProvider.get());

          case 66: // com.pritelix.xcite.oldxcite.network.sources.OrderRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideOrderRemoteDataSourceFactory.provideOrderRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideOrderAPIServiceProvider.get());

          case 67: // com.pritelix.xcite.oldxcite.network.service.OrdersApiService 
          return (T) singletonCImpl.ordersApiService();

          case 68: // com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderListMapper 
          return (T) MapperModule_ProvideOrderListMapperFactory.provideOrderListMapper();

          case 69: // com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderSuccessMapper 
          return (T) MapperModule_ProvideOrderSuccessMapperFactory.provideOrderSuccessMapper();

          case 70: // com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderDetailsMapper 
          return (T) MapperModule_ProvideOrderDetailsMapperFactory.provideOrderDetailsMapper();

          case 71: // com.pritelix.xcite.oldxcite.network.model.mapper.order.OrderTrackingMapper 
          return (T) MapperModule_ProvideOrderTrackingMapperFactory.provideOrderTrackingMapper();

          case 72: // com.pritelix.xcite.oldxcite.domain.repository.category_details.CategoryDetailsRepository 
          // Six arguments, including the HomeMapper shared with HomeRepository and three
          // category-specific mappers (cases 73 to 75).
          return (T) DomainModule_ProvideCategoryDetailsRepositoryFactory.provideCategoryDetailsRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideCategoryDetailsDepartmentMapperProvider.get(), singletonCImpl.provideCategoryDetailsProductListMapperProvider.get(), singletonCImpl.provideOfferZoneMenuMapperProvider.get(), singletonCImpl.provideHomeMapperProvider.get(), singletonCImpl.provideCategoryDetailsRemoteDataSourceProvider.get());

          case 73: // com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsDepartmentMapper 
          return (T) MapperModule_ProvideCategoryDetailsDepartmentMapperFactory.provideCategoryDetailsDepartmentMapper();

          case 74: // com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.CategoryDetailsProductListMapper 
          return (T) MapperModule_ProvideCategoryDetailsProductListMapperFactory.provideCategoryDetailsProductListMapper();

          case 75: // com.pritelix.xcite.oldxcite.data.remote.model.mapper.category_details.OfferZoneMenuMapper 
          return (T) MapperModule_ProvideOfferZoneMenuMapperFactory.provideOfferZoneMenuMapper();

          case 76: // com.pritelix.xcite.oldxcite.network.sources.CategoryDetailsRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideCategoryDetailsRemoteDataSourceFactory.provideCategoryDetailsRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideCategoryDetailRetrofitProvider.get());

          case 77: // com.pritelix.xcite.oldxcite.network.service.CategoryDetailsApiService 
          return (T) singletonCImpl.categoryDetailsApiService();

          case 78: // com.pritelix.xcite.oldxcite.domain.repository.product.ProductDetailsRepository 
          // A new dispatcher provider, the product details mapper (79) and the product data source
          // (80).
          return (T) DomainModule_ProvideProductDetailsRepositoryFactory.provideProductDetailsRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideProductDetailsMapperProvider.get(), singletonCImpl.provideProductRemoteDataSourceProvider.get());

          case 79: // com.pritelix.xcite.oldxcite.network.model.mapper.product.details.ProductDetailsMapper 
          return (T) MapperModule_ProvideProductDetailsMapperFactory.provideProductDetailsMapper();

          case 80: // com.pritelix.xcite.oldxcite.network.sources.ProductRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideProductRemoteDataSourceFactory.provideProductRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideProductApiServiceProvider.get());

          case 81: // com.pritelix.xcite.oldxcite.network.service.ProductApiService 
          return (T) singletonCImpl.productApiService();

          case 82: // com.pritelix.xcite.oldxcite.domain.repository.settings.SettingsRepository 
          // Data source before mapper here, matching the settings factory's parameter order.
          return (T) DomainModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideSettingsRemoteDataSourceProvider.get(), singletonCImpl.provideSettingsMapperProvider.get());

          case 83: // com.pritelix.xcite.oldxcite.network.sources.SettingsRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideSettingsRemoteDataSourceFactory.provideSettingsRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideSettingsApiServiceProvider.get());

          case 84: // com.pritelix.xcite.oldxcite.network.service.SettingsApiService 
          return (T) singletonCImpl.settingsApiService();

          case 85: // com.pritelix.xcite.oldxcite.network.model.mapper.settings.SettingsMapper 
          return (T) MapperModule_ProvideSettingsMapperFactory.provideSettingsMapper();

          case 86: // com.pritelix.xcite.oldxcite.domain.repository.newsletter.NewsletterRepository 
          // Same shape as case 82: dispatcher provider, data source, then mapper.
          return (T) DomainModule_ProvideNewsletterRepositoryFactory.provideNewsletterRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideNewsletterRemoteDataSourceProvider.get(), singletonCImpl.provideNewsletterSubsMapperProvider.get());

          case 87: // com.pritelix.xcite.oldxcite.network.sources.NewsletterRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideNewsletterRemoteDataSourceFactory.provideNewsletterRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideNewsletterApiServiceProvider.get());

          case 88: // com.pritelix.xcite.oldxcite.network.service.NewsletterApiService 
          return (T) singletonCImpl.newsletterApiService();

          case 89: // com.pritelix.xcite.oldxcite.network.model.mapper.newsletter.NewsletterSubsMapper 
          return (T) MapperModule_ProvideNewsletterSubsMapperFactory.provideNewsletterSubsMapper();

          case 90: // com.pritelix.xcite.oldxcite.domain.repository.showroom.ShowroomRepository 
          // Like the dashboard case: only a dispatcher provider and the showroom data source.
          return (T) DomainModule_ProvideShowroomRepositoryFactory.provideShowroomRepository(new CoroutineDispatcherProvider(), singletonCImpl.provideShowroomRemoteDataSourceProvider.get());

          case 91: // com.pritelix.xcite.oldxcite.network.sources.ShowroomRemoteDataSource 
          return (T) RemoteDataSourceModule_ProvideShowroomRemoteDataSourceFactory.provideShowroomRemoteDataSource(singletonCImpl.provideMoshiProvider.get(), singletonCImpl.provideShowroomApiServiceProvider.get());

          case 92: // com.pritelix.xcite.oldxcite.network.service.ShowroomApiService 
          return (T) singletonCImpl.showroomApiService();

          case 93: // com.pritelix.xcite.helpers.notifications.helper.PushNotification 
          // Combines three cached notification parts. Asking for PushNotification from
          // NotificationService builds all three on first use.
          return (T) IntegrationsModule_ProvidePushNotificationFactory.providePushNotification(singletonCImpl.providePushNotificationManagerProvider.get(), singletonCImpl.providePushNotificationItemResolverProvider.get(), singletonCImpl.provideNotificationBuilderProvider.get());

          case 94: // android.app.NotificationManager 
          // Obtained through the application Context held by the builder's module, and cached for
          // the whole component.
          return (T) IntegrationsModule_ProvidePushNotificationManagerFactory.providePushNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 95: // com.pritelix.xcite.helpers.notifications.helper.resolver.NotificationItemResolver 
          // Needs no dependencies; cached by DoubleCheck for PushNotification.
          return (T) IntegrationsModule_ProvidePushNotificationItemResolverFactory.providePushNotificationItemResolver();

          case 96: // com.pritelix.xcite.helpers.notifications.helper.builder.notification.NotificationBuilder 
          return (T) singletonCImpl.notificationBuilder();

          // Reached only for an id that has no case above. A new singleton binding needs a field,
          // an initialize line with a new id and a matching case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
