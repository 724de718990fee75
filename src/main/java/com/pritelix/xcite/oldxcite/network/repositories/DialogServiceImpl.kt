package com.pritelix.xcite.oldxcite.network.repositories

import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import java.lang.ref.WeakReference

import javax.inject.Inject

/**
 * Hands every call on to the screen in front (the BaseActivity last created or resumed, which implements
 * DialogService with the real dialogs), so the view models' dialogs show there.
 */
class DialogServiceImpl @Inject constructor() : DialogService {
    companion object {
        /** Set by BaseActivity.onCreate and onResume. */
        var front: WeakReference<DialogService>? = null
    }

    private val screen: DialogService? get() = front?.get()

    /** The screen the progress dialog was shown on: its hide goes there, though another screen came in front since. */
    private var progressScreen: WeakReference<DialogService>? = null

    override fun showAddedToPriceAlertDialog(text: String) { screen?.showAddedToPriceAlertDialog(text) }

    override fun showAddedToFavoriteDialog() { screen?.showAddedToFavoriteDialog() }

    override fun showStockAlertDialog(text: String) { screen?.showStockAlertDialog(text) }

    override fun showDeliveryInfoDialog(description: String) { screen?.showDeliveryInfoDialog(description) }

    override fun showTermsInfoDialog() { screen?.showTermsInfoDialog() }

    override fun showFavoriteLoginDialog(productImage: String?, productName: String) { screen?.showFavoriteLoginDialog(productImage, productName) }

    override fun showProgressBarDialog() { progressScreen = front; screen?.showProgressBarDialog() }

    override fun hideProgressBarDialog() { progressScreen?.get()?.hideProgressBarDialog() }

    override fun openErrorDialog(
        errorIconRes: Int,
        errorCode: Int,
        errorTitle: String,
        errorDescription: String,
        errorButtonLocalTextKey: String,
        onRetryClickListener: (() -> Unit)?
    ) { screen?.openErrorDialog(errorIconRes, errorCode, errorTitle, errorDescription, errorButtonLocalTextKey, onRetryClickListener) }

    override fun hideErrorDialog() { screen?.hideErrorDialog() }

    override fun showInfoDialog(
        description: String,
        subtitle: String,
        onDismiss: (() -> Unit)?
    ) { screen?.showInfoDialog(description, subtitle, onDismiss) }

    override fun showSessionErrorDialog(errorIconRes: Int, errorTitle: String, errorDescription: String) { screen?.showSessionErrorDialog(errorIconRes, errorTitle, errorDescription) }

    override fun showForceUpdateDialog(text: String) { screen?.showForceUpdateDialog(text) }

    override fun showPasswordSuccessDialog(onDismiss: () -> Unit) { screen?.showPasswordSuccessDialog(onDismiss) }
}
