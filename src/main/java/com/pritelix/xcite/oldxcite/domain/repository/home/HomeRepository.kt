/*
 * Declares home-screen loading, either page by page through suspending calls or through a Paging
 * source of HomeComponent items keyed by Int.
 */
package com.pritelix.xcite.oldxcite.domain.repository.home

import androidx.paging.PagingSource
import com.pritelix.xcite.oldxcite.domain.entities.home.Home
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.network.utils.DataResult

interface HomeRepository {

    suspend fun getHome(
        page: Int,
        pageSize: Int,
    ): DataResult<Home>

    /**
     * Pages the same way as getHome, plus a string identifier that selects the CMS content.
     */
    suspend fun getNativeCMS(
        page: Int,
        pageSize: Int,
        identifier:String
    ): DataResult<Home>

    fun getHomePagingSource() : PagingSource<Int, HomeComponent>

}
