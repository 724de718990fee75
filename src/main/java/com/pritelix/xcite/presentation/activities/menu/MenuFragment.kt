/*
 * Shows a menu list built from home-page data and sends menu selections to the PLP, PDP,
 * menu-category or web fragments. The home view model loads the page, and its site layout
 * navigation becomes a MenuAdapter that reports taps back through itemClicked. Other selections
 * arrive as local broadcasts, and the receiver reads the chosen item from XciteApp state. The
 * receiver is created in onViewCreated and must exist before onResume registers it, and onPause
 * unregisters it. Both view models share one CommonRepo, and the loading flags of both drive the
 * same spinner.
 */
package com.pritelix.xcite.presentation.activities.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.databinding.MenuFragmentBinding
import com.pritelix.xcite.oldxcite.presentation.activities.BaseFragment
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.home.HomeViewModel
import com.pritelix.xcite.presentation.activities.home.HomeViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(), MenuOnClicks {



    /**
     * Holds the view binding only between onCreateView and onDestroyView, which sets it back to
     * null.
     */
    private var _binding: MenuFragmentBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, such as from a broadcast
     * that arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    private val TAG = "MenuFragment"

    private lateinit var viewModel: MenuViewModel

    private lateinit var homeViewModel: HomeViewModel

    lateinit var menuAdapter: MenuAdapter

    private lateinit var appState: XciteApp

    lateinit var navView: BottomNavigationView

    private var baseUrl = ""

    /**
     * Lets the error observer open at most one dialog. Nothing in this fragment resets it, so a
     * later error on the same fragment instance shows no dialog.
     */
    private var isAlreadyOpen = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Waits for the activity's ON_CREATE before it looks up the bottom navigation view. An
        // observer added after that state still gets the catch-up events, so the lookup also runs
        // for an activity that is already created.
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {

            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {

                try {
                    when (event) {

                        Lifecycle.Event.ON_CREATE -> {
                            // Removes itself first, so the lookup runs once even though later
                            // lifecycle events would still reach the observer.
                            source.lifecycle.removeObserver(this)
                            navView = requireActivity().findViewById(R.id.nav_view)
                        }

                        else -> {}
                    }


                } catch (e: Exception) {
                    // A failed lookup is only printed, which leaves navView uninitialised.
                    e.printStackTrace()
                }
            }
        })


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = MenuFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root


        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds a new ApiService and repository each time the view is created. ViewModelProvider
        // scoped to this fragment returns view models that already exist, so the factories use the
        // repository only the first time.
        val apiService: ApiService = ApiService.create(requireContext(),requireActivity())
        val exampleRepository = CommonRepo(apiService)
        viewModel =
            ViewModelProvider(this, MenuViewModelFactory(exampleRepository)).get(MenuViewModel::class.java)

        homeViewModel =
            ViewModelProvider(this, HomeViewModelFactory(exampleRepository)).get(HomeViewModel::class.java)

        appState = requireContext().applicationContext as XciteApp

        // Fills baseUrl asynchronously. Redirect broadcasts handled before this finishes build
        // their URL from the initial value, and the !! throws if the stored config has no base
        // URL.
        lifecycleScope.launch {
            dataStoreRepository.getConfigs()?.let {
                baseUrl = it.baseUrl!!
            }

        }


        //loger
        try {

            // Logs the anonymous id only for guests. Any exception thrown here is swallowed.
            val key = if (appState.isLoggedIn()){
                "--"

            }else{
                appState.getAnonymousId()
            }
            Log.i("APP_STATE", key)

        } catch (e: Exception) {}

        // Navigates to the PLP fragment with the product's category id. Nothing happens if any
        // link in content.meta.productCategory.id is null.
        viewModel.pdpdata.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d(TAG,"pdp obser")
                it.content?.meta?.productCategory?.id?.let { categoryId ->
                    MenuFragmentDirections.actionNavigationMenuToPlpFragment(
                        categoryId
                    )
                }?.let {
                    findNavController().navigate(it)
                }


            }
        }

        // The request starts before the observer is attached, and LiveData still delivers the
        // latest value to an observer that attaches later.
        homeViewModel.getHomePageData("",appState.langCountry)
        homeViewModel.homeData.observe(viewLifecycleOwner) {
            if (it != null) {

                // Shows no menu if the home data has no site layout or no navigation.
                val adapter = it.content.siteLayout?.let {layout->
                    layout.navigation?.let { navigation ->
                        MenuAdapter(appState,requireActivity(),this,navigation)
                    }
                }
                // menuAdapter is assigned only when an adapter was built, so it can stay
                // uninitialised. The recycler view is given the possibly null adapter either way.
                adapter?.let { a -> menuAdapter = a }
                binding.recyclerView.adapter = adapter

            }
        }

        // This observer and the one on viewModel.loading write the same spinner, so whichever
        // emits last decides whether it is visible.
        homeViewModel.loading.observe(viewLifecycleOwner) {
            if (it){
                binding.loading.visibility = View.VISIBLE

            }else{
                binding.loading.visibility= View.GONE

            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Empty or null messages are ignored. A first non-empty message sets the flag before
            // the dialog opens, and later messages are skipped.
            if (!it.isNullOrEmpty() && !isAlreadyOpen) {

                isAlreadyOpen = true
                val title = resources.getString(R.string.internetNotAvailable)
                val des = resources.getString(R.string.internetNotAvailableDescription)
                openErrorDialog(appState,
                    R.drawable.ic_icon_internet,
                    -1,
                    title,
                    des,
                    "ok") {
                }


            }

        }

        viewModel.loading.observe(viewLifecycleOwner) {

            if (it) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
            }
        }

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.i(TAG, "broadcast:  received")

                var action: NavDirections? = null
                // For a main-menu broadcast, the selected item is added to the app's child list
                // before the menu-category fragment opens. A null selection does nothing.
                if (intent.action != null && intent.action == appState.BROADCAST_FOR_MAIN_MENU) {

                    Log.i(TAG, "broadcast:  received")
                    val selectedMenuItem = appState.getSelectedMenuItem()
                    if (selectedMenuItem != null) {
                        appState.getChildListData()
                            .add(selectedMenuItem)
                        val directions = MenuFragmentDirections.actionNavigationMenuToMenuCategoryFragment()
                        findNavController().navigate(directions)


                    }




                }

                if (intent.action != null && intent.action == appState.BROADCAST_FOR_MENU_REDIRECT) {
                    Log.i(TAG, "broadcast:  received")

                    val menuItem = appState.getSelectedMenuRedirect()

                    // A reDirect of "c" goes to the PLP fragment and "p" goes to the PDP fragment,
                    // each with the item's slug. If the slug is null, action stays null and no
                    // navigation happens.
                    if (menuItem?.reDirect == "c"){

                        if (menuItem != null) {
                            menuItem.slug?.let {
                                action = MenuFragmentDirections.actionNavigationMenuToPlpFragment(it)
                            }
                        }
                        action?.let { findNavController().navigate(it) }
                    }else if (menuItem?.reDirect == "p"){

                        if (menuItem != null) {
                            menuItem.slug?.let {
                                action = MenuFragmentDirections.actionNavigationMenuToPdpFragment(it)
                            }
                        }
                        action?.let { findNavController().navigate(it) }


                    }else{

                        // Any other reDirect, or a null item, opens the web fragment. Its URL is
                        // baseUrl plus the slug without its first character; for example, "B/" and
                        // "/shoes" give "B/shoes".
                        val webViewURL = baseUrl
                         var subWebViewURL = menuItem?.slug?.let {
                             it
                        }

                        subWebViewURL = subWebViewURL?.drop(1)

                        val url = webViewURL + (subWebViewURL ?: "")
                        action = MenuFragmentDirections.actionNavigationMenuToWebFragment(url,"false")
                        // action was assigned on the line above, so the !! cannot fail here.
                        findNavController().navigate(action!!)

                    }




                }

            }
        }

    }

    override fun onResume() {
        super.onResume()

        Log.d(TAG,"on resume")

        // The same receiver is registered for two filters, so the single unregister in onPause
        // removes both registrations.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter(appState.BROADCAST_FOR_MAIN_MENU)
        )

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter(appState.BROADCAST_FOR_MENU_REDIRECT)
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    override fun onDestroyView() {

        super.onDestroyView()
        _binding = null
        // Clears the values so that observers attached for a new view do not replay old product
        // data or an old error. Replayed data would navigate or open the dialog again.
        viewModel.productAdded.postValue(false)
        viewModel.pdpdata.postValue(null)
        viewModel.errorMessage.postValue(null)
    }

    lateinit var broadcastReceiver: BroadcastReceiver


    /**
     * Uses the same reDirect codes as the broadcast path. For web pages, though, it builds the URL
     * from appState.webViewBaseURL instead of the baseUrl read from the configs.
     */
    override fun itemClicked(slug: String,reDirect:String) {

        if (reDirect=="c"){
            Log.d(TAG,"item click")
            MenuFragmentDirections.actionNavigationMenuToPlpFragment(slug).let {
                findNavController().navigate(it)
            }


        }else if (reDirect=="p"){

            MenuFragmentDirections.actionNavigationMenuToPdpFragment(slug).let {
                findNavController().navigate(it)
            }


        }else{
            val webViewURL = appState.webViewBaseURL
            // drop(1) removes the slug's first character before it is joined to the base URL, and
            // an empty slug stays empty.
            val subWebViewURL = slug.drop(1)
            val url = webViewURL + subWebViewURL
            val action = MenuFragmentDirections.actionNavigationMenuToWebFragment(url,"false")
            findNavController().navigate(action)

        }


    }
}
