/*
 * Shows the user's wishlist as a paged list bound to WishListViewModel, logs a screen view, and
 * routes item taps either to the product page or to a remove-confirmation dialog. onCreateView
 * inflates the data-bound layout. onViewCreated then runs initUI, which builds the adapter, before
 * initStickyHeader and observeViewModel, because the observers write to recyclerAdapter. LiveData
 * from the view model feeds the adapter its loading status, allLoaded flag, item count and product
 * list. The adapter's onLoadMore callback asks the view model for the next page.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityWishlistBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.presentation.utils.VerticalSpaceItemDecoration
import com.pritelix.xcite.oldxcite.presentation.utlis.BasePagingRecyclerAdapter
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WishListFragment : Hilt_WishListFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userSessionRepository: UserSessionRepository
    /**
     * viewModels() scopes the view model to this fragment, so its list state survives
     * configuration changes.
     */
    internal val viewModel: WishListViewModel by viewModels()

    private lateinit var binding: ActivityWishlistBinding
    private lateinit var recyclerAdapter: WishListProductsRecyclerAdapter
    /**
     * Assigned only inside the coroutines launched from initUI and onViewCreated, so it must not
     * be read before one of them has run.
     */
    lateinit var userId : String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_wishlist,
            container, false
        )
        // With the view's lifecycle owner, LiveData bindings in the layout stop updating when the
        // view is destroyed, even if the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeViewModel, since the observers assign to recyclerAdapter.
        initUI()
        initStickyHeader()
        observeViewModel()
        val screenType = "WishlistPage";
        val previousScreenType = "ProfilePage";
        lifecycleScope.launch {
        // Both user_type and user_id get this value: the session's customerId, or "Guest" when
        // there is no session or no id. The event is logged only after the session lookup returns.
        userId = userSessionRepository.getUserSession()?.customerId ?: "Guest"
        analyticsManager.logEvent("screenview_manual", bundleOf(
            "e_action" to "manual_screenview",
            "e_category" to "Screen_view",
            "screen_type" to screenType,
            "previous_screen_name" to previousScreenType,
            "screen_name" to screenType,
            "user_type" to userId,
            "user_id" to  userId


        ))
        }
        // This call is not inside the coroutine, so it can run before the manual event above is
        // logged.
        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(
            requireActivity() /* Activity context */,
            screenType /* Screen name */, "screen name" /* Screen class override */
        )

    }

    private fun initStickyHeader() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is the total pixels scrolled from the top. At 11 px the expanded bar
                // hides, and at 10 px or less it shows again, so it reappears only near the very
                // top.
                val offset = recyclerView.computeVerticalScrollOffset()
                if (offset > 10) {
                    binding.expandedTopBar.visibility = View.GONE
                } else {
                    binding.expandedTopBar.visibility = View.VISIBLE
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun initUI() {
        lifecycleScope.launch{
            userId = userSessionRepository.getUserSession()?.customerId ?: "Guest"
        }
        try {
            // The first lambda handles item clicks and the second handles remove requests.
            recyclerAdapter = WishListProductsRecyclerAdapter(requireContext(),
                {
                    // Clicking an item with a null productId does nothing.
                    it.productId?.let { productId ->
                        val action =
                            WishListFragmentDirections.actionWishlistFragmentToNavigationPdp(
                                productId
                            )
                        findNavController().navigate(action)
                    }
                }, {
                    WishListRemoveItemConfirmDialog(
                        "${it.imageUrl}",
                        "${it.name}"
                    ) {
                        // The item is removed only when the dialog invokes its confirm callback.
                        // Dismissing the dialog leaves the wishlist unchanged.
                        viewModel.removeFromWishList(it)
                    }.show(requireActivity().supportFragmentManager, "WishListRemoveItemConfirmDialog")

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Paging is delegated entirely to viewModel.loadMore; the adapter decides when to call it.
        recyclerAdapter.onLoadMore = {
            println("wishList loading more ..")
            viewModel.loadMore()
        }

        binding.recyclerview.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Rows are spaced 150 dp apart, with 16 dp added at the top and bottom, converted to
            // pixels for this context.
            val verticalSpace = UnitUtils.dpToPx(150, context).toInt()
            val topPadding = UnitUtils.dpToPx(16, context).toInt()
            val bottomPadding = UnitUtils.dpToPx(16, context).toInt()
            addItemDecoration(VerticalSpaceItemDecoration(verticalSpace,topPadding,bottomPadding))
        }



        // Keep the list at the top when items are inserted at the start
        recyclerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Only insertions at the head scroll to the top, so pages appended further down
                // keep the current scroll position.
                if (positionStart == 0) {
                    binding.recyclerview.scrollToPosition(0)
                }
            }
        })

    }

    private fun observeViewModel() {
        viewModel.productsPagingLoadingStatus.observe(viewLifecycleOwner) {
            println("observing $it")
            // Maps each view-model status one-to-one onto the adapter's enum. The exhaustive when
            // needs a new branch if a status is added.
            recyclerAdapter.status = (
                when (it) {
                    WishListViewModel.LoadingStatus.LOADED -> BasePagingRecyclerAdapter.Status.LOADED
                    WishListViewModel.LoadingStatus.LOADING -> BasePagingRecyclerAdapter.Status.LOADING
                    WishListViewModel.LoadingStatus.ERROR -> BasePagingRecyclerAdapter.Status.ERROR
                }
            )
        }
        // Forwards the view model's flag to the adapter unchanged.
        viewModel.allLoaded.observe(viewLifecycleOwner) {
            recyclerAdapter.allLoaded = it
        }

        viewModel.itemsCount.observe(viewLifecycleOwner) {
            // With a count of 0, the scroll is reset, the list is hidden and the empty layout is
            // shown. With a count of 3, the list shows and the label is formatted with "3".
            if (it == 0) {
                binding.recyclerview.scrollTo(0, 0)
                binding.recyclerview.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.VISIBLE
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.emptyLayout.root.visibility = View.GONE
            }
            binding.tvWishlistCountExpanded.visibility = if (it > 0) View.VISIBLE else View.GONE
            binding.tvWishlistCountExpanded.text =
                getString(R.string.count_between_parenthesis, it.toString())
        }
        viewModel.wishListProducts.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole data set.
            recyclerAdapter.data = it
        }
    }
}
