/*
 * Shows the addresses from AddressBookViewModel in a dialog and switches between the list and an
 * empty state based on the item count. It lets the user open AddressDetailsActivity to add or edit
 * an address, or pick one. onCreateView inflates and binds the views, then onViewCreated wires the
 * clicks, the scroll-driven header and the LiveData observers, all of which need the binding.
 * onResume asks the view model to reload, so coming back from the details screen refreshes the
 * list. Each new address list replaces the whole adapter, and a picked item goes to the caller
 * through onItemSelected.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.addressbook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.FragmentAddressBookBinding
import com.pritelix.xcite.oldxcite.domain.entities.address.AddressItem
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.address_details.AddressDetailsActivity
import com.pritelix.xcite.oldxcite.presentation.utils.VerticalSpaceItemDecoration
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressBookFragment() : Hilt_AddressBookFragment() {
    private val viewModel: AddressBookViewModel by viewModels()
    private lateinit var binding: FragmentAddressBookBinding
    private lateinit var recyclerAdapter: AddressListRecyclerAdapter
    /**
     * Set by the host before an item is tapped; while it is null, tapping an item does nothing.
     */
    var onItemSelected: ((AddressItem) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built: no title bar,
        // themed by DialogFragmentStyle.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_address_book,
            container,
            false
        )
        // Ties the layout's LiveData expressions to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not once at creation, picks up addresses added or edited in
        // AddressDetailsActivity when this screen returns to the foreground.
        viewModel.loadAddressList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initStickyHeader()
        observeViewModel()
    }

    // Shows the compact toolbar once the list is scrolled, the expanded top bar otherwise
    private fun initStickyHeader() {
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollY = recyclerView.computeVerticalScrollOffset()
                // The threshold is in pixels of vertical offset: offsets 0 to 10 keep the expanded
                // bar, and 11 or more switch to the compact toolbar.
                if (scrollY > 10){
                    binding.expandedTopBar.visibility = View.GONE
                    binding.toolbar.visibility = View.VISIBLE
                }else{
                    binding.expandedTopBar.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.GONE
                }
            }
        })
    }

    private fun initUI() {
        binding.btnBack.setOnClickListener {
            hideFragment()
        }
        binding.btnBackExpanded.setOnClickListener {
            hideFragment()
        }
        binding.btnAddNewAddress.setOnClickListener {
            startActivity(Intent(requireActivity(), AddressDetailsActivity::class.java))
        }
        binding.emptyLayout.btnEmptyAddNewAddress.setOnClickListener {
            startActivity(Intent(requireActivity(), AddressDetailsActivity::class.java))
        }

        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // Sizes are converted from dp to pixels for the current density. At a density of 2,
            // for example, 180 becomes 360 px and 16 becomes 32 px.
            val verticalSpaceItemDecoration = VerticalSpaceItemDecoration(
                UnitUtils.dpToPx(180, this.context).toInt(),
                UnitUtils.dpToPx(16, this.context).toInt(),
                UnitUtils.dpToPx(16, this.context).toInt()
                                                                         )
            addItemDecoration(verticalSpaceItemDecoration)
        }
    }

    private fun observeViewModel() {
        viewModel.itemsCount.observe(this) {
            // A count of zero hides the list, resets its scroll and shows the empty layout. Any
            // other value, including null, shows the list.
            if (it == 0) {
                binding.recyclerview.let {
                    it.scrollTo(0, 0)
                    it.visibility = View.GONE
                }
                binding.emptyLayout.root.visibility = View.VISIBLE
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.emptyLayout.root.visibility = View.GONE
            }
            // The count labels are hidden for zero and shown for positive counts. A null count
            // leaves their visibility unchanged.
            it?.let { count ->
                binding.tvAddressCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
            it?.let { count ->
                binding.tvAddressCountExpanded.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
            // For a count of 3, both labels get the count_between_parenthesis format filled with
            // "3".
            binding.tvAddressCount.text = getString(R.string.count_between_parenthesis, it.toString())
            binding.tvAddressCountExpanded.text = getString(R.string.count_between_parenthesis, it.toString())
        }
        viewModel.addressList.observe(this) {
            if (it == null) return@observe
            // A new adapter is built for each emitted list instead of updating the old one, so
            // every row is rebound.
            recyclerAdapter = AddressListRecyclerAdapter(
                requireActivity(),
                it,
                onItemEditClicked = {
                    startActivity(
                        Intent(
                            requireActivity(),
                            AddressDetailsActivity::class.java
                        ).apply {
                            // The details screen gets the address id through the "addressId"
                            // extra. The add buttons start the same activity without this extra.
                            putExtra("addressId", it.addressId)
                        }
                                 )
                },
                onItemClicked = {
                    onItemSelected?.invoke(it)
                }
            )
            binding.recyclerview.adapter = recyclerAdapter
        }
    }

    private fun hideFragment() {
        // Both back buttons close the dialog through this method.
        dismiss()
    }
}
