package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about

import android.webkit.WebView
import com.pritelix.xcite.Host
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older About menu as a guest reaches it (account tab, "About" row), against the stub server:
 * its "About us" row opens the CMS page screen, which shows the shop's page.
 */
@RunWith(RobolectricTestRunner::class)
class AboutPageMenuFragmentTest {
    @get:Rule val shop = OldShopBackend()

    @Test
    fun anAboutRowOpensItsPage() {
        val activity = shop.openAccountRow("About")
        shop.tapRow(shop.menuRows<AboutPageMenuFragment>(activity), "About us")
        val page = Robolectric.buildActivity(CmsPageActivity::class.java, Host.started(activity)).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view))
        Host.await { web.lastLoadDataWithBaseURL != null }
        assertEquals("<h1>About us</h1><p>Electronics shop.</p>", web.lastLoadDataWithBaseURL.data)
    }
}
