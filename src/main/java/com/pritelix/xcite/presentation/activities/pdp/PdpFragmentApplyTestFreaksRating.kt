package com.pritelix.xcite.presentation.activities.pdp

import android.view.View
import com.pritelix.xcite.data.pdp.PDPTestFreaksModel

/**
 * Binds TestFreaks rating to the star row, or hides the section when there is no usable score.
 */
internal fun PdpFragment.applyTestFreaksRating(ratingData: PDPTestFreaksModel) {
    // A zero score counts as no rating, so the section is hidden just as when the score is null.
    if (ratingData.score != null && ratingData.score > 0) {
        setRatingStars(ratingData)
        binding.rlProductRaitingWrapper.visibility = View.VISIBLE
    } else {
        binding.rlProductRaitingWrapper.visibility = View.GONE
    }
}
