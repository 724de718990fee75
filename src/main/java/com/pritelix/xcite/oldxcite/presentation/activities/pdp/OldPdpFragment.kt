/*
 * Shows one product's detail page. onViewCreated localizes the static labels, starts loading the
 * product for the slug navigation argument, and observes ProductDetailsViewModel and
 * OldCartViewModel. Their emissions fill the image carousel, prices, stock status, shipping
 * messages, quick overview, specifications, description HTML and warranty options. Add to cart
 * reads the warranty selection kept in XciteApp and sends it with the slug to the cart view model.
 * Warranty plans open in a bottom-sheet pager, and a local broadcast from that flow dismisses the
 * sheet and shows the chosen plan.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.pdp

import android.animation.LayoutTransition
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.CartClickAndCollectOption
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.pdp.VariantOption
import com.pritelix.xcite.databinding.BottomsheetWarrantyPlanBinding
import com.pritelix.xcite.databinding.FragmentPdpBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.data.remote.model.response.product.details.WarrantyDataDto
import com.pritelix.xcite.oldxcite.domain.entities.product.details.ProductData
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabHtml
import com.pritelix.xcite.oldxcite.domain.entities.product.details.tabs.TabProductSpecifications
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart.OldCartViewModel
import com.pritelix.xcite.oldxcite.utlis.extensions.fragmentActivity
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.pdp.CapacityAdapter
import com.pritelix.xcite.presentation.activities.pdp.ColorAdapter
import com.pritelix.xcite.presentation.activities.pdp.QuickOverviewItemModel
import com.pritelix.xcite.presentation.activities.pdp.QuickviewItemAdapter
import com.pritelix.xcite.presentation.activities.pdp.StoreAdapterOnCicks
import com.pritelix.xcite.presentation.activities.pdp.StoreListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Also serves as the StoreAdapterOnCicks callback: StoreListAdapter is given this fragment and
 * reports a picked store through setSelectedStore, which feeds selected_store_id.
 */
@AndroidEntryPoint
class OldPdpFragment : Hilt_OldPdpFragment(), StoreAdapterOnCicks {

    /**
     * Created eagerly with the default Firebase Analytics instance when the fragment object is
     * constructed, before any lifecycle callback.
     */
    var analyticsManager = AnalyticsManager(Firebase.analytics)
    /**
     * This delegate and viewModel both request ProductDetailsViewModel from this fragment with the
     * default key, so once either is touched they resolve to one shared instance.
     */
    private val configViewModel: ProductDetailsViewModel by viewModels()
    private val TAG = "PdpFragment"
    /**
     * Tab titles in fixed slots: index 0 details, 1 specifications, 2 description; the
     * specification tab built for each product reads index 1.
     */
    private val titleList = ArrayList<String>()
    /**
     * Starts at 6 but is overwritten from R.integer.collapsable_line_no on every product emission,
     * before the specification lists are built. Collapsed lists keep the attributes at index 0
     * through MAX_LINES_COLLAPSED of each group, so a limit of 6 keeps seven attributes per group.
     */
    private var MAX_LINES_COLLAPSED = 6
    private var isCollapsedForOverview = true
    /**
     * True while the specification list shows the shortened items; the read-all link flips it
     * after swapping the adapter's data.
     */
    private var isCollapsedForSpecifications = true

    private lateinit var colorAdapter: ColorAdapter
    private lateinit var capacityAdapter: CapacityAdapter

    /**
     * Created in onViewCreated, registered in onResume and unregistered in onPause; onViewCreated
     * runs before onResume, so the lateinit is set before the first registration.
     */
    lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Store id chosen in the pickup sheet. setSelectedStore posts into it, the sheet's observer
     * enables the confirm button for a non-empty id, and dismissing the sheet posts null to reset
     * it.
     */
    private val selected_store_id: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Variant option lists handed to ColorAdapter and CapacityAdapter in onViewCreated; a tap on
     * either only reaches itemClicked.
     */
    private val colorList = ArrayList<VariantOption>()
    private val capacityList = ArrayList<VariantOption>()

    /**
     * False means expanded: the first tap on expandView hides contentCollapsable and shows the
     * plus icon, then the flag flips; the specifications flag below works the same way for its own
     * section.
     */
    private var entireSectionisCollapsedForOverview = false
    private var entireSectionisCollapsedForSpecifications = false


    /**
     * Half the screen height in pixels, or 0 if reading it fails. The scroll listener adds it to
     * scrollY to find which section sits at the middle of the screen.
     */
    var height_middle = 0

    internal val viewModel: ProductDetailsViewModel by viewModels()

    var is_lineItem_present: Boolean = false
    var is_lineItem_present_lineItemId: String? = null

    /**
     * Cart view model scoped to this fragment; it performs add to cart and reports loading,
     * errors, quantity and success through LiveData observed in onViewCreated.
     */
    val cartViewModel: OldCartViewModel by viewModels()

    /**
     * Latest sku from viewModel.sku, stored as text; a null emission is stored as the string
     * "null" because toString is called on the nullable value.
     */
    private var sku: String? = null

    /**
     * Set from each non-null pdpdata emission; add to cart reads productDtl.name, so product data
     * must have arrived before that button is tapped.
     */
    lateinit var productDtl: ProductData

    private var _binding: FragmentPdpBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * The activity's bottom navigation, found once the activity reaches ON_CREATE; onViewCreated
     * uses it for the cart badge.
     */
    lateinit var navView: BottomNavigationView

    /**
     * Application object cast from the context in onViewCreated; it supplies localized text,
     * screen size, cached cart data and the warranty selection shared with the warranty pager and
     * the broadcast receiver.
     */
    lateinit var appState: XciteApp
    /**
     * Set inside a coroutine from the stored user session, to an empty string when there is no
     * session or no customer id.
     */
    lateinit var userId: String

    var btnOutOfStockOverride = false
    var btnDiscontinuedOverride = false

