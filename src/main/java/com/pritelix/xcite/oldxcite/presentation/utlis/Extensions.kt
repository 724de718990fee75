/*
 * Small view, keyboard, file and settings helpers shared across the presentation layer. The two
 * binding adapters let layouts tie a text view's colour and visibility to whether a string has
 * content. The keyboard helpers route Fragment and Activity calls down to the Context version,
 * which hides the soft input for a view's window. All language getters and setLanguage use the
 * same "lang" preferences file and key, so a value written once is read everywhere.
 */
package com.pritelix.xcite.oldxcite.presentation.utlis

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.pritelix.xcite.R
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SliderIndicatorView
import com.pritelix.xcite.oldxcite.utils.extensions.set
import java.io.File

/**
 * Width of the whole display in pixels, taken from the view's context resources rather than from
 * the view's own size.
 */
val View.screeWidth
    get() = this.context.resources.displayMetrics.widthPixels

val View.screeHeight
    get() = this.context.resources.displayMetrics.heightPixels

@BindingAdapter("setTextColor")
fun TextView.setTextColor(text: String?) {

    // Non-empty text picks the red palette colour; null or "" fall to the muted text colour.
    if (text?.isNotEmpty() == true && text != "")
        setTextColor(ContextCompat.getColor(context, R.color.paletteRed))
    else
        setTextColor(ContextCompat.getColor(context, R.color.paletteText3))

}

@BindingAdapter("setVisibility")
fun TextView.setVisibility(text: String?) {

    // Null or empty text uses GONE, so the view also gives up its layout space.
    if (text?.isNotEmpty() == true && text != "")
        visibility = View.VISIBLE
    else
        visibility = View.GONE

}

fun Fragment.hideKeyboard() {
    // Does nothing if the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View is passed so that the Context overload still
    // receives a view.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.sharedPrefsFileIsExist(fileName: String): Boolean {
    // Rebuilds the path where SharedPreferences stores its XML files, e.g. "user" gives
    // <dataDir>/shared_prefs/user.xml.
    val prefsFile = File(this.applicationInfo.dataDir + "/shared_prefs/" + fileName + ".xml")
    return prefsFile.exists()

}

fun Context.deleteSharedPrefsFile(fileName: String): Boolean {
    val prefsFile = File(this.applicationInfo.dataDir + "/shared_prefs/" + fileName + ".xml")
    // Returns false when the file is missing or cannot be deleted.
    return prefsFile.delete()

}

/** The saved language as a property (AddressMapFragment reads requireActivity().language). */
@get:JvmName("languageOf")
val Activity.language: String
    get() = getLanguage()

fun Activity.getLanguage(): String {
    val sharedPreference = this.getSharedPreferences("lang", Context.MODE_PRIVATE)
    // Returns "en" when no language has been saved yet.
    return sharedPreference.getString("lang", "en")!!
}

fun Activity.setLanguage(lang: String) {
    val sharedPreference = this.getSharedPreferences("lang", Context.MODE_PRIVATE)
    sharedPreference.set("lang", lang)

}

fun Fragment.getLanguage(): String {
    // requireActivity throws if the fragment is not attached.
    val sharedPreference = this.requireActivity().getSharedPreferences("lang", Context.MODE_PRIVATE)
    return sharedPreference.getString("lang", "en")!!
}

fun CardView.getLanguage(): String {
    val sharedPreference = context.getSharedPreferences("lang", Context.MODE_PRIVATE)
    return sharedPreference.getString("lang", "en")!!
}

fun Context.getLanguage(): String {
    val sharedPreference = this.getSharedPreferences("lang", Context.MODE_PRIVATE)
    return sharedPreference.getString("lang", "en")!!
}

fun SliderIndicatorView.getHaveBackground() = haveBackground
