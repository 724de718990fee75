/*
 * Checks that the older store locator's view model orders stores by distance once given a
 * position. The model is wired to the shop's Moshi and Retrofit through a data source, repository
 * and use case. One load without a position gives the reference list. A second load uses the last
 * store's own coordinates, which puts that store at distance zero. It must then come first, and
 * the set of store names must not change.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list

import com.pritelix.xcite.Host
import com.pritelix.xcite.oldxcite.domain.usecase.showroom.ShowroomUseCase
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomItemDto
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
import com.pritelix.xcite.oldxcite.network.repositories.showroom.ShowroomRepositoryImpl
import com.pritelix.xcite.oldxcite.network.service.ShowroomApiService
import com.pritelix.xcite.oldxcite.network.sources.ShowroomRemoteDataSource
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.OldShopBackend
import com.pritelix.xcite.utils.dispatcher.CoroutineDispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older store locator's model against the stub server: with the user's position the stores
 * come nearest first, as StoreListActivity asks for them once the map has a location.
 */
@RunWith(RobolectricTestRunner::class)
class StoreListViewModelTest {
    @get:Rule val shop = OldShopBackend()

    @Test
    fun storesComeNearestFirst() {
        val viewModel = StoreListViewModel(
            ShowroomUseCase(ShowroomRepositoryImpl(CoroutineDispatcherProvider(),
                ShowroomRemoteDataSource(shop.moshi, shop.retrofit.create(ShowroomApiService::class.java)))),
            DialogServiceImpl()
        )
        // Both coordinates are null here, so the list is not ordered from any position.
        val far = load(viewModel, null)
        // With a single store, first and last would coincide and the ordering check would prove
        // nothing.
        assertTrue(far.size > 1)
        val last = far.last()
        val near = load(viewModel, last)
        assertEquals(last.showroomName, near.first().showroomName)
        assertEquals(far.map { it.showroomName }.toSet(), near.map { it.showroomName }.toSet())
    }

    /**
     * Captures the current value before loading and waits until a different list object is
     * emitted. Comparing by identity lets a list with equal content still count as a new answer.
     * Every load must therefore publish a new list, or the wait does not end.
     */
    private fun load(viewModel: StoreListViewModel, at: ShowroomItemDto?): List<ShowroomItemDto> {
        val before = viewModel.showroomList.value
        viewModel.loadShowroomList(at?.latitude, at?.longitude)
        Host.await { viewModel.showroomList.value !== before }
        return viewModel.showroomList.value!!
    }
}
