/*
 * Shows the signed-in user's order history as a list that grows as the user scrolls. onViewCreated
 * builds the view model, sets localized labels, asks for the first page, and registers observers
 * for history data, errors, digital product codes and the loading flag. Pages are not appended by
 * offset. Each scroll to the end raises listCounter and requests from offset 0 with size
 * LOAD_ITEM_NO * listCounter. The whole response is then rebuilt into a list for the adapter.
 * isScrolling blocks a new request while one is pending, and count versus totalHistoryItems
 * decides whether more items remain.
 */
package com.pritelix.xcite.presentation.activities.orderhistory

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.orderHistory.Result
import com.pritelix.xcite.databinding.FragmentOrderHistoryBinding
import com.pritelix.xcite.oldxcite.presentation.activities.BaseFragment
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo

/**
 * Implements TitleVisible so other code can show or collapse the page heading through
 * titleVisible.
 */
class OrderHistoryFragment : BaseFragment(), TitleVisible {
    lateinit var appState: XciteApp
    /**
     * Set only when the activity lifecycle delivers ON_CREATE in onAttach, so reading it earlier
     * throws because it is lateinit.
     */
    lateinit var navView: BottomNavigationView
    private var _binding: FragmentOrderHistoryBinding? = null

    /**
     * Throws while _binding is null, which means before onCreateView has run.
     */
    private val binding get() = _binding!!
    private lateinit var orderHistoryParentItemAdapter: OrderHistoryParentItemAdapter
    internal lateinit var orderHistoryViewModel: OrderHistoryViewModel
    private val orderHistoryList = ArrayList<Result>()
    /**
     * Rebuilt from every non-empty response, with each result wrapped together with a false flag.
     */
    private val orderHistoryCustomList = ArrayList<OrderHistoryCustomModel>()

    /**
     * Number of pages requested so far, which scales the request size. The third request asks for
     * 15 items starting at offset 0.
     */
    internal var listCounter = 0
    /**
     * Once set, it stays true for the life of the fragment instance, so the error dialog appears
     * at most once.
     */
    private var isAlreadyOpen = false

