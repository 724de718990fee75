/*
 * Displays one warranty plan: it reads the plan and its options from the fragment arguments,
 * renders the plan image, the feature text and any HTML content, and lists the priced options
 * through AmountAdapter. When the adapter reports a tap through vendorItemClicked, the chosen
 * option is wrapped with its plan and stored on the shared XciteApp object, and a local broadcast
 * tells the product page or cart screen to read it. onViewCreated must run before any tap, since
 * it sets appState, planPackage and coming_from.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.FragmentBasicPlanBinding
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataDto
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyForPDP
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyOptionDto
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class OldBasicPlanFragment : Hilt_OldBasicPlanFragment(), AmountAdapterOnLClicks {

    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBasicPlanBinding? = null
    private var planPackage: WarrantyDataDto? = null
    /**
     * Index of this plan among its siblings, compared with the planPosition stored in the app-wide
     * selections.
     */
    private var planPosition: Int = 0

    private lateinit var appState: XciteApp
    private val binding get() = _binding!!
    private lateinit var amountAdapter: AmountAdapter
    private val ARG_OBJECT = "object"
    private val ARG_POSITION = "position"
    /**
     * "PDP" or "CART" picks which app-wide slot and broadcast a tap updates; any other value makes
     * taps do nothing.
     */
    private var coming_from: String = ""
    /**
     * Sent unchanged as an extra in every broadcast that a tap triggers.
     */
    private var IS_WARRANTY_FOR_UPDATE = false
    private var cms_data: String = ""

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBasicPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appState = requireContext().applicationContext as XciteApp
        // Arguments are read only when ARG_OBJECT is present; otherwise every field keeps its
        // default and planPackage stays null.
        arguments?.takeIf { it.containsKey(ARG_OBJECT) }?.apply {
            planPackage = getParcelable(ARG_OBJECT)
            planPosition = getInt(ARG_POSITION)
            coming_from = getString("coming_from").toString()
            IS_WARRANTY_FOR_UPDATE = getBoolean("IS_WARRANTY_FOR_UPDATE")
            cms_data = getString("CMS_Data").toString()
        }

        binding.disclaimer.visibility = View.GONE
        binding.layoutSelectedVendor.visibility = View.GONE
        binding.showAllPeriods.visibility = View.GONE
        // The HTML block loads after the stored configs are fetched, so relative links resolve
        // against the configured base URL; if the configs or baseUrl are null, nothing loads.
        if (cms_data.isNotEmpty()) {
            with(binding.cmsData) {
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                settings.loadWithOverviewMode = true
                settings.allowContentAccess = true
                settings.domStorageEnabled = true
                lifecycleScope.launch {
                    dataStoreRepository.getConfigs()?.let {
                        it.baseUrl?.let { url ->
                            Log.d("base url", url)
                            loadDataWithBaseURL(url, cms_data, "text/html", "UTF-8", null)
                        }
                    }
                }
            }
            binding.cmsData.visibility = View.VISIBLE
        }


        Glide.with(requireActivity()).load(planPackage?.imageUrl).centerCrop()
            .into(binding.planIcon)

        binding.recyclerViewFeatures.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.tvFeature.visibility = View.VISIBLE
        // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the single-argument overload.
        // Calling toString drops the styling and keeps plain text.
        binding.tvFeature.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(planPackage?.warrantyInfo, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(planPackage?.warrantyInfo).toString()
        }

        // Vendors
        binding.recyclerViewVendorAAA.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewVendorAI.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Preselects an option only when the app-wide PDP selection has the same warranty type as
        // this plan. For example, stored type 3 against this plan's type 5 gives -1, meaning no
        // preselection.
        val selectedVendorPosition = if (appState.selectedOldWarrantyForPdp != null) {
            if (appState.selectedOldWarrantyForPdp?.warrantyDataDto?.warrantyTypeId == planPackage?.warrantyTypeId) {
                appState.selectedOldWarrantyForPdp?.warrantyOptionDto?.warrantyId?.toInt()!!
            } else {
                -1
            }
        } else {
            -1
        }

        // The adapter gets this fragment as its click listener, so taps return through
        // vendorItemClicked.
        amountAdapter = AmountAdapter(
            requireActivity(),
            planPackage?.optionDtos,
            selectedVendorPosition,
            planPackage?.imageUrl!!,
            this
        )
        binding.recyclerViewAmount.visibility = View.VISIBLE
        binding.recyclerViewAmount.adapter = amountAdapter
        binding.showAllPeriods.visibility = View.GONE

        binding.showAllPeriods.setOnClickListener {
            binding.layoutSelectedVendor.visibility = View.GONE
            binding.showAllPeriods.visibility = View.GONE
            binding.recyclerLayoutVendor.visibility = View.VISIBLE
        }
        // If the PDP or cart selection was made on this plan position, the full option list is
        // shown instead of the selected-vendor layout.
        if (appState.selectedOldWarrantyForPdp != null && planPosition == appState.selectedOldWarrantyForPdp?.planPosition) {
            binding.layoutSelectedVendor.visibility = View.GONE
            binding.showAllPeriods.visibility = View.GONE
            binding.recyclerLayoutVendor.visibility = View.VISIBLE
        }
        if (appState.selectedOldWarrantyForCart != null && planPosition == appState.selectedOldWarrantyForCart?.planPosition) {
            binding.layoutSelectedVendor.visibility = View.GONE
            binding.showAllPeriods.visibility = View.GONE
            binding.recyclerLayoutVendor.visibility = View.VISIBLE
        }
    }

    override fun vendorItemClicked(
        planPosition: Int, item: WarrantyOptionDto, imageUrl: String
    ) {
        Log.i("SelectedPlanPosition: ", planPosition.toString())
        // If planPackage is null, this is null, and storing it clears the app-wide slot.
        val selectedWarrantyForPdp = planPackage?.let {
            WarrantyForPDP(imageUrl, planPosition, item, it)
        }
        if (coming_from.isNotEmpty()) {
            if (coming_from == "PDP") {
                // The slot is written before the broadcast is sent, so a receiver that reads it
                // when notified sees the new choice.
                appState.selectedOldWarrantyForPdp = selectedWarrantyForPdp
                val intent = Intent(appState.BROADCAST_FROM_WARRANTY_TO_PDP)
                intent.putExtra("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
            } else if (coming_from == "CART") {
                appState.selectedOldWarrantyForCart = selectedWarrantyForPdp
                val intent = Intent(appState.BROADCAST_FROM_WARRANTY_IN_CART_LINE_ITEM)
                intent.putExtra("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
            }
        }
    }
}
