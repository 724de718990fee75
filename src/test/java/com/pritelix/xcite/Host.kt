package com.pritelix.xcite

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import com.pritelix.xcite.presentation.activities.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** What Android does for the app and Robolectric leaves undone, and the way tests drive the app as a user does. */
object Host {
    /** Starts a stub server with [environment] and names it in `xcite.server` for the app; [stop] ends it. */
    fun server(environment: String = "live") = StubServer(0, environment).start().also { System.setProperty("xcite.server", it.baseUrl()) }

    fun stop(server: StubServer) {
        System.clearProperty("xcite.server")
        server.stop()
    }

    /** The newer shop's repository as the app builds it (CommonRepo over ApiService). */
    fun repo() = CommonRepo(ApiService.create(RuntimeEnvironment.getApplication(), Robolectric.buildActivity(Activity::class.java).get()))

    /** Creates the manifest's content providers (the Firebase and Facebook start-up providers), as a device does. */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main thread until done() holds; the server answers on background threads. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!runCatching(done).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    /** From the launcher to MainActivity, choosing Kuwait and English on the way (the server named by `xcite.server`). */
    fun startApp(): MainActivity {
        startProviders()
        var current: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (current !is MainActivity) {
            val from = current
            if (from is LanguageCountrySelectionActivity) {
                await { from.findViewById<View>(R.id.country_kwait) != null }
                listOf(R.id.country_kwait, R.id.btn_eng_language, R.id.btn_done).forEach { from.findViewById<View>(it).performClick(); idle() }
            }
            val next = started(from)
            @Suppress("UNCHECKED_CAST")
            current = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        await { (current as MainActivity).findViewById<View>(R.id.navigation_cart) != null }
        return current
    }

    /** The intent of the next screen that [from] starts, once it has started one. */
    fun started(from: Activity): Intent {
        var next: Intent? = null
        await { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

    /** The screen that [activity]'s navigation shows. */
    fun screen(activity: MainActivity) = navHost(activity).childFragmentManager.primaryNavigationFragment

    /** Lays a list out on a phone-sized screen so that its rows exist. */
    fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    /** The row at [position] of a list, laid out (scrolled to it if it lies off the screen). */
    fun row(list: RecyclerView, position: Int): View {
        layout(list)
        if (list.findViewHolderForAdapterPosition(position) == null) { list.scrollToPosition(position); layout(list) }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first view under this one (itself included) that [match] accepts. */
    fun View.find(match: (View) -> Boolean): View? = if (match(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /** The text view under this one that shows [text]. */
    fun View.withText(text: String) = find { it is TextView && it.text.toString() == text }

    /** A price shown as "KWD 120.000" (or any currency before the number). */
    fun amount(text: CharSequence) = text.toString().filter { it.isDigit() || it == '.' }.trim('.').toDouble()

    /**
     * For the tests of either UI's cart tab ([type] OldCartFragment or CartFragment, whose layouts share their ids):
     * a stub server with [environment], the app started from the launcher, the bottom bar's cart item, and the tab's
     * views, texts, prices, lines and coupon box.
     */
    abstract class CartTab<T : Fragment>(environment: String, private val type: Class<T>) {
        val server = Host.server(environment)
        lateinit var activity: MainActivity

        @Before
        fun launch() {
            activity = Host.startApp()
        }

        @After
        fun stop() = Host.stop(server)

        /** Taps the bottom bar's cart item and waits until the cart shows [count] lines. */
        fun openCart(count: Int) {
            activity.findViewById<View>(R.id.navigation_cart).performClick()
            Host.await { lines() == count }
        }

        fun cartFragment(): T? = type.cast(Host.screen(activity)?.takeIf(type::isInstance))
        fun view(id: Int): View = cartFragment()!!.requireView().findViewById(id)
        fun text(id: Int) = (view(id) as TextView).text.toString()
        fun amount(id: Int) = Host.amount(text(id))

        fun recycler() = view(R.id.recycler_view) as RecyclerView
        fun lines() = cartFragment()?.view?.let { recycler().adapter?.itemCount } ?: -1
        fun row(position: Int) = Host.row(recycler(), position)

        fun applyCoupon(code: String) {
            (view(R.id.item_code) as EditText).setText(code)
            view(R.id.item_code_apply).performClick()
        }
    }
}
