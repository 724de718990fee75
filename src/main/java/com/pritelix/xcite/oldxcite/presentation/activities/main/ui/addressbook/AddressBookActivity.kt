/*
 * Shows the customer's saved addresses as a scrolling list, with an empty state and buttons that
 * open AddressDetailsActivity to add or edit an address. It is built on fragment callbacks.
 * onCreateView inflates the data-bound layout and gives it the AddressBookViewModel. onViewCreated
 * wires the clicks, list spacing, a scroll listener and the LiveData observers, and onResume asks
 * the view model to reload the list. The observers turn the view model's loading flag, item count
 * and address list into the dialog, view visibility and list adapter, so the screen shows only
 * what the view model publishes.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityAddressBookBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.presentation.utils.VerticalSpaceItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import javax.inject.Inject

import org.imaginativeworld.whynotimagecarousel.utils.dpToPx

@AndroidEntryPoint
class AddressBookActivity:Hilt_AddressBookActivity() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var binding: ActivityAddressBookBinding
    private val viewModel: AddressBookViewModel by viewModels()
    @Inject
    lateinit var userSessionRepository: UserSessionRepository
    /**
     * Set only inside the coroutine in initUI, after the session lookup finishes, to the customer
     * id or to "Guest" when there is no session.
     */
    lateinit var userId:String
    private lateinit var recyclerAdapter: AddressListRecyclerAdapter
    /**
     * Created on the first loading signal and then reused, so repeated loads show and dismiss the
     * same dialog.
     */
    private var loadingDialog: LoadingDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated runs, because initUI, initStickyHeader and
        // observeViewModel all reach views through it.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_address_book, container, false)
        // Lets the layout's binding expressions observe the view model's LiveData for as long as
        // this owner is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initStickyHeader()
        observeViewModel()
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), "AddressBookPage", "screen name")
    }

    /**
     * The list reloads on every resume, not just once, so an address added or edited in
     * AddressDetailsActivity appears when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        // load address data
        viewModel.loadAddressList()
    }


    private fun initStickyHeader() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset is in pixels from the top of the list content. An offset of 11 hides
                // the expanded top bar, and scrolling back to 10 or less shows it again.
                val scrollPosition = recyclerView.computeVerticalScrollOffset()
                if (scrollPosition > 10) {
                    binding.expandedTopBar.visibility = View.GONE
                } else {
                    binding.expandedTopBar.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initUI() {
        lifecycleScope.launch {
            // The session is read inside a coroutine, so the analytics event is logged only after
            // the lookup finishes, while the click and list setup below run straight away.
            val customer = userSessionRepository.getUserSession()
            userId = customer?.customerId ?: "Guest"
            analyticsManager.logEvent(
                "screenview_manual", bundleOf(
                    "e_category" to "Screen_view",
                    "e_action" to "manual_screenview",
                    "screen_type" to "AddressBookPage",
                    "previous_screen_name" to "ProfilePage",
                    "screen_name" to "AddressBookPage",
                    "user_type" to userId,
                    "user_id" to userId
                )
            )
        }
        binding.btnAddNewAddress.setOnClickListener {
            startActivity(Intent(requireActivity(), AddressDetailsActivity::class.java))
        }

        //empty state add new address button
        binding.emptyLayout.btnEmptyAddNewAddress.setOnClickListener {
            startActivity(Intent(requireActivity(), AddressDetailsActivity::class.java))
        }

        //init decoration on first open..
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The start, end and vertical gaps are each 16 dp, converted to pixels for the list's own
        // density. At a density of 2.0 that is 32 px.
        val verticalDynamicHeight = 16.dpToPx(binding.recyclerview.context)
        val startDynamicHeight = 16.dpToPx(binding.recyclerview.context)
        val endDynamicHeight = 16.dpToPx(binding.recyclerview.context)
        binding.recyclerview.addItemDecoration(
            VerticalSpaceItemDecoration(
                startDynamicHeight, endDynamicHeight, verticalDynamicHeight
            )
        )

    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // Later true values reuse the first dialog rather than building a new one each
                // time.
                if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }

        // A count of 0 swaps the list and top bar for the empty layout. Any other value, null
        // included, shows the list.
        viewModel.itemsCount.observe(viewLifecycleOwner) { addressCount ->
            if (addressCount != null && addressCount == 0) {
                binding.recyclerview.scrollTo(0, 0)
                binding.recyclerview.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.VISIBLE
                binding.expandedTopBar.visibility = View.GONE
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.emptyLayout.root.visibility = View.GONE
                binding.expandedTopBar.visibility = View.VISIBLE
            }
            // A null count leaves the count label's visibility unchanged, but the text below is
            // still set from the count's string form.
            if (addressCount != null) {
                binding.tvAddressCountExpanded.visibility =
                    if (addressCount > 0) View.VISIBLE else View.GONE
            }

            binding.tvAddressCountExpanded.text =
                getString(R.string.count_between_parenthesis, addressCount.toString())
        }

        viewModel.addressList.observe(viewLifecycleOwner) { addressList ->
            addressList ?: return@observe
            // Each new list emission builds a fresh adapter rather than updating the old one. A
            // null list is skipped and the current adapter stays.
            recyclerAdapter = AddressListRecyclerAdapter(
                requireContext(), addressList, { addressItem: AddressItem ->
                    val intent = Intent(requireActivity(), AddressDetailsActivity::class.java)
                    // The tapped item's addressId is passed under the "addressId" key, so the
                    // details screen opens for that address instead of a blank new one.
                    intent.putExtra("addressId", addressItem.addressId)
                    startActivity(intent)
                }
            )
            binding.recyclerview.adapter = recyclerAdapter
        }

    }
}
