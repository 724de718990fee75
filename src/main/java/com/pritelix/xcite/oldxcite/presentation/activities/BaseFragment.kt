/*
 * Serves as a base fragment that inflates a shared container layout and starts a stored-config
 * check for a required app version each time its view is created. It gives subclasses helpers to
 * show and dismiss dialogs, clear stored session data and route link types to activities. Each
 * dialog is kept in a nullable field so that onDestroy can dismiss every one of them. The error
 * and session dialogs are built inside lifecycleScope coroutines, and the session dialog appears
 * only after the user session, quantity and quote id have been cleared. Subclasses must let
 * onCreateView run before calling getBaseView or getActivityContainer, because both read the
 * lateinit binding.
 */
package com.pritelix.xcite.oldxcite.presentation.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.ActivityBaseBinding
import com.pritelix.xcite.oldxcite.domain.entities.product.details.DEFAULT_IMAGE_CONFIG
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ImageConfig
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UFilterItem
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.presentation.activities.web.WebActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.AddedToFavoriteDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.AddedToPriceAlertDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.ForceUpdateDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.InfoDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.PasswordSuccessDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.SessionErrorDialog
import com.pritelix.xcite.oldxcite.presentation.dialog.TermsAndCondInfoDialog
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment() {

    /**
     * Always DEFAULT_IMAGE_CONFIG, and exposed so subclasses can read it.
     */
    val imageConfig: ImageConfig = DEFAULT_IMAGE_CONFIG

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBaseBinding

    private var loadingDialog: LoadingDialog? = null
    private var informationDialog: InfoDialog? = null
    private var deliveryInfoDialog: DeliveryInfoDialog? = null

    /**
     * Internal rather than private, so code elsewhere in the module can reach the current error
     * dialog.
     */
    internal var errorDialog: ErrorDialog? = null

    private var forceUpdateDialog: ForceUpdateDialog? = null
    private var addedToFavoriteDialog: AddedToFavoriteDialog? = null
    private var addedToPriceAlertDialog: AddedToPriceAlertDialog? = null
    private var passwordSuccessDialog: PasswordSuccessDialog? = null
    private var sessionErrorDialog: SessionErrorDialog? = null
    private var termsInfoDialog: TermsAndCondInfoDialog? = null

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_base,
            container,
            false
        )

        // The check is launched but not awaited, so a force-update dialog may appear after the
        // view has been returned.
        getLocalConfigs()
        return binding.root
    }

    fun getBaseView(): View = binding.root

    fun getActivityContainer(): ViewGroup = binding.container

    fun showProgressBarDialog() {
        // The loading dialog is created once and reused, and hideProgressBarDialog only dismisses
        // it, so the same instance is shown again next time.
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.show()
    }

    fun hideProgressBarDialog() {
        loadingDialog?.dismiss()
    }


    fun showInfoDialog(description: String, subtitle: String, onDismiss: (() -> Unit)?) {
        // This helper and the other show helpers replace their field with a new dialog on every
        // call, so the field holds only the newest instance, and that is the one onDestroy
        // dismisses.
        informationDialog = InfoDialog(
            requireContext(),
            description, subtitle,
            onDismiss = onDismiss
        )
        informationDialog?.show()
    }

    fun showDeliveryInfoDialog(description: String) {
        deliveryInfoDialog = DeliveryInfoDialog(requireContext(), description)
        deliveryInfoDialog?.show()
    }

    fun openErrorDialog(
        appstate: XciteApp,
        @DrawableRes errorIconRes: Int,
        errorCode: Int,
        errorTitle: String,
        errorDescription: String,
        errorButtonLocalTextKey: String,
        onRetryClickListener: (() -> Unit)? = null,
    ) {
        // The previous error dialog is dismissed first, so at most one error dialog held here is
        // visible, and its texts are resolved from localization keys through appstate.getLocale.
        lifecycleScope.launch {
            errorDialog?.dismiss()
            errorDialog = ErrorDialog(
                context = requireContext(),
                errorIconDrawable = ContextCompat.getDrawable(requireContext(), errorIconRes),
                errorCode = errorCode,
                errorTitle = appstate.getLocale(errorTitle, null),
                errorDescription = appstate.getLocale(errorDescription, null),
                errorButtonText = appstate.getLocale(errorButtonLocalTextKey, null),
                onRetryClickListener = {
                    if (errorCode == 1006) {
                        // Error code 1006 clears the stored quote id before the caller's retry
                        // runs, but clearQuoteId launches its own coroutine, so the retry callback
                        // may run before the clear finishes.
                        clearQuoteId()
                    }
                    errorDialog?.dismiss()
                    onRetryClickListener?.invoke()
                }
            )

            errorDialog?.show()
        }
    }

    fun hideErrorDialog() {
        errorDialog?.dismiss()
    }

    fun showForceUpdateDialog(text: String) {

        forceUpdateDialog = ForceUpdateDialog(requireContext(), text)
        forceUpdateDialog?.show()
    }

    fun showPasswordSuccessDialog(onDismiss: () -> Unit) {
        passwordSuccessDialog = PasswordSuccessDialog(requireContext(), onDismiss)
        passwordSuccessDialog?.show()
    }

    fun showAddedToFavoriteDialog() {
        addedToFavoriteDialog = AddedToFavoriteDialog(requireContext())
        addedToFavoriteDialog?.show()
    }

    fun showAddedToPriceAlertDialog(text: String) {
        addedToPriceAlertDialog = AddedToPriceAlertDialog(requireContext(), text)
        addedToPriceAlertDialog?.show()
    }

    fun showStockAlertDialog(text: String) {}

    fun showFavoriteLoginDialog(productImage: String?, productName: String) {}

    fun showSessionErrorDialog(
        @DrawableRes errorIconRes: Int,
        errorTitle: String,
        errorDescription: String,
    ) {
        // The application context is cast to Localizer, which throws ClassCastException if the
        // application does not implement it.
        lifecycleScope.launch {
            sessionErrorDialog = SessionErrorDialog(
                context = requireContext(),
                errorIconDrawable = ContextCompat.getDrawable(requireContext(), errorIconRes),
                errorTitle = (requireContext().applicationContext as Localizer).getLocalizedString(
                    errorTitle
                ),
                errorDescription =
                (requireContext().applicationContext as Localizer).getLocalizedString(
                    errorDescription
                )
            )

            // The suspend call finishes clearing the session, quantity and quote id before the
            // dialog is shown.
            clearLocalUserData()

            sessionErrorDialog?.show()
        }
    }

    fun showTermsInfoDialog() {
        termsInfoDialog = TermsAndCondInfoDialog(requireContext())
        termsInfoDialog?.show()
    }

    /**
     * Returns the launched Job and does not wait for the clear to complete.
     */
    internal fun clearQuoteId() = lifecycleScope.launch {
        dataStoreRepository.clearQuoteId()
    }

    /**
     * clear user session, quantity and quoteId
     * */
    private suspend fun clearLocalUserData() {
        userSessionRepository.clearUserSession()
        dataStoreRepository.clearQty()
        dataStoreRepository.clearQuoteId()
    }


    private fun getLocalConfigs() = lifecycleScope.launch {
        // A null config, or a missing version or store URL, leaves the force-update check unrun.
        dataStoreRepository.getConfigs()?.let { configsDto ->

            val appVersion = configsDto.requiredAppVersionAndroid
            val storeUrl = configsDto.androidStoreUrl

            if (appVersion != null && storeUrl != null) {
                checkForceUpdate(appVersion, storeUrl)
            }
        }
    }

    private fun checkForceUpdate(requiredVersion: String, storeUrl: String) {
        // A version that is not an integer, such as "2.1", is logged and skips the check with no
        // dialog.
        val requiredVersionCode = try {
            requiredVersion.toInt()
        } catch (e: Exception) {
            Timber.e("An error occurred")
            return
        }

        // 154 is the version code of this build
        if (requiredVersionCode > 154) {
            // When the context's class name equals SplashActivity's, the empty branch shows no
            // dialog.
            if (requireContext().javaClass.name == SplashActivity::class.java.name) {

            } else {
                // The store URL is passed as the dialog's text.
                showForceUpdateDialog(storeUrl)
            }
        }
    }

    fun showChatFragment() {
        // Uses the nullable fragmentManager and removes the fragment tagged chatFragment, doing
        // nothing if either is absent.
        val chatFragment = fragmentManager?.findFragmentByTag("chatFragment");
        if (chatFragment != null) fragmentManager?.beginTransaction()?.remove(chatFragment)?.commit();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses every dialog field the fragment holds when it is destroyed.
        errorDialog?.dismiss()
        loadingDialog?.dismiss()
        deliveryInfoDialog?.dismiss()
        passwordSuccessDialog?.dismiss()
        addedToFavoriteDialog?.dismiss()
        sessionErrorDialog?.dismiss()
        informationDialog?.dismiss()
        forceUpdateDialog?.dismiss()
        addedToPriceAlertDialog?.dismiss()
        termsInfoDialog?.dismiss()
    }

    fun handleLinkByBase(
        type: String,
        deepLink: String = "",
        id: String? = null,
        filterOptions: List<UFilterItem>? = null
    ) {
        // "nativeCms", "product" and any unlisted type fall through without starting anything.
        when (type) {
            "flashdeal",
            "list",
            "category",
            "department",
            "offerzone" -> {
                // MainActivity receives the type and id under fixed extra keys, and id may be
                // null.
                val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                    putExtra("TYPE_PARAM", type)
                    putExtra("ID_PARAM", id)

                    filterOptions?.let { options ->
                        putParcelableArrayListExtra("FILTER_OPTIONS", options as ArrayList<UFilterItem>)
                    }
                }
                startActivity(intent)
            }

            "nativeCms" -> {

            }

            "web" -> {
                // The "web" type opens the link inside the app's WebActivity under the "url"
                // extra.
                val intent = Intent(requireActivity(), WebActivity::class.java)
                intent.putExtra("url", deepLink)
                startActivity(intent)
            }

            "externalWeb" -> {
                // The "externalWeb" type hands the parsed URI to whichever app handles
                // ACTION_VIEW, and startActivity throws ActivityNotFoundException if none does.
                val uri = Uri.parse(deepLink)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            "product" -> {

            }
        }
    }
}
