// Places SDK replacement (see api/Places.kt): the model classes the app reads, as the local stub server answers them.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

/** One suggestion for a search: the place's id and its full text (the style, for the matched part, isn't applied). */
class AutocompletePrediction(val placeId: String, private val fullText: String) {
    fun getFullText(matchStyle: CharacterStyle?): SpannableString = SpannableString(fullText)
}

/** Groups the searches of one place pick; sent with each search. */
class AutocompleteSessionToken private constructor(private val id: String) {
    override fun toString() = id

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class Place(val displayName: String?, val location: LatLng?) {
    enum class Field { LOCATION }
}
