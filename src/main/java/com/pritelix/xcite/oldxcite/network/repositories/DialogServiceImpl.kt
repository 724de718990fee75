package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService

import javax.inject.Inject

/**
 * Every method has an empty body, so no dialog is shown and the retry and dismiss callbacks passed
 * in are never invoked.
 */
class DialogServiceImpl @Inject constructor() : DialogService {
    override fun showAddedToPriceAlertDialog(text: String) {}

    override fun showAddedToFavoriteDialog() {}

    override fun showStockAlertDialog(text: String) {}

    override fun showDeliveryInfoDialog(description: String) {}

    override fun showTermsInfoDialog() {}

    override fun showFavoriteLoginDialog(productImage: String?, productName: String) {}

    override fun showProgressBarDialog() {}

    override fun hideProgressBarDialog() {}

    override fun openErrorDialog(
        errorIconRes: Int,
        errorCode: Int,
        errorTitle: String,
        errorDescription: String,
        errorButtonLocalTextKey: String,
        onRetryClickListener: (() -> Unit)?
    ) {}

    override fun hideErrorDialog() {}

    override fun showInfoDialog(
        description: String,
        subtitle: String,
        onDismiss: (() -> Unit)?
    ) {}

    override fun showSessionErrorDialog(errorIconRes: Int, errorTitle: String, errorDescription: String) {}

    override fun showForceUpdateDialog(text: String) {}

    /**
     * Because onDismiss is never called, code placed in it does not run.
     */
    override fun showPasswordSuccessDialog(onDismiss: () -> Unit) {}
}
