/*
 * Contract between a web screen and its view model: language and resolved links are delivered as
 * LiveData; a fetch only triggers resolution.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.web.universal_link

import androidx.lifecycle.MutableLiveData
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UniversalLinks

interface IUniversalLink {

    val language: MutableLiveData<String>
    val universalLinksData: MutableLiveData<UniversalLinks?>

    fun fetchUniversalLinksResponse(url: String?)
}
