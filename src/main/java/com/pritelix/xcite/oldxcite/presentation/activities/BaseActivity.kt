/*
 * Provides a shared base screen that inflates a common layout, shows the app's dialogs for view
 * models, and sends link types to other screens. onCreate sets the binding, registers this screen
 * in DialogServiceImpl.front and starts a coroutine that reads stored configs and may show a
 * force-update dialog; onResume registers the screen again. Each of the ten dialogs is held in its
 * own nullable field, so the hide methods and onDestroy can dismiss the held instance. Error and
 * session-error dialogs are built in lifecycleScope coroutines, with their texts resolved as keys
 * through the application's Localizer, and a session error first clears the stored session,
 * quantity and quote id.
 */
package com.pritelix.xcite.oldxcite.presentation.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityBaseBinding
import com.pritelix.xcite.oldxcite.domain.entities.product.details.DEFAULT_IMAGE_CONFIG
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ImageConfig
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UFilterItem
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.network.repositories.DialogServiceImpl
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
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.oldxcite.utlis.navigation.NavigationService
import com.pritelix.xcite.oldxcite.utlis.navigation.Screen
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import com.pritelix.xcite.presentation.activities.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), DialogService, NavigationService {
    /**
     * Set in onCreate; because it is lateinit, calling getBaseView or getActivityContainer before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBaseBinding
    val imageConfig: ImageConfig = DEFAULT_IMAGE_CONFIG

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    /**
     * Unlike the other dialog fields, this one is built once and reused, so several show calls
     * share one dialog and a single hide dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null
    private var deliveryInfoDialog: DeliveryInfoDialog? = null
    var errorDialog: ErrorDialog? = null

    private var passwordSuccessDialog: PasswordSuccessDialog? = null
    private var addedToFavoriteDialog: AddedToFavoriteDialog? = null
    private var addedToPriceAlertDialog: AddedToPriceAlertDialog? = null
    private var forceUpdateDialog: ForceUpdateDialog? = null
    private var informationDialog: InfoDialog? = null
    private var sessionErrorDialog: SessionErrorDialog? = null
    private var termsInfoDialog: TermsAndCondInfoDialog? = null
    fun getBaseView(): View = binding.root

    fun getActivityContainer(): ViewGroup = binding.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        // A screen being created comes in front: its view models' start-up dialogs show on it.
        DialogServiceImpl.front = WeakReference(this)
        getLocalConfigs()
    }

    override fun showProgressBarDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    override fun hideProgressBarDialog() {
        loadingDialog?.dismiss()
    }

    override fun showStockAlertDialog(text: String) {

    }

    override fun showInfoDialog(description: String, subtitle: String, onDismiss: (() -> Unit)?) {
        // A new dialog replaces the field on each call, so only the latest instance is held for
        // onDestroy to dismiss; the same holds for the other show methods that construct a dialog.
        informationDialog = InfoDialog(this, description, subtitle, onDismiss)
        informationDialog?.show()
    }

    override fun showDeliveryInfoDialog(description: String) {
        deliveryInfoDialog = DeliveryInfoDialog(this, description)
        deliveryInfoDialog?.show()
    }

    override fun openErrorDialog(
        errorIconRes: Int,
        errorCode: Int,
        errorTitle: String,
        errorDescription: String,
        errorButtonLocalTextKey: String,
        onRetryClickListener: (() -> Unit)?
    ) {
        // lifecycleScope runs on the main thread and cancels the coroutine once the screen is
        // destroyed, so a late call after destruction shows nothing.
        lifecycleScope.launch {
            // Dismissing the held dialog first keeps one error dialog on screen when errors arrive
            // back to back.
            errorDialog?.dismiss()
            errorDialog = ErrorDialog(
                context = this@BaseActivity,
                errorIconDrawable = ContextCompat.getDrawable(this@BaseActivity, errorIconRes),
                errorCode = errorCode,
                errorTitle = (applicationContext as Localizer).getLocalizedString(errorTitle),
                errorDescription = (applicationContext as Localizer).getLocalizedString(errorDescription),
                errorButtonText = (applicationContext as Localizer).getLocalizedString(errorButtonLocalTextKey),
                onRetryClickListener = {
                    if (errorCode == 1006) {
                        // clearQuoteId only launches a coroutine and is not awaited, so the
                        // listener may run before the quote id is actually cleared.
                        clearQuoteId()
                    }
                    errorDialog?.dismiss()
                    onRetryClickListener?.invoke()
                }
            )
            errorDialog?.show()
        }
    }


    override fun hideErrorDialog() {
        errorDialog?.dismiss()
    }

    override fun showForceUpdateDialog(text: String) {
        forceUpdateDialog = ForceUpdateDialog(this, text)
        forceUpdateDialog?.show()
    }

    override fun showPasswordSuccessDialog(onDismiss: () -> Unit) {
        passwordSuccessDialog = PasswordSuccessDialog(this, onDismiss)
        passwordSuccessDialog?.show()
    }

    override fun showFavoriteLoginDialog(
        productImage: String?,
        productName: String,
    ) {

    }

    override fun showAddedToFavoriteDialog() {
        addedToFavoriteDialog = AddedToFavoriteDialog(this)
        addedToFavoriteDialog?.show()
    }

    override fun showAddedToPriceAlertDialog(text: String) {
        addedToPriceAlertDialog = AddedToPriceAlertDialog(this, text)
        addedToPriceAlertDialog?.show()
    }

    override fun showSessionErrorDialog(
        errorIconRes: Int,
        errorTitle: String,
        errorDescription: String
    ) {
        lifecycleScope.launch {
            sessionErrorDialog = SessionErrorDialog(
                context = this@BaseActivity,
                errorIconDrawable = ContextCompat.getDrawable(this@BaseActivity, errorIconRes),
                errorTitle = (applicationContext as Localizer).getLocalizedString(errorTitle),
                errorDescription = (applicationContext as Localizer).getLocalizedString(errorDescription),
            )
            // This suspends until the session, quantity and quote id are cleared, so the dialog
            // appears only afterwards; if clearing throws, the dialog is never shown.
            clearLocalUserData()
            sessionErrorDialog?.show()
        }
    }

    override fun showTermsInfoDialog() {
        termsInfoDialog = TermsAndCondInfoDialog(this)
        termsInfoDialog?.show()
    }

    /**
     * Returns the launched Job so a caller that needs the quote id gone can join it.
     */
    internal fun clearQuoteId(): Job = lifecycleScope.launch {
        dataStoreRepository.clearQuoteId()
    }

    private suspend fun clearLocalUserData() {
        userSessionRepository.clearUserSession()
        dataStoreRepository.clearQty()
        dataStoreRepository.clearQuoteId()

    }

    /**
     * Runs once per onCreate; a missing config, required version or store URL means no check is
     * made.
     */
    private fun getLocalConfigs(): Job = lifecycleScope.launch {
        val configs = dataStoreRepository.getConfigs()
        configs?.apply {
            val appVersionAndroid: String? = requiredAppVersionAndroid
            val androidStoreUrl: String? = androidStoreUrl
            if (appVersionAndroid != null && androidStoreUrl != null) {
                checkForceUpdate(appVersionAndroid, androidStoreUrl)
            }
        }
    }

    private fun checkForceUpdate(versionAndroid: String, androidStoreUrl: String) {
        // A value that is not a whole number, such as "2.1", is logged and ends the check without
        // a dialog.
        val appVersionUpdated = try {
            versionAndroid.toInt()
        } catch (e: Exception) {
            Timber.e("An error occurred")
            return
        }
        // Worked example: a stored required version of "155" shows the dialog, while "154" or
        // lower does not.
        if (appVersionUpdated > 154) {
            // The runtime class name is compared, so no dialog is shown while the splash screen is
            // in front.
            if (javaClass.name == SplashActivity::class.java.name) return
            showForceUpdateDialog(androidStoreUrl)
        }
    }

    fun showChatFragment() {
        // Removes the fragment tagged chatFragment if one is attached and does nothing otherwise;
        // commit schedules the change instead of running it at once, and it throws
        // IllegalStateException after the state has been saved.
        val fragment = supportFragmentManager.findFragmentByTag("chatFragment")
        if (fragment != null) supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
    }

    override fun onDestroy() {
        // Dismissing every held dialog here keeps a dialog from outliving its window; coroutines
        // on lifecycleScope are already cancelled at this point.
        super.onDestroy()
        errorDialog?.dismiss()
        loadingDialog?.dismiss()
        deliveryInfoDialog?.dismiss()
        passwordSuccessDialog?.dismiss()
        addedToFavoriteDialog?.dismiss()
        sessionErrorDialog?.dismiss()
        forceUpdateDialog?.dismiss()
        informationDialog?.dismiss()
        termsInfoDialog?.dismiss()
        addedToPriceAlertDialog?.dismiss()
    }

    fun handleLinkByBase(
        type: String,
        deepLink: String = "",
        id: String? = null,
        filterOptions: List<UFilterItem>? = null
    ) {
        // The two when blocks match disjoint sets of types, so at most one branch acts on a call
        // and an unknown type starts nothing.
        when (type) {
            "web" -> {
                val intent =
                    Intent(this, WebActivity::class.java).apply {
                        // The link is passed to WebActivity under the extra key "url".
                        putExtra("url", deepLink)
                    }
                startActivity(intent)
            }

            "nativeCms" -> {
            }

            "externalWeb" -> {
                // With no app able to view the URI, startActivity throws
                // ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                startActivity(intent)
            }

            "product" -> {
            }
        }

        when (type) {
            "list", "flashdeal",
            "category", "department",
            "offerzone" -> {
                // MainActivity receives the type and id as given; id may be null.
                val intent = Intent(this, MainActivity::class.java).apply {
                    putExtra("TYPE_PARAM", type)
                    putExtra("ID_PARAM", id)
                    // Filter options are added only when present and are copied into an ArrayList,
                    // which the parcelable-list extra requires.
                    filterOptions?.let { putParcelableArrayListExtra("FILTER_OPTIONS", ArrayList(it)) }
                }
                startActivity(intent)
            }
        }
    }

    override fun finishCurrentActivity() {
        // The screen's own launch intent is handed back as the result with RESULT_OK before
        // finishing.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun refreshActivity() {
        // NEW_TASK together with CLEAR_TASK clears the whole back stack, so the language and
        // country screen becomes the only one left.
        val intent =
            Intent(this, LanguageCountrySelectionActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        startActivity(intent)
    }

    override fun navigateToActivity(screen: Screen, bundle: Bundle, finishCurrent: Boolean) {
        if (finishCurrent) finish()
    }

    override fun navigateToActivity(screen: Screen, finishCurrent: Boolean) {
        if (finishCurrent) finish()
    }

    override fun onResume() {
        super.onResume()
        // The view models' DialogService hands its calls on to the screen in front.
        DialogServiceImpl.front = WeakReference(this)
    }

}
