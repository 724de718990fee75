/*
 * Dagger module that supplies domain use cases to the object graph. Each provider takes
 * repositories that Dagger resolves from bindings elsewhere and passes them straight into a
 * use-case constructor, with no logic of its own. None of the providers carries a scope
 * annotation, so Dagger calls the method again for every injection and each consumer receives a
 * fresh use case. The repositories passed in keep whatever scope their own bindings give them.
 * ConfigRepository is the most shared input, going into seven of the eleven use cases.
 */
package com.pritelix.xcite.oldxcite.domain

import com.pritelix.xcite.oldxcite.domain.repository.about.AboutRepository
import com.pritelix.xcite.oldxcite.domain.repository.cart.CartRepository
import com.pritelix.xcite.oldxcite.domain.repository.category_details.CategoryDetailsRepository
import com.pritelix.xcite.oldxcite.domain.repository.checkout.CheckoutRepository
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.home.HomeRepository
import com.pritelix.xcite.oldxcite.domain.repository.product.ProductDetailsRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.domain.repository.universal_links.UniversalLinksRepository
import com.pritelix.xcite.oldxcite.domain.repository.wishlist.WishListRepository
import com.pritelix.xcite.oldxcite.domain.usecase.CountryUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.HomeUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.UserSessionUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.about.AboutPageUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.cart.CartUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.checkout.CheckoutUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryDetailsUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.main.CategoryUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.main.MainUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.product.details.ProductDetailsUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.product.details.ProductDetailsUseCaseImpl
import com.pritelix.xcite.oldxcite.domain.usecase.universal_links.UniversalLinksUseCase
import dagger.Module
import dagger.Provides

/**
 * Declared as a Kotlin object, so Dagger can call the providers without creating a module
 * instance.
 */
@Module
object DomainUseCases {


    /**
     * CountryUseCase, MainUseCase and CategoryUseCase are each built from ConfigRepository alone.
     */
    @Provides
    fun provideCountryUseCase(configRepository: ConfigRepository): CountryUseCase {
        return CountryUseCase(configRepository)
    }

    @Provides
    fun provideMainUseCase(configRepository: ConfigRepository): MainUseCase {
        return MainUseCase(configRepository)
    }

    @Provides
    fun provideUniversalLinksUseCase(universalLinksRepository: UniversalLinksRepository): UniversalLinksUseCase {
        return UniversalLinksUseCase(universalLinksRepository)
    }

    @Provides
    fun provideCategoryUseCase(configRepository: ConfigRepository): CategoryUseCase {
        return CategoryUseCase(configRepository)
    }

    @Provides
    fun provideUserSessionUseCase(userSessionRepository: UserSessionRepository): UserSessionUseCase {
        return UserSessionUseCase(userSessionRepository)
    }



    /**
     * Arguments are passed by position, so their order must follow the CategoryDetailsUseCase
     * constructor; here the wish-list repository comes before the session repository.
     */
    @Provides
    fun provideCategoryDetailsUseCase(
        categoryDetailsRepository: CategoryDetailsRepository,
        configRepository: ConfigRepository,
        wishListRepository: WishListRepository,
        userSessionRepository: UserSessionRepository
    ): CategoryDetailsUseCase {
        return CategoryDetailsUseCase(
            categoryDetailsRepository,
            configRepository,
            wishListRepository,
            userSessionRepository
        )
    }

    /**
     * HomeUseCase takes the session repository before the wish-list repository, the reverse of
     * CategoryDetailsUseCase, so argument lists copied between these two providers need care.
     */
    @Provides
    fun provideHomeUseCase(
        homeRepository: HomeRepository,
        configRepository: ConfigRepository,
        userSessionRepository: UserSessionRepository,
        wishListRepository: WishListRepository
    ): HomeUseCase {
        return HomeUseCase(
            homeRepository,
            configRepository,
            userSessionRepository,
            wishListRepository
        )
    }

    @Provides
    fun provideCartUseCase(
        cartRepository: CartRepository,
        configRepository: ConfigRepository,
        wishListRepository: WishListRepository
    ): CartUseCase {
        return CartUseCase(cartRepository, configRepository, wishListRepository)
    }

    /**
     * The declared return type is ProductDetailsUseCase while the object built is
     * ProductDetailsUseCaseImpl, so injection sites ask for ProductDetailsUseCase and never name
     * the implementation class; the four arguments follow the Impl constructor order.
     */
    @Provides
    fun provideProductDetailsUseCase(
        configRepository: ConfigRepository,
        wishListRepository: WishListRepository,
        userSessionRepository: UserSessionRepository,
        productDetailsRepository: ProductDetailsRepository
    ): ProductDetailsUseCase {
        return ProductDetailsUseCaseImpl(
            configRepository,
            wishListRepository,
            userSessionRepository,
            productDetailsRepository
        )
    }

    /**
     * The about and checkout use cases each wrap a single repository and, like every other use
     * case here, are rebuilt on each injection.
     */
    @Provides
    fun provideAboutPageUseCase(aboutRepository: AboutRepository): AboutPageUseCase {
        return AboutPageUseCase(aboutRepository)
    }

    @Provides
    fun provideCheckoutUseCase(checkoutRepository: CheckoutRepository): CheckoutUseCase {
        return CheckoutUseCase(checkoutRepository)
    }


}
