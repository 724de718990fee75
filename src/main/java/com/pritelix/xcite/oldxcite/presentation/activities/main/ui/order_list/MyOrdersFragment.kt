/*
 * Shows the customer's order history as a paged list and logs screen-view analytics. The fragment
 * inflates a data-bound layout tied to MyOrdersViewModel. It builds an OrderListRecyclerAdapter
 * whose load-more callback, like the first request, calls viewModel.loadMore(). It then copies the
 * view model's loading status, all-loaded flag, item count and order list into the adapter and the
 * empty-state layout. initUI must run before observeViewModel, because the observers write to the
 * lateinit recyclerAdapter.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list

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
import com.pritelix.xcite.databinding.ActivityMyOrdersBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.presentation.utils.VerticalSpaceItemDecoration
import com.pritelix.xcite.oldxcite.presentation.utlis.BasePagingRecyclerAdapter
import com.pritelix.xcite.oldxcite.presentation.utlis.temp.KmHeaderItemDecoration
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyOrdersFragment : Hilt_MyOrdersFragment(){
    /**
     * Set inside a coroutine launched in initUI, to the session's customerId or "Guest", so it is
     * assigned only after that lookup finishes.
     */
    lateinit var userId: String

    private lateinit var binding: ActivityMyOrdersBinding

    private val viewModel: MyOrdersViewModel by viewModels()
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var recyclerAdapter: OrderListRecyclerAdapter
    private var kmHeaderItemDecoration: KmHeaderItemDecoration? = null

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<ActivityMyOrdersBinding>(
            layoutInflater, R.layout.activity_my_orders, container, false
        )
        this.binding = binding
        // Using the view's lifecycle means LiveData bound in the layout stops updating once the
        // view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeViewModel()
        // The session lookup is a suspend call, so the event is sent only when it completes;
        // user_type and user_id both get the customerId, or "Guest" when there is no session or no
        // id.
        lifecycleScope.launch {
            val user = userSessionRepository.getUserSession()
            val sessionUserId = user?.customerId ?: "Guest"
            analyticsManager.logEvent(
                "screenview_manual",
                bundleOf(
                    "e_category" to "Screen_view",
                    "e_action" to "manual_screenview",
                    "screen_type" to "MyOrdersPage",
                    "previous_screen_name" to "ProfilePage",
                    "screen_name" to "MyOrdersPage",
                    "user_type" to sessionUserId,
                    "user_id" to sessionUserId
                )
            )
        }
        // This screen report is made at once, before the custom event above, which waits for the
        // session.
        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(requireActivity(), "MyOrdersPage", "screen name")
    }

    private fun initUI() {
        lifecycleScope.launch {
            val user = userSessionRepository.getUserSession()
            userId = user?.customerId ?: "Guest"
        }
        // The click callback gets the tapped item, and its orderId is passed as a string
        // navigation argument, so orderId 123 becomes "123".
        recyclerAdapter = OrderListRecyclerAdapter(requireContext()) {
            val action = MyOrdersFragmentDirections.actionNavigationOrderHistoryToOrderDetails(it.orderId.toString())
            findNavController().navigate(action)
        }
        kmHeaderItemDecoration = KmHeaderItemDecoration(recyclerAdapter)
        recyclerAdapter.onLoadMore = {
            viewModel.loadMore()
        }

        binding.recyclerview.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The three spacings are given in dp and converted to pixels; on a density-3 screen,
            // 0, 20 and 2 dp become 0, 60 and 6 px.
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    UnitUtils.dpToPx(0, context).toInt(),
                    UnitUtils.dpToPx(20, context).toInt(),
                    UnitUtils.dpToPx(2, context).toInt()
                )
            )
        }

        // When rows are inserted at position 0, as when the first page fills an empty list, the
        // list jumps to the top so those rows are visible.
        recyclerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Check if the new item is at the beginning of the list
                if (positionStart == 0) {
                    binding.recyclerview.scrollToPosition(0)
                }
            }
        })

        // Requests the first page; later pages are requested through the adapter's onLoadMore.
        viewModel.loadMore()

    }

    private fun observeViewModel() {
        viewModel.apply {
            ordersPagingLoadingStatus.observe(viewLifecycleOwner) {
                recyclerAdapter.status = (
                    when (it) {
                        MyOrdersViewModel.LoadingStatus.LOADED -> BasePagingRecyclerAdapter.Status.LOADED
                        MyOrdersViewModel.LoadingStatus.LOADING -> BasePagingRecyclerAdapter.Status.LOADING
                        MyOrdersViewModel.LoadingStatus.ERROR -> BasePagingRecyclerAdapter.Status.ERROR
                    }
                )
            }
            allLoaded.observe(viewLifecycleOwner) {
                recyclerAdapter.allLoaded = it
            }
            itemsCount.observe(viewLifecycleOwner) {
                // The empty layout appears only for a count of exactly 0; a null count falls to
                // the else branch and shows the list.
                if (it!=null && it == 0) {
                    binding.recyclerview.scrollToPosition(0)
                    binding.recyclerview.visibility = View.GONE
                    binding.emptyLayout.root.visibility = View.VISIBLE
                } else {
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.emptyLayout.root.visibility = View.GONE
                }
            }
            orderList.observe(viewLifecycleOwner) {
                // Each emission replaces the adapter's whole data set rather than appending to it.
                recyclerAdapter.data = it
            }

        }
    }
}
