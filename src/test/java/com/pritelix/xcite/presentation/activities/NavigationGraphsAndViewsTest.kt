/*
 * Checks both navigation graphs, and checks LocalizedTextView under a test Application that also
 * implements Localizer. The graph test inflates each graph into a NavHostController with fragment
 * and dialog navigators. It checks the shared destinations and which class each graph binds to
 * plpFragment. Then it goes through every R.id whose name starts with action_ and, where the graph
 * has that action, requires its destination to exist. The view test gives a LocalizedTextView a
 * key as its text attribute and expects the table's string in its place.
 */
package com.pritelix.xcite.presentation.activities

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An application that localizes like the app's own Localizer, from a fixed table. */
class TableLocalizerApp : Application(), Localizer {
    private val table = mapOf("retry" to "Try again")
    /**
     * Keys missing from the table come back unchanged. The async variant calls the consumer at
     * once, on the caller's thread.
     */
    override fun getLocalizedStringAsync(key: String, consumer: (str: String) -> Unit) = consumer(table[key] ?: key)
    override suspend fun getLocalizedString(key: String): String = table[key] ?: key
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TableLocalizerApp::class)
class NavigationGraphsAndViewsTest {

    @Test
    fun bothGraphsInflateFromHomeAndEveryActionLandsOnADestination() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val plpClasses = mapOf(
            R.navigation.mobile_navigation to "com.pritelix.xcite.presentation.activities.plp.PlpFragment",
            R.navigation.old_xcite_naviagtion to "com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpOldxciteFragment",
        )
        // Reads the generated static R.id fields by reflection. getInt(null) works because the
        // fields are static.
        val actionIds = R.id::class.java.fields.filter { it.name.startsWith("action_") }.map { it.getInt(null) }
        for ((graphId, plpClass) in plpClasses) {
            val controller = NavHostController(activity)
            // Inflation needs a navigator for every destination type a graph uses. Fragment
            // destinations are placed into android.R.id.content.
            controller.navigatorProvider.addNavigator(
                FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content)
            )
            controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            val graph = controller.navInflater.inflate(graphId)

            assertEquals(R.id.navigation_home, graph.startDestinationId)
            assertEquals(R.id.plpFragment, graph.getAction(R.id.action_navigation_home_to_plpFragment)!!.destinationId)
            assertEquals(plpClass, (graph.findNode(R.id.plpFragment) as FragmentNavigator.Destination).className)
            assertEquals("", graph.findNode(R.id.webFragment)!!.arguments["url"]!!.defaultValue)
            assertNotNull(graph.findNode(R.id.navigation_dashboard))
            for (id in actionIds) {
                // An action id that this graph lacks gives null and is skipped.
                graph.getAction(id)?.let { assertNotNull(graph.findNode(it.destinationId)) }
            }
        }
    }

    @Test
    fun localizedTextViewShowsTheStringItsLayoutKeyNames() {
        // The themed wrapper lets the view resolve its styled attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Xcite)
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "retry").build()

        // The key "retry" goes through the application's Localizer, and the view shows the mapped
        // string.
        assertEquals("Try again", LocalizedTextView(context, attrs).text.toString())
    }
}
