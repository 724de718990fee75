/*
 * Shows one warranty plan package, with its disclaimer, icon, feature list and the yearly options
 * of the vendors "AAA" and "AI", and passes the user's pick back to whichever flow opened it. Data
 * comes in through the fragment arguments into planPackage, then feeds PlanAdapter and one
 * VendorAdapter per vendor. The current pick is kept in the shared XciteApp object
 * (selectedWarrantyForPdp or selectedWarrantyForCart), so other screens and later instances of
 * this fragment see the same choice. Every pick, whether from a summary card or from the
 * vendorItemClicked callback, builds a WarrantyForPdp, stores it for the caller named by
 * coming_from and sends a local broadcast.
 */
package com.pritelix.xcite.presentation.activities.pdp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.warranty.Feature
import com.pritelix.xcite.data.warranty.Package
import com.pritelix.xcite.data.warranty.WarrantyForPdp
import com.pritelix.xcite.data.warranty.WarrantyModel
import com.pritelix.xcite.data.warranty.WarrantyYearGroup
import com.pritelix.xcite.databinding.FragmentBasicPlanBinding

/**
 * Receives row clicks from its VendorAdapter instances through VendorAdapterOnLClicks, with this
 * fragment passed as the listener.
 */
class BasicPlanFragment : Fragment(), VendorAdapterOnLClicks {
    private var _binding: FragmentBasicPlanBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !!.
     */
    private val binding get() = _binding!!
    private lateinit var appState : XciteApp
    /**
     * Argument key whose presence decides whether any of the arguments are read at all.
     */
    private val ARG_OBJECT = "object"
    private val ARG_POSITION = "position"
    private var planPackage: Package? = null
    private var planPosition : Int = 0
    /**
     * Routes a pick to the product page ("PDP") or the cart ("CART"); an empty value makes every
     * pick a no-op, and a missing argument becomes the text "null", which matches neither branch.
     */
    private var coming_from: String = ""
    private lateinit var planAdapter : PlanAdapter
    /**
     * The same list instance is handed to PlanAdapter, so refilling it and notifying the adapter
     * updates the feature rows.
     */
    private val featureList: ArrayList<Feature> = ArrayList()
    private lateinit var vendorA3Adapter : VendorAdapter
    private lateinit var vendorAIAdapter : VendorAdapter
    private val vendorList: ArrayList<WarrantyYearGroup> = ArrayList()
    private var warranty : WarrantyModel? = null
    /**
     * Label text for the showAllPeriods button, taken from the "button_label" argument.
     */
    var showAllPeriod : String = ""
    /**
     * Not used here beyond being copied into every broadcast, so the receiver can tell an update
     * from a first pick.
     */
    private var IS_WARRANTY_FOR_UPDATE : Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentBasicPlanBinding.inflate(inflater, container, false)
        val root: CardView = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view tree alive while it
        // sits in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selection state and broadcast action names live on the application object, so it has to
        // be the XciteApp subclass for this cast to succeed.
        appState = requireContext().applicationContext as XciteApp

        // Read the plan package, its position and the caller options from the arguments
        try {
            // Nothing is read unless the package itself is present; otherwise planPackage stays
            // null and the other fields keep their defaults.
            arguments?.takeIf {
                it.containsKey(ARG_OBJECT)
            }?.apply {
                planPackage = getParcelable(ARG_OBJECT)
                planPosition = getInt(ARG_POSITION)
                coming_from = getString("coming_from").toString()
                showAllPeriod = getString("button_label").toString()
                IS_WARRANTY_FOR_UPDATE = getBoolean("IS_WARRANTY_FOR_UPDATE")
            }
        }catch (ex : Exception){
            Log.d("Ex",ex.toString())
        }

        if(planPackage?.disclaimer != null){
            binding.disclaimer.text = planPackage!!.disclaimer
            binding.disclaimer.visibility = View.VISIBLE
        }else{
            binding.disclaimer.visibility = View.GONE
        }

