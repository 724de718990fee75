/*
 * Shows the old storefront's home screen: a data-bound layout with a paging list of home items
 * whose favorite toggles go through the view model. onCreateView only inflates the layout and
 * picks the logos. onViewCreated then reads the user session and stored configs in a coroutine,
 * builds the adapter from them, and registers the LiveData observers that fill it. initRecycler
 * must run before observeViewModel, because the observers write to recyclerPagingAdapter. A guest
 * who taps a favorite gets a login dialog, and the product is added when a "fav" fragment result
 * arrives.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.FragmentHomeOldxciteBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.repository.config.ConfigRepository
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel
import com.pritelix.xcite.oldxcite.presentation.utils.VerticalSpaceItemDecoration
import com.pritelix.xcite.oldxcite.presentation.utlis.BasePagingRecyclerAdapter
import com.pritelix.xcite.oldxcite.presentation.utlis.getLanguage
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.presentation.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragmentOldXcite : Hilt_HomeFragmentOldXcite() {

    @Inject
    lateinit var dialogService: DialogService

    private lateinit var binding: FragmentHomeOldxciteBinding

    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerPagingAdapter: HomePagingAdapter

    private var recyclerScrollY = 0

    /**
     * Starts as true and is replaced from the stored configs before the adapter is built.
     */
    private var enableShowAll = true

    private val viewModel: HomeViewModel by viewModels()

    private val cartViewModel by viewModels<OldCartViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local value only decides which logos to show; the lang field given to the adapter
        // comes from the stored configs later.
        val lang = getLanguage()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_oldxcite, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Any language other than "en" gets the alternate pair of logos.
        if (lang != "en") {
            binding.purpleLogo.setImageResource(R.drawable.logo_sh_03)
            binding.ivLogoCollapsed.setImageResource(R.drawable.logo_sh_01)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the login check in the favorite callback sees the current state
        // when the user comes back to this screen.
        viewModel.refreshLoginStatus()
    }

    private lateinit var currency: String
    private lateinit var userId: String
    private lateinit var lang: String
    private var autoScrollTime: Int? = 0

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCollapsedSearch.setOnClickListener {
            gotoSearch()
        }
        binding.btnSearchExpanded.setOnClickListener {
            gotoSearch()
        }
        binding.ivLogoCollapsed.setOnClickListener {
            // Int.MIN_VALUE asks for the largest upward scroll, so the list scrolls back to the
            // top and stops at the first item.
            binding.recyclerview.smoothScrollBy(0, Int.MIN_VALUE)
        }

        // Load the session and configs first; the adapter needs them
        viewLifecycleOwner.lifecycleScope.launch {
            userSessionRepository.getUserSession().apply {
                // A null session or a null customerId both give "Guest".
                userId = this?.customerId ?: "Guest"
            }

            // Each value falls back on its own, so null configs give show-all true, "KWD", "en"
            // and a timer of 0.
            dataStoreRepository.getConfigs().apply {
                enableShowAll = this?.enableShowAll ?: true
                currency = this?.currency ?: "KWD"
                lang = this?.language ?: "en"
                autoScrollTime = this?.autoScrollTimer ?: 0
            }
            // This is where currency, userId and lang are first set; touching them before this
            // point throws an uninitialized-property error.
            initRecycler()
            observeViewModel()
        }
    }
    fun applyTheHomepageScenarios()
    {
        // Scrolls only when the list is not already at the top, so calling this at offset 0 does
        // nothing.
        if (binding.recyclerview.computeVerticalScrollOffset() > 0) {
            binding.recyclerview.smoothScrollToPosition(0)
        }
    }

    private fun gotoSearch() {
    }

    private fun initRecycler() {
        recyclerView = binding.recyclerview


        recyclerPagingAdapter = HomePagingAdapter(
            requireActivity(),
            enableShowAll,
            currency,
            userId,
            autoScrollTime,
            analyticsManager, lang
        ) { productItem, isFavChecked, onResult ->
            lifecycleScope.launch {
                // A null login status counts as logged out.
                if (viewModel.isUserLoggedIn.value != true) {
                    // Add the product once the login dialog reports back
                    activity?.supportFragmentManager?.setFragmentResultListener("fav", viewLifecycleOwner) { key, bundle ->
                        if (key == "fav") {
                            lifecycleScope.launch {
                                val res = viewModel.addProductToFavorites(productItem.productId!!)
                                if (isFavChecked) {
                                    if (res) {
                                        dialogService.showAddedToFavoriteDialog()
                                    }
                                }
                                // On success the adapter gets the requested state; on failure it
                                // gets the opposite. For example, isFavChecked true with res false
                                // reports false, and isFavChecked false with res false reports
                                // true.
                                onResult(if (res) isFavChecked else if (isFavChecked) false else true)
                            }
                        }
                    }
                    dialogService.showFavoriteLoginDialog(productItem.imageUrl, productItem.name!!)
                    // Reverts the checkbox right away while the guest sees the login dialog; the
                    // result listener reports the final state later.
                    onResult(!isFavChecked)
                } else {
                    dialogService.showProgressBarDialog()

                    // isFavChecked false means the user unchecked the item, so the product is
                    // removed rather than added.
                    val res = if (!isFavChecked) {
                        viewModel.removeProductFromFavorites(productItem.productId!!)
                    } else {
                        viewModel.addProductToFavorites(productItem.productId!!)
                    }
                    // The confirmation dialog is shown only when an add succeeds, never after a
                    // removal.
                    if (isFavChecked) {
                        if (res) {
                            dialogService.showAddedToFavoriteDialog()
                        }
                    }
                    onResult(if (res) isFavChecked else if (isFavChecked) false else true)
                    // Hidden only after the adapter has been told the outcome.
                    dialogService.hideProgressBarDialog()
                }
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = recyclerPagingAdapter

        // Items are separated by 110 dp, with no extra space at the top or bottom of the list.
        val spaceTop = UnitUtils.dpToPx(0, requireActivity()).toInt()
        val spaceBetween = UnitUtils.dpToPx(110, requireActivity()).toInt()
        val spaceEnd = UnitUtils.dpToPx(0, requireActivity()).toInt()
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(spaceTop, spaceBetween, spaceEnd))

        // Paging requests go to the view model; new items come back through the homeItemList
        // observer.
        recyclerPagingAdapter.onLoadMore = {
            viewModel.loadMore()
        }
    }

    private fun observeViewModel() {
        // The host activity must be MainActivity, otherwise this cast throws.
        cartViewModel.qty.observe(viewLifecycleOwner) {
            (activity as MainActivity).updateQty(it)
        }
        viewModel.listingSkeletonVisible.observe(viewLifecycleOwner) { skeletonVisible ->
            if (skeletonVisible) showSkeleton() else hideSkeleton()
        }

        // These observers use recyclerPagingAdapter, so they are registered after initRecycler, in
        // the coroutine launched in onViewCreated.
        viewModel.homePagingLoadingStatus.observe(viewLifecycleOwner) {
            // Maps the view model's three states one-to-one onto the adapter's status.
            recyclerPagingAdapter.status =
                when (it) {
                    HomeViewModel.LoadingStatus.LOADED -> BasePagingRecyclerAdapter.Status.LOADED
                    HomeViewModel.LoadingStatus.LOADING -> BasePagingRecyclerAdapter.Status.LOADING
                    HomeViewModel.LoadingStatus.ERROR -> BasePagingRecyclerAdapter.Status.ERROR
                }
        }
        viewModel.allLoaded.observe(viewLifecycleOwner) {
            recyclerPagingAdapter.allLoaded = it
        }


        viewModel.homeItemList.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole list.
            recyclerPagingAdapter.data = it
        }
    }

    /**
     * The skeleton and the list always switch in opposite directions, so only one of them is
     * visible at a time.
     */
    private fun hideSkeleton() {
        binding.skeleton.visibility = View.GONE
        binding.recyclerview.visibility = View.VISIBLE
    }

    private fun showSkeleton() {
        binding.skeleton.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.GONE
    }
}