    var isScrolling = false
    var currentItems = 0
    var totalItems = 0
    /**
     * totalHistoryItems and count come from the latest response, and paging continues only while
     * count <= totalHistoryItems.
     */
    var totalHistoryItems = 0
    var count = 0
    var previousTotal = 0
    var loading = true
    val visibleThreshold = 10
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private var firstTimeListCall = true
    /**
     * Page step: each scroll-triggered request asks for this many more items than the previous
     * one.
     */
    internal var LOAD_ITEM_NO = 5

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer removes itself on ON_CREATE so it runs once. LifecycleRegistry replays
        // events up to the current state, so ON_CREATE still arrives when the activity is already
        // created.
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                try {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            source.lifecycle.removeObserver(this)
                            navView = requireActivity().findViewById(R.id.nav_view)
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    // Any failure, such as a missing nav_view, is only logged and leaves navView
                    // uninitialized.
                    Log.d("OrderHistoryFragmentOnstateChanged", e.message.toString())
                }
            }

        });
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val api = ApiService.create(requireContext(), requireActivity())
        val commonRepo = CommonRepo(api)
        // ViewModelProvider scoped to this fragment returns an existing view model if one exists,
        // so the factory and repo are used only for the first creation.
        orderHistoryViewModel = ViewModelProvider(
            this,
            OrderHistoryViewModelFactory(commonRepo)
        )[OrderHistoryViewModel::class.java]

        appState = requireContext().applicationContext as XciteApp

        // Each label is looked up through appState.getLocale, keyed by the string resource value,
        // with null as the second argument.
        binding.orderHistoryTitle.text =
            appState.getLocale(getString(R.string.profile_order_history_page_headline),null)
        binding.emptyOrdersTitle.text =
            appState.getLocale(getString(R.string.profile_order_history_noOrders_headline),null)
        binding.ohSearchView.queryHint =
            appState.getLocale(getString(R.string.profile_order_history_noOrders_searchBox_placeholder),null)
        binding.btnStartShopping.text =
            appState.getLocale(getString(R.string.profile_order_history_noOrders_button_label),null)
        binding.topMessage.text =
            appState.getLocale(getString(R.string.profile_order_history_page_delay_message),null)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewParent.setLayoutManager(layoutManager)

        orderHistoryParentItemAdapter =
            OrderHistoryParentItemAdapter(
                requireActivity(), this,
                orderHistoryViewModel, appState
            )
        binding.recyclerViewParent.adapter = orderHistoryParentItemAdapter

        // Incremented before the first request, so the first call asks for 5 items. The field
        // outlives a recreated view, so the next onViewCreated asks for a larger first page.
        listCounter++
        orderHistoryViewModel.getOrderHistory(
            appState.savedStore,
            appState.savedLanguage,
            0,
            LOAD_ITEM_NO * listCounter
        )

        // Both a click and gaining focus navigate to the product list, so text is never typed into
        // this search view here.
        binding.ohSearchView.setOnClickListener {
            val action =
                OrderHistoryFragmentDirections.actionNavigationOrderHistoryToPlpFragment()
            findNavController().navigate(action)
        }

        binding.ohSearchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val action =
                    OrderHistoryFragmentDirections.actionNavigationOrderHistoryToPlpFragment()
                findNavController().navigate(action)
            }
        }


        orderHistoryViewModel.orderHistoryDigitalProductCodeReturnModel.observe(viewLifecycleOwner, Observer {
            if (it != null && it?.digitalCardCouponCodeResponse != null && it?.digitalCardCouponCodeResponse?.isNotEmpty() == true) {
                // Only the first digital code entry is used. Its fields go through toString, so a
                // null field arrives as the text "null".
                orderHistoryParentItemAdapter.updateItemForDigitalProductCode(it.history_pos, it.digitalCardCouponCodeResponse?.get(0)?.activationCode.toString(), it.digitalCardCouponCodeResponse?.get(0)?.lineitemId.toString(), it.digitalCardCouponCodeResponse?.get(0)?.status.toString(), it.digitalCardCouponCodeResponse?.get(0)?.sku.toString(), it.Id)

            }
        })



        // Any non-empty message shows the same internet-unavailable dialog whatever the text says.
        // Clearing isScrolling lets the next scroll-end retry.
        orderHistoryViewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            isScrolling = false
            if (!it.isNullOrEmpty() && !isAlreadyOpen) {
                isAlreadyOpen = true
                val connectionNotAvailTitle = resources.getString(R.string.internetNotAvailable)
                val connectionNotAvailMessage =
                    resources.getString(R.string.internetNotAvailableDescription)
                openErrorDialog(
                    appState,
                    R.drawable.ic_icon_internet,
                    -1,
                    connectionNotAvailTitle,
                    connectionNotAvailMessage,
                    "ok"

                ) {

                }
            }
        })
        orderHistoryViewModel.orderHistory.observe(viewLifecycleOwner) { orderHistory ->
            Log.i("HIS_ITEM_CH", orderHistory.toString())
            isScrolling = false
            // A null or empty response leaves the adapter untouched. The empty-state view is shown
            // only when orderHistoryList has no items.
            if (orderHistory != null && !orderHistory.results.isNullOrEmpty()) {
                if (initialLoad) {
                    initialLoad = false
                }
                binding.emptyOrderHistory.visibility = View.GONE
                binding.recyclerViewParent.visibility = View.VISIBLE
                Log.i("list", orderHistoryList.toString())

                // Both values are force-unwrapped, so a response with results but no total or
                // count throws here.
                totalHistoryItems = orderHistory?.total!!
                count = orderHistory?.count!!
                // Keeps paging possible when the server reports every item as loaded
                if (count == totalHistoryItems) {
                    count++
                }
                // Cleared and refilled because every request starts at offset 0, so the response
                // already contains the earlier items.
                orderHistoryCustomList.clear()
                for (ele in orderHistory?.results!!) {
                    orderHistoryCustomList.add(OrderHistoryCustomModel(ele, false))
                }

                orderHistoryParentItemAdapter.updateOrderHistoryData(orderHistoryCustomList)

                isScrolling = false

            } else if (orderHistoryList.size > 0) {
                binding.emptyOrderHistory.visibility = View.GONE
            } else {
                binding.emptyOrderHistory.visibility = View.VISIBLE
            }
        }

        // Mirrors the view model's loading flag onto the progress view.
        orderHistoryViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
            }
        }

        binding.btnStartShopping.setOnClickListener {

            val action =
                OrderHistoryFragmentDirections.actionOrderHistoryFragmentToNavigationHome()
            findNavController().navigate(action)
        }

        val scroll = IntArray(5)
        binding.recyclerViewParent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scroll[0] = newState
                Log.i("Scroll1", "yes")

                // A request is made only when the list cannot scroll further down, scrolling has
                // stopped, the last item is visible and no request is pending.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && isLastVisible() && !isScrolling) {
                    Log.i("Scroll2", "yes")
                    Log.i("Counter", "$count ${totalHistoryItems}")

                    // With total 12 and count 10, a further request is sent. With count 12 of 12,
                    // the earlier step raises count to 13, this check fails and paging stops.
                    if (count <= totalHistoryItems) {
                        listCounter++
                        Log.i(
                            "params",
                            "${appState.savedStore} ${appState.savedLanguage} 0 ${LOAD_ITEM_NO * listCounter}"
                        )
                        // Set before the request and reset when a response or an error arrives,
                        // so a second scroll-end event cannot start another request while one is
                        // pending.
                        isScrolling = true
                        orderHistoryViewModel.getOrderHistory(
                            appState.savedStore,
                            appState.savedLanguage,
                            0,
                            LOAD_ITEM_NO * listCounter
                        )
                    }

                }
            }
        })
        appState.setLiveChatBadge(requireActivity())

    }

    /**
     * True when the last visible position is at or past the final adapter index. With 10 items and
     * position 9 it is true. With an empty adapter, position -1 >= -1 is also true. Throws if the
     * layout manager or adapter is null.
     */
    internal fun isLastVisible(): Boolean {
        val layoutManager = binding.recyclerViewParent.layoutManager as LinearLayoutManager?
        val pos = layoutManager!!.findLastVisibleItemPosition()
        val numItems = binding.recyclerViewParent.adapter?.itemCount
        Log.e("Pos&numb", "$pos $numItems")
        return pos >= numItems!! - 1
    }

    /**
     * Uses GONE rather than INVISIBLE so the heading's space collapses.
     */
    override fun titleVisible(visible: Boolean) {
        if (visible) {
            binding.orderHistoryTitle.visibility = View.VISIBLE
        } else {
            binding.orderHistoryTitle.visibility = View.GONE
        }
    }

    /**
     * Cleared on the first response that contains results.
     */
    private var initialLoad = true

}
