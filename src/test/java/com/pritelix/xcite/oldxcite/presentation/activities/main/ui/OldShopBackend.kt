package com.pritelix.xcite.oldxcite.presentation.activities.main.ui

import com.google.gson.Gson
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.network.NetworkModule
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.model.mapper.CategoriesTreeMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.ConfigsMapper
import com.pritelix.xcite.oldxcite.network.model.mapper.LocalizationMapper
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.repositories.ConfigRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.ConfigApiService
import com.pritelix.xcite.oldxcite.network.sources.ConfigRemoteDataSource
import com.pritelix.xcite.oldxcite.utlis.extensions.toBase64
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.runBlocking
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardFragment
import com.pritelix.xcite.presentation.activities.MainActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The older services as the app reaches them (its own data store, OkHttp/Retrofit stack and
 * config) against a stub server started with appEnvironment "magento"; for the older account
 * screens' tests, as their rule (the server stops after each test).
 */
class OldShopBackend : ExternalResource() {
    val server: StubServer = Host.server("magento")
    val dataStore: DataStoreRepository
    val retrofit: retrofit2.Retrofit
    val moshi = NetworkModule.provideMoshi()
    val configs: ConfigRepositoryImpl
    val localizer = object : Localizer {
        override fun getLocalizedStringAsync(key: String, consumer: (str: String) -> Unit) = consumer(key)
        override suspend fun getLocalizedString(key: String) = key
    }

    init {
        dataStore = (RuntimeEnvironment.getApplication() as com.pritelix.xcite.XciteApp).dataStoreRepository
        retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(
                NetworkModule.provideCertificatePinner(), NetworkModule.provideHttpLoggingInterceptor(),
                NetworkModule.provideBaseRequestInterceptor(dataStore)
            ), NetworkModule.provideGson()
        )
        configs = ConfigRepositoryImpl(ConfigsMapper(), dataStore, ConfigRemoteDataSource(moshi, retrofit.create(ConfigApiService::class.java)),
            CoroutineDispatcherProvider(), LocalizationMapper(), CategoriesTreeMapper())
        runBlocking { configs.getConfigurations() }
    }

    /** Signs Ann up, with the password Base64-encoded as LoginViewModel sends it, and keeps her session unless [keepSession] is false. */
    fun signUp(keepSession: Boolean = true): CustomerDto {
        val signUp = post("customer/registration/", "email" to "ann@example.com", "password" to "Secret#123".toBase64(),
            "firstName" to "Ann", "lastName" to "Lee", "mobileNo" to "55500011")
        val customer = Gson().fromJson(signUp.body!!.string(), CustomerDto::class.java)
        if (keepSession) runBlocking { dataStore.setUserSession(customer) }
        return customer
    }

    /** From the launcher to the older main screen's account tab (the bottom bar's user item), once its rows are shown. */
    fun openAccountTab(): MainActivity {
        // a returning customer: Kuwait and English already chosen (a first choice of store drops the session)
        (RuntimeEnvironment.getApplication() as com.pritelix.xcite.XciteApp).apply { savedLanguage = "en"; savedStore = "kw" }
        val activity = Host.startApp()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        Host.await { accountRows(activity).childCount > 0 }
        return activity
    }

    /** Opens the account tab and taps its row [title]. */
    fun openAccountRow(title: String) = openAccountTab().also { tapRow(accountRows(it), title) }

    /** The menu rows of the screen [T] (the About menu, the account menu, settings), once [shown] holds for them. */
    inline fun <reified T : Fragment> menuRows(activity: MainActivity, crossinline shown: (ViewGroup) -> Boolean = { it.childCount > 0 }): ViewGroup {
        lateinit var rows: ViewGroup
        Host.await { rows = (screen<Any?>(activity) as T).requireView().findViewById(R.id.menu_linear_layout); shown(rows) }
        return rows
    }

    fun dashboard(activity: MainActivity) = screen<OldDashboardFragment>(activity)

    /** The account tab's rows (My orders, My account, ...). */
    fun accountRows(activity: MainActivity): ViewGroup = dashboard(activity).requireView().findViewById(R.id.menu_linear_layout)

    @Suppress("UNCHECKED_CAST")
    fun <T> screen(activity: MainActivity) = Host.screen(activity) as T

    /** Taps the row of a menu list (the dashboard's, the account menu's, settings') whose title is [title], once it is shown. */
    fun tapRow(rows: ViewGroup, title: String) {
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.singleOrNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }
        Host.await { row() != null }
        row()!!.performClick()
    }

    fun post(path: String, vararg fields: Pair<String, String>): Response = OkHttpClient().newCall(
        Request.Builder().url(ServerSettings.url("https://www.store.example/xapi/$path")).post(
            FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        ).build()
    ).execute()

    fun stop() = Host.stop(server)

    override fun after() = stop()
}
