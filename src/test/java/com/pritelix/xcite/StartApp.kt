package com.pritelix.xcite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import com.pritelix.xcite.presentation.activities.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command of the README, not a test of the suite: starts the stub server, launches the app from its
 * launcher (SplashActivity) under Robolectric, chooses Kuwait and English on a first start, and prints each screen
 * it reaches, saving a screenshot of each in target/screens/. Once with the newer UI, once with the older ("magento").
 * `mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun newerUi() = start("live")

    @Test
    fun olderUi() = start("magento")

    private fun start(environment: String) {
        val server = Host.server(environment)
        Host.startProviders()
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var screen = 0
            while (true) {
                settle(5_000)
                show(environment, ++screen, activity)
                if (activity is LanguageCountrySelectionActivity) {
                    listOf(R.id.country_kwait, R.id.btn_eng_language, R.id.btn_done).forEach {
                        activity.findViewById<View>(it).performClick()
                        settle(1_000)
                    }
                }
                val next = nextStarted(activity) ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, Intent(next)).setup().get()
            }
        } finally {
            Host.stop(server)
        }
    }

    /** The next activity the screen starts, waiting up to ten seconds for it. */
    private fun nextStarted(activity: Activity): Intent? {
        repeat(50) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            settle(200)
        }
        return null
    }

    /** Runs the main thread for a while so that the server's answers (on background threads) land and show. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun show(environment: String, screen: Int, activity: Activity) {
        val fragments = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.map { it.javaClass.simpleName }
        println("[$environment] screen $screen: ${activity.javaClass.simpleName} $fragments")
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$environment-$screen-${activity.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$environment] saved ${file.path}")
    }
}
