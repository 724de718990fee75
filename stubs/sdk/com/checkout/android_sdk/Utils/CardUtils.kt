// Plain stand-in for Checkout.com Frames (not served by any registry): card number checks for the
// card forms (scheme from the number's prefix, Luhn check, CVV length, grouping in fours).
package com.checkout.android_sdk.Utils

object CardUtils {

    /** Each scheme: its number prefixes, its number length and CVV length; no icon (resourceId 0). */
    enum class Cards(val pattern: Regex, val maxCardLength: Int, val maxCvvLength: Int, val resourceId: Int = 0) {
        AMEX(Regex("^3[47]"), 15, 4),
        DINERSCLUB(Regex("^3(0[0-5]|[689])"), 14, 3),
        DISCOVER(Regex("^6(011|5|4[4-9])"), 16, 3),
        JCB(Regex("^35"), 16, 3),
        MAESTRO(Regex("^(5[06-8]|6[37])"), 19, 3),
        MASTERCARD(Regex("^(5[1-5]|2[2-7])"), 16, 3),
        UNIONPAY(Regex("^62"), 19, 3),
        VISA(Regex("^4"), 16, 3),
        DEFAULT(Regex("^$"), 19, 3);

        companion object {
            val AMERICAN_EXPRESS = AMEX
        }
    }

    private fun digits(number: String) = number.filter { it.isDigit() }

    @JvmStatic
    fun getType(number: String): Cards = digits(number).let { n -> Cards.values().firstOrNull { it != Cards.DEFAULT && it.pattern.containsMatchIn(n) } ?: Cards.DEFAULT }

    @JvmStatic
    fun getCardNameFromNumber(number: String): Cards? = getType(number).takeIf { it != Cards.DEFAULT }

    /** A known scheme, a plausible length and a passing Luhn check. */
    @JvmStatic
    fun isValidCard(number: String): Boolean {
        val n = digits(number)
        if (n.length < 12 || n.length > getType(n).maxCardLength) return false
        val sum = n.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    @JvmStatic
    fun isValidCvv(cvv: String, card: Cards?): Boolean =
        cvv.all { it.isDigit() } && cvv.length == (card ?: Cards.DEFAULT).maxCvvLength

    /** The number in groups of four digits. */
    @JvmStatic
    fun getFormattedCardNumber(number: String): String = digits(number).chunked(4).joinToString(" ")
}
