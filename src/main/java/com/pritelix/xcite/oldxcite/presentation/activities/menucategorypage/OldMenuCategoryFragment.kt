/*
 * Shows one level of the old menu tree, taken from the last entry in the app's oldchildListData:
 * its name becomes the title, its children fill the list, and an underlined "all products" link
 * opens the product list. While the fragment is resumed, a local broadcast receiver reacts to two
 * app-defined actions. It navigates to the product list, product details or home, depending on the
 * selection the app stored in XciteApp. The receiver is created in onViewCreated and registered in
 * onResume, so both must run in that order before broadcasts are handled. Back presses drop the
 * last entry of childListData before navigating up.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.menucategorypage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.MenuCategoryFragmentBinding
import com.pritelix.xcite.oldxcite.presentation.activities.menu.MenuChildrenAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OldMenuCategoryFragment : Hilt_OldMenuCategoryFragment() {
   private var _binding: MenuCategoryFragmentBinding? = null

    /**
     * The binding is valid only between onCreateView and onDestroyView; reading it outside that
     * window throws because _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var broadcastReceiver: BroadcastReceiver
    private val TAG = "MenuCategoryFragment"
    lateinit var childrenAdapter: MenuChildrenAdapter
    private lateinit var appState: XciteApp

    lateinit var navView : BottomNavigationView

    private var activityObserver: LifecycleEventObserver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A newly added lifecycle observer is sent the events it missed, so navView is set even if
        // the activity was already created when this fragment attaches.
        activityObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    navView = requireActivity().findViewById(R.id.nav_view)
                }
                else -> Unit // ignore other states
            }
        }
        requireActivity().lifecycle.addObserver(activityObserver!!)
    }

    override fun onDetach() {
        // The observer is removed on detach so the activity's lifecycle stops holding a reference
        // to this fragment.
        activityObserver?.let { requireActivity().lifecycle.removeObserver(it) }
        activityObserver = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MenuCategoryFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("page","menu category fragment")

        appState = requireContext().applicationContext as XciteApp
        // Any exception thrown while reading the login state is swallowed, because this read only
        // feeds a log line.
        try {
            Log.i("APP_STATE", if (appState.isLoggedIn) "--" else appState.anonymousId)
        } catch (ignored: Exception) {
        }

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // back press does not reach a fragment whose view is gone.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.i("BACKPRESSED", "Hello")
                    // The isNotEmpty guard stops removeAt(-1) from being called on an empty list.
                    if (appState.childListData.isNotEmpty()) appState.childListData.removeAt(
                        appState.childListData.size - 1
                    )
                    findNavController().navigateUp()
                }
            })

        // Only the last entry is shown: with three entries, index 2 is used. If the list is empty,
        // the title and list are left as they are, and the link gets no click listener.
        if (appState.oldchildListData.isNotEmpty()) {
            val tree = appState.oldchildListData[appState.oldchildListData.size - 1]
            binding.menuItemTitle.text = tree.name
            // OR-ing in the underline flag keeps the paint flags the text view already had.
            binding.allProducts.paintFlags = binding.allProducts.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.allProducts.setOnClickListener {
                // If the name is null, orEmpty passes an empty string as the argument.
                val action = OldMenuCategoryFragmentDirections.actionMenuCategoryFragmentToPlpFragment(tree.name.orEmpty())
                findNavController().navigate(action)
            }
            Log.i("childItems: ", tree.toString())
            childrenAdapter = MenuChildrenAdapter(appState)
            binding.recyclerView.adapter = childrenAdapter
            // If there are no children, the adapter is never filled and the list stays empty.
            if(tree.children != null) {
                childrenAdapter.setMenuChildren(tree.children!!, false)
            }
        }
        // This field is lateinit, so onResume fails if it runs before this assignment.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null && intent.action == appState.BROADCAST_FOR_MENU_CATEGORY) {
                    Log.i(TAG, "broadcast:  received")
                    val item = appState.selectedOldMenuItem
                    if (item != null) {
                        // The split words are used only for the log line below.
                        val nameWords = item.name?.split(" ")
                        Log.d("product length", nameWords?.size.toString())
                        // When the selected item has no name, no action is built and nothing
                        // happens.
                        val action = item.name?.let{
                            OldMenuCategoryFragmentDirections.actionMenuCategoryFragmentToPlpFragment(
                                it
                            )
                        }
                        if (action != null) {
                            findNavController().navigate(action)
                        }
                    }
                }


                if (intent.action != null && intent.action == appState.BROADCAST_FOR_MENU_REDIRECT) {
                    Log.i(TAG, "broadcast:  received")
                    var redirectItem = appState.selectedOldMenuRedirect
                    if (redirectItem != null) {
                        // Redirects flagged for the main menu are ignored here.
                        if (!redirectItem.forMainMenu) {
                            // Redirect codes: "c" opens the product list, "p" opens product
                            // details, and any other value opens home, each with the slug.
                            if (redirectItem.reDirect == "c") {
                                val action =
                                    OldMenuCategoryFragmentDirections.actionMenuCategoryFragmentToPlpFragment(redirectItem.slug)
                                findNavController().navigate(action)
                            } else if (redirectItem.reDirect == "p") {
                                val action =
                                    OldMenuCategoryFragmentDirections.actionMenuCategoryFragmentToPdpFragment(
                                        redirectItem.slug
                                    )
                                findNavController().navigate(action)
                            } else {
                                val action =
                                    OldMenuCategoryFragmentDirections.actionMenuCategoryFragmentToNavigationHome(
                                        redirectItem.slug
                                    )
                                findNavController().navigate(action)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // One receiver is registered under two filters; LocalBroadcastManager keeps both filters
        // for the same receiver object.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter(appState.BROADCAST_FOR_MENU_CATEGORY))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter(appState.BROADCAST_FOR_MENU_REDIRECT))
    }

    override fun onPause() {
        super.onPause()
        // A single unregister call removes the receiver for both filters, so no broadcast reaches
        // it while the fragment is paused.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, which lets the fragment outlive its
        // view without holding onto it.
        _binding = null
    }
}
