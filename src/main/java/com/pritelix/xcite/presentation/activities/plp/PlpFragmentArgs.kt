package com.pritelix.xcite.presentation.activities.plp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The list's slug comes as "plp_slug" from the directions, or as "subcategoryId" (with
 * "isOfferZone" / "isFlashDeal") from the links and pushes that open the list by id; with an
 * empty "plp_slug" (the graph's default) the id is the text of a search link ("search?q=<id>"):
 * the list searches it, as it searches a category's id, and the search matches category ids.
 */
data class PlpFragmentArgs(
  val plpSlug: String = "",
  val subcategoryId: String? = null,
  val isOfferZone: Boolean = false,
  val isFlashDeal: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("plp_slug", this.plpSlug)
    result.putString("subcategoryId", this.subcategoryId)
    result.putBoolean("isOfferZone", this.isOfferZone)
    result.putBoolean("isFlashDeal", this.isFlashDeal)
    return result
  }

  /**
   * Uses the same "plp_slug" key as toBundle, which both readers below expect.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("plp_slug", this.plpSlug)
    result.set("subcategoryId", this.subcategoryId)
    result.set("isOfferZone", this.isOfferZone)
    result.set("isFlashDeal", this.isFlashDeal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlpFragmentArgs {
      // Set before reading so stored values are unmarshalled with this class's loader.
      bundle.setClassLoader(PlpFragmentArgs::class.java.classLoader)
      val __subcategoryId = bundle.getString("subcategoryId")
      val __plpSlug : String?
      if (bundle.containsKey("plp_slug")) {
        __plpSlug = bundle.getString("plp_slug")
        if (__plpSlug == null) {
          throw IllegalArgumentException("Argument \"plp_slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __plpSlug = ""
      }
      return PlpFragmentArgs(__plpSlug.ifEmpty { __subcategoryId?.let { "search?q=$it" } ?: "" }, __subcategoryId, bundle.getBoolean("isOfferZone"), bundle.getBoolean("isFlashDeal"))
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlpFragmentArgs {
      val __subcategoryId = savedStateHandle.get<String>("subcategoryId")
      val __plpSlug : String?
      if (savedStateHandle.contains("plp_slug")) {
        __plpSlug = savedStateHandle["plp_slug"]
        if (__plpSlug == null) {
          throw IllegalArgumentException("Argument \"plp_slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __plpSlug = ""
      }
      return PlpFragmentArgs(__plpSlug.ifEmpty { __subcategoryId?.let { "search?q=$it" } ?: "" }, __subcategoryId, savedStateHandle.get<Boolean>("isOfferZone") ?: false,
        savedStateHandle.get<Boolean>("isFlashDeal") ?: false)
    }
  }
}
