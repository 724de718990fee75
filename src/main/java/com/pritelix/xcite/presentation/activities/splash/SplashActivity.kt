/*
 * Splash screen that decides which screen opens first and passes along any link to open. onCreate
 * stores a push URL from the "pushurl" extra and replaces it with the intent's data URI when one
 * is present. It then observes three LiveData streams from ConfigViewModel. The rooted-device
 * result drives the flow: a rooted device gets an error dialog. Otherwise the app either asks the
 * view model to check configurations or goes straight to main, and then hands the stored push
 * token to MoEngage and the app. The view model's navigation events open either language/country
 * selection or a delayed MainActivity, and both finish this activity.
 */
package com.pritelix.xcite.presentation.activities.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.moengage.firebase.MoEFireBaseHelper
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.ActivitySplashBinding
import com.pritelix.xcite.oldxcite.presentation.dialog.ErrorDialog
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.languageCountry.ConfigViewModel
import com.pritelix.xcite.presentation.activities.languageCountry.LanguageCountrySelectionActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var binding: ActivitySplashBinding

    private val currentViewModel: ConfigViewModel by viewModels()
    /**
     * Never read or written in this class.
     */
    private var isAppLunchForFirstTime = false
    private var storeId: String? = null
    lateinit var appState: XciteApp

    var pushurl=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.lifecycleOwner = this
        binding.viewModel = currentViewModel
        // Null and empty extras both become an empty string, so pushurl is never null.
        pushurl=  if(intent?.extras?.getString("pushurl").isNullOrEmpty()){
            ""
        } else{
            intent?.extras?.getString("pushurl").toString()
        }

        // The cast throws ClassCastException if the application class is not XciteApp.
        appState = applicationContext as XciteApp

        // Finishing here keeps Back from returning to the splash after selection opens.
        currentViewModel.navigateToCountrySelection.observe(this) {
            startActivity(Intent(this, LanguageCountrySelectionActivity::class.java))
            finish()
        }

        currentViewModel.navigateToMain.observe(this) {
            navigateToMain()
        }

        // The coroutine lets the suspending token read below run after the routing decision.
        currentViewModel.isRootedDevice.observe(this)  { isRooted ->
            lifecycleScope.launch{
                if (!isRooted) {
                    // The configuration check runs only when both store and language are unset; if
                    // either one is saved, main opens directly.
                    if (appState.savedStore.isNullOrEmpty() && appState.savedLanguage.isNullOrEmpty()) {
                        currentViewModel.checkConfigurations()
                    } else {

                        navigateToMain()
                    }
                } else{
                    errorDialog =
                        ErrorDialog(
                            context = this@SplashActivity,
                            errorIconDrawable = ContextCompat.getDrawable(this@SplashActivity, R.drawable.ic_icons_server),
                            errorCode = null,
                            errorTitle = (this@SplashActivity.applicationContext as Localizer).getLocalizedString("error"),
                            errorDescription ="Xcite App cannot be accessed on rooted device",
                            errorButtonText = (this@SplashActivity.applicationContext as Localizer).getLocalizedString("okay"),
                            onRetryClickListener = {
                                errorDialog?.dismiss()
                            }
                        )
                    errorDialog?.show()
                    // Rooted devices stop here without registering the push token
                    return@launch
                }
                val token = dataStoreRepository.getPushToken()
                // A null token skips both the MoEngage and the app registration.
                token?.let {
                    MoEFireBaseHelper.getInstance().passPushToken(applicationContext, it.toString())
                    appState.setPushTokenToFreshChat(it)
                }
            }
        }
        val appLinkData: Uri? = intent?.data
        // Link data wins over the push extra; an app link opened with both set sends the link URI
        // to MainActivity.
        appLinkData?.let {
            pushurl=it.toString()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }

    /**
     * Reached from both the navigateToMain observer and the non-rooted branch; each call launches
     * its own delayed start, so the two paths together would start MainActivity twice.
     */
    private fun navigateToMain() {
        // pushurl is read when the delayed block runs, not when it is launched. The delay comes
        // from the splash_delay resource.
        lifecycleScope.launch {
            delay(resources.getInteger(R.integer.splash_delay).toLong())
            val mainIntent = Intent(this@SplashActivity, MainActivity::class.java)
            // Carries an empty string when neither the extra nor link data was present.
            mainIntent.putExtra("PUSH_URL", pushurl)
            startActivity(mainIntent)
            finish()
        }
    }


}
