/*
 * Shows one level of a nested menu, taken from the top of the app-wide childListData stack held by
 * XciteApp. That entry sets the title, an optional underlined "all products" link and the children
 * list. Tapping a child or the link routes by the link's ending: "/c" opens the product listing,
 * "/p" opens product detail, and anything else opens a web view. Local broadcasts, registered in
 * onResume and unregistered in onPause, either push a selected item and reopen this fragment one
 * level deeper, or redirect by a one-letter code. Back press pops the stack before navigating up,
 * so the previous screen again finds its own item on top.
 */
package com.pritelix.xcite.presentation.activities.menucategorypage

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.databinding.MenuCategoryFragmentBinding
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import com.pritelix.xcite.presentation.activities.menu.MenuChildrenAdapter
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MenuCategoryFragment : Hilt_MenuCategoryFragment(), MenuOnClicks {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view is not held after it is
     * destroyed.
     */
    private var _binding: MenuCategoryFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; the back callback, the menu list and the receiver all read it, so
     * none of them may run before that.
     */
    private lateinit var appState: XciteApp
    private val TAG = "MenuCategoryFragment"

    /**
     * Filled asynchronously from the stored configs, so it stays empty until that coroutine
     * finishes.
     */
    private var baseUrl: String = ""

    lateinit var childrenAdapter: MenuChildrenAdapter
    /**
     * Built in onViewCreated; registered for both menu actions in onResume.
     */
    lateinit var broadcastReceiver: BroadcastReceiver

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    /**
     * Assigned only once the host activity reports ON_CREATE, so reading it earlier throws.
     */
    lateinit var navView: BottomNavigationView


    private lateinit var viewModel: MenuCategoryViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A newly added lifecycle observer is replayed the events up to the activity's current
        // state, so ON_CREATE arrives even if the activity is already created. The observer
        // removes itself there, so the lookup runs once.
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver { override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            try {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        source.lifecycle.removeObserver(this)
                        navView = requireActivity().findViewById(R.id.nav_view)
                    }
                    else -> null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = MenuCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and built through a factory, because its
        // repository needs an ApiService made from the current context and activity.
        viewModel = ViewModelProvider(
            this,
            MenuCategoryViewModelFactory(
                CommonRepo(
                    ApiService.create(
                        requireContext(),
                        requireActivity()
                    )
                )
            )
        )[MenuCategoryViewModel::class.java]

        appState = requireContext().applicationContext as XciteApp
        lifecycleScope.launch {
            with(dataStoreRepository.getConfigs()) {
                if (this != null) {
                    // Copied only when configs exist; otherwise baseUrl keeps its empty default.
                    this@MenuCategoryFragment.baseUrl = this.baseUrl!!
                }
            }
        }

        try {
            // Logs "--" for a signed-in user and the anonymous id otherwise; any exception is
            // swallowed so logging cannot stop setup.
            Log.i("APP_STATE", if (appState.isLoggedIn()) "--" else appState.anonymousId)
        } catch (e: Exception) {

        }

        // Tied to viewLifecycleOwner, so the callback is dropped with the view. Passing true makes
        // it intercept back presses at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Log.i("BACKPRESSED", "Hello")
                    appState.childListData.let {
                        if (it.isNotEmpty()) {
                            // Pops this screen's level so the stack matches the navigation.
                            // Example: with the stack [A, B] on B's screen, back leaves [A], and
                            // A's fragment reads A again when its view is rebuilt.
                            it.removeAt(it.lastIndex)
                        }
                    }
                    findNavController().navigateUp()
                }
            })

        //currentItem from the ChildList data
        appState.childListData.let {
            if (it.isNotEmpty()) {
                // The top of the stack is always the item this screen displays.
                val childItem = it[it.lastIndex]
                binding.menuItemTitle.text = childItem.title
                // With no href the link is hidden, and the click handler below checks the same
                // condition again.
                if (childItem.href.isNullOrEmpty()) {
                    binding.allProducts.visibility = View.GONE
                } else {
                    binding.allProducts.visibility = View.VISIBLE
                    val allProductsLabel =
                        getString(R.string.header_categories_subflyout_all_products_label)
                    binding.allProducts.text =
                        appState.getLocale(allProductsLabel, childItem.title)
                }
                binding.allProducts.paintFlags =
                    binding.allProducts.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.allProducts.setOnClickListener {
                    if(!childItem.href.isNullOrEmpty()) {
                        handleDeeplink(childItem.href.toString(),true)
                    }
                }

                Log.i("childItems: ", childItem.toString())
                // The adapter passes slug and reDirect, but itemClicked routes on the slug alone.
                childrenAdapter = MenuChildrenAdapter(appState) {
                    itemClicked(it.slug, it.reDirect)
                }
                binding.recyclerView.adapter = childrenAdapter

                childItem.children?.let {
                    childrenAdapter.setMenuChildren(it, false)
                }

            }

        }

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // One receiver serves both actions, so each branch compares the action before
                // acting.
                if (intent.action != null && intent.action == appState.BROADCAST_FOR_MENU_CATEGORY) {
                    Log.i(TAG, "broadcast:  received")
                    val childItem = appState.selectedMenuItem
                    if (childItem != null) {
                        // The item is pushed before navigating to this same destination, so the
                        // new instance reads it as the top of the stack.
                        appState.childListData.add(childItem)
                        Log.i("childListData ", viewModel.childListData.toString())
                        val action =
                            MenuCategoryFragmentDirections.actionMenuCategoryFragmentSelf()
                        findNavController().navigate(action)
                    }
                }
                if (intent.action != null && intent.action == appState.BROADCAST_FOR_MENU_REDIRECT) {
                    Log.i(TAG, "broadcast:  received")
                    val selectedMenuRedirectObject = appState.selectedMenuRedirect
                    if (selectedMenuRedirectObject != null && !selectedMenuRedirectObject.forMainMenu) {
                        // "c" opens the product listing and "p" opens product detail; any other
                        // code goes home with the slug. Redirects marked forMainMenu are ignored
                        // here.
                        if (selectedMenuRedirectObject.reDirect == "c") {
                            val action =
                                MenuCategoryFragmentDirections.actionMenuCategoryFragmentToPlpFragment(
                                    selectedMenuRedirectObject.slug
                                )
                            findNavController().navigate(action)
                        } else if (selectedMenuRedirectObject.reDirect == "p") {
                            val action =
                                MenuCategoryFragmentDirections.actionMenuCategoryFragmentToPdpFragment(
                                    selectedMenuRedirectObject.slug
                                )
                            findNavController().navigate(action)
                        } else {
                            val action =
                                MenuCategoryFragmentDirections.actionMenuCategoryFragmentToNavigationHome(
                                    selectedMenuRedirectObject.slug
                                )
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }

    private fun handleDeeplink(url: String?, isAllProducts: Boolean) {
        url?.let {
            // Routing depends only on the last two characters of the link.
            val lastTwoCharacters = appState.getLastNCharsOfString(it, 2)
            if (lastTwoCharacters == "/c") {
                // Only a leading slash is removed, and the "/c" suffix stays. Example: "/tvs/c"
                // gives the listing id "tvs/c".
                val categoryId = if (it.startsWith("/")) {
                    it.drop(1)
                } else {
                    it
                }
                val action =
                    MenuCategoryFragmentDirections.actionMenuCategoryFragmentToPlpFragment(
                        categoryId
                    )
                findNavController().navigate(action)
            } else if (lastTwoCharacters == "/p") {
                // Drops the first character and the "/p" suffix. Example: "/abc123/p" has length
                // 9, so subSequence(1, 7) gives "abc123".
                val productCode = it.subSequence(1, it.length - 2)
                val action =
                    MenuCategoryFragmentDirections.actionMenuCategoryFragmentToPdpFragment(
                        productCode.toString()
                    )
                findNavController().navigate(action)
            } else {
                // Links of any other form are opened in the web view as the web base URL plus the
                // link without its first character. Example: "/help" becomes the base followed by
                // "help".
                val action = MenuCategoryFragmentDirections.actionMenuCategoryFragmentToWebFragment(
                    appState.webViewBaseURL + it.drop(1), "false"
                )
                findNavController().navigate(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so broadcasts sent while this fragment is paused or
        // stopped are not received.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter(appState.BROADCAST_FOR_MENU_CATEGORY)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter(appState.BROADCAST_FOR_MENU_REDIRECT)
        )
    }

    override fun onPause() {
        super.onPause()
        // A single unregister call removes the receiver from both filters.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The view model can outlive the view, so its flags are reset here. postValue applies the
        // new values later on the main thread.
        viewModel.productAdded.postValue(false)
        viewModel.errorMessage.postValue(null)
    }

    /**
     * The all-products flag is false here, and routing follows handleDeeplink's suffix rules.
     */
    override fun itemClicked(slug: String, reDirect: String) {
        handleDeeplink(slug, false)
    }
}
