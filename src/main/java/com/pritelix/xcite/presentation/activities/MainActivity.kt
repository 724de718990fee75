/*
 * Hosts the app's single navigation host and routes the user through it. onCreate reads the app
 * config from the data store inside a coroutine, picks one of two navigation graphs from its
 * environment value, and wires the older graph's cart LiveData to a loading dialog and toasts.
 * Once the activity has started, redirectTo handles a NAV_ITEM extra and then handleIntent handles
 * a PUSH_URL extra through handleDeepLink and resolve. The shared type and id fields carry values
 * from getCategory to resolve. A destination listener keeps the toolbar, search view and chat
 * button in step with the current page, and the bottom bar, cart badge, chat unread count and
 * reCAPTCHA handle are set up in onCreate and released in onDestroy.
 */
package com.pritelix.xcite.presentation.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.ActivityMainBinding
import com.pritelix.xcite.oldxcite.domain.entities.universal_links.UFilterItem
import com.pritelix.xcite.oldxcite.presentation.activities.MainViewModel
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.getUrlPath
import com.pritelix.xcite.oldxcite.presentation.activities.web.utils.provideUrlPath
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.presentation.activities.home.HomeFragmentDirections
import com.pritelix.xcite.presentation.activities.plp.PlpFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate from the nav host, but its graph is set only later, inside the config
     * coroutine. Everything that navigates relies on both having happened.
     */
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    /**
     * Set to this in onCreate. The cart toasts cast it back to MainActivity.
     */
    var context: Context? = null
    /**
     * Written by getCategory from the URL's "type" query parameter and read straight afterwards by
     * resolve. It is lateinit, so resolve must never read it before getCategory has run.
     */
    private lateinit var type: String
    /**
     * Written by getCategory: the "id" query parameter, or the whole URL when id or type is
     * missing.
     */
    private lateinit var id: String
    /**
     * Time of the last back press on the home page, used by onBackPressed to detect a second press
     * within 2000 ms.
     */
    private var backPressedTime: Long = 0
    /**
     * Cached lazily by getFreshchatInstance.
     */
    private var freshchat: Freshchat? = null
    /**
     * Created and registered in freshChatSetup and unregistered in onDestroy.
     */
    private lateinit var chatRestoreBroadcastReceiver: BroadcastReceiver
    private lateinit var chatCountBroadcastReceiver: BroadcastReceiver
    private val viewModel: MainViewModel by viewModels()
    /**
     * Stays null until the reCAPTCHA client's init succeeds. onDestroy closes it.
     */
    var handle: RecaptchaHandle? = null
    var isOldEnvironment = true
    /**
     * When true, back press finishes the activity through finishCurrentActivity instead of
     * navigating.
     */
    private var redirectionControl = false
    /**
     * Updated both by the destination listener and by the bottom bar listener.
     */
    private var isHomePage = false
    /**
     * Created on the first loading=true event and reused for every later show or dismiss.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * The last PUSH_URL that handleIntent read. The universal-link observer passes this value, not
     * a URL taken from the link, to handleLink.
     */
    private var deeplink = ""

    /**
     * Its LiveData is observed only when the environment is "magento". handleLink's "addToCart"
     * also calls it.
     */
    val cartViewModel: OldCartViewModel by viewModels()

    /**
     * The whole setup runs inside one try. If any step throws, the exception is only logged, and
     * every step after it, such as listeners and chat setup, is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityMainBinding.inflate(layoutInflater)
            context = this
            setContentView(binding.root)
            setSupportActionBar(binding.toolbar)
            // Stores the application in the companion field so the other methods can reach shared
            // settings through appState.
            appState = (applicationContext as XciteApp)
            // IS_SIGN_UP becomes true only when GO_TO_CLICK_KEY equals GO_TO_CLICK_VALUE_USER.
            appState.IS_SIGN_UP= appState.GO_TO_CLICK_KEY==appState.GO_TO_CLICK_VALUE_USER
            Log.d("IS_SIGN_UP",appState.IS_SIGN_UP.toString())
            val lang = appState.getSavedLanguage()
            // Applies the saved language before any localised strings, such as the search hint
            // below, are read.
            appState.setApplicationlanguage(lang, this, binding.root)

            // The starting toolbar state shows the logo with no up arrow and no title, matching
            // what the destination listener sets for home.
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayUseLogoEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)

            // The cast throws if the container does not hold a NavHostFragment. The outer catch
            // then swallows it and the rest of setup is skipped.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
             navController = navHostFragment.navController

            // Runs on lifecycleScope, so it is cancelled if the activity is destroyed before the
            // config read finishes.
            lifecycleScope.launch {
                val appDto = dataStoreRepository.getConfigs()

                // With a null config, appDto?.appEnvironment.toString() yields the text "null", so
                // the mobile graph is chosen. The Algolia fields below likewise become "null".
                appEnvironment = appDto?.appEnvironment.toString()
                appState.algoliaIndexPrefix = appDto?.algoliaIndexPrefix.toString()
                appState.ALGOLIA_applicationID = appDto?.algoliaAppId.toString()
                appState.ALGOLIA_apiKey = appDto?.algoliaApiKey.toString()
                // The comparison with true maps a null config or a null flag to false.
                appState.enableVAT = appDto?.enableVat == true
                appState.googleAndroidClientId = appDto?.googleLoginDto?.googleAndroidClientId.toString()
                showChat = appDto?.showChat == true

                Log.d("keys", "${appState.ALGOLIA_applicationID}... ..${appState.algoliaIndexPrefix}")

                // The chat button's first visibility follows the config. Afterwards the
                // destination listener hides or shows it again on each page change.
                binding.startChatFab.visibility = if (appDto?.showChat == true) View.VISIBLE else View.GONE
                // Freshchat is initialised only when chat is enabled.
                if (appDto?.showChat == true) appState.initialiseFreshchat()
                Log.d("showchat",showChat.toString())
                // Only the exact value "magento" selects the old graph. Any other value, including
                // "null", selects mobile_navigation. Both graphs start at navigation_home.
                if (appEnvironment == "magento") {
                    val graph = navController.navInflater.inflate(R.navigation.old_xcite_naviagtion)
                    graph.setStartDestination(R.id.navigation_home)
                    navController.graph = graph
                } else {
                    val graph = navController.navInflater.inflate(R.navigation.mobile_navigation)
                    graph.setStartDestination(R.id.navigation_home)
                    navController.graph = graph
                }
                // The graph is set only here, once the config is read: the page the intent names opens on it once
                // the activity has started (after onCreate's navigateUp, which would take it back), and the older
                // graph's cart observers start with it.
                withStarted {
                    // NAV_ITEM navigation runs before the deep link, so a PUSH_URL in the same
                    // intent opens on top of the tab it chose.
                    redirectTo()
                    handleIntent()
                }
                // These observers are registered only for the old graph, because only that flow
                // uses cartViewModel's loading and result streams.
                if (appEnvironment == "magento") {
                    cartViewModel.loading.observe(this@MainActivity) { isLoading ->
                        if (isLoading) {
                            if (loadingDialog == null) {
                                loadingDialog = LoadingDialog(this@MainActivity)
                            }
                            loadingDialog?.show()
                        } else {
                            loadingDialog?.dismiss()
                        }
                    }

                    // Shows the raw error message from the view model as a long toast.
                    cartViewModel.addToCartError.observe(this@MainActivity) { errorMessage ->
                        Toast.makeText(context as MainActivity, errorMessage, Toast.LENGTH_LONG).show()
                    }

                    // A null response is ignored. A non-null one shows the translated success text
                    // returned by getLocale, and nothing is shown if getLocale returns null.
                    cartViewModel.addedToCart.observe(this@MainActivity) { addToCartResponse ->
                        if (addToCartResponse != null) {
                            appState.getLocale(
                                resources.getString(R.string.add_to_cart_success_message),
                                null,
                            )?.let {
                                appState.showSuccessToast(
                                    context as MainActivity,
                                    this@MainActivity,
                                    it,
                                )
                            }
                        }
                    }
                }
            }

            // Each new quantity from the view model is passed to updateQty, which sets or removes
            // the cart badge.
            viewModel.qty.observe(this, Observer {
                updateQty(it)
            })

            // Marks the four bottom-bar destinations as top level, so the toolbar shows no up
            // arrow on them. The fallback returns false, so up on an empty stack does nothing
            // further.
            val appBarConfiguration = AppBarConfiguration.Builder(
                setOf(
                    R.id.navigation_home,
                    R.id.navigation_user,
                    R.id.navigation_cart,
                    R.id.navigation_menu
                )
            )
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()


            val topLevelNavController = navHostFragment.findNavController()

            // Only menuCategoryFragment binds the toolbar to the controller. On any other page,
            // navigateUp is called unless FROM_LANG_CHANGE_STORE_CHANGE is set.
            when (navController.currentDestination?.id) {
                R.id.menuCategoryFragment -> {
                    binding.toolbar.setupWithNavController(topLevelNavController, appBarConfiguration)
                }
                else -> {
                    if (!appState.FROM_LANG_CHANGE_STORE_CHANGE)
                    {
                        appState.FROM_LANG_CHANGE_STORE_CHANGE = false
                        navController.navigateUp()
                    }

                }
            }

            // On the category menu and web pages the toolbar arrow goes through onBackPressed,
            // which applies the double-back and redirection rules. Elsewhere it simply navigates
            // up.
            binding.toolbar.setNavigationOnClickListener {
                when (navController.currentDestination?.id) {
                    R.id.menuCategoryFragment, R.id.webFragment -> {
                        onBackPressed()
                    }
                    else -> {
                        navController.navigateUp()
                    }
                }
            }


            // Runs after every navigation. It sets isHomePage, the action bar mode, the chat
            // button and the search view state for the new page.
            navHostFragment.findNavController().addOnDestinationChangedListener { controller, destination, arguments ->
                when (destination.id) {
                    // The cart hides the chat button and clears the search text and focus by
                    // moving focus to the main parent.
                    R.id.navigation_cart -> {

                        isHomePage = false
                        supportActionBar?.setDisplayShowHomeEnabled(true)
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        supportActionBar?.setDisplayUseLogoEnabled(true)
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                        supportActionBar?.setLogo(R.drawable.ic_logo);
                        binding.toolbar.title = ""
                        binding.startChatFab.visibility = View.GONE
                        binding.searchViewMain.setQuery("", false)
                        binding.searchViewMain.clearFocus()
                        binding.mainParent.requestFocus()
                    }
                    // Home changes only the action bar and the flag. It leaves the search view and
                    // chat button as they were.
                    R.id.navigation_home -> {
                        isHomePage = true
                        supportActionBar?.setDisplayShowHomeEnabled(true)
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        supportActionBar?.setDisplayUseLogoEnabled(true)
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                        supportActionBar?.setLogo(R.drawable.ic_logo)
                    }
                    // The menu shows the chat button only when the config enabled chat, and clears
                    // the search view.
                    R.id.navigation_menu -> {
                        isHomePage = false

                        supportActionBar?.setDisplayShowHomeEnabled(true)
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                        supportActionBar?.setDisplayUseLogoEnabled(true)
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                        supportActionBar?.setLogo(R.drawable.ic_logo)
                        binding.toolbar.title = ""
                        if (showChat) {
                            binding.startChatFab.visibility = View.VISIBLE
                        }
                        binding.searchViewMain.setQuery("", false)
                        binding.searchViewMain.clearFocus()
                        binding.mainParent.requestFocus()
                    }
                    // The profile tab changes only the flag and leaves the toolbar as the previous
                    // page set it.
                    R.id.navigation_user -> {

                        isHomePage = false
                    }
                    // The product page shows an up arrow and puts focus on the search view without
                    // clearing its text.
                    R.id.pdpFragment -> {
                        isHomePage = false

                        supportActionBar?.setDisplayUseLogoEnabled(false)
                        supportActionBar?.setDisplayShowHomeEnabled(true)
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        binding.toolbar.title = ""
                        if (showChat) {
                            binding.startChatFab.visibility = View.VISIBLE
                        }
                        binding.searchViewMain.requestFocus()

                    }
                    // The listing page re-sets the current query without submitting it and focuses
                    // the search view, so text typed before the navigation stays visible.
                    R.id.plpFragment -> {
                        isHomePage = false

                        supportActionBar?.setDisplayUseLogoEnabled(false)
                        supportActionBar?.setDisplayShowHomeEnabled(true)
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        binding.toolbar.title = ""
                        if (showChat) {
                            binding.startChatFab.visibility = View.VISIBLE
                        }
                        Log.i("FRAG_INFO3", binding.searchViewMain.query.toString())
                        binding.searchViewMain.setQuery(binding.searchViewMain.query, false)
                        binding.searchViewMain.requestFocus()

                    }

                    else -> {
                        // Any other page gets an up arrow, a hidden chat button and a cleared,
                        // unfocused search view.
                        isHomePage = false

                        supportActionBar?.setDisplayUseLogoEnabled(false)
                        supportActionBar?.setDisplayShowHomeEnabled(true)
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        binding.toolbar.title = ""
                        binding.startChatFab.visibility = View.GONE
                        binding.searchViewMain.setQuery("", false)
                        binding.searchViewMain.clearFocus()
                        binding.mainParent.requestFocus()
                    }
                }
            }
            // Opens Freshchat conversations filtered by the app's configured tag.
            binding.startChatFab.setOnClickListener {
                val conversationOptions = ConversationOptions().apply {
                    filterByTags(listOf(appState.freshchat_filter_tag), null)
                }
                Freshchat.showConversations(applicationContext, conversationOptions)
            }

            // Each tab pops the back stack down to and including home, then opens the tab. For
            // example, home→plp→pdp followed by a cart tap leaves only cart. Returning true keeps
            // the tapped item highlighted.
            binding.navView.setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.navigation_cart -> {
                        isHomePage = false

                        navController.popBackStack(R.id.navigation_home, true)
                        navController.navigate(item.itemId)
                    }
                    R.id.navigation_home -> {
                        isHomePage = true
                        navController.popBackStack(R.id.navigation_home, true)
                        navController.navigate(item.itemId)

                        // Home resets the logo and title here as well as in the destination
                        // listener.
                        supportActionBar?.setDisplayUseLogoEnabled(true)
                        supportActionBar?.setDisplayShowTitleEnabled(false)
                        supportActionBar?.setLogo(R.drawable.ic_logo)
                        binding.toolbar.title = ""

                    }
                    R.id.navigation_menu -> {
                        isHomePage = false

                        navController.popBackStack(R.id.navigation_home, true)
                        navController.navigate(item.itemId)
                    }
                    R.id.navigation_user -> {
                        isHomePage = false

                        navController.popBackStack(R.id.navigation_home, true)
                        navController.navigate(item.itemId)
                    }
                }
                true
            }

            // A tap on the search view opens the listing page unless the nav host's first child
            // fragment is already a PlpFragment. It also resets queryChanged.
            binding.searchViewMain.setOnClickListener {
                appState.queryChanged = false
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)

                Log.i("FRAG_INFO", navHostFragment.toString())


                val fragment =
                    navHostFragment?.childFragmentManager?.fragments?.get(0)

                if (fragment !is PlpFragment)
                {
                    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
                        .navController.navigate(R.id.plpFragment)
                }

            }

            // Gaining focus applies the same rule as a tap: reset queryChanged and open the
            // listing page unless it is already showing.
            binding.searchViewMain.setOnQueryTextFocusChangeListener { view, hasFoc ->

                if (hasFoc) {
                    val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)

                    Log.i("FRAG_INFO2", navHostFragment.toString())

                    appState.queryChanged = false

                    val fragment =
                        navHostFragment?.childFragmentManager?.fragments?.get(0)

                    if (fragment !is PlpFragment)
                    {
                        Log.i("FRAG_INFO21111", navHostFragment.toString())

                        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
                            .navController.navigate(R.id.plpFragment)
                    }
                }

            }

            // The existing hint text is used as the key for its translated form.
            binding.searchViewMain.queryHint = appState.getLocale(
                binding.searchViewMain.queryHint.toString(),
                null,
            )

            // Registers the two chat broadcast receivers that onDestroy later unregisters.
            freshChatSetup()
            observeUniversalLinksData()
            // Starts the reCAPTCHA client with the site key. On success the handle is kept in
            // handle, which onDestroy closes.
            Recaptcha.getClient(this)
                .init(appState.RECAPTCHA_SITE_KEY)
                .addOnSuccessListener { handle ->
                    Log.i("Handle: ", handle.toString())
                    this@MainActivity.handle = handle
                }
                .addOnFailureListener { e ->
                    if (e is ApiException) {
                        val errorCode = e.statusCode
                    }
                }

        } catch (ex: Exception) {
            Log.d("Ex", ex.toString())
        }
    }

    /**
     * The checks run in order: the redirection flag first, then the home-page double-press exit,
     * then default back handling.
     */
    override fun onBackPressed() {
        try {
            if(redirectionControl){
                finishCurrentActivity()
                return
            }
            if (getCurrentDestination() == "HOME") {
                // For example, a first press at 10000 ms sees 0+2000 < 10000, so it shows the
                // toast and stores 10000. A second press at 11500 ms sees 12000 > 11500 and closes
                // every activity in the task.
                if (backPressedTime + 2000 > System.currentTimeMillis())
                    finishAffinity()
                else
                    Toast.makeText(this, "Press back again to exit", Toast.LENGTH_LONG).show()
                // Updated after every home press, so each press starts a new 2000 ms window.
                backPressedTime = System.currentTimeMillis()
            } else {
                super.onBackPressed()
            }
        } catch (ex: Exception) {
            // If the checks throw, the default back behaviour still runs.
            ex.printStackTrace()
            super.onBackPressed()
        }
    }

    /**
     * Maps the current destination to the same labels updateBottomNavView accepts, and returns ""
     * for any page not listed. It needs navController to have been assigned in onCreate.
     */
    fun getCurrentDestination(): String {
        return when (navController?.currentDestination?.id) {
            R.id.navigation_home -> {
                "HOME"
            }
            R.id.categoryList -> {
                "CATEGORY"
            }
            R.id.navigation_cart -> {
                "CART"
            }
            R.id.search -> {
                "SEARCH"
            }
            R.id.navigation_user -> {
                "PROFILE"
            }
            else -> {
                ""
            }
        }
    }

    private fun observeUniversalLinksData() {
        try {
            // A link with no type is treated as "web", so it opens the deeplink field in the web
            // fragment. A missing id becomes "".
            viewModel.universalLinksData.observe(this) {
                it?.let { link ->
                    if (link.type == null)
                        link.type = "web"
                    handleLink(link.type!!, deeplink, link.id ?: "", link.filterOptions)
                }
            }
        } catch (e: java.lang.Exception) {
            Log.d("E", e.toString())
        }
    }
    /**
     * The new intent replaces the old one so that handleIntent reads its extras. Only PUSH_URL is
     * handled here, because NAV_ITEM is read only by redirectTo.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }



    companion object {
        /**
         * Shared application state. It is assigned in onCreate, and reading it earlier throws.
         */
        lateinit var appState: XciteApp
    }

    /**
     * Asks the view model for the cart quantity. The result arrives through the qty observer and
     * updateQty.
     */
    fun getQty() {
        viewModel.getQty()
    }

    fun updateQty(qty: Int) {
        // A quantity above 0 shows it as the badge number. A quantity of 0 or less removes the
        // badge.
        if (qty > 0) {
            binding.navView.getOrCreateBadge(R.id.navigation_cart).number =
                qty
        } else {
            binding.navView.removeBadge(R.id.navigation_cart)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart badge every time the activity comes back to the foreground.
        getQty()
    }

    /**
     * Reads PUSH_URL from the current intent and keeps it in deeplink even when it is empty. Only
     * a non-empty value is dispatched, and isExternal is always false from here.
     */
    fun handleIntent() {
        var extras: Bundle?
        extras = intent?.extras

        if (extras != null) {
            val pushUrl = extras.getString("PUSH_URL")
            if (pushUrl != null) {
                deeplink = pushUrl
                Log.d("deeplink", deeplink)
                if (deeplink.isNotEmpty()) {
                    handleDeepLink(this,deeplink,false)
                }
            }
        }
    }
    /**
     * Set from the config inside onCreate's coroutine, and read only after that assignment.
     */
    private lateinit var appEnvironment: String
    /**
     * getCategory must run first, because it fills type and id as a side effect. For example,
     * "?type=product&id=123" opens the product page for "123".
     */
    private fun resolve(pushUrl: String, title: String?) {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        when (getCategory(pushUrl)) {
            "TypeId" -> {
                when (type) {
                    "externalWeb" -> {
                        // For "externalWeb" the id parameter itself is parsed as the address and
                        // handed to any app that can view it.
                        val uri = Uri.parse(id)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }
                    "flashdeal" -> {
                        // Flash deals open the listing page with isFlashDeal=true and the id as
                        // the subcategory.
                        navHostFragment.navController.navigate(
                            R.id.plpFragment,
                            bundleOf("isFlashDeal" to true, "subcategoryId" to id))
                    }
                    "product" -> {
                        val destinationDir = HomeFragmentDirections.actionNavigationHomeToPdpFragment(id)
                        navHostFragment.navController.navigate(destinationDir)
                    }
                    "profile" -> {
                        // Profile links open navigation_dashboard, not the navigation_user tab.
                        navHostFragment.navController.navigate(R.id.navigation_dashboard, null, null);
                    }
                    "web" -> {
                        val destinationDir = HomeFragmentDirections.actionNavigationHomeToWebFragment(id, "false")
                        navHostFragment.navController.navigate(destinationDir)
                    }
                    "cart" -> {
                        // Goes through navigateToCart so the cart tab is highlighted and stored as
                        // the selected view.
                        navigateToCart()
                    }
                    "department" -> {
                        // Departments use the same listing page with isFlashDeal=false.
                        navHostFragment.navController.navigate(R.id.plpFragment,
                            bundleOf("isFlashDeal" to false, "subcategoryId" to id))
                    }
                    "offerzone" -> {
                        // Offer zones pass isOfferZone instead of isFlashDeal.
                        navHostFragment.navController.navigate(R.id.plpFragment,
                            bundleOf("isOfferZone" to true, "subcategoryId" to id))
                    }
                    else -> {
                        //NOTHING
                    }
                }
            }
            "UniversalLink" -> {

            }
            else -> {
                val destinationDir = HomeFragmentDirections.actionNavigationHomeToWebFragment(id, "false")
                navHostFragment.navController.navigate(destinationDir)
            }
        }
    }

    /**
     * Returns "TypeId" only when both the id and type query parameters are non-empty, and
     * "UniversalLink" otherwise. For example, "?id=5&type=web" gives "TypeId", while "?type=web"
     * gives "UniversalLink" and sets id to the whole URL.
     */
    private fun getCategory(pushUrl:String):String
    {
        var category:String
        val uri = Uri.parse(pushUrl)
        id = uri.getQueryParameter("id") ?: ""
        type = uri.getQueryParameter("type") ?: ""
        category = if(id.isNotEmpty() && type.isNotEmpty()) "TypeId" else "UniversalLink"
        if(category == "UniversalLink"){ id=pushUrl }
        return category
    }

     /**
      * Links that carry both id and type go to resolve. All others are routed by their path:
      * category, search, plain category, product, and finally an external browser or the web page.
      * Any exception is logged and no navigation happens.
      */
     private fun handleDeepLink(context:Context, dest: String, isExternal: Boolean) {
        try {
            val fcm_id = dest?.let { Uri.parse(dest).getQueryParameter("id") }
            val fcm_type = dest?.let { Uri.parse(dest).getQueryParameter("type") }
            if(!fcm_id.isNullOrEmpty() && !fcm_type.isNullOrEmpty())
            {
                if (dest.isNotEmpty())
                {
                    resolve(dest, "FCM")
                }
            }
            else {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment

                // The last two characters of the link, e.g. "/c" for a category path or "/p" for a
                // product path.
                val dest_last = appState.getLastNCharsOfString(dest, 2)

                if (dest?.contains("/c?") == true) {
                    Log.d("url path in main", "$dest")
                    val url = when {
                        // The checks run in order: "ar-KW" is tested before "ar-SA", which is
                        // tested before "/ar/". Each strips its locale segment so provideUrlPath
                        // sees the default-language form.
                        dest?.contains("ar-KW") == true -> provideUrlPath(dest?.replaceFirst(".com/ar-KW", ".com")!!)
                        dest?.contains("ar-SA") == true -> provideUrlPath(dest?.replaceFirst(".com/ar-SA", ".com")!!)
                        dest?.contains("/ar/") == true -> provideUrlPath(dest?.replaceFirst("/ar", "")!!)
                        else -> provideUrlPath(dest)
                    }
                    // A null or empty path navigates nowhere. drop(1) removes the first character
                    // of the path, e.g. "/phones" becomes "phones".
                    if (!url.isNullOrEmpty()) {
                        Log.d("url path in main", "$url")
                        val directionDir = HomeFragmentDirections.actionNavigationHomeToPlpFragment(url.drop(1))
                        navHostFragment.navController.navigate(directionDir)
                    }
                } else if (dest?.contains("/search") == true) {
                    Log.d("url path in main", "$dest")
                    // Search links get the same locale stripping, but their path is passed to the
                    // listing page without dropping the first character.
                    val url = when {
                        dest?.contains("ar-KW") == true -> provideUrlPath(dest?.replaceFirst(".com/ar-KW", ".com")!!)
                        dest?.contains("ar-SA") == true -> provideUrlPath(dest?.replaceFirst(".com/ar-SA", ".com")!!)
                        dest?.contains("/ar/") == true -> provideUrlPath(dest?.replaceFirst("/ar", "")!!)
                        else -> provideUrlPath(dest)
                    }
                    val directionDir =
                        HomeFragmentDirections.actionNavigationHomeToPlpFragment(url)
                    navHostFragment.navController.navigate(directionDir)
                } else {
                    if (dest_last == "/c") {
                        // The link is kept only when its language matches the saved one. With
                        // LANG_ARABIC saved and the segment present, the first "/ar" is removed.
                        // With LANG_ENG saved and no such segment, the link is kept as is. Any
                        // other mix gives "" and no navigation.
                        val url = if (appState.getSavedLanguage()?.lowercase(Locale.ROOT) == appState.LANG_ARABIC &&
                                dest.contains("/" + appState.LANG_ARABIC)
                        ) {
                            dest.replaceFirst("/ar", "")
                        } else if (appState.getSavedLanguage()?.lowercase(Locale.ROOT) == appState.LANG_ENG && !dest.contains(
                                "/" + appState.LANG_ARABIC
                            )
                        ) {
                            dest
                        } else {
                            ""
                        }
                        if(url.isNotEmpty()) {
                            val urlPath = getUrlPath(url)
                            // Removes only the leading slash, so a path of "/a/b" becomes the id
                            // "a/b".
                            val id = urlPath.replaceFirst("/", "")
                            val directionDir =
                                HomeFragmentDirections.actionNavigationHomeToPlpFragment(id)
                            navHostFragment.navController.navigate(directionDir)
                        }
                    } else if(dest_last == "/p" || dest?.contains("/p?") == true) {
                        // Product links are accepted when they end in "/p" or carry "/p?" followed
                        // by a query, and they use the same language rule as the category case
                        // above.
                        val url = if (appState.getSavedLanguage()?.lowercase(Locale.ROOT) == appState.LANG_ARABIC &&
                            dest.contains("/" + appState.LANG_ARABIC)
                        ) {
                            dest.replaceFirst("/ar", "")
                        } else if (appState.getSavedLanguage()?.lowercase(Locale.ROOT) == appState.LANG_ENG && !dest.contains("/" + appState.LANG_ARABIC)) {
                            dest
                         } else {
                            ""
                        }
                        if(url.isNotEmpty()) {
                            val urlPath = getUrlPath(url)
                            // Takes the first path segment as the product id. For example,
                            // "/123/name" and "/123" both give "123".
                            val id = urlPath.split('/')[1]
                            val directionDir =
                                HomeFragmentDirections.actionNavigationHomeToPdpFragment(id)
                            navHostFragment.navController.navigate(directionDir)
                        }
                    } else {
                        // An external app is used only when isExternal is true, the link is http
                        // or https, and it does not contain "store.example". Every other link
                        // opens in the web fragment.
                        if (isExternal && (dest?.startsWith("http://") == true || dest?.startsWith("https://")==true)
                            && dest?.contains("store.example") == false) {
                            Log.i("isExternal1: ", "yes")
                            Log.i("isExternal2Link: ", dest)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(dest)
                            context.startActivity(intent)
                        } else if(dest != null){
                            val directionDir =
                                HomeFragmentDirections.actionNavigationHomeToWebFragment(dest,"false")
                            navHostFragment.navController.navigate(directionDir)
                        }
                    }
                }
            }
        }
        catch (e:Exception){
            Log.d("Ex",e.toString())
        }
    }

    /**
     * Routes a typed link through the nav host. Product, addToCart and department need a non-null
     * id, and flashdeal, list and category need a non-null subcategoryName. Otherwise the !!
     * throws, and this method has no catch.
     */
    fun handleLink(
        type: String,
        deepLink: String,
        id: String? = null,
        subcategoryName: String? = ""
    ) {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        when (type) {
            "externalWeb" -> {
                val uri = Uri.parse(deepLink)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            "flashdeal" -> {
                val destinationDir =
                    HomeFragmentDirections.actionNavigationHomeToPlpFragment(subcategoryName!!)
                navHostFragment.navController.navigate(destinationDir)
            }
            "nativeCms" -> {
            }
            "product" -> {
                val destinationDir =
                    HomeFragmentDirections.actionNavigationHomeToPdpFragment(id!!)
                navHostFragment.navController.navigate(destinationDir)
            }
            "web" -> {
                val directionDir =
                    HomeFragmentDirections.actionNavigationHomeToWebFragment(deepLink, "false")
                navHostFragment.navController.navigate(directionDir)
            }
            "list" -> {
                val destinationDir =
                    HomeFragmentDirections.actionNavigationHomeToPlpFragment(subcategoryName!!)
                navHostFragment.navController.navigate(destinationDir)
            }
            "category" -> {
                val destinationDir =
                    HomeFragmentDirections.actionNavigationHomeToPlpFragment(subcategoryName!!)
                navHostFragment.navController.navigate(destinationDir)
            }
            "addToCart" -> {
                // Adds the product with quantity 1. With the old graph, the result shows through
                // the loading, error and success observers set in onCreate.
                cartViewModel.addProductsToCart(null,id!!,"",1,null)
            }
            "department" -> {
                navHostFragment.navController.navigate(R.id.plpFragment, bundleOf("isOfferZone" to false, "subcategoryId" to id!!))
            }
            "offerzone" -> {
                navHostFragment.navController.navigate(R.id.plpFragment, bundleOf("isOfferZone" to true, "subcategoryId" to id))
                // After opening the offer zone, highlights the bottom item mapped to "CATEGORY".
                updateBottomNavView("CATEGORY")
            }
            else -> {
                //NOTHING
            }
        }
    }

    /**
     * Accepts the labels produced by getCurrentDestination. Any other label maps to -1, so the
     * label must name an item that exists in the menu.
     */
    fun updateBottomNavView(currentView: String) {
        val menu = binding.navView.menu
        val destinationId = when (currentView) {
            "HOME" -> R.id.navigation_home
            "SEARCH" -> R.id.search
            "CATEGORY" -> R.id.categoryList
            "CART" -> R.id.navigation_cart
            "PROFILE" -> R.id.navigation_user
            else -> -1
        }
        menu.findItem(destinationId).isChecked = true
    }

    /**
     * Returns the cached instance, fetching it from the application context on first use.
     */
    private fun getFreshchatInstance(): Freshchat? {
        if (freshchat == null) {
            freshchat = Freshchat.getInstance(applicationContext)
        }
        return freshchat
    }

    fun getLocalBroadcastManager(): LocalBroadcastManager? {
        return LocalBroadcastManager.getInstance(applicationContext)
    }

    /**
     * A saved restore id is passed with the email so the existing chat user is identified. With
     * only an email, the user is identified without one. With no email, identifyUser is not
     * called. Either identify branch then fetches the unread count.
     */
    @Throws(MethodNotAllowedException::class)
    fun freshChatSetup() {
        if (appState.getSavedLiveChatRestoreid() != null && appState.getUserEmail() != null) {
            getFreshchatInstance()?.identifyUser(
                appState.getUserEmail(),
                appState.getSavedLiveChatRestoreid()
            )
            getFreshchatInstance()?.getUnreadCountAsync { status, unreadCount ->
                Log.i("CHAT_COUNT0", unreadCount.toString())
                binding.textCount.text = unreadCount.toString()

                // The unread counter is visible only when the count is above 0, and hidden when it
                // is 0.
                if (unreadCount > 0) {
                    binding.textCount.visibility = View.VISIBLE
                } else {
                    binding.textCount.visibility = View.GONE
                }
            }
        } else if (appState.getUserEmail() != null) {
            getFreshchatInstance()?.identifyUser(appState.getUserEmail(), null)
            getFreshchatInstance()?.getUnreadCountAsync { status, unreadCount ->
                Log.i("CHAT_COUNT1", unreadCount.toString())
                binding.textCount.text = unreadCount.toString()

                if (unreadCount > 0) {
                    binding.textCount.visibility = View.VISIBLE
                } else {
                    binding.textCount.visibility = View.GONE
                }
            }
        }

        val chatRestoreFilter = IntentFilter(
            "com.freshchat.consumer.sdk.UserRestoreIdGenerated"
        )
        // When Freshchat generates a restore id, it is saved so that a later freshChatSetup takes
        // the restore-id branch. The unread count is refreshed as well.
        chatRestoreBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                getFreshchatInstance()?.user?.let {
                    val userRestoreId = it.restoreId
                    appState.saveLiveChatRestoreId(userRestoreId)
                    getFreshchatInstance()?.getUnreadCountAsync { status, unreadCount ->
                        Log.i("CHAT_COUNT2", unreadCount.toString())
                        binding.textCount.text = unreadCount.toString()

                        if (unreadCount > 0) {
                            binding.textCount.visibility = View.VISIBLE
                        } else {
                            binding.textCount.visibility = View.GONE
                        }
                    }
                }
            }
        }
        getLocalBroadcastManager()?.registerReceiver(
            chatRestoreBroadcastReceiver,
            chatRestoreFilter
        )

        val chatCountFilter = IntentFilter(
            "com.freshchat.consumer.sdk.MessageCountChanged"
        )

        // Re-reads the unread count whenever Freshchat reports a change in message count.
        chatCountBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

                // updating the unread count when the message count changes
                getFreshchatInstance()?.getUnreadCountAsync { status, unreadCount ->
                    Log.i("CHAT_COUNT", unreadCount.toString())
                    binding.textCount.text = unreadCount.toString()

                    if (unreadCount > 0) {
                        binding.textCount.visibility = View.VISIBLE
                    } else {
                        binding.textCount.visibility = View.GONE
                    }
                }

            }
        }
        getLocalBroadcastManager()?.registerReceiver(
            chatCountBroadcastReceiver,
            chatCountFilter
        )
    }

    /**
     * Set from the config in onCreate. It decides whether the menu, product and listing pages show
     * the chat button.
     */
    private var showChat:Boolean = false;

    override fun onDestroy() {
        super.onDestroy()

        // Receivers are unregistered before the reCAPTCHA handle is closed, so they are released
        // even if closing throws. Any failure here is only logged.
        try {
            getLocalBroadcastManager()?.unregisterReceiver(chatRestoreBroadcastReceiver)
            getLocalBroadcastManager()?.unregisterReceiver(chatCountBroadcastReceiver)
            val client = Recaptcha.getClient(this)
            client.close(handle!!)
                .addOnSuccessListener {
                    // Closed
                }
                .addOnFailureListener {
                    // Failed
                }
        } catch (ext: Exception) {
            Log.d("Ex", ext.toString())
        }
    }

    /**
     * The overload whose fourth parameter is a filter list. It navigates with the navController
     * field, and for list and category it passes id as the subcategoryId argument rather than a
     * name.
     */
    fun handleLink(
        type: String,
        deepLink: String,
        id: String? = null,
        filterOptions: List<UFilterItem>? = null,
        subcategoryName: String? = ""
    ) {
        when (type) {
            "externalWeb" -> {
                val uri = Uri.parse(deepLink)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            "nativeCms" -> {
            }
            "product" -> {
                val destinationDir =
                    HomeFragmentDirections.actionNavigationHomeToPdpFragment(id!!)
                navController.navigate(destinationDir)
            }
            "web" -> {
                val directionDir =
                    HomeFragmentDirections.actionNavigationHomeToWebFragment(deepLink, "false")
                navController.navigate(directionDir)
            }
            "list" -> {
                navController.navigate(R.id.plpFragment, bundleOf("subcategoryId" to id!!))
            }

            "category" -> {
                navController.navigate(R.id.plpFragment, bundleOf("subcategoryId" to id!!))
            }
            else -> {
                //NOTHING
            }
        }
    }

    fun navigateToHome() {
        // Setting the item checked only moves the highlight. The navigation is done directly, so
        // the back stack is not popped to home the way a tab tap pops it.
        binding.navView.menu.findItem(R.id.navigation_home).isChecked = true
        navController.navigate(R.id.navigation_home, null, null)
    }

    fun navigateToMenu() {
        binding.navView.menu.findItem(R.id.navigation_menu).isChecked = true
        navController.navigate(R.id.navigation_menu, null, null)
    }

    fun navigateToProfile() {
        binding.navView.menu.findItem(R.id.navigation_user).isChecked = true
        navController.navigate(R.id.navigation_user, null, null)
    }



    /**
     * Also records in the data store, asynchronously, that the cart was the selected view, before
     * highlighting the tab and opening it.
     */
    fun navigateToCart() {
        lifecycleScope.launch {
            dataStoreRepository.setSelectedViewIsCart()
        }
        binding.navView.menu.findItem(R.id.navigation_cart).isChecked = true
        navController.navigate(R.id.navigation_cart, null, null)
    }

    /**
     * Reads the NAV_ITEM extra. PROFILE, CART, HOME and MENU open their tabs, WEB opens the web
     * page with the ID_PARAM extra (which must be present), and every other value does nothing.
     */
    private fun redirectTo() {
        var extras: Bundle?
        extras = intent?.extras

        if (extras != null) {
            val navPage = extras.getString("NAV_ITEM", null)
            if (navPage != null) {
                when (navPage) {
                    "PROFILE" -> {
                        this.navigateToProfile()
                    }
                    "CART" -> {
                        this.navigateToCart()
                    }
                    "FLASH_DEAL" -> {
                    }
                    "OFFER_ZONE" -> {
                    }
                    "CMS" -> {

                    }
                    "DEPARTMENT" -> {
                    }
                    "HOME" -> {
                        navigateToHome()
                    }
                    "WEB" -> {
                        val idparam = intent?.extras?.getString("ID_PARAM")

                        val directionDir =
                            HomeFragmentDirections.actionNavigationHomeToWebFragment(
                                idparam!!, "false"
                            )
                        navController.navigate(directionDir)
                    }
                    "MENU" -> {
                        navigateToMenu()
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
