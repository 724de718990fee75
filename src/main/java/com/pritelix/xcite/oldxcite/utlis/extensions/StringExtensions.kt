/*
 * String and number helpers: Base64 encoding and decoding, digit checks and extraction,
 * away-from-zero rounding, HTML to Spanned, and swapping between Arabic-Indic and Latin digits.
 */
package com.pritelix.xcite.oldxcite.utlis.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.StandardCharsets
import kotlin.math.abs

/**
 * toByteArray encodes as UTF-8, and Base64.DEFAULT wraps long output and ends it with a newline.
 */
fun String.toBase64(): String = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

/**
 * Input that is not valid Base64 makes okio return null, which yields an empty string.
 */
fun String.base64ToString() = this.decodeBase64()?.string(StandardCharsets.UTF_8) ?: ""

fun String.isNumber(): Boolean {
    if (isEmpty()) {
        return false
    }
    for (i in 0 until this.length) {
        // isDigit accepts any Unicode digit, so Arabic-Indic digits pass as well as ASCII ones.
        if (!this[i].isDigit()) {
            return false
        }
    }
    return true
}

fun String.getNumber(): String = this.filter { it.isDigit() }

// Rounds away from zero, ignoring fractions below 1e-9.
fun Double.roundToMaxInt(): Int {
    // Example: -2.3 gives truncated 2, remainder 0.3, rounded 3 and result -3. 4.0000000001 stays
    // 4 because its remainder is below the threshold.
    val absValue = abs(this)
    val truncated = absValue.toInt()
    val rounded = if (absValue - truncated < 0.000000001) truncated else truncated + 1
    return if (this < 0) -rounded else rounded
}

fun String.fromHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String.isNotEmptyotNull(): Boolean {
    return this.isNotEmpty()
}

/**
 * Maps Arabic-Indic digits and the Arabic decimal separator U+066B to ASCII. replaceLatinNumbers
 * does the reverse mapping.
 */
fun String.replaceArabicNumbers(): String {
    return replace("٠", "0")
        .replace("١", "1").replace("٢", "2")
        .replace("٣", "3").replace("٤", "4")
        .replace("٥", "5").replace("٦", "6")
        .replace("٧", "7").replace("٨", "8")
        .replace("٩", "9").replace("\u066b", ".")
}

fun String.replaceLatinNumbers(): String {
    return replace("0", "٠")
        .replace("1", "١").replace("2", "٢")
        .replace("3", "٣").replace("4", "٤")
        .replace("5", "٥").replace("6", "٦")
        .replace("7", "٧").replace("8", "٨")
        .replace("9", "٩")
        .replace(".", "\u066b")
}

fun String?.ifNullReturnEmpty(): String = this ?: ""
