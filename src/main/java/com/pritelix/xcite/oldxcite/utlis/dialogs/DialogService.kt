/*
 * Declares the dialog operations for progress, errors, session failures, favorites, alerts and
 * info messages. The error extensions in this package build on openErrorDialog and
 * showSessionErrorDialog. They pass the button label as a key through errorButtonLocalTextKey.
 */
package com.pritelix.xcite.oldxcite.utlis.dialogs

interface DialogService {
    fun showProgressBarDialog()

    fun hideProgressBarDialog()

    /**
     * The extension handlers fill errorCode with INVALID_ERROR_CODE or 0 when the failure has no
     * code.
     */
    fun openErrorDialog(
        errorIconRes: Int,
        errorCode: Int,
        errorTitle: String,
        errorDescription: String,
        errorButtonLocalTextKey: String,
        onRetryClickListener: (() -> Unit)?
    )

    fun hideErrorDialog()

    fun showFavoriteLoginDialog(productImage: String?, productName: String)

    fun showAddedToFavoriteDialog()

    fun showAddedToPriceAlertDialog(text: String)

    fun showStockAlertDialog(text: String)

    fun showDeliveryInfoDialog(description: String)

    fun showTermsInfoDialog()

    fun showInfoDialog(description: String, subtitle: String, onDismiss: (() -> Unit)? = null)

    fun showSessionErrorDialog(
        errorIconRes: Int,
        errorTitle: String,
        errorDescription: String
    )

    fun showForceUpdateDialog(text: String)

    fun showPasswordSuccessDialog(onDismiss: () -> Unit)
}
