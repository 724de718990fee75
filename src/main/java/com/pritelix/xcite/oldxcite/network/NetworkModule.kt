/*
 * Builds one shared networking stack as a Dagger module, and every provider in it is scoped
 * @Singleton. The pinner and the base request interceptor feed the OkHttpClient; that client and
 * the lenient Gson feed a single Retrofit instance; and that Retrofit instance is turned into each
 * API service interface. Because all services come from the same Retrofit, a change to the client,
 * base URL or converter here affects every one of them at once. Moshi is provided here as well,
 * but it stays outside the Retrofit chain and goes to the remote data sources instead.
 */
package com.pritelix.xcite.oldxcite.network

import com.pritelix.xcite.ServerSettings
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.pritelix.xcite.oldxcite.data.remote.services.AuthApiService
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.remote.interceptor.BaseRequestInterceptor
import com.pritelix.xcite.oldxcite.network.service.AboutApiService
import com.pritelix.xcite.oldxcite.network.service.AddressApiService
import com.pritelix.xcite.oldxcite.network.service.CartAPIService
import com.pritelix.xcite.oldxcite.network.service.CategoryDetailsApiService
import com.pritelix.xcite.oldxcite.network.service.CheckoutAPIService
import com.pritelix.xcite.oldxcite.network.service.CmsApiService
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.service.CustomerApiService
import com.pritelix.xcite.oldxcite.network.service.DashboardApiService
import com.pritelix.xcite.oldxcite.network.service.HomeApiService
import com.pritelix.xcite.oldxcite.network.service.NewsletterApiService
import com.pritelix.xcite.oldxcite.network.service.OrdersApiService
import com.pritelix.xcite.oldxcite.network.service.ProductApiService
import com.pritelix.xcite.oldxcite.network.service.SettingsApiService
import com.pritelix.xcite.oldxcite.network.service.ShowroomApiService
import com.pritelix.xcite.oldxcite.network.service.UniversalLinksApiService
import com.pritelix.xcite.oldxcite.network.service.WishListApiService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Declared as an object, so Dagger calls these providers without creating a module instance, and
 * the module keeps no state of its own.
 */
