package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.about

import com.pritelix.xcite.oldxcite.domain.usecase.about.AboutPageUseCase
import com.pritelix.xcite.oldxcite.domain.usecase.cms.CmsPageUseCase
import com.pritelix.xcite.oldxcite.network.model.mapper.about.AboutPageMenuMapper
import com.pritelix.xcite.oldxcite.network.repositories.AboutRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.CmsRepositoryImpl
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.service.AboutApiService
import com.pritelix.xcite.oldxcite.network.service.CmsApiService
import com.pritelix.xcite.oldxcite.network.sources.AboutRemoteDataSource
import com.pritelix.xcite.oldxcite.network.sources.CmsRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cms.CmsPageViewModel
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older About menu (the dashboard's "aboutXcite" item) and the CMS page its "cmsPage" rows
 * open, through their view models against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class AboutPageMenuViewModelTest {
    private lateinit var shop: OldShopBackend

    @Before
    fun setUp() {
        shop = OldShopBackend()
    }

    @After
    fun tearDown() = shop.stop()

    @Test
    fun anAboutRowOpensItsPage() {
        val menu = AboutPageMenuViewModel(
            AboutPageUseCase(AboutRepositoryImpl(CoroutineDispatcherProvider(),
                AboutRemoteDataSource(shop.moshi, shop.retrofit.create(AboutApiService::class.java)), AboutPageMenuMapper())),
            DialogServiceImpl(), shop.dataStore
        )
        menu.init("aboutXcite")
        shop.idleUntil { menu.pageMenu.value != null }
        val row = menu.pageMenu.value!!.menuItemList!!.first { it.type == "cmsPage" }
        assertEquals("About us", row.title)

        val page = CmsPageViewModel(
            CmsPageUseCase(CmsRepositoryImpl(CoroutineDispatcherProvider(), CmsRemoteDataSource(shop.moshi, shop.retrofit.create(CmsApiService::class.java)))),
            DialogServiceImpl()
        )
        page.init(row.identifier!!)
        shop.idleUntil { page.cmsPage.value != null }
        assertEquals("<h1>About us</h1><p>Electronics shop.</p>", page.cmsPage.value!!.htmlContent)
    }
}