    /**
     * Warranty bottom sheet, assigned by showWarrantyPlan. The broadcast receiver dismisses it, so
     * a warranty broadcast relies on showWarrantyPlan having run first.
     */
    lateinit var dialog: BottomSheetDialog

    /**
     * Warranty CMS HTML handed to the warranty pager. It starts empty and is only ever replaced by
     * non-empty content, so it stays non-null for the !! in showWarrantyPlan.
     */
    var cmsHtml: String? = ""

    /**
     * The observer goes on the activity lifecycle, and a newly added observer receives events up
     * to the current state, so ON_CREATE arrives at once if the activity is already created. It
     * then looks up nav_view and removes itself, so the lookup runs once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    navView = requireActivity().findViewById(R.id.nav_view)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Builds the specification list from each group's attributes. Every attribute goes into the
     * full list, and those at index 0 through MAX_LINES_COLLAPSED within their group go into the
     * collapsed list that the adapter shows. Labels and values must be non-null or the !! throws.
     * The read-all link is hidden when the full list has at most MAX_LINES_COLLAPSED items: with
     * 6, a single group of 5 hides it. A null group list leaves the view unchanged.
     */
    fun bindSpecification(tabSpecification: TabProductSpecifications) {
        val contentSpecs = binding.contentSpecs
        contentSpecs.layoutManager = LinearLayoutManager(requireContext())
        val allSpecItems: MutableList<QuickOverviewItemModel> = ArrayList()
        val collapsedSpecItems: MutableList<QuickOverviewItemModel> = ArrayList()
        tabSpecification.itemData?.groupSpecModelList?.let { groupSpecs ->
            for (spec in groupSpecs) {
                spec.attributeList?.let { attributes ->
                    attributes.forEachIndexed { i, attribute ->
                        allSpecItems.add(QuickOverviewItemModel(attribute.label!!, attribute.value!!))
                        if (i <= MAX_LINES_COLLAPSED) collapsedSpecItems.add(
                            QuickOverviewItemModel(attribute.label!!, attribute.value!!)
                        )
                    }
                }
                // The adapter is rebuilt after each group, so after the loop it shows the
                // collapsed items gathered from all groups.
                contentSpecs.adapter = QuickviewItemAdapter(collapsedSpecItems, appState)
                if (allSpecItems.size <= MAX_LINES_COLLAPSED) {
                    binding.readAllSpecs.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflates the binding without attaching it to the container, because the fragment manager
     * adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: every localized label, the screen height and the cart badge below read
        // from this application object.
        appState = requireContext().applicationContext as XciteApp

        val productOverviewTabs: TabLayout = binding.productOverviewTabs

        titleList.add(
            0,
            appState.getLocale(getString(R.string.pdp_overview_details_title), null).toString()
        )
        titleList.add(
            1,
            appState.getLocale(getString(R.string.pdp_overview_specifications_title), null)
                .toString()
        )
        titleList.add(
            2,
            appState.getLocale(getString(R.string.pdp_overview_description_title), null).toString()
        )

        // Navigation arguments; the slug identifies the product for loading, for add to cart and
        // for logging.
        val args: OldPdpFragmentArgs by navArgs()

        Log.i(TAG, "slug: " + args.slug)
        // If reading the screen height fails, height_middle falls back to 0, and the scroll test
        // then uses the raw scroll offset.
        try {
            height_middle = appState.getScreenHeight(requireActivity()) / 2
        } catch (ex: Exception) {
            height_middle = 0
        }

        // Both variant rows scroll horizontally, and a tap in either row goes to itemClicked.
        binding.recyclerViewColor.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        colorAdapter = ColorAdapter(requireActivity(), colorList) { item -> itemClicked(item) }
        binding.recyclerViewColor.adapter = colorAdapter
        binding.recyclerViewCapacity.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        capacityAdapter = CapacityAdapter(requireActivity(), capacityList) { item -> itemClicked(item) }
        binding.recyclerViewCapacity.adapter = capacityAdapter

        // Cart badge: a positive total shows the count, zero or less removes the badge, and no
        // cached cart leaves the badge as it was. Needs navView, which was set when the activity
        // reached ON_CREATE.
        var cartData =  appState.getOldCartData()
        if (cartData != null) {
            if (cartData.totalItems > 0) {
                navView.getOrCreateBadge(R.id.navigation_cart).number = cartData.totalItems
            } else {
                navView.removeBadge(R.id.navigation_cart)
            }
        }

        // Reads the user session before requesting the product, so userId is set before
        // populateProductDetails starts loading for the slug.
        lifecycleScope.launch {
            var customer = userSessionRepository.getUserSession()
            userId = customer?.customerId.orEmpty()

            viewModel.populateProductDetails(args.slug)
        }

        // Each static heading's layout text is replaced with getLocale's result for that same
        // text.
        binding.quickOverviewContentDetailsHeading.text = appState.getLocale(binding.quickOverviewContentDetailsHeading.text.toString(), null).toString();
        binding.quickOverviewContentShippingHeading.text = appState.getLocale(binding.quickOverviewContentShippingHeading.text.toString(), null).toString();
        binding.specificationsHeading.text = appState.getLocale(binding.specificationsHeading.text.toString(), null).toString();
        binding.contentDescriptionHeading.text = appState.getLocale(binding.contentDescriptionHeading.text.toString(), null).toString();
        binding.addToCart.text = appState.getLocale(binding.addToCart.text.toString(), null).toString();
        binding.addToCartDisabled.text = appState.getLocale(binding.addToCart.text.toString(), null).toString();

        // Labels without useful layout text are resolved from string resources through getLocale
        // instead.
        binding.lineFourLeft.text = appState.getLocale(getString(R.string.deliveryMethod_clickAndCollect), null).toString()

        binding.bundleDescriptionHeading.text = appState.getLocale(getString(R.string.pdp_product_bundle_description_subheading), null).toString()

        binding.warrantyNone.text = appState.getLocale(getString(R.string.pdp_product_warranty_none_label), null).toString()
        binding.warrantySelectPlan.text = appState.getLocale(getString(R.string.pdp_product_warranty_select_label), null).toString()

        // Runs on every product emission and ignores null. productData must be non-null or the !!
        // throws. The view state below is reset or rebuilt on each emission, tabs included, so a
        // repeated emission replaces what the page shows.
        viewModel.pdpdata.observe(viewLifecycleOwner, Observer { it ->
            if (it != null) {
                productDtl = it.productData!!

                // The carousel is tied to the view lifecycle, not the fragment's, so it follows
                // the view being created and destroyed.
                it.productData?.let { product ->
                    binding.carousel.registerLifecycle(viewLifecycleOwner.lifecycle)

                    val list = mutableListOf<CarouselItem>()

                    // Each thumbnail URL becomes one carousel item, in order; thumbImage must be
                    // non-null.
                    product.thumbImage!!.forEachIndexed { i: Int, s: String ->
                        list.add(CarouselItem(s))
                    }

                    binding.carousel.setData(list)
                    // Carousel clicks do nothing, and long clicks return false so they are not
                    // consumed.
                    binding.carousel.carouselListener = object : CarouselListener {
                        override fun onClick(position: Int, carouselItem: CarouselItem) {
                        }

                        override fun onLongClick(position: Int, carouselItem: CarouselItem): Boolean {
                            return false
                        }
                    }

                    binding.variant.text = product.name

                    binding.price.text = product.price

                    // The discount badge appears only for a non-empty save text, with the word
                    // Save removed: "Save 20%" becomes " 20%".
                    if (!product.savePercent.isNullOrEmpty()) {
                        binding.discountPercent.text = product.savePercent!!.replace("Save", "")
                        binding.discountPercent.visibility = View.VISIBLE
                    }

                    // With no old price, the old price is hidden and the current price is grey.
                    // With an old price, the old price is struck through and the current price
                    // turns red.
                    if (product.oldPrice.isNullOrEmpty()) {
                        binding.oldPrice.visibility = View.GONE
                        context?.let {
                            binding.price.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.grey_900
                                )
                            )
                        }
                    } else {
                        binding.oldPrice.visibility = View.VISIBLE

                        binding.oldPrice.text = product.oldPrice
                        // The OR keeps the existing paint flags and adds strike-through.
                        binding.oldPrice.paintFlags =
                            binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        context?.let {
                            binding.price.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.red_error_msg
                                )
                            )
                        }
                    }

                    // Because price is null here, the inequality holds only when oldPrice is not
                    // null, so a missing price with no old price leaves the price view visible.
                    if(product.price != product.oldPrice && product.price == null){
                        binding.price.visibility = View.GONE
                    }

                    // Only an empty brand hides the view; a null brand is set as the text, which
                    // leaves the view visible and blank.
                    if (product.brand?.isEmpty() == true) {
                        binding.brand.visibility = View.GONE
                    } else {
                        binding.brand.text = product.brand
                    }

                    // Quickview Status
                    binding.statusInStock.text = appState.getLocale(binding.statusInStock.text.toString(), null);
                    binding.statusDiscontinued.text = appState.getLocale(binding.statusDiscontinued.text.toString(), null);
                    binding.statusStockOut.text =
                        appState.getLocale(binding.statusStockOut.text.toString(), null)

                    binding.btnDiscontinued.text =
                        appState.getLocale(binding.btnDiscontinued.text.toString(), null)
                    binding.btnStockOut.text =
                        appState.getLocale(binding.btnStockOut.text.toString(), null)

                    // Every emission starts from the in-stock state: the in-stock label and the
                    // buttons are shown, the discontinued and out-of-stock views are hidden, and
                    // the color and capacity rows are hidden.
                    binding.statusInStock.visibility = View.VISIBLE
                    binding.layoutBtn.visibility = View.VISIBLE

                    binding.statusDiscontinued.visibility = View.GONE
                    binding.btnDiscontinued.visibility = View.GONE

                    binding.statusStockOut.visibility = View.GONE
                    binding.btnStockOut.visibility = View.GONE

                    binding.layoutColor.visibility = View.GONE
                    binding.layoutCapacity.visibility = View.GONE

                    // Clearing the tabs first stops repeated emissions from adding duplicate tabs.
                    binding.productOverviewTabs.removeAllTabs()
                    binding.productOverviewTabs.tabMode = TabLayout.MODE_SCROLLABLE

                    // Selects the tab of whichever section contains the middle of the screen.
                    // Example: height_middle 1000 and scrollY 500 give 1500; if containerPo spans
                    // 1200 to 1800, tab 0 is selected, and tab 1 is selected when the point falls
                    // inside containerPoSpecs.
                    binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                        val locationPoOnScreen = v.scrollY + height_middle
                        if (locationPoOnScreen > binding.containerPo.top && locationPoOnScreen < binding.containerPo.bottom) {
                            binding.productOverviewTabs.getTabAt(0)?.select();
                        }
                        if (locationPoOnScreen > binding.containerPoSpecs.top &&
                            locationPoOnScreen < binding.containerPoSpecs.bottom
                        ) {
                            binding.productOverviewTabs.getTabAt(1)?.select();
                        }
                    })
                    // Read here, before the specification lists are built below, so the resource
                    // value decides how many attributes stay collapsed.
                    MAX_LINES_COLLAPSED =
                        requireActivity().resources.getInteger(R.integer.collapsable_line_no)
                    binding.readAll.text = appState.getLocale(binding.readAll.text.toString(),  null)
                    binding.readAll.paint.isUnderlineText = true
                    // A 300 ms CHANGING transition animates size changes of contentContainer when
                    // its children change visibility.
                    val changer: LayoutTransition = LayoutTransition()

                    changer.setDuration(300);
                    changer.enableTransitionType(LayoutTransition.CHANGING)
                    binding.contentContainer.layoutTransition = changer

                    // Glide loads the minus icon when the section opens and the plus icon when it
                    // closes.
                    binding.expandView.setOnClickListener(View.OnClickListener {
                        if (entireSectionisCollapsedForOverview) {
                            binding.contentCollapsable.visibility = View.VISIBLE
                            Glide.with(requireActivity())
                                .load(R.drawable.ic_iconmonstr_minus_thin)
                                .centerCrop()
                                .into(binding.expandView)
                        } else {
                            binding.contentCollapsable.visibility = View.GONE
                            Glide.with(requireActivity())
                                .load(R.drawable.ic_iconmonstr_plus_thin)
                                .centerCrop()
                                .into(binding.expandView)
                        }
                        entireSectionisCollapsedForOverview = !entireSectionisCollapsedForOverview
                    })

                    // Unlike the other sections, this toggle decides from the section's current
                    // visibility rather than from a stored flag.
                    binding.expandViewShipping.setOnClickListener {
                        if (binding.contentCollapsableShipping.visibility == View.GONE) {
                            binding.contentCollapsableShipping.visibility = View.VISIBLE

                            Glide.with(requireActivity())
                                .load(R.drawable.ic_iconmonstr_minus_thin)
                                .centerCrop()
                                .into(binding.expandViewShipping)
                        } else {
                            binding.contentCollapsableShipping.visibility = View.GONE
                            Glide.with(requireActivity())
                                .load(R.drawable.ic_iconmonstr_plus_thin)
                                .centerCrop()
                                .into(binding.expandViewShipping)
                        }
                    }

                    var tabOverview: TabLayout.Tab? = null
                    var tabSpecification: TabLayout.Tab? = null
                    var tabDescription: TabLayout.Tab? = null

                    // quickoverview
                    if (product.deliveryMessage != null) {
                        binding.contentShipping.visibility = View.VISIBLE
                        binding.contentShipping.layoutManager = LinearLayoutManager(requireContext())
                        val adapter_shipping = DeliveryMessageItemAdapter(
                            product.deliveryMessage!!.toMutableList(),
                            appState
                        )
                        binding.contentShipping.adapter = adapter_shipping
                    } else {
                        binding.contentShipping.visibility = View.GONE
                        binding.quickOverviewShippingParent.visibility = View.GONE
                        binding.contentCollapsableShipping.visibility = View.GONE
                    }

                    // An empty or missing label hides the whole quick overview container.
                    // Otherwise quickData must be non-null; it is parsed as HTML and flattened to
                    // plain text, using FROM_HTML_MODE_LEGACY on API 24 and above and the
                    // one-argument call below that.
                    if (product.quickOverView?.label.isNullOrEmpty()) {
                        binding.containerPo.visibility = View.GONE
                    } else {
                        binding.content.layoutManager = LinearLayoutManager(requireContext())
                        val quickOverviewItemList: MutableList<QuickOverviewItemModel> =
                            ArrayList()
                        var quickOverviewText: String
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            quickOverviewText = Html.fromHtml(
                                product.quickOverView?.quickData!!,
                                Html.FROM_HTML_MODE_LEGACY
                            ).toString()
                        } else {
                            quickOverviewText = Html.fromHtml(
                                product.quickOverView?.quickData!!
                            ).toString()
                        }

                        // The quick overview is a single item with an empty label that holds the
                        // whole text.
                        quickOverviewItemList.add(
                            QuickOverviewItemModel(
                                "",
                                quickOverviewText
                            )
                        )
                        val adapter = QuickviewItemAdapter(
                            quickOverviewItemList,
                            appState
                        )
                        binding.content.adapter = adapter
                    }

                    // The read-more link and the 300 ms transition for the specifications section
                    // mirror the overview setup above.
                    binding.readAllSpecs.text = appState.getLocale(binding.readAllSpecs.text.toString(),  null)
                    binding.readAllSpecs.paint.isUnderlineText = true
                    val specsChanger: LayoutTransition = LayoutTransition()
                    specsChanger.setDuration(300)
                    specsChanger.enableTransitionType(LayoutTransition.CHANGING)
                    binding.contentContainerSpecs.layoutTransition = specsChanger

                    binding.expandViewSpecs.setOnClickListener {
                        if (entireSectionisCollapsedForSpecifications) {
                            binding.contentCollapsableSpecs.visibility = View.VISIBLE
                            Glide.with(requireActivity())
                                .load(R.drawable.ic_iconmonstr_minus_thin)
                                .centerCrop()
                                .into(binding.expandViewSpecs)
                        } else {
                            binding.contentCollapsableSpecs.visibility = View.GONE
                            Glide.with(requireActivity())
                                .load(R.drawable.ic_iconmonstr_plus_thin)
                                .centerCrop()
                                .into(binding.expandViewSpecs)
                        }
                        entireSectionisCollapsedForSpecifications =
                            !entireSectionisCollapsedForSpecifications
                    }

                    // These lists are shared by every specification tab in the loop below: every
                    // attribute goes to allSpecItems, and each group's first MAX_LINES_COLLAPSED +
                    // 1 attributes go to collapsedSpecItems.
                    binding.contentSpecs.layoutManager = LinearLayoutManager(requireContext())
                    val allSpecItems: MutableList<QuickOverviewItemModel> = ArrayList()
                    val collapsedSpecItems: MutableList<QuickOverviewItemModel> = ArrayList()
                    // tabs must be non-null. Only specification tabs and HTML tabs labelled
                    // exactly "Product Description" are handled; every other tab is skipped apart
                    // from the debug log.
                    for (tab in product.tabs!!) {
                        Log.d("pData",tab.type.toString())
                        if (tab.type.equals("specification")) {
                            // A type of "specification" is taken to mean the object is a
                            // TabProductSpecifications; any other class throws ClassCastException
                            // here.
                            val tabSpecifications: TabProductSpecifications = tab as TabProductSpecifications
                            tabSpecification =
                                productOverviewTabs.newTab()
                            val inflater: LayoutInflater =
                                LayoutInflater.from(requireContext())
                            // The tab's custom view is a TextView inflated from
                            // product_overview_custom_tab and styled at 16sp bold.
                            val v: TextView = inflater.inflate(
                                R.layout.product_overview_custom_tab,
                                null
                            ) as TextView
                            v.textSize = 16f

                            v.typeface =
                                Typeface.create("roboto_regular", Typeface.BOLD)
                            // The tab fills only a custom view's android.R.id.text1, so the title is set here.
                            v.text = titleList[1]
                            tabSpecification.customView =
                                v

                            tabSpecification.text = titleList[1]
                            // productOverviewTabs was captured at the top of onViewCreated and is
                            // the same binding.productOverviewTabs cleared above.
                            productOverviewTabs.addTab(tabSpecification)
                            // A click bolds the text at child index 1 of this tab's view and
                            // scrolls the NestedScrollView that is containerPo's grandparent to
                            // the top of the specifications container.
                            tabSpecification.view.setOnClickListener {
                                val specificationText =
                                    tabSpecification?.view?.getChildAt(1) as TextView
                                specificationText.textSize = 16f
                                specificationText.typeface =
                                    Typeface.create("roboto_regular", Typeface.BOLD)

                                (binding.containerPo.parent.parent as NestedScrollView).scrollTo(
                                    1,
                                    binding.containerPoSpecs.top
                                )
                                try {
                                    val overviewText = tabOverview?.view?.getChildAt(0) as TextView
                                    overviewText.typeface =
                                        Typeface.create("roboto_regular", Typeface.NORMAL)
                                    overviewText.textSize = 14f
                                } catch (ex: Exception) {
                                }
                                try {
                                    val descriptionText =
                                        tabDescription?.view?.getChildAt(1) as TextView
                                    descriptionText.typeface =
                                        Typeface.create("roboto_regular", Typeface.NORMAL)
                                    descriptionText.textSize = 14f
                                } catch (ex: Exception) {
                                }
                            }
                            // Null item data hides the specifications container; otherwise each
                            // group's attributes are appended in turn.
                            if (tabSpecifications.itemData != null) {
                                tabSpecifications.itemData?.groupSpecModelList?.let { it ->
                                    for (itQuickView in it) {
                                        itQuickView.attributeList?.let { it ->
                                            it.forEachIndexed({ i, it ->
                                                allSpecItems.add(
                                                    QuickOverviewItemModel(
                                                        it.label!!,
                                                        it.value!!
                                                    )
                                                )
                                                if (i <= MAX_LINES_COLLAPSED) collapsedSpecItems.add(
                                                    QuickOverviewItemModel(it.label!!, it.value!!)
                                                )
                                            })
                                        }
                                        // A new adapter over the collapsed list is made after
                                        // every group and replaces the previous one, so the final
                                        // adapter covers all groups; the link's click listener is
                                        // replaced the same way.
                                        val innerAdapter = QuickviewItemAdapter(
                                            collapsedSpecItems,
                                            appState
                                        )
                                        binding.contentSpecs.adapter = innerAdapter
                                        // The link appears only when some attribute was cut.
                                        // Example: with a limit of 6, groups of 10 and 3 give 13
                                        // full items and 7 + 3 = 10 collapsed items, so the link
                                        // shows.
                                        binding.readAllSpecs.visibility =
                                            if (allSpecItems.size > collapsedSpecItems.size) View.VISIBLE else View.GONE
                                        binding.readAllSpecs.setOnClickListener(View.OnClickListener {
                                            // Expanding swaps in the full list, asks the parent to
                                            // bring containerPoSpecs into view and switches the
                                            // link to read less; collapsing restores the short
                                            // list and the read more text.
                                            if (isCollapsedForSpecifications) {
                                                innerAdapter.setNewData(allSpecItems)
                                                binding.containerPoSpecs.parent.requestChildFocus(binding.containerPoSpecs, binding.containerPoSpecs)
                                                binding.readAllSpecs.text =
                                                    appState.getLocale(requireActivity().resources.getString(R.string.read_less),  null)
                                            } else {
                                                innerAdapter.setNewData(collapsedSpecItems)
                                                binding.readAllSpecs.text =
                                                    appState.getLocale(requireActivity().resources.getString(R.string.read_more),  null)
                                            }
                                            isCollapsedForSpecifications =
                                                !isCollapsedForSpecifications
                                        })
                                    }
                                }
                            } else {
                                binding.containerPoSpecs.visibility = View.GONE
                            }
                        } else if (tab.type.equals("html") && tab.label.equals("Product Description")) {
                            (tab as TabHtml).itemData?.let { html ->
                                binding.productDescription.loadData(
                                    html,
                                    "text/html",
                                    "UTF-8"
                                )
                            }
                        }
                    }

                }

