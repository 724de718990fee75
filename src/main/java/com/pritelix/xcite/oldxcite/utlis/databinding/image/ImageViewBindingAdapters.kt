/*
 * Data binding adapters that load images into an ImageView through Glide, using the view's own
 * context. The layout attributes reach setLeftRightDrawables or setImageUrl. The drawable-pair
 * adapter picks one of its two drawables by layout direction and hands it to a private helper,
 * which does the Glide load.
 */
package com.pritelix.xcite.oldxcite.utlis.databinding.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("leftDrawable", "rightDrawable", requireAll = true)
fun ImageView.setLeftRightDrawables(leftDrawable: Drawable, rightDrawable: Drawable) {
    // In RTL layouts the right drawable is shown, otherwise the left, so each call loads only one
    // of the two.
    val isRTL = layoutDirection == View.LAYOUT_DIRECTION_RTL
    if (isRTL) {
        loadDrawableImage(this, rightDrawable)
    } else {
        loadDrawableImage(this, leftDrawable)
    }
}

@BindingAdapter("imageUrl",requireAll = true)
fun ImageView.setImageUrl(imageUrl: String?) {
    // A null URL leaves the view's current image untouched, and Glide is not called.
    imageUrl?.let {
        Glide.with(context)
            .load(imageUrl)
            .into(this)
    }
}

private fun loadDrawableImage(imageView: ImageView, gifDrawable: Drawable) {
    Glide.with(imageView.context)
        .load(gifDrawable)
        .into(imageView)
}

@Suppress("unused")
fun ImageView.loadDrawable(
    @DrawableRes gifDrawable: Int,
) {
    Glide.with(context)
        .load(gifDrawable)
        .into(this)
}
