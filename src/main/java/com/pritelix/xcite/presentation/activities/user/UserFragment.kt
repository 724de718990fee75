package com.pritelix.xcite.presentation.activities.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.FragmentUserBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.user.LoginViewModel
import com.pritelix.xcite.presentation.activities.home.HomeViewModel
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserFragment : Fragment(), MenuOnClicks {

    companion object {
        /**
         * Request code for the Google sign-in result; it must differ from other request codes
         * handled by the same result callback.
         */
        private const val RC_GOOGLE_SIGN_IN = 1001
    }

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    // Adapter
    lateinit var natAdapter: ArrayAdapter<String>
    lateinit var genderAdapter: ArrayAdapter<String>
    lateinit var maritalStatusAdapter: ArrayAdapter<String>
    lateinit var footerMenuAdapter: FooterMenuAdapter

    private lateinit var binding: FragmentUserBinding
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selected_nat: String
    lateinit var selected_gender: String
    lateinit var selected_marital_status: String
    var lang_country_resultLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var userViewModel: UserViewModel
    private lateinit var homeViewModel: HomeViewModel
    var nationalities_keys: List<String> = mutableListOf()
    var nationalities_values: List<String> = mutableListOf()

    var genders_keys: List<String> = mutableListOf()
    var genders_values: List<String> = mutableListOf()

    var marital_statuses_keys: List<String> = mutableListOf()
    var marital_statuses_values: List<String> = mutableListOf()

    private var userStatus= ""

    private var inputError: String? = null

    var reCaptchaToken: String? = null
    var reCaptchaError: Int? = null


    /**
     * Created on first access and holds no value until one is set, so observers receive nothing
     * before that.
     */
    val isSignIn : MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    private val userProfileData : MutableLiveData<Boolean> by lazy{
        MutableLiveData()
    }

    /**
     * Scoped to this fragment, so it is cleared with the fragment rather than shared with the
     * activity.
     */
    val viewModel by viewModels<LoginViewModel>()

    lateinit var navView: BottomNavigationView
    private var fbCallbackManager: CallbackManager? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    var baseUrl = ""
    private lateinit var appState: XciteApp
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private var signUpComplete = false
    lateinit var broadcastReceiver: BroadcastReceiver


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observes the host activity, not this fragment. A late-added observer is replayed the
        // events it missed, so onCreate logs at once when the activity is already created.
        requireActivity().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                Log.v(
                    "USER_FRG",
                    "onAttach onCreate"
                )
            }

            // Fires when the activity is destroyed, which can be after this fragment has detached.
            override fun onDestroy(owner: LifecycleOwner) {
                Log.v(
                    "USER_FRG",
                    "onAttach onDestroy"
                )
            }
        })
    }

}
