/*
 * Holds one product description block. Its viewType picks the adapter layout: 1 for image and
 * text, 2 for a YouTube video.
 */
package com.pritelix.xcite.presentation.activities.pdp

import com.pritelix.xcite.data.pdp.ImageTextBlock

data class ProductDescriptionModel(
    val viewType: Int,
    val imageTextBlock: ImageTextBlock ?,
    val description :String?,
    val title : String?,
    val youtubeLink: String?
)
