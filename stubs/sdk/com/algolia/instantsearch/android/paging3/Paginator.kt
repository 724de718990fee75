// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// pages of search results for androidx.paging: each page is one search of the searcher's query
// (page number and page size set) through the served Algolia client.
package com.algolia.instantsearch.android.paging3

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class Paginator<T : Any>(
    val searcher: HitsSearcher,
    val pagingConfig: PagingConfig = PagingConfig(pageSize = 10),
    val transformer: (ResponseSearch.Hit) -> T,
) {

    private var pagingSource: PagingSource<Int, T>? = null

    val pager = Pager(pagingConfig) { SearcherPagingSource().also { pagingSource = it } }

    val flow: Flow<PagingData<T>> = pager.flow

    /** A new LiveData of the pages at each reading (as Pager.liveData): a PagingData can be collected once only. */
    val liveData: LiveData<PagingData<T>> get() = flow.asLiveData()

    /** Drops the loaded pages: the list loads again from the first page. */
    fun invalidate() {
        pagingSource?.invalidate()
    }

    private inner class SearcherPagingSource : PagingSource<Int, T>() {

        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
            val page = params.key ?: 0
            val query = searcher.query.copy(page = page, hitsPerPage = pagingConfig.pageSize)
            val response = searcher.search(query)
            // The first page is the searcher's response: hit count and facets follow it.
            if (page == 0) withContext(Dispatchers.Main) { searcher.response.value = response }
            LoadResult.Page(
                data = response.hits.map(transformer),
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (page + 1 < response.nbPages) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

/** The pages as LiveData (the same as [Paginator.liveData]). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val <T : Any> Paginator<T>.liveData: LiveData<PagingData<T>>
    get() = this.liveData
