/*
 * Shows the top-level category menu in a RecyclerView and turns menu taps and local broadcasts
 * into navigation. onViewCreated sets up the API client, asks the PlpViewModel for category "2",
 * and observes its loading flag and menu tree. Each non-null tree is saved to preferences and its
 * children are handed to MenuAdapter. The adapter reports taps through itemClicked, while the
 * broadcast receiver reads a selection stored on the shared XciteApp object. The receiver is
 * registered in onResume and unregistered in onPause, so broadcasts reach it only while the
 * fragment is resumed, and the binding exists only between onCreateView and onDestroyView.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.databinding.MenuFragmentBinding
import com.pritelix.xcite.oldxcite.domain.entities.categories.CategoriesTree
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.plp.PlpViewModel
import com.pritelix.xcite.presentation.activities.customlibs.ModelPreferencesManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OldMenuFragment : Hilt_OldMenuFragment(), MenuOnClicks {

    lateinit var menuAdapter: MenuAdapter
    lateinit var broadcastReceiver: BroadcastReceiver

    private val menuviewModel: PlpViewModel by viewModels()

    private var _binding: MenuFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var appState: XciteApp
    private val TAG = "MenuFragment"
    lateinit var navView: BottomNavigationView
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A LifecycleEventObserver added after the activity is already created still receives
        // ON_CREATE at once, so navView is looked up in either case. The observer then removes
        // itself, so the lookup runs only once.
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        navView = requireActivity().findViewById(R.id.nav_view)!!
                        source.lifecycle.removeObserver(this)
                    }

                    else -> {
                    }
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
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ApiService.create(requireContext(),requireActivity())
        menuviewModel.initCategory("2")

        Log.d("page", "menu fragment")
        // appState must be set here before onResume, because onResume reads the broadcast action
        // names from it and the receiver reads selections from it.
        appState = requireContext().applicationContext as XciteApp
        menuAdapter =
            MenuAdapter(
                appState,
                requireActivity(),
                this
            )
        binding.recyclerView.adapter = menuAdapter

        try {
            Log.i("APP_STATE", if (appState.isLoggedIn) "--" else appState.anonymousId)
        } catch (e: Exception) {

        }


        menuviewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
            }
        }
        // A null tree is ignored. Otherwise the tree is saved under appState.MENU_DATA before the
        // list is rendered.
        menuviewModel.menuData.observe(viewLifecycleOwner) { menu ->
            if (menu != null) {
                Log.i("MENU_DATA_OBSERVER", menu.toString())
                ModelPreferencesManager.put(
                    menu,
                    appState.MENU_DATA
                )

                processMenuData(menu, false)
            }
        }


        // One receiver handles both actions. It checks the action so that each broadcast runs only
        // its own branch.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.i(TAG, "broadcast:  received")

                if (intent.action != null && (intent.action == appState.BROADCAST_FOR_MAIN_MENU)) {
                    Log.i(TAG, "broadcast:  received")
                    val categoriesTree = appState.selectedOldMenuItem
                    if (categoriesTree != null) {

                        // Appends the chosen tree to the shared oldchildListData list before
                        // moving to the category screen.
                        appState.oldchildListData.add(categoriesTree)
                        val action =
                            OldMenuFragmentDirections.actionNavigationOldMenuToOldMenuCategoryFragment()
                        findNavController().navigate(action)

                    }
                }

                if (intent.action != null && (intent.action == appState.BROADCAST_FOR_MENU_REDIRECT)) {
                    Log.i(TAG, "broadcast:  received")
                    val menuRedirect = appState.selectedOldMenuRedirect
                    // For a slug such as "All Phones", the split gives ["All", "Phones"]. The
                    // first word matches, and replace turns the slug into " Phones" with a leading
                    // space. Every "All" in the slug is removed, not only the first one.
                    val slugWords = menuRedirect?.slug?.split(" ")
                    Log.d("cat", (slugWords?.size).toString())
                    if (slugWords?.get(0)=="All") {
                        val slug = menuRedirect?.slug?.replace("All", "")

                        var directions: NavDirections? = null
                        if (slug != null) {
                            directions =
                                OldMenuFragmentDirections.actionNavigationMenuToPlpFragment(slug)

                        }
                        if (directions != null) {
                            findNavController().navigate(directions)
                        }
                    } else {
                        val action =
                            OldMenuFragmentDirections.actionNavigationMenuToPlpFragment(menuRedirect?.slug.toString())
                        findNavController().navigate(action)
                    }

                }
            }
        }
    }

    /**
     * Does nothing when the tree or its children are null, which leaves the adapter's current list
     * in place. isOldData does not affect the result.
     */
    private fun processMenuData(menu: CategoriesTree?, isOldData: Boolean) {
        if (menu != null) {
            Log.d("cat", menu.toString())
            menu.children?.let { children -> menuAdapter.setMenu(children) }
        }

    }

    override fun onResume() {
        super.onResume()
        // The same receiver is registered under two filters, so the single unregisterReceiver call
        // in onPause removes both registrations.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter(appState.BROADCAST_FOR_MAIN_MENU))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter(appState.BROADCAST_FOR_MENU_REDIRECT)
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment does not keep the destroyed view hierarchy alive
        // while it sits on the back stack.
        _binding = null
    }

    /**
     * A redirect code of "c" opens the product list and "p" opens the product detail. Any other
     * value, including null, goes to home. A null slug is sent as an empty string.
     */
    override fun itemClicked(slug: String?, reDirect: String?) {
        if (reDirect == "c") {
            val action =
                OldMenuFragmentDirections.actionNavigationMenuToPlpFragment(slug.orEmpty())
            findNavController().navigate(action)
        } else if (reDirect == "p") {
            val action =
                OldMenuFragmentDirections.actionNavigationMenuToPdpFragment(slug.orEmpty())
            findNavController().navigate(action)
        } else {
            val action = OldMenuFragmentDirections.actionNavigationMenuToNavigationHome()
            findNavController().navigate(action)

        }
    }
}
