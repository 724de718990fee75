/*
 * Holds one product description entry: an integer view type, plus optional image-text block,
 * description, title and video link, each nullable.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import com.pritelix.xcite.data.pdp.ImageTextBlock

data class ProductDescriptionModel(val viewType: Int,
                                   val imageTextBlock: ImageTextBlock?,
                                   val description: String?,
                                   val title: String?,
                                   val youtubeLink: String?)