        val imageUrl = "https://" + planPackage?.icon?.defaultHost + "/i/" + planPackage?.icon?.endpoint + "/" + planPackage?.icon?.name
        Log.i("URL",imageUrl)
        Glide.with(requireActivity())
            .load(imageUrl)
            .centerCrop()
            .into(binding.planIcon)

        binding.recyclerViewFeatures.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewFeatures.visibility = View.VISIBLE
        planAdapter = PlanAdapter(requireActivity(), featureList)
        binding.recyclerViewFeatures.adapter = planAdapter

        binding.recyclerViewVendorAAA.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewVendorAI.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.showAllPeriods.text = showAllPeriod

        // All vendor handling lives inside this check, and it needs warrantyVendorGroups to be
        // non-null whenever features is, because of the !! below.
        if(planPackage?.features !=null){
            featureList.clear()
            for(feature in planPackage?.features!!){
                featureList.add(feature)
            }
            Log.i("ListSize", featureList.size.toString())
            planAdapter.mList = featureList
            planAdapter.notifyDataSetChanged()

            // These hold the pre-selected option for each summary card; if no group is flagged as
            // selected, the card click sends position 0 and a null item.
            var selectedVendorA3 : WarrantyYearGroup? = null
            var selected3APos : Int = 0

            var selectedVendorAI : WarrantyYearGroup? = null
            var selectedAIPos : Int = 0

            // The first pass over the vendors fills in the summary cards; the second pass further
            // down builds the full option lists.
            planPackage?.warrantyVendorGroups!!.forEach {
                if(it.vendor.equals("AAA", ignoreCase = true)){
                    for(item  in it.warrantyYearGroups){
                        // The year is compared as text, so only the exact string "3" shows the
                        // card.
                        if(item.warranty.year == "3"){
                            binding.selectedVendorAAA.visibility = View.VISIBLE
                            break
                        }
                    }

                    // When several groups are flagged as selected, the last one wins for both the
                    // shown text and the stored position.
                    for((j, yearGroup) in it.warrantyYearGroups.withIndex()){
                        if(yearGroup.selected == true){
                            binding.selectedYearAaa.text = yearGroup.warranty.year + " " + appState.getLocale(getString(R.string.year), null) + " "
                            binding.selectedPriceAaa.text = yearGroup.formattedPrice.formattedPrice
                            selected3APos = j
                            selectedVendorA3 = yearGroup
                        }
                    }

                    // The card is also shown whenever there are exactly three options, even if
                    // none of them is year "3".
                    if(it.warrantyYearGroups.size == 3){
                        binding.selectedVendorAAA.visibility = View.VISIBLE
                    }

                    if(it.warrantyYearGroups.isNotEmpty()){
                        binding.venderAaaName.visibility = View.VISIBLE
                    }

                }else if(it.vendor.equals("AI", ignoreCase = true)){
                    for(item  in it.warrantyYearGroups){
                        if(item.warranty.year == "3"){
                            binding.selectedVendorAI.visibility = View.VISIBLE
                            break
                        }
                    }

                    for((index, yearGroup) in it.warrantyYearGroups.withIndex()){
                        if(yearGroup.selected == true){
                            binding.selectedYearAi.text = yearGroup.warranty.year + " " + appState.getLocale(getString(R.string.year), null)
                            binding.selectedPriceAi.text = yearGroup.formattedPrice.formattedPrice
                            selectedAIPos = index
                            selectedVendorAI = yearGroup
                        }
                    }

                    if(it.warrantyYearGroups.isNotEmpty()){
                        binding.venderAiName.visibility = View.VISIBLE
                    }
                }
            }

            // Sends the pre-selected AAA option; the comparisons with "PDP" and "CART" are
            // case-sensitive, unlike the vendor name checks.
            binding.selectedVendorAAA.setOnClickListener {
                val imageUrl = "https://" + planPackage?.icon?.defaultHost + "/i/" + planPackage?.icon?.endpoint + "/" + planPackage?.icon?.name
                if(coming_from.isNotEmpty()){
                    val warrantyForPdp = WarrantyForPdp(imageUrl, planPosition, selected3APos,"AAA", selectedVendorA3)
                    if(coming_from.equals("PDP")){
                        appState.setSelectedWarrantyForPdp(warrantyForPdp)
                        val intent = Intent(appState.BROADCAST_FROM_WARRANTY_TO_PDP)
                        intent.putExtra("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)

                    }else if(coming_from.equals("CART")){
                        appState.setSelectedWarrantyForCart(warrantyForPdp)
                        val intent = Intent(appState.BROADCAST_FROM_WARRANTY_IN_CART_LINE_ITEM)
                        intent.putExtra("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                    }
                }
            }

            // Same routing as the AAA card, but for the pre-selected AI option.
            binding.selectedVendorAI.setOnClickListener {
                val imageUrl = "https://" + planPackage?.icon?.defaultHost + "/i/" + planPackage?.icon?.endpoint + "/" + planPackage?.icon?.name
                val warrantyForPdp = WarrantyForPdp(imageUrl, planPosition, selectedAIPos,"AI", selectedVendorAI)
                if(coming_from.isNotEmpty()){
                    if (coming_from.equals("PDP")) {
                        appState.setSelectedWarrantyForPdp(warrantyForPdp)
                        val intent = Intent(appState.BROADCAST_FROM_WARRANTY_TO_PDP)
                        intent.putExtra("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)

                    } else if (coming_from.equals("CART")) {
                        appState.setSelectedWarrantyForCart(warrantyForPdp)
                        val intent = Intent(appState.BROADCAST_FROM_WARRANTY_IN_CART_LINE_ITEM)
                        intent.putExtra("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                    }
                }
            }

            // Builds one option list per vendor, and first finds out which row to highlight from
            // any pick already stored for this plan position.
            planPackage?.warrantyVendorGroups!!.forEach {

                if(it.vendor.equals("AAA", ignoreCase = true)){
                    var position3A : Int? = null

                    if(appState.selectedWarrantyForPdp != null){
                        if(appState.selectedWarrantyForPdp?.vendorName.equals("AAA") && appState.selectedWarrantyForPdp != null && planPosition == appState.selectedWarrantyForPdp?.planPosition ){
                            position3A = appState.selectedWarrantyForPdp?.vendorPosition
                        }
                    }

                    // The cart pick is checked after the product page pick, so if both match this
                    // plan position, the cart's vendorPosition is the one used.
                    if(appState.selectedWarrantyForCart != null){
                        if(appState.selectedWarrantyForCart?.vendorName.equals("AAA") && appState.selectedWarrantyForCart != null && planPosition == appState.selectedWarrantyForCart?.planPosition ){
                            position3A = appState.selectedWarrantyForCart?.vendorPosition
                        }
                    }

                    if(it.warrantyYearGroups != null && it.warrantyYearGroups.isNotEmpty()){
                        binding.recyclerViewVendorAAA.visibility = View.VISIBLE
                    }

                    // A new adapter is made for each matching group, so if two groups name the
                    // same vendor, the later one replaces the earlier one; mList is then set to
                    // that group's options.
                    vendorA3Adapter = VendorAdapter(requireActivity(), vendorList, it.vendor, planPosition, position3A, appState, this)
                    binding.recyclerViewVendorAAA.adapter = vendorA3Adapter
                    vendorA3Adapter.mList = it.warrantyYearGroups
                    vendorA3Adapter.notifyDataSetChanged()

                }else if(it.vendor.equals("AI", ignoreCase = true)){

                    var positionAI: Int? = null

                    if(appState.selectedWarrantyForPdp != null){
                        if(appState.selectedWarrantyForPdp?.vendorName.equals("AI") && appState.selectedWarrantyForPdp != null && planPosition == appState.selectedWarrantyForPdp?.planPosition){
                            positionAI = appState.selectedWarrantyForPdp?.vendorPosition
                        }
                    }

                    if(appState.selectedWarrantyForCart != null){
                        if(appState.selectedWarrantyForCart?.vendorName.equals("AI") && appState.selectedWarrantyForCart != null && planPosition == appState.selectedWarrantyForCart?.planPosition ){
                            positionAI = appState.selectedWarrantyForCart?.vendorPosition
                        }
                    }

                    if(it.warrantyYearGroups != null && it.warrantyYearGroups.isNotEmpty()){
                        binding.recyclerViewVendorAI.visibility = View.VISIBLE
                    }

                    vendorAIAdapter = VendorAdapter(requireActivity(), vendorList, it.vendor, planPosition, positionAI, appState,this)
                    binding.recyclerViewVendorAI.adapter = vendorAIAdapter
                    vendorAIAdapter.mList = it.warrantyYearGroups
                    vendorAIAdapter.notifyDataSetChanged()
                }
            }

            // If the AI vendor is listed but its card was never shown, INVISIBLE keeps the layout
            // space; if the vendor is absent too, GONE takes the card out of the layout.
            if(binding.selectedVendorAI.visibility != View.VISIBLE && binding.venderAiName.visibility == View.VISIBLE){
                binding.selectedVendorAI.visibility = View.INVISIBLE
            }else if(binding.selectedVendorAI.visibility != View.VISIBLE && binding.venderAiName.visibility != View.VISIBLE){
                binding.selectedVendorAI.visibility = View.GONE
            }
        }

        // Swaps the collapsed summary for the full option lists; there is no path back to the
        // summary here.
        binding.showAllPeriods.setOnClickListener {
            binding.layoutSelectedVendor.visibility = View.GONE
            binding.showAllPeriods.visibility = View.GONE
            binding.recyclerLayoutVendor.visibility = View.VISIBLE
        }

        // If a stored pick belongs to this plan, the full lists open right away, e.g. planPosition
        // 1 with a stored planPosition of 1 skips the summary.
        if(appState.selectedWarrantyForPdp != null){
            if(appState.selectedWarrantyForPdp != null && planPosition == appState.selectedWarrantyForPdp?.planPosition ){
                binding.layoutSelectedVendor.visibility = View.GONE
                binding.showAllPeriods.visibility = View.GONE
                binding.recyclerLayoutVendor.visibility = View.VISIBLE
            }
        }

        if(appState.selectedWarrantyForCart != null){
            if(appState.selectedWarrantyForCart != null && planPosition == appState.selectedWarrantyForCart?.planPosition ){
                binding.layoutSelectedVendor.visibility = View.GONE
                binding.showAllPeriods.visibility = View.GONE
                binding.recyclerLayoutVendor.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Called by VendorAdapter when an option row is tapped; the planPosition parameter shadows the
     * field and comes from the adapter.
     */
    override fun vendorItemClicked(
        planPosition: Int,
        vendorName: String,
        vendorPosition: Int,
        vendorItem: WarrantyYearGroup?
    ) {

        Log.i("Basic:vendorClicked:", vendorItem?.formattedPrice?.formattedPrice.toString())

        // Rebuilt here so the stored pick carries the same icon URL that onViewCreated loaded.
        val imageUrl = "https://" + planPackage?.icon?.defaultHost + "/i/" + planPackage?.icon?.endpoint + "/" + planPackage?.icon?.name

        Log.i("SelectedPlanPosition: ", planPosition.toString())

            // vendorItem may be null; it is stored as is, and only the logging above guards
            // against null.
            val warrantyForPdp = WarrantyForPdp(imageUrl, planPosition, vendorPosition,vendorName, vendorItem)

        // Same routing as the summary cards: the pick is stored for the product page or the cart,
        // and a broadcast tells that screen to reread it from appState.
        if(coming_from.isNotEmpty()){
            if(coming_from.equals("PDP")){
                    appState.setSelectedWarrantyForPdp(warrantyForPdp)
                    val intent = Intent(appState.BROADCAST_FROM_WARRANTY_TO_PDP)
                    intent.putExtra("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)

            }else if(coming_from.equals("CART")){
                    appState.setSelectedWarrantyForCart(warrantyForPdp)
                    val intent = Intent(appState.BROADCAST_FROM_WARRANTY_IN_CART_LINE_ITEM)
                    intent.putExtra("IS_WARRANTY_FOR_UPDATE", IS_WARRANTY_FOR_UPDATE)
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                }
            }
    }

}