@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level.BODY records the headers and the full request and response bodies of each call
        // that passes through an interceptor set to this level.
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    /**
     * Connections to the listed host must present a certificate chain that matches at least one of
     * the four SHA-256 pins, or the handshake fails. The pinner only takes effect on a client that
     * has it attached, which provideOkHttpClient decides.
     */
    @Provides
    @Singleton
    fun provideCertificatePinner(): CertificatePinner =
        CertificatePinner.Builder()
            .add(
                "www.store.example",
                "sha256//r3Qdsb7scBsIliLeCzr0MdMmLMjWz1n7cFmnFYY4QQ=",
                "sha256//tJg68Dx+6Ajp8+igeMVD2DDJua3c3XkwmRZmJYTHvcI=",
                "sha256//4BzW1cpfbtB5iNouqPsrmjUymrC8Nrb+AmLFKxV7qgM=",
                "sha256//y9BHtIggUChPxBy3bUFgtcA3VZn7+MXKivBDR4cwBJM="
            )
            .build()

    /**
     * Being a singleton, one interceptor instance, holding the repository it was built with, sees
     * every request sent through the shared client.
     */
    @Provides
    @Singleton
    fun provideBaseRequestInterceptor(dataStoreRepository: DataStoreRepository): BaseRequestInterceptor {
        return BaseRequestInterceptor(dataStoreRepository)
    }

    /**
     * Dagger builds this client once, so the SDK check below also runs only once, and all services
     * share the resulting connection pool and settings.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        certificatePinner: CertificatePinner,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        baseRequestInterceptor: BaseRequestInterceptor,
    ): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
        // 30000 ms is 30 seconds for both connect and read; the write timeout keeps OkHttp's
        // default.
        okHttpClient.connectTimeout(30000L, TimeUnit.MILLISECONDS)
        okHttpClient.readTimeout(30000L, TimeUnit.MILLISECONDS)
        // addInterceptor registers an application interceptor, which runs once per call, before
        // OkHttp's own retries and redirects.
        okHttpClient.addInterceptor(baseRequestInterceptor)
        // Certificate pinning is applied only below Android 7.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            okHttpClient.certificatePinner(certificatePinner)
        }
        return okHttpClient.build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // Lenient mode lets this Gson accept JSON that strict parsing rejects, such as unquoted
        // names or single-quoted strings; the converter in provideRetrofit uses this same instance
        // for every service.
        builder.setLenient()
        return builder.create()
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // No adapters or factories are registered, so this instance has only Moshi's built-in
        // adapters; the same object is handed to every remote data source.
        return Moshi.Builder()
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // Retrofit requires the base URL to end in "/", so whatever ServerSettings.url returns
        // must keep the trailing slash or baseUrl throws IllegalArgumentException. Relative paths
        // in the service annotations resolve under the "xapi/" segment.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.url("https://www.store.example/xapi/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


    /**
     * retrofit.create returns a proxy for the interface; the singleton scope means each interface
     * is created once and reused by all its consumers.
     */
    @Provides
    @Singleton
    fun provideConfigRetrofit(retrofit: Retrofit): ConfigApiService =
        retrofit.create(ConfigApiService::class.java)

    @Provides
    @Singleton
    fun provideHomeRetrofit(retrofit: Retrofit): HomeApiService =
        retrofit.create(HomeApiService::class.java)

    @Provides
    @Singleton
    fun provideWishListRetrofit(retrofit: Retrofit): WishListApiService =
        retrofit.create(WishListApiService::class.java)

    @Provides
    @Singleton
    fun provideUniversalLinkRetrofit(retrofit: Retrofit): UniversalLinksApiService =
        retrofit.create(UniversalLinksApiService::class.java)

    @Provides
    @Singleton
    fun provideCategoryDetailRetrofit(retrofit: Retrofit): CategoryDetailsApiService =
        retrofit.create(CategoryDetailsApiService::class.java)

    /**
     * AuthApiService is imported from a different package than the other services, but it is
     * created from the same Retrofit and client.
     */
    @Provides
    @Singleton
    fun provideAuthApiService(retrofit: Retrofit): AuthApiService =
        retrofit.create(AuthApiService::class.java)

    @Provides
    @Singleton
    fun provideCartAPIService(retrofit: Retrofit): CartAPIService =
        retrofit.create(CartAPIService::class.java)

    @Provides
    @Singleton
    fun provideProductApiService(retrofit: Retrofit): ProductApiService =
        retrofit.create(ProductApiService::class.java)

    @Provides
    @Singleton
    fun provideCustomerApiService(retrofit: Retrofit): CustomerApiService =
        retrofit.create(CustomerApiService::class.java)

    @Provides
    @Singleton
    fun provideDashboardApiService(retrofit: Retrofit): DashboardApiService =
        retrofit.create(DashboardApiService::class.java)

    @Provides
    @Singleton
    fun provideSettingsApiService(retrofit: Retrofit): SettingsApiService =
        retrofit.create(SettingsApiService::class.java)

    @Provides
    @Singleton
    fun provideAddressApiService(retrofit: Retrofit): AddressApiService =
        retrofit.create(AddressApiService::class.java)

    @Provides
    @Singleton
    fun provideOrderAPIService(retrofit: Retrofit): OrdersApiService =
        retrofit.create(OrdersApiService::class.java)

    @Provides
    @Singleton
    fun provideAboutApiService(retrofit: Retrofit): AboutApiService =
        retrofit.create(AboutApiService::class.java)

    @Provides
    @Singleton
    fun provideCmsApiService(retrofit: Retrofit): CmsApiService =
        retrofit.create(CmsApiService::class.java)

    @Provides
    @Singleton
    fun provideShowroomApiService(retrofit: Retrofit): ShowroomApiService =
        retrofit.create(ShowroomApiService::class.java)

    @Provides
    @Singleton
    fun provideNewsletterApiService(retrofit: Retrofit): NewsletterApiService =
        retrofit.create(NewsletterApiService::class.java)


    /**
     * The last service follows the same pattern; a new service needs one provider like this, plus
     * a matching data source provider.
     */
    @Provides
    @Singleton
    fun provideCheckoutApiService(retrofit: Retrofit): CheckoutAPIService =
        retrofit.create(CheckoutAPIService::class.java)






}
