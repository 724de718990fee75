/*
 * Feeds hand-built RemoteMessages to the app's messaging service and checks three results: the
 * notification posted on the system manager, the item written to the data store, and the
 * destination MainActivity's nav controller reaches when the notification's content intent is
 * replayed. Most tests start the app through Host, hand each message to a freshly built service
 * with receive, then open MainActivity from the pending intent's saved intent. Loading, saving and
 * navigation finish asynchronously, so each check waits with Host.await before asserting. The chat
 * test instead watches the chat button and badge on the running activity.
 */
package com.pritelix.xcite.helpers.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.plp.CustomAdapter
import com.pritelix.xcite.oldxcite.domain.entities.notification.NotificationItem
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages and live chat: a message that reaches the app's
 * messaging service becomes a system notification and a saved one, and a tap opens MainActivity
 * on the page it names; the chat button and its unread badge follow the chat stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PushAndChatTest {
    /**
     * One server per test instance; tests change its state (environment, chat visibility) before
     * starting the app, and stop() shuts it down after each test.
     */
    private val server = Host.server()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = Host.stop(server)

    /** The messaging service as Firebase runs it, handed one message with [data]. */
    private fun receive(vararg data: Pair<String, String>): NotificationService {
        // A new service instance is built for each message, so every received push goes through a
        // fully created service.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // The message carries only a data map built from the given pairs; these keys are what the
        // service reads.
        service.onMessageReceived(RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf(*data)).build())
        return service
    }

    /** The notifications the app saved, read while the main thread keeps turning. */
    private fun saved(service: NotificationService): List<NotificationItem> {
        val read = CompletableFuture<List<NotificationItem>>()
        // The read runs on an IO coroutine and is handed back through a future, so the test thread
        // stays free to turn the main looper in Host.await instead of blocking on the data store.
        CoroutineScope(Dispatchers.IO).launch { read.complete(service.dataStoreRepository.getNotificationData()?.notificationItemsList.orEmpty()) }
        Host.await { read.isDone }
        // The future is already done here, so get() returns without blocking or rethrows what the
        // read threw.
        return read.get()
    }

    private fun open(intent: Intent): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun aWebPushIsShownAndSavedAndItsTapOpensThePage() {
        Host.startApp()
        val page = server.baseUrl() + "about-us"
        // The pushurl carries type=web and the page URL encoded into id; the saved item is
        // expected to hold "web" as typeId and the decoded page URL as id.
        val service = receive("title" to "Weekend sale", "message" to "Up to 30% off",
            "pushurl" to "https://www.store.example/?type=web&id=" + Uri.encode(page))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() also asserts that exactly one notification was posted for the one message.
        val shown = manager.allNotifications.single()
        assertEquals("CHANNEL_GENERAL", manager.notificationChannels.single().id)
        assertEquals("CHANNEL_GENERAL", shown.channelId)
        assertEquals("Weekend sale", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Up to 30% off", shown.extras.getString(Notification.EXTRA_TEXT))
        // The item is saved asynchronously, so the test waits until the list is non-empty before
        // reading it once more.
        Host.await { saved(service).isNotEmpty() }
        val saved = saved(service).single()
        assertEquals(listOf("Weekend sale", "Up to 30% off", "web", page), listOf(saved.title, saved.message, saved.typeId, saved.id))

        // The pending intent is not sent; its saved intent is fed to a freshly built MainActivity,
        // which plays the part of the tap.
        val main = open(shadowOf(shown.contentIntent).savedIntent)
        // Navigation to the web page happens after setup returns, so the test waits for the
        // destination before reading its "url" argument.
        Host.await { Host.navHost(main).navController.currentDestination?.id == R.id.webFragment }
        assertEquals(page, Host.navHost(main).navController.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    /** A push whose image cannot be loaded is still shown (Firebase hands pushes on off the main thread). */
    @Test
    fun aPushWhoseImageCannotLoadIsShownWithoutIt() {
        Host.startApp()
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // runAsync runs the handler on a pool thread; if it threw, the future still completes
        // (exceptionally), so the wait ends and single() decides the test.
        val handled = CompletableFuture.runAsync {
            service.onMessageReceived(RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf("title" to "Weekend sale",
                "message" to "Up to 30% off", "imageUrl" to server.baseUrl() + "no-such-image.png")).build())
        }
        Host.await { handled.isDone }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Weekend sale", shown.extras.getString(Notification.EXTRA_TITLE))
    }

    /** In the older UI (any start), a tapped product, category or link push opens its page over the home. */
    @Test
    fun aTappedProductCategoryOrLinkPushOpensItsPageInTheOlderUi() {
        // Set before startApp so the app starts in the older UI.
        server.setAppEnvironment("magento")
        Host.startApp()
        val link = server.baseUrl() + "about-us"
        // Each triple is a pushurl, the destination it must open and the argument name and value
        // that destination receives, e.g. type=product&id=100001 must open pdpFragment with slug
        // "100001".
        listOf(Triple("https://www.store.example/?type=product&id=100001", R.id.pdpFragment, "slug" to "100001"),
            Triple("https://www.store.example/?type=category&id=smartphones", R.id.plpFragment, "subcategoryId" to "smartphones"),
            Triple(link, R.id.webFragment, "url" to link)).forEach { (pushurl, page, argument) ->
            receive("title" to "New in", "message" to "Have a look", "pushurl" to pushurl)
            // single() passes on each of the three pushes only if each new notification replaces
            // the previous one rather than adding a second.
            val tap = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent
            val host = Host.navHost(open(shadowOf(tap).savedIntent))
            Host.await { host.navController.currentDestination?.id == page }
            assertEquals(argument.second, host.navController.currentBackStackEntry!!.arguments!!.getString(argument.first))
            // The page sits over the home destination on the back stack, so going back returns to
            // home.
            assertEquals(R.id.navigation_home, host.navController.previousBackStackEntry?.destination?.id)
        }
    }

    /** In the newer UI a tapped category push ("?type=department&id=…", by the category's id) lists the category's products. */
    @Test
    fun aTappedCategoryPushListsTheCategorysProductsInTheNewerUi() {
        Host.startApp()
        receive("title" to "New in", "message" to "Have a look", "pushurl" to "https://www.store.example/?type=category&id=11")
        val tap = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent
        val main = open(shadowOf(tap).savedIntent)
        // names yields an empty list until the current screen, its product list and a
        // CustomAdapter exist, so the await below keeps polling instead of failing early.
        fun names() = (Host.screen(main)?.view?.findViewById<RecyclerView>(R.id.recycler_viewPlp)?.adapter as? CustomAdapter)
            ?.snapshot()?.items?.map { it.name.toString() }.orEmpty()
        Host.await { names().size == 3 }
        // The names are sorted before comparing, so the test does not depend on the order the list
        // shows them in.
        assertEquals(listOf("Nova X5 Smartphone 128GB", "Nova X5 Smartphone 256GB", "Orbit S2 Smartphone"), names().sorted())
    }

    /** Tapped while the app is open, the push reaches the running MainActivity (singleTask) through onNewIntent. */
    @Test
    fun aTappedMarketingPushOpensTheProductItsUrlNames() {
        val main = Host.startApp()
        // onNotificationClick starts an activity from the given activity; Robolectric records that
        // start on the application, and nextStartedActivity hands back the intent without
        // launching anything.
        CustomPushMessageListener().onNotificationClick(main, bundleOf("pushurl" to "https://www.store.example/?type=product&id=100001"))
        val tap = shadowOf(app).nextStartedActivity

        // The intent goes to the existing main instance, as a singleTask activity receives it,
        // rather than to a newly built activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tap)
        Host.await { Host.navHost(main).navController.currentDestination?.id == R.id.pdpFragment }
        assertEquals("100001", Host.navHost(main).navController.currentBackStackEntry!!.arguments!!.getString("slug"))
    }

    @Test
    fun theChatButtonOpensTheChatAndTheBadgeCountsUnreadMessages() {
        // Chat is enabled on the server before the app starts, since the button's visibility
        // follows what the app loads after start.
        server.showChat(true)
        val main = Host.startApp()
        val button = main.findViewById<View>(R.id.start_chat_fab)
        val badge = main.findViewById<TextView>(R.id.text_count)
        Host.await { button.visibility == View.VISIBLE }

        // A message with source freshchat_user is counted on the badge instead of being posted as
        // a notification, as the assertion below checks.
        receive("source" to "freshchat_user", "body" to "An agent replied")
        Host.await { badge.visibility == View.VISIBLE }
        assertEquals("1", badge.text.toString())
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size()) // the chat SDK shows its own

        // Opening the chat clears the unread count, which hides the badge.
        button.performClick()
        Host.await { badge.visibility == View.GONE }
    }
}