                // Once the page is filled, logMagentoProductDetail runs in a coroutine for every
                // non-null emission.
                lifecycleScope.launch {
                    logMagentoProductDetail()
                }
            }

        })

        // The product and cart loading flags drive the same loadingPdp spinner, so whichever
        // emitted last decides its visibility.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingPdp.visibility = View.VISIBLE
            } else {
                binding.loadingPdp.visibility = View.GONE
            }
        }

        // The out-of-stock button only shows a long toast with the out-of-stock text.
        binding.btnStockOut.setOnClickListener {
            Toast.makeText(requireContext(), getString(R.string.out_of_stock), Toast.LENGTH_LONG)
                .show()
        }

        Log.i("FETCH_PDF", args.slug.replace("\"", ""))

        // Adds one unit of the product given by the slug. typeId is the selected warranty option
        // id and isWarranty is the warranty type id; both are null when nothing is selected in
        // appState.
        binding.addToCart.setOnClickListener {

            val typeId = appState.getSelectedOldWarrantyForPdp()?.warrantyOptionDto?.warrantyId
            val isWarranty = appState.getSelectedOldWarrantyForPdp()?.warrantyDataDto?.warrantyTypeId

            Log.d("typeid", "${typeId}...${isWarranty}")

            // With no warranty type id the flag "0" is sent. With one, "1" is sent and the stored
            // selection is then cleared, so the next add starts without a warranty.
            if (isWarranty.isNullOrEmpty()) {
                cartViewModel.addProductsToCart(
                    args.slug, productDtl.name!!, 1, null, null, "0",
                    isWarranty, typeId
                )
            } else {
                cartViewModel.addProductsToCart(
                    args.slug, productDtl.name!!, 1, null, null, "1",
                    isWarranty, typeId
                )

                appState.setSelectedOldWarrantyForPdp(null);
            }
        }

        cartViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingPdp.visibility = View.VISIBLE
            } else {
                binding.loadingPdp.visibility = View.GONE
            }
        }

        // The error text is shown exactly as received, in a long toast.
        cartViewModel.addToCartError.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        // Forwards the cart quantity to the host; the cast requires the host activity to be
        // MainActivity.
        cartViewModel.qty.observe(viewLifecycleOwner) {
            (activity as MainActivity).updateQty(it)
        }

        // A non-null result shows the localized success message; if the fragment has no context,
        // the chain stops and nothing is shown.
        cartViewModel.addedToCart.observe(viewLifecycleOwner) {
            it?.let {
                context?.getString(R.string.add_to_cart_success_message)
                    ?.let { text -> appState.getLocale(text, null) }
                    ?.let { message ->
                        appState.showSuccessToast(
                            requireContext(),
                            requireActivity(),
                            message
                        )
                    }
            }
        }

        // Each sku emission stores the sku and then launches loadWarrantyPdp with this fragment's
        // navigation arguments.
        viewModel.sku.observe(viewLifecycleOwner) { sku ->
            this@OldPdpFragment.sku = sku.toString()

            lifecycleScope.launch{
                kotlin.run {
                    loadWarrantyPdp(navArgs())
                }
            }

        }

        // Only non-empty HTML replaces cmsHtml; a null payload or empty content keeps the last
        // value.
        viewModel.warrantyCmsData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!it.htmlContent.isNullOrEmpty())
                    cmsHtml = it.htmlContent
            }
        }

        // A non-empty plan list shows the warranty block with "none" styled as the current choice:
        // selected border, bold face, blue text. A null or empty list hides the block.
        viewModel.warrantyData.observe(viewLifecycleOwner) { plans ->
            if (plans != null) {

                if (!plans.warrantyData.isNullOrEmpty()) {
                    binding.layoutWarranty.visibility = View.VISIBLE

                    binding.warrantyTitle.text = appState.getLocale(getString(R.string.x_care_warranty), null).toString()

                    binding.warrantyNone.setBackgroundResource(R.drawable.pdp_capacity_item_selected_border)
                    binding.warrantyNone.setTypeface(Typeface.DEFAULT_BOLD)
                    binding.warrantyNone.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.primary_blue_primary_700
                        )
                    )

                    // The select button and the already-selected row both reopen the plan sheet
                    // with the same plan list.
                    binding.warrantySelectPlan.setOnClickListener {
                        showWarrantyPlan(plans.warrantyData!!)
                    }

                    binding.selectedWarrantyLayout.setOnClickListener {
                        showWarrantyPlan(plans.warrantyData!!)
                    }

                    // Choosing none restores its selected style, brings back the select button,
                    // hides the selected row and clears the warranty kept in appState, so the next
                    // add to cart sends flag "0".
                    binding.warrantyNone.setOnClickListener {
                        binding.warrantyNone.setBackgroundResource(R.drawable.pdp_capacity_item_selected_border)
                        binding.warrantyNone.setTypeface(Typeface.DEFAULT_BOLD)
                        binding.warrantyNone.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.primary_blue_primary_700
                            )
                        )

                        binding.warrantySelectPlan.visibility = View.VISIBLE
                        binding.selectedWarrantyLayout.visibility = View.GONE
                        appState.setSelectedOldWarrantyForPdp(null);
                    }
                } else {
                    binding.layoutWarranty.visibility = View.GONE
                }
            } else {
                binding.layoutWarranty.visibility = View.GONE
            }
        }

        // Reacts only to BROADCAST_FROM_WARRANTY_TO_PDP: it closes the plan sheet, swaps the
        // select button for the selected row, fills the row's icon and option text from the
        // selection stored in appState, and returns "none" to its unselected style.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null) {
                    if (intent.action.equals(appState.BROADCAST_FROM_WARRANTY_TO_PDP)) {
                        dialog.dismiss()

                        Log.i("selectedWarranty", appState.getSelectedOldWarrantyForPdp().toString())

                        binding.warrantySelectPlan.visibility = View.GONE
                        binding.selectedWarrantyLayout.visibility = View.VISIBLE

                        Glide.with(requireActivity())
                            .load(appState.getSelectedOldWarrantyForPdp()?.icon)
                            .centerCrop()
                            .into(binding.selectedWarrantyIcon)

                        binding.selectedWarrantyYear.text =
                            appState.getSelectedOldWarrantyForPdp()?.warrantyOptionDto?.option

                        // The none option loses its selected border, blue colour and bold face, so
                        // only the chosen plan looks active.
                        binding.warrantyNone.setBackgroundResource(R.drawable.pdp_capacity_item_border)
                        binding.warrantyNone.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.grey_900
                            )
                        )

                        binding.warrantyNone.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }

        // The disabled add button opens an error dialog with the lock icon, passing key strings
        // for the title, the message and the button.
        binding.addToCartDisabled.setOnClickListener {
            openErrorDialog(
                appState, R.drawable.ic_icons_lock, -1,
                "warning_title",
                "item_quantity_reached_warning_message",
                "ok"
            )
        }

        appState.setLiveChatBadge(requireActivity())
    }

    /**
     * Drops the binding so no view is held once the view is gone, and clears the stored warranty
     * so the next view of this page starts with no plan selected.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        appState.setSelectedOldWarrantyForPdp(null);
    }

    /**
     * Builds the click-and-collect store sheet. showDialogSeq picks the starting panel: 1 shows
     * the empty message, 2 the store list, and 3 the pickup form with a back link; any other value
     * keeps the layout's own visibility. The confirm button waits for a store id, and the pickup
     * button waits for three valid fields.
     */
    private fun showStoreDialog(showDialogSeq: Int, pickupStores: List<PickupStore>?) {
        val dialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
        dialog.setContentView(R.layout.store_list_bottomsheet)

        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable
        dialog.dismissWithAnimation

        val go_back: LinearLayout? = dialog.findViewById(R.id.go_back)

        // Each text view present in the layout has its layout text replaced by getLocale's result;
        // views missing from the layout are skipped by ?.apply.
        dialog.findViewById<TextView>(R.id.back_text)?.apply {
            text = appState.getLocale(text.toString(),  null)
        }

        dialog.findViewById<TextView>(R.id.product_not_available)?.apply {
            text = appState.getLocale(text.toString(),  null)
        }

        val close_dialog = dialog.findViewById<ImageView>(R.id.close_dialog)

        dialog.findViewById<Button>(R.id.btn_close)?.apply {
            text = appState.getLocale(text.toString(),  null)
        }

        dialog.findViewById<TextView>(R.id.select_a_store_for_your_collection_within_48h)?.apply {
            text = appState.getLocale(text.toString(),  null)
        }

        val layout_empty: LinearLayout? = dialog.findViewById(R.id.layout_empty)
        val layout_store_list: LinearLayout? = dialog.findViewById(R.id.layout_store_list)
        val layout_who_will_pick_up: LinearLayout? = dialog.findViewById(R.id.layout_who_will_pick_up)
        val btn_close: Button? = dialog.findViewById<Button>(R.id.btn_close)?.apply {
            text = appState.getLocale(text.toString(),  null)
        }
        val store_list: RecyclerView? = dialog.findViewById(R.id.store_list)
        // Both action buttons start disabled; the store observer and the field watchers below
        // enable them.
        val btn_confirm: Button? = dialog.findViewById<Button>(R.id.btn_confirm)?.apply {
            text = appState.getLocale(text.toString(),  null)
            isEnabled = false
        }

        val edt_first_name: EditText? = dialog.findViewById(R.id.edt_first_name)
        val txt_first_name =dialog.findViewById<TextView>(R.id.txt_first_name)?.apply{
            text = appState.getLocale(text.toString(),  null)
        }
        val edt_last_name: EditText? = dialog.findViewById(R.id.edt_last_name)
        val txt_last_name =dialog.findViewById<TextView>(R.id.txt_last_name)?.apply{
            text = appState.getLocale(text.toString(),  null)
        }
        val edt_civil: EditText? = dialog.findViewById(R.id.edt_civil_id)
        val txt_civil_id =dialog.findViewById<TextView>(R.id.txt_civil_id)?.apply{
            text = appState.getLocale(text.toString(),  null)
        }
        val btn_confirm_pickup: Button? =
            dialog.findViewById<Button>(R.id.btn_confirm_pickup)?.apply {
                text = appState.getLocale(text.toString(),  null)
                isEnabled = false
            }

        // Without a store list, the RecyclerView is left with no adapter.
        if (pickupStores != null) {
            val storeListAdapter =
                StoreListAdapter(
                    this, requireContext(), pickupStores
                )
            store_list?.layoutManager = LinearLayoutManager(requireContext())
            store_list?.adapter = storeListAdapter
        }
        close_dialog?.setOnClickListener(View.OnClickListener { dialog.dismiss() })

        btn_close?.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

        when (showDialogSeq) {
            1 -> {
                layout_empty?.visibility = View.VISIBLE
                layout_store_list?.visibility = View.GONE
                layout_who_will_pick_up?.visibility = View.GONE
                go_back?.visibility = View.GONE
            }
            2 -> {
                layout_empty?.visibility = View.GONE
                layout_store_list?.visibility = View.VISIBLE
                layout_who_will_pick_up?.visibility = View.GONE
                go_back?.visibility = View.GONE
            }
            3 -> {
                layout_empty?.visibility = View.GONE
                layout_store_list?.visibility = View.GONE
                layout_who_will_pick_up?.visibility = View.VISIBLE
                go_back?.visibility = View.VISIBLE
            }
        }

        // A non-empty store id enables confirm with the blue tint; a null or empty id disables it
        // with grey.
        selected_store_id.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.isNotEmpty()) {
                    btn_confirm?.isEnabled = true
                    btn_confirm?.backgroundTintList = requireContext().resources.getColorStateList(
                        R.color.primary_blue_primary_700
                    )
                } else {
                    btn_confirm?.isEnabled = false
                    btn_confirm?.backgroundTintList =
                        requireContext().resources.getColorStateList(R.color.grey_300)
                }
            } else {

                btn_confirm?.isEnabled = false
                btn_confirm?.backgroundTintList =
                    requireContext().resources.getColorStateList(R.color.grey_300)
            }

        })
        // Back returns from the pickup form to the store list and hides the keyboard for the
        // tapped view.
        go_back?.setOnClickListener(View.OnClickListener {
            layout_empty?.visibility = View.GONE
            layout_store_list?.visibility = View.VISIBLE
            layout_who_will_pick_up?.visibility = View.GONE
            go_back.visibility = View.GONE
            it?.let { clickedView -> requireActivity().hideKeyboard(clickedView) }
        })

        // Confirm moves from the store list to the pickup form.
        btn_confirm?.setOnClickListener(View.OnClickListener {
            layout_empty?.visibility = View.GONE
            layout_store_list?.visibility = View.GONE
            layout_who_will_pick_up?.visibility = View.VISIBLE
            go_back?.visibility = View.VISIBLE
        })

        // The field validity flags all start false, so the pickup button stays disabled until each
        // field has been edited and passes its check.
        var first_name = false
        var last_name = false
        var civil_id = false

        edt_first_name?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null result from isNameValid counts as valid; otherwise its second value is
                // used. The button is enabled only while all three flags are true.
                first_name = appState.isNameValid(s.toString())?.second ?: true
                if (first_name && last_name && civil_id) btn_confirm_pickup?.isEnabled =
                    true else btn_confirm_pickup?.isEnabled = false
            }
        })

        edt_last_name?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                source: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The last name uses the same isNameValid rule, and re-evaluates all three flags.
                last_name = appState.isNameValid(s.toString())?.second ?: true
                if (first_name && last_name && civil_id) btn_confirm_pickup?.isEnabled =
                    true else btn_confirm_pickup?.isEnabled = false
            }
        })

        edt_civil?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                source: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The civil ID uses isCivilIDValid with the same rule that a null result counts as
                // valid.
                civil_id = appState.isCivilIDValid(s.toString())?.second ?: true
                if (first_name && last_name && civil_id) btn_confirm_pickup?.isEnabled =
                    true else btn_confirm_pickup?.isEnabled = false
            }
        })

        // Reads the chosen store id and the three fields into a CartClickAndCollectOption, then
        // dismisses the sheet.
        btn_confirm_pickup?.setOnClickListener(View.OnClickListener {
            val store_id: String = selected_store_id.value.toString()
            val clickAndCollectOption = CartClickAndCollectOption(
                store_id,
                edt_first_name?.text.toString(),
                edt_last_name?.text.toString(),
                edt_civil?.text.toString()
            )
            if (is_lineItem_present) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        })

        // On dismiss, the store id is reset through postValue, so observers see the reset on a
        // later main-thread pass; focus moves to chooseYourStore and the keyboard is hidden.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            selected_store_id.postValue(null)
            binding.chooseYourStore.requestFocus()
            dialog.window?.decorView.let { requireActivity().hideKeyboard(dialog.window!!.decorView) }
        })

        dialog.show()
    }

    /**
     * Called by StoreListAdapter when a store is picked; postValue delivers the id to the sheet's
     * observer on the main thread.
     */
    override fun setSelectedStore(sapsite: String) {
        selected_store_id.postValue(sapsite)
    }

    /**
     * Opens the warranty plans as a full-height, non-draggable sheet with one pager page and one
     * tab per plan. The dialog field is replaced on each call, so the broadcast receiver dismisses
     * the latest sheet.
     */
    private fun showWarrantyPlan(warranty: List<WarrantyDataDto>) {
        dialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)

        // This local binding shadows the fragment's binding; every view referenced below belongs
        // to the sheet.
        val binding = BottomsheetWarrantyPlanBinding.inflate(layoutInflater, null, false)

        dialog.setContentView(binding.root)


        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable = false;
        dialog.setDismissWithAnimation(false)

        // When shown, the sheet view is stretched to full height by setupFullHeight and set to
        // expanded, so the plans open fully.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                appState.setupFullHeight(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout

        val titles: MutableList<String> = ArrayList()

        // Titles come from each plan's name, with "Plan" when the name is null or empty: plans
        // named Gold and "" give the tabs Gold and Plan.
        var warrantyCount = 0;

        if (warranty.isNotEmpty()) {
            warrantyCount = warranty.size
            for (item in warranty) {
                if (!item.plan.isNullOrEmpty())
                    titles.add(item.plan!!)
                else titles.add("Plan")
            }
        }

        // The adapter is created only when the context resolves to a FragmentActivity; otherwise
        // the pager has no adapter. It receives the plans, the source label PDP, the plan count
        // and the cached CMS HTML.
        val adapter = context?.fragmentActivity()?.supportFragmentManager?.let {
            OldWarrantyDialogViewPagerAdapter(
                it, lifecycle,
                warranty,
                "PDP",
                false, warrantyCount, cmsHtml!!
            )
        }

        viewPager.adapter = adapter

        // autoRefresh true re-runs the tab setup when the adapter's data changes, and smoothScroll
        // false jumps between pages without animation. The tab at the saved planPosition, or tab 0
        // with no saved selection, gets the active background.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            true,
            false,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = titles[position]

                var pos = 0;

                if (appState.getSelectedWarrantyForPdp() != null) {
                    pos = appState.getSelectedWarrantyForPdp()?.planPosition!!
                }

                if (position == pos) {
                    tab.view.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.tab_active_item
                    )
                }
            })
        tabLayoutMediator.attach()

        // Selecting a tab swaps in the active background and unselecting restores the inactive
        // one; reselecting changes nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.tab_active_item
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.tab_unactive_item
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })

        // With a saved selection, the pager jumps straight to that plan's page without animation
        // and the adapter is refreshed.
        if (appState.getSelectedWarrantyForPdp() != null) {
            Log.i("SavedPlanPos", appState.getSelectedWarrantyForPdp()?.planPosition.toString())
            viewPager.setCurrentItem(appState.getSelectedWarrantyForPdp()?.planPosition!!, false)
            adapter?.notifyDataSetChanged()
        }

        binding.closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        // The editorial sections are hidden in this sheet.
        binding.editorialTitle1.visibility = View.GONE
        binding.recyclerViewEditorial1.visibility = View.GONE
        binding.editorialTitle2.visibility = View.GONE
        binding.recyclerViewEditorial2.visibility = View.GONE
        binding.editorialTitle1.text = "hiii"

        binding.recyclerViewEditorial1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        dialog.show()
    }

    /**
     * Every resume registers the receiver. onPause unregisters it, so registrations never pile up.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter(appState.BROADCAST_FROM_WARRANTY_TO_PDP));
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; flag 0 sets no extra hide
     * conditions.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Variant taps only log the option's slug.
     */
    private fun itemClicked(option: VariantOption) {
        Log.i("slug: ", option.slug +" ");
    }
}
