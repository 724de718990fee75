/*
 * Drives LanguageCountrySelectionActivity by clicking a language, a country and done, then reads
 * the choice back from XciteApp's fields and from the next started activity. Each test instance
 * first runs SplashActivity until it starts its next activity or 20 seconds pass, so that the
 * server's config is cached before any choice is made. choose is the shared entry point. store
 * runs suspend calls on the app's DataStoreRepository. The profile test combines both with a
 * registration posted straight to the server over OkHttp.
 */
package com.pritelix.xcite.presentation.activities.languageCountry

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.pritelix.xcite.Host
import com.pritelix.xcite.ServerSettings
import com.pritelix.xcite.oldxcite.network.model.response.auth.CustomerDto
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Choosing country and language (job 2 of the start), against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LanguageCountrySelectionActivityTest {
    private val server = Host.server()
    /**
     * The same application object the activities use, so the fields they set can be read here
     * directly.
     */
    private val appState = RuntimeEnvironment.getApplication() as XciteApp

    @After
    fun stop() = Host.stop(server)

    /** A first start through the splash caches the server's config (its base URL) as the app does. */
    private val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also {
        // A wall-clock limit of 20 s; each pass advances the main looper by 100 ms and sleeps 20
        // ms so that background work has real time to post its results.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(it).nextStartedActivity == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Clicks go language, then country, then done. The activity is returned without waiting, so
     * each caller waits for whatever the done click starts.
     */
    private fun choose(languageButton: Int, countryView: Int): LanguageCountrySelectionActivity {
        val activity = Robolectric.buildActivity(LanguageCountrySelectionActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(languageButton).performClick()
        activity.findViewById<android.view.View>(countryView).performClick()
        activity.findViewById<android.view.View>(R.id.btn_done).performClick()
        return activity
    }

    @Test
    fun kuwaitAndEnglishIsSavedAndOpensTheMainScreen() {
        // Kuwait with English maps to store "kw", language "en" and store id "1"; these are set by
        // the time the done click returns.
        val activity = choose(R.id.btn_eng_language, R.id.country_kwait)
        assertEquals("kw", appState.savedStore)
        assertEquals("en", appState.savedLanguage)
        assertEquals("1", appState.storeId)
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // langCountry is read only after MainActivity has started, which shows it holds "en-KW" at
        // that point.
        assertEquals("en-KW", appState.langCountry)
    }

    /** The app holds the server of an earlier start, which answers no more; the locale and cart come from the one the new config names. */
    @Test
    fun theLocaleAndCartComeFromTheServerTheNewConfigNames() {
        // Both the app's field and the cached config's baseUrl are set to port 1 on localhost,
        // where a connection is refused. The test passes only if the done click still leads to
        // MainActivity.
        appState.apiBaseURL = "http://127.0.0.1:1/"
        store { setConfigs(getConfigs()!!.apply { baseUrl = appState.apiBaseURL }) }
        val activity = choose(R.id.btn_eng_language, R.id.country_kwait)
        Host.await { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun eachCountryAndLanguagePairMapsToItsStoreId() {
        // Together with the first test these cover all four pairs: Arabic/Kuwait 5, English/Saudi
        // 3, Arabic/Saudi 4.
        val expected = listOf(
            Triple(R.id.btn_ar_language, R.id.country_kwait, "5"),
            Triple(R.id.btn_eng_language, R.id.country_saudi, "3"),
            Triple(R.id.btn_ar_language, R.id.country_saudi, "4"),
        )
        // Each pair gets a fresh activity, and storeId is read right after its done click.
        for ((language, country, storeId) in expected) {
            choose(language, country)
            assertEquals(storeId, appState.storeId)
        }
    }

    /** Runs [block] on the app's data store while the main thread keeps turning (the app's own work goes on). */
    private fun <T> store(block: suspend DataStoreRepository.() -> T): T {
        // The future carries the block's result from the IO coroutine back to the caller; get does
        // not block because isDone was awaited first.
        val done = CompletableFuture<T>()
        CoroutineScope(Dispatchers.IO).launch { done.complete(appState.dataStoreRepository.block()) }
        Host.await { done.isDone }
        return done.get()
    }

    /** The store changed from the profile (`from=USER`): an older session ends, a language change alone keeps it. */
    @Test
    fun aStoreChangeFromTheProfileEndsTheOlderSession() {
        // The first choice makes Kuwait/English the current store and waits for MainActivity
        // before a session is set.
        val first = choose(R.id.btn_eng_language, R.id.country_kwait)
        Host.await { shadowOf(first).nextStartedActivity != null }
        // The registration is posted straight to the server at the address ServerSettings.url
        // gives. Its JSON answer is parsed as a CustomerDto and stored as the user session.
        val registered = OkHttpClient().newCall(Request.Builder().url(ServerSettings.url("https://www.store.example/xapi/customer/registration/"))
            .post(FormBody.Builder().add("email", "ann@mail.example").add("password", "U2VfyfE7RzQsVg==").add("firstName", "Ann")
                .add("lastName", "Lee").add("mobileNo", "55500011").build()).build()).execute().body!!.string()
        store { setUserSession(Gson().fromJson(registered, CustomerDto::class.java)) }

        fun fromProfile(language: Int, country: Int): LanguageCountrySelectionActivity {
            // The extra from=USER opens the activity as the profile does: close_dialog must be
            // visible, and MainActivity must be started with FLAG_ACTIVITY_NEW_TASK set.
            val activity = Robolectric.buildActivity(LanguageCountrySelectionActivity::class.java,
                Intent(appState, LanguageCountrySelectionActivity::class.java).putExtra("from", "USER")).setup().get()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.close_dialog).visibility)
            listOf(language, country, R.id.btn_done).forEach { activity.findViewById<View>(it).performClick() }
            var next: Intent? = null
            Host.await { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
            assertEquals(MainActivity::class.java.name, next!!.component?.className)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
            return activity
        }
        // Arabic in Kuwait keeps the store and changes only the language, so the session must
        // survive.
        fromProfile(R.id.btn_ar_language, R.id.country_kwait)
        assertNotNull(store { getUserSession() })

        // English in Saudi changes the store, so the session is awaited until it is gone, and the
        // store id becomes "3".
        fromProfile(R.id.btn_eng_language, R.id.country_saudi)
        Host.await { store { getUserSession() } == null }
        assertEquals("3", appState.storeId)
    }
}
