/*
 * Shows one product's detail page. onViewCreated builds a PdpViewModel, asks it for the product
 * named by the navigation slug and for the user's cart, and then fills the screen from LiveData
 * observers as results arrive. The product observer drives most of the page: carousel, price and
 * discount, stock state, variant pickers, delivery rows, and collapsible overview, specification
 * and description sections with scroll-linked tabs. Picking a variant refetches through the same
 * path, while click and collect goes through a store bottom sheet whose choice comes back through
 * setSelectedStore into selected_store_id. The warranty choice is shared through
 * appState.selectedWarrantyForPdp and a local broadcast that is received only between onResume and
 * onPause.
 */
package com.pritelix.xcite.presentation.activities.pdp

import com.pritelix.xcite.ServerSettings
import android.animation.LayoutTransition
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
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
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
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
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.CartClickAndCollectOption
import com.pritelix.xcite.data.cart.PickupStore
import com.pritelix.xcite.data.pdp.PDPTestFreaksModel
import com.pritelix.xcite.data.pdp.VariantOption
import com.pritelix.xcite.data.warranty.Warranty
import com.pritelix.xcite.data.warranty.WarrantyModel
import com.pritelix.xcite.databinding.BottomsheetWarrantyPlanBinding
import com.pritelix.xcite.databinding.FragmentPdpBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.utlis.extensions.fragmentActivity
import com.pritelix.xcite.presentation.activities.MainActivity
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The fragment also implements StoreAdapterOnCicks, and showStoreDialog hands `this` to
 * StoreListAdapter, so a store tapped in the list comes back through setSelectedStore.
 */
@AndroidEntryPoint
class PdpFragment: Hilt_PdpFragment(), StoreAdapterOnCicks {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws at any other
     * time, so listeners and observers that touch the views must not run after the view is gone.
     */
    private var _binding: FragmentPdpBinding? = null
    internal val binding get() = _binding!!

    /**
     * Filled by Hilt before onAttach returns. It is used off the main thread to track the product
     * view.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Assigned at the start of onViewCreated. Any access before that, including from onDestroyView
     * if the view was never created, throws UninitializedPropertyAccessException.
     */
    internal lateinit var pdpViewModel: PdpViewModel
    /**
     * A template with {countryCode} and {sku} placeholders. getTestFreaksResults substitutes both
     * before opening the connection.
     */
    internal var testFreaksUrl = ServerSettings.url("https://reviews.example/onpage/shop.example.{countryCode}/reviews.json?key={sku}")
    /**
     * Holds the warranty bottom sheet built by the latest showWarrantyPlan call. The broadcast
     * receiver dismisses this instance, so the sheet has to have been shown at least once before a
     * warranty broadcast is handled.
     */
    lateinit var dialog: BottomSheetDialog

    /**
     * Both variant adapters are created once per view and keep pointing at colorList and
     * capacityList. Each product load clears and refills those lists in place.
     */
    private lateinit var colorAdapter: ColorAdapter
    private lateinit var capacityAdapter : CapacityAdapter
    /**
     * Set when the first error dialog opens. After that, further error messages for this fragment
     * instance open no dialog.
     */
    private var isAlreadyOpen = false
    /**
     * true means the overview list shows only the first MAX_LINES_COLLAPSED rows and the link
     * offers "read more". Each tap on readAll flips it.
     */
    private var isCollapsedForOverview : Boolean = true
    private var isCollapsedForSpecifications : Boolean = true
    /**
     * false means the whole section is expanded. The first tap on its expand icon hides the
     * content and flips the flag to true.
     */
    private var entireSectionisCollapsedForOverview : Boolean = false
    private var entireSectionisCollapsedForSpecifications : Boolean = false
    /**
     * Set to true when the loaded product is out of stock. While true, the add-to-cart-possible
     * observer will not make layoutBtn visible again.
     */
    var btnOutOfStockOverride : Boolean = false
    /**
     * The same guard as btnOutOfStockOverride, but for discontinued products.
     */
    var btnDiscontinuedOverride : Boolean = false
    private val TAG = "PdpFragment"
    /**
     * Written by the cart observer when a cart line has the current sku. The pickup button in
     * showStoreDialog uses it to choose between adding a new line and updating the store of this
     * existing line.
     */
    var is_lineItem_present: Boolean = false
    var is_lineItem_present_lineItemId: String? = null
    /**
     * Last sku seen by the sku observer, kept as a string.
     */
    private var sku : String? = null
    /**
     * Tab titles for overview, specifications and description, read by index 0, 1 and 2 when the
     * tabs are built.
     */
    private val titleList = ArrayList<String>()
    lateinit var appState : XciteApp
    /**
     * Starts at 6 and is replaced from R.integer.collapsable_line_no on every product load. It is
     * the row count shown while a section is collapsed.
     */
    private var MAX_LINES_COLLAPSED = 6
    /**
     * Built in onViewCreated, registered in onResume and unregistered in onPause. It therefore
     * reacts only while the fragment is resumed.
     */
    lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * Half the screen height in pixels. It is added to the scroll offset to find which section
     * sits at the middle of the screen.
     */
    var height_middle: Int = 0
    /**
     * The activity's bottom navigation, looked up once the activity reaches ON_CREATE. The cart
     * badge is drawn on it.
     */
    lateinit var navView: BottomNavigationView
    /**
     * Created lazily on first use. The store list posts ids into it through setSelectedStore, the
     * store dialog observes it to enable Confirm, and dismissing the dialog posts null back.
     */
    private val selected_store_id: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Backing lists shared with the color and capacity adapters. They are mutated in place rather
     * than replaced.
     */
    private var colorList : ArrayList<VariantOption> = ArrayList()
    private var capacityList : ArrayList<VariantOption> = ArrayList()
    /**
     * Watches the host activity's lifecycle rather than the fragment's, because navView lives in
     * the activity layout. A newly added LifecycleObserver is replayed the events up to the
     * owner's current state. So if the activity is already created, ON_CREATE arrives during
     * addObserver itself.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            try {
                when(event){
                    Lifecycle.Event.ON_CREATE -> {
                        // The observer removes itself on the first ON_CREATE, so the lookup
                        // happens once. If findViewById throws, the failure is only logged and
                        // navView stays uninitialised.
                        source.lifecycle.removeObserver(this)
                        navView = requireActivity().findViewById(R.id.nav_view)
                    }
                    else -> {

                    }
                }
            }catch (e : Exception){
                Timber.tag("PDPOnstateChanged").d(e.message.toString())
            }
            }
        })
    }

    /**
     * Order matters here. The view model has to exist before any observer is attached, titleList
     * has to hold its three titles before the product observer builds tabs, and the adapters have
     * to be in place before dimensions arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment through ViewModelProvider, so it survives view
        // recreation. The factory is needed because PdpViewModel takes a CommonRepo built over
        // ApiService.
        pdpViewModel = ViewModelProvider(this, PdpViewModelFactory(
            CommonRepo(
                ApiService.create(requireContext(), requireActivity())
            )
        )
        )[PdpViewModel::class.java]
        // XciteApp is the application class here. It supplies the locale lookups, saved store and
        // language, login state, and the state shared with other screens.
        appState = requireContext().applicationContext as XciteApp

        val overViewTitles =binding.productOverviewTabs
        // Titles are inserted at fixed positions 0, 1 and 2 rather than appended. If the view is
        // recreated on the same fragment, the newest three titles land in front and indices 0 to 2
        // still read them.
        titleList.add(0, appState.getLocale(getString(R.string.pdp_overview_details_title), null).toString())
        titleList.add(1, appState.getLocale(getString(R.string.pdp_overview_specifications_title), null).toString())
        titleList.add(2, appState.getLocale(getString(R.string.pdp_overview_description_title), null).toString())

        // navArgs is a lazy delegate, so the arguments are read on first access to args.
        val args: PdpFragmentArgs by navArgs()
        Log.i(TAG,"slug: ${args.slug}")


        // The slug has its double quotes stripped before use. Logged-in users send a null
        // anonymous id and guests send appState.anonymousId; every cart and product call in this
        // class follows that pattern.
        pdpViewModel.getPdpDetails(requireContext(), args.slug.replace("\"", ""), appState.savedStore,
            appState.langCountry, if (appState.isLoggedIn) null else appState.anonymousId
        )

        try {
            // Any failure to measure the screen leaves height_middle at 0. The scroll-to-tab check
            // then compares the raw scroll offset against section bounds.
            height_middle = (appState.getScreenHeight(requireActivity())) / 2
        } catch (ex: Exception) {
            height_middle = 0
        }

        try {
            height_middle = (appState.getScreenHeight(requireActivity())) / 2
        } catch (ex: Exception) {
            height_middle = 0
        }

        // Both variant pickers are single-row horizontal lists.
        binding.recyclerViewColor.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        // Tapping any color or capacity option calls itemClicked with that option. That reloads
        // the whole page through pdpdata for the option's slug.
        colorAdapter = ColorAdapter(requireActivity(), colorList) {
            itemClicked(it)
        }
        binding.recyclerViewColor.adapter = colorAdapter

        binding.recyclerViewCapacity.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        capacityAdapter = CapacityAdapter(requireActivity(), capacityList) {
            itemClicked(it)
        }
        binding.recyclerViewCapacity.adapter = capacityAdapter

        // The cached cart from an earlier screen sets the badge at once. The fresh cart requested
        // just below updates it again when cartData emits.
        appState.oldCartData?.let {
            if (it.totalItems > 0) {
                val badge = navView.getOrCreateBadge(R.id.navigation_cart)
                badge.number = it.totalItems
            } else {
                navView.removeBadge(R.id.navigation_cart)

            }
        }

        // The result arrives through pdpViewModel.cartData. That LiveData is observed only inside
        // the product observer, so the badge and the click-and-collect row update only after a
        // product has loaded.
        pdpViewModel.getCartDataForUser(
            appState.savedStore,
            appState.savedLanguage,
            if (appState.isLoggedIn) null else appState.anonymousId,
            appState.langCountry
        )

        // Each heading's layout text is used as the lookup key for appState.getLocale, and the
        // result replaces that text.
        binding.quickOverviewContentDetailsHeading.text = appState.getLocale(binding.quickOverviewContentDetailsHeading.text.toString(),
            null).toString()
        binding.quickOverviewContentShippingHeading.text = appState.getLocale(binding.quickOverviewContentShippingHeading.text.toString(),
            null).toString()
        binding.specificationsHeading.text = appState.getLocale(binding.specificationsHeading.text.toString(),
            null).toString()
        binding.contentDescriptionHeading.text = appState.getLocale(binding.contentDescriptionHeading.text.toString(),
            null).toString()
        binding.addToCart.text = appState.getLocale(binding.addToCart.text.toString(), null).toString()
        binding.addToCartDisabled.text = appState.getLocale(binding.addToCart.text.toString(), null).toString()

        // The click-and-collect label is set from a string resource here. It is set again when the
        // product's delivery methods include click and collect.
        binding.lineFourLeft.text = appState.getLocale(getString(R.string.deliveryMethod_clickAndCollect), null).toString()

        binding.bundleDescriptionHeading.text = appState.getLocale(getString(R.string.pdp_product_bundle_description_subheading), null).toString()

        binding.warrantyNone.text = appState.getLocale(getString(R.string.pdp_product_warranty_none_label), null).toString()
        binding.warrantySelectPlan.text = appState.getLocale(getString(R.string.pdp_product_warranty_select_label), null).toString()

        // Every product emission, including one from a variant switch, runs the whole block below.
        // The block sits inside one try, so any null hit by a `!!` stops the rest of the setup,
        // and views not reached keep their earlier state; the exception is only logged.
        pdpViewModel.pdpdata.observe(viewLifecycleOwner) {
            try {
                // A missing content or meta object means nothing on the page is updated for this
                // emission.
                it?.content?.meta?.let {

                    val carousel: ImageCarousel = binding.carousel

                    // Register lifecycle before setting data so lifecycle changes are applied automatically
                    carousel.registerLifecycle(viewLifecycleOwner.lifecycle)

                    val list = mutableListOf<CarouselItem>()

                    // Media is read with `!!`. A product without media throws here and, through
                    // the outer catch, skips everything after the carousel.
                    for(item in it.product?.media?.withIndex()!!) {
                        list.add(CarouselItem(item.value.src, item.value.alt))
                    }

                    // The carousel gets captions from the alt text and its own image URLs. Glide
                    // in onBindViewHolder then loads the pictures into the carousel's views.
                    binding.carousel.setData(list)

                    carousel.carouselListener = object : CarouselListener {

                        override fun onLongClick(position: Int, dataObject: CarouselItem): Boolean {

                            return false
                        }

                        override fun onBindViewHolder(
                            imageView: ImageView,
                            data: CarouselItem,
                            position: Int
                        ) {

                            // Load failures are swallowed, which leaves that slide without its
                            // picture.
                            try {
                                Glide.with(this@PdpFragment).load(list[position].imageUrl).into(imageView)
                            }catch(e: Exception) { }

                            // Only the first slide carries the shared-element name "PdpImage".
                            // Other positions are given an empty name explicitly, because a
                            // recycled view would otherwise keep the name from its earlier use.
                            if(position == 0){
                                imageView.transitionName = "PdpImage"
                            }else{
                                imageView.transitionName = ""
                            }

                        }

                        // The image viewer receives the full CarouselItem list and the tapped
                        // index, so it can open on the same picture.
                        override fun onClick(position: Int, carouselItem: CarouselItem) {
                            var bundle = bundleOf("image" to list, "position" to position)

                            view.findNavController().navigate(R.id.imageViewerFragment, bundle)
                        }

                    }

                    binding.variant.text = it.product?.name
                    binding.price.text = it.product?.price?.formattedPrice

                    // The "incl. VAT" label is shown only when appState.enableVAT is set.
                    if(appState.enableVAT) {
                        binding.inclvat.visibility = View.VISIBLE
                        binding.inclvat.text = appState.getLocale(binding.inclvat.text.toString(), null).toString()
                    } else
                        binding.inclvat.visibility = View.GONE


                    // A discount is shown only when the current price is below the unmodified one.
                    // A missing value or unmodified price throws and is caught by the outer try.
                    if (it.product?.price?.value!! < it.product!!.price?.valueUnmodified!!) {
                        binding.oldPrice.visibility = View.VISIBLE
                        binding.discountPercent.visibility = View.VISIBLE
                        binding.oldPrice.text = it.product!!.price?.formattedPriceUnmodified
                        // The old price is struck through by adding STRIKE_THRU_TEXT_FLAG to the
                        // existing paint flags.
                        binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        context?.let { ctx ->
                            binding.price.setTextColor(ContextCompat.getColor(ctx, R.color.red_error_msg))
                        }
                        // Percent off is (unmodified - current) * 100 / unmodified, rounded. For
                        // example, 250 and 200 give 50 * 100 / 250 = 20, so the label reads "20%";
                        // 30 and 23.99 give 20.03, which rounds to "20%".
                        val discount = ((it.product!!.price?.valueUnmodified!!-it.product!!.price?.value!!)*100)/it.product!!.price?.valueUnmodified!!
                        binding.discountPercent.text = "${discount.roundToInt()}%"
                    } else {
                        binding.oldPrice.visibility = View.GONE
                        binding.discountPercent.visibility = View.GONE
                        context?.let { ctx ->
                            binding.price.setTextColor(ContextCompat.getColor(ctx, R.color.grey_900))
                        }
                    }

                    // Only an empty brand hides the view. A null brand falls to the else branch,
                    // which sets null text and leaves the view visible.
                    if(it.product?.brand?.isEmpty() == true){
                        binding.brand.visibility = View.GONE
                    } else{
                        binding.brand.text = it.product!!.brand
                    }
                    // The stock labels and stock buttons are localised on every load, using each
                    // view's current text as the key.
                    binding.statusInStock.text = appState.getLocale(binding.statusInStock.text.toString(), null)
                    binding.statusDiscontinued.text = appState.getLocale(binding.statusDiscontinued.text.toString(), null)
                    binding.statusStockOut.text = appState.getLocale(binding.statusStockOut.text.toString(), null)
                    binding.btnDiscontinued.text = appState.getLocale(binding.btnDiscontinued.text.toString(), null)
                    binding.btnStockOut.text = appState.getLocale(binding.btnStockOut.text.toString(), null)

                    // Status strings are matched against Stock values. A status that matches none
                    // of the three leaves the stock views and layoutBtn as they were.
                    when(it.product!!.status){
                        Stock.InStock.status -> {
                            binding.statusInStock.visibility = View.VISIBLE
                            binding.layoutBtn.visibility = View.VISIBLE

                            binding.statusDiscontinued.visibility = View.GONE
                            binding.btnDiscontinued.visibility = View.GONE
                            binding.statusStockOut.visibility = View.GONE
                            binding.btnStockOut.visibility = View.GONE

                        }
                        Stock.Discontinued.status -> {
                            binding.statusDiscontinued.visibility = View.VISIBLE
                            binding.btnDiscontinued.visibility = View.VISIBLE
                            binding.layoutBtn.visibility = View.GONE
                            // This override keeps the add-to-cart-possible observer from showing
                            // layoutBtn for this product.
                            btnDiscontinuedOverride = true

                            binding.statusInStock.visibility = View.GONE
                            binding.statusStockOut.visibility = View.GONE
                            binding.btnStockOut.visibility = View.GONE

                        }
                        Stock.OutOfStock.status -> {
                            binding.statusStockOut.visibility = View.VISIBLE
                            binding.btnStockOut.visibility = View.VISIBLE
                            binding.layoutBtn.visibility = View.GONE
                            btnOutOfStockOverride = true

                            binding.statusInStock.visibility = View.GONE
                            binding.statusDiscontinued.visibility = View.GONE
                            binding.btnDiscontinued.visibility = View.GONE
                        }
                    }

                    // Labels are drawn only for in-stock products that have a labels list.
                    if(it.product!!.status == Stock.InStock.status &&  it.product!!.labels != null){
                        val param = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        param.setMargins(2, 5, 2, 5)

                        // Old label views are removed first so that a reload does not stack
                        // labels.
                        binding.labelsContainer.removeAllViews()
                        if(it.product!!.labels != null){
                            // At most two labels, sorted case-insensitively
                            for(i in it.product!!.labels!!.filter { it.isNotEmpty() }.sortedWith(String.CASE_INSENSITIVE_ORDER)
                                .withIndex()) {


                                // A new TextView is built for each candidate, sharing one
                                // LayoutParams with 2 and 5 pixel margins.
                                val tv = TextView(getContext())
                                tv.layoutParams = param

                                tv.text = i.value

                                tv.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.blue_200
                                    )
                                ) //setting background color
                                tv.setPadding(5, 2, 5, 2) //setting padding
                                // The loop stops at the third label. For example, "new", "Sale"
                                // and "hot" sort to "hot", "new", "Sale", and only "hot" and "new"
                                // are added.
                                if(i.index < 2 && i.value.isNotEmpty()){
                                    binding.labelsContainer.addView(tv)
                                }else{
                                    break
                                }


                            }
                        }



                    }

                    val dimensions = it.product!!.dimensions
                    // These default titles, the localised text plus the color or capacity string,
                    // stay in place unless a matching dimension below replaces them with its own
                    // name.
                    binding.colorTitle.text = appState.getLocale(binding.colorTitle.text.toString(), null)  + " "+
                            resources.getString(R.string.color)

                    binding.capacityTitle.text =
                        appState.getLocale(binding.capacityTitle.text.toString(), null)  + " "+
                                resources.getString(R.string.capacity)

                    if (!dimensions.isNullOrEmpty()) {


                        // Only the keys "color" and "phonesInternalStorageFinal" are used,
                        // compared ignoring case. Other dimensions are skipped, and a layout whose
                        // key is absent is not hidden in this branch.
                        dimensions.forEach { dimension ->
                            if (dimension.key.equals("color", true)) {
                                binding.colorTitle.text = dimension.name
                                colorList.clear()
                                dimension.variantOptions.forEach { option ->
                                    colorList.add(option)
                                }
                                // mList gets the same list object back. notifyDataSetChanged then
                                // redraws every row from the refilled contents.
                                colorAdapter.mList = colorList
                                colorAdapter.notifyDataSetChanged()
                            }
                            if (dimension.key.equals("phonesInternalStorageFinal", true)) {
                                binding.capacityTitle.text = dimension.name
                                capacityList.clear()
                                dimension.variantOptions.forEach { option ->
                                    capacityList.add(option)
                                }
                                capacityAdapter.mList = capacityList
                                capacityAdapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // Both variant pickers are hidden only when the product has no dimensions
                        // at all.
                        binding.layoutColor.visibility = View.GONE
                        binding.layoutCapacity.visibility = View.GONE
                    }

                    // Tabs are removed so that a reload rebuilds them for the new product's
                    // sections.
                    binding.productOverviewTabs.removeAllTabs()

                    binding.productOverviewTabs.tabMode = TabLayout.MODE_SCROLLABLE
                    // mid_value is the page coordinate of the screen's vertical middle. For
                    // example, with scrollY 400 and height_middle 900 it is 1300, and a
                    // containerPo spanning 1200 to 1800 selects tab 0. Only the first two tabs
                    // follow scrolling.
                    binding.scroll.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
                        val mid_value = v.scrollY + height_middle
                        if (mid_value > binding.containerPo.top && mid_value < binding.containerPo.bottom){
                            //Tab 1
                            val tabone = binding.productOverviewTabs.getTabAt(0)
                            tabone?.select()
                        }

                        if (mid_value > binding.containerPoSpecs.top && mid_value < binding.containerPoSpecs.bottom){
                            //Tab 2
                            val tabone = binding.productOverviewTabs.getTabAt(1)
                            tabone?.select()

                        }
                    }


                    // Read on each load, so the collapsed row count comes from resources, not from
                    // the default of 6.
                    MAX_LINES_COLLAPSED = requireActivity().resources.getInteger(R.integer.collapsable_line_no)

                    binding.readAll.text = appState.getLocale(binding.readAll.text.toString(), null)
                    binding.readAll.paint.isUnderlineText = true
                    // Animates size changes of the overview container over 300 ms when its
                    // children appear or disappear.
                    val transition = LayoutTransition()
                    transition.setDuration(300) // Or however many milliseconds.
                    transition.enableTransitionType(LayoutTransition.CHANGING)
                    binding.contentContainer.layoutTransition = transition
                // The flag starts false, which means expanded. The first tap hides the content,
                // shows the plus icon and sets the flag to true.
                binding.expandView.setOnClickListener {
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
                    }

                    // The shipping section keeps no flag of its own. It toggles on the current
                    // visibility of its content.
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

                    //GTM Analytics
                    lifecycleScope.launch(Dispatchers.IO) {
                        analyticsManager.trackProductView(item = it)
                        loadTestFreaks(it)
                    }

                    Timber.tag("SHIPPING").i(it.product?.sections?.quickOverview?.content?.shipping?.deliveryMethods.toString())

                    // Each delivery method is compared by name, ignoring case, against appState
                    // constants. Some rows also require the method's country code to equal a
                    // lowercased country constant, and each match makes its own row visible.
                    val shippingMethods = it.product?.sections?.quickOverview?.content?.shipping?.deliveryMethods
                    val wideDelivery = it.product?.sections?.quickOverview?.content?.shipping?.wideDelivery
                    if (!shippingMethods.isNullOrEmpty()) {
                        for (methods in shippingMethods) {
                            Log.i("DELV_METHODS", methods.toString())
                            if (methods?.name?.equals(appState.DELIVERY_FREE, true) == true) {
                                if (methods?.countryCode.equals(appState.COUNTRY_KSA.lowercase(Locale.ROOT))) {
                                    // With free delivery in the COUNTRY_KSA store, "CashAndCarry"
                                    // shows two free-delivery lines with a bold heading.
                                    // "DeliveryAndInstallation" shows a single line in a regular
                                    // typeface with the descriptions hidden, and any other value
                                    // changes nothing.
                                    if (wideDelivery == "CashAndCarry") {
                                        binding.lineOneContainer.visibility = View.VISIBLE
                                        binding.lineTwoFreeContainer.visibility = View.VISIBLE
                                        binding.lineOneLeft.text = appState.getLocale(binding.lineOneLeft.text.toString(), null)
                                        binding.lineOneDesc.text = appState.getLocale(binding.lineOneDesc.text.toString(), null)
                                        binding.lineOneDescInside.text = appState.getLocale(binding.lineOneDescInside.text.toString(), null)
                                        binding.lineTwoFreeLeft.text = appState.getLocale(binding.lineTwoFreeLeft.text.toString(), null)
                                        binding.lineTwoFreeDesc.text = appState.getLocale(getString(R.string.pdp_product_shipping_free_delivery_cash_carry_content_2), null)
                                        binding.lineTwoFreeDescOutside.text = appState.getLocale(binding.lineTwoFreeDescOutside.text.toString(), null)
                                        binding.lineOneLeft.typeface = Typeface.DEFAULT_BOLD
                                    } else if (wideDelivery == "DeliveryAndInstallation") {
                                        binding.lineTwoFreeContainer.visibility = View.GONE
                                        binding.lineOneContainer.visibility = View.VISIBLE
                                        binding.lineOneDesc.visibility = View.GONE
                                        binding.lineOneDescInside.visibility = View.GONE
                                        binding.lineOneLeft.text = appState.getLocale(getString(R.string.pdp_product_shipping_free_delivery_delivery_installation_content), null)
                                        binding.lineOneLeft.typeface = Typeface.DEFAULT
                                    }
                                }
                            }
                            if (methods?.name?.equals(appState.DELIVERY_ONE_HOURS_EXPRESS, true) == true) {
                                if (methods?.countryCode.equals(appState.COUNTRY_KW.lowercase(Locale.ROOT))) {
                                    binding.lineOneExpressContainer.visibility = View.VISIBLE
                                    binding.lineOneExpressLeft.text = appState.getLocale(binding.lineOneExpressLeft.text.toString(), null)
                                    // The surcharge is shown as "(+" followed by its formatted
                                    // price and " )". With no surcharge, the right-hand text is
                                    // left as it was.
                                    methods?.surcharge?.let { surcharge ->
                                        binding.lineOneExpressRight.text = "(+" + surcharge.formattedPrice + " )"
                                    }
                                    binding.lineOneExpressDesc.text = appState.getLocale(binding.lineOneExpressDesc.text.toString(), null)
                                }
                            }
                            if (methods?.name?.equals(appState.DELIVERY_TWO_HOURS_EXPRESS, true) == true) {
                                binding.lineTwoContainer.visibility = View.VISIBLE
                                binding.lineTwoLeft.text = appState.getLocale(binding.lineTwoLeft.text.toString(), null)
                                methods?.surcharge?.let { surcharge ->
                                    binding.lineTwoRight.text = "(+" + surcharge.formattedPrice + " )"
                                }
                                binding.lineTwoDesc.text = appState.getLocale(binding.lineTwoDesc.text.toString(), null)
                            }
                            if (methods?.name?.equals(appState.DELIVERY_THREE_HOURS_EXPRESS, true) == true) {
                                binding.lineThreeContainer.visibility = View.VISIBLE
                                binding.lineThreeLeft.text = appState.getLocale(binding.lineThreeLeft.text.toString(), null)
                                methods?.surcharge?.let { surcharge ->
                                    binding.lineThreeRight.text = "(+" + surcharge.formattedPrice + " )"
                                }
                                binding.lineThreeDesc.text = appState.getLocale(binding.lineThreeDesc.text.toString(), null)
                            }
                            if (methods?.name?.equals(appState.DELIVERY_SCHEDULED, true) == true) {
                                if (methods?.countryCode.equals(appState.COUNTRY_KW.lowercase(Locale.ROOT))) {
                                    binding.lineScheduledContainer.visibility = View.VISIBLE
                                    binding.lineScheduledLeft.text = appState.getLocale(binding.lineScheduledLeft.text.toString(), null)
                                    // A scheduled delivery without a surcharge shows the localised
                                    // free label in parentheses instead of a price.
                                    if (methods?.surcharge != null) {
                                        binding.lineScheduledRight.text = "(+ " + methods?.surcharge?.formattedPrice + " )"
                                    } else {
                                        binding.lineScheduledRight.text = "(" + context?.getString(R.string.deliveryMethod_free)?.let { free ->
                                            appState.getLocale(free, null) } + ")"
                                    }
                                    binding.lineScheduledDesc.text = appState.getLocale(binding.lineScheduledDesc.text.toString(), null)
                                }
                            }
                            // When a click-and-collect product is out of stock, its stock-out and
                            // disabled buttons are replaced by a store-pickup button, so it can
                            // still be reserved in a store.
                            if (methods?.name?.equals(appState.DELIVERY_CLICKANDCOLLECT, true) == true) {
                                binding.lineFourContainer.visibility = View.VISIBLE
                                binding.lineFourLeft.text = appState.getLocale(getString(R.string.deliveryMethod_clickAndCollect), null)
                                binding.chooseYourStore.text = appState.getLocale(getString(R.string.pdp_product_sections_quickOverview_content_shipping_chooseStore), null)
                                if (it.product!!.status == Stock.OutOfStock.status) {
                                    binding.btnStockOut.visibility = View.GONE
                                    binding.addToCartDisabled.visibility = View.GONE
                                    binding.layoutBtnClickNCollect.visibility = View.VISIBLE
                                    binding.addToCartFromStore.text = appState.getLocale(getString(R.string.pdp_product_sections_quickOverview_content_shipping_chooseStore), null).toString()
                                }
                            }
                        }
                    } else {
                        binding.quickOverviewShippingParent.visibility = View.GONE
                        binding.contentCollapsableShipping.visibility = View.GONE
                    }

                    // The shipping section is shown only if at least one delivery line is visible
                    binding.contentCollapsableShipping.visibility = View.GONE
                    binding.quickOverviewShippingParent.visibility = View.GONE
                    // This pass overrides the visibility set above. Both the shipping parent and
                    // its content become visible if any child row is visible, for example when
                    // only the click-and-collect row matched.
                    for (i in 0 until binding.contentCollapsableShipping.childCount) {
                        if (binding.contentCollapsableShipping.getChildAt(i).visibility == View.VISIBLE) {
                            binding.contentCollapsableShipping.visibility = View.VISIBLE
                            binding.quickOverviewShippingParent.visibility = View.VISIBLE
                        }
                    }

                    // tab0 and tab1 are local vars captured by reference in the tab click
                    // listeners. A listener made for tab0 therefore sees tab1 once it is assigned
                    // further down.
                    var tab0: TabLayout.Tab? = null
                    var tab1: TabLayout.Tab? = null
                    val tab2: TabLayout.Tab? = null
                    // The details tab and heading exist only when the overview details text is
                    // non-empty.
                    if (!it.product?.sections?.quickOverview?.content?.details?.content.isNullOrEmpty()) {
                        binding.quickOverviewHeadingParent.visibility = View.VISIBLE
                        binding.viewProductDetails.visibility = View.VISIBLE
                        tab0 = binding.productOverviewTabs.newTab()
                        tab0.setText(titleList[0])
                        val textView = LayoutInflater.from(requireContext()).inflate(R.layout.product_overview_custom_tab, null) as TextView
                        textView.textSize = 16f
                        textView.typeface = Typeface.create("roboto_regular", Typeface.BOLD)
                        overViewTitles.getTabAt(0)?.customView = textView
                        binding.productOverviewTabs.addTab(tab0)

                        tab0.view.setOnClickListener { _ ->
                            val tabSelected = tab0!!.view.getChildAt(1) as TextView
                            tabSelected.textSize = 16f
                            tabSelected.typeface = Typeface.create("roboto_regular", Typeface.BOLD)
                            // containerPo's grandparent is taken to be the page's
                            // NestedScrollView. The page scrolls so that the section's top aligns
                            // with the top of the view.
                            val nestedScrollView = binding.containerPo.parent.parent as NestedScrollView
                            nestedScrollView.scrollTo(0, binding.containerPo.top)

                            try {
                                val unSelectedTabSpecs = tab1?.view?.getChildAt(1) as TextView
                                unSelectedTabSpecs.typeface = Typeface.create("roboto_regular", Typeface.NORMAL)
                                unSelectedTabSpecs.textSize = 14f
                            } catch (ex: Exception) {

                            }
                            try {
                                val unSelectedTabDesc = tab2?.view?.getChildAt(1) as TextView
                                unSelectedTabDesc.typeface =  Typeface.create("roboto_regular", Typeface.NORMAL)
                                unSelectedTabDesc.textSize = 14f
                            } catch (ex: Exception) {

                            }
                        }


                    }else {
                        binding.quickOverviewHeadingParent.visibility = View.GONE
                        binding.viewProductDetails.visibility = View.GONE
                    }

                    binding.content.layoutManager = LinearLayoutManager(requireContext())
                    val fullList = ArrayList<QuickOverviewItemModel>()
                    val collapsedList  = ArrayList<QuickOverviewItemModel>()
                    // "* " markers are removed, the text is split into lines, and the last line is
                    // dropped. For example, "* A\n* B\n" becomes "A\nB\n", then ["A", "B", ""],
                    // then ["A", "B"].
                    val item = it.product?.sections?.quickOverview?.content?.details?.content?.replace("* ","")?.lines()?.toMutableList()
                    item?.let {
                        if ((item.isNotEmpty())) {
                            item.removeLast()
                        }
                    }
                    item?.withIndex()?.forEach { (index,value) ->
                        fullList.add(QuickOverviewItemModel("", value))
                        // index < MAX_LINES_COLLAPSED keeps MAX_LINES_COLLAPSED rows. With 6,
                        // indices 0 to 5 give six collapsed rows.
                        if (index < MAX_LINES_COLLAPSED) {
                            collapsedList.add(QuickOverviewItemModel("", value))
                        }
                    }


                    // The list starts collapsed. The same adapter swaps between the two lists when
                    // readAll is tapped.
                    val adapter = QuickviewItemAdapter(collapsedList, appState)

                    binding.content.adapter = adapter
                    // The toggle is hidden when there is nothing more to show. With the default of
                    // 6, six rows hide readAll and seven rows show it.
                    if(fullList.size <= MAX_LINES_COLLAPSED) {
                        binding.readAll.visibility = View.GONE
                    }

                    // Expanding swaps in the full list and asks the parent to bring containerPo
                    // into view. Collapsing swaps back, and each tap relocalises the link text.
                    binding.readAll.setOnClickListener {
                        if (isCollapsedForOverview) {
                            adapter.setNewData(fullList)
                            binding.containerPo.parent.requestChildFocus(
                                binding.containerPo,
                                binding.containerPo
                            )
                            binding.readAll.text = appState.getLocale(requireActivity().resources.getString(R.string.read_less), null)
                        } else {
                            adapter.setNewData(collapsedList)
                            binding.readAll.text = appState.getLocale(requireActivity().resources.getString(R.string.read_more), null)
                        }
                        isCollapsedForOverview = !isCollapsedForOverview
                    }


                    binding.readAllSpecs.text = appState.getLocale(binding.readAllSpecs.text.toString(), null)
                    binding.readAllSpecs.paint.isUnderlineText = true

                    // The specifications section mirrors the overview: a 300 ms size animation and
                    // an expand icon flipped by its own flag.
                    val transitionSpecs = LayoutTransition()
                    transitionSpecs.setDuration(300) // Or however many milliseconds.
                    transitionSpecs.enableTransitionType(LayoutTransition.CHANGING)
                    binding.contentContainerSpecs.layoutTransition = transitionSpecs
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
                        entireSectionisCollapsedForSpecifications = !entireSectionisCollapsedForSpecifications
                    }

                    binding.contentSpecs.layoutManager = LinearLayoutManager(requireContext())
                    val fullListSpecs = ArrayList<QuickOverviewItemModel>()
                    val collapsedListSpecs  = ArrayList<QuickOverviewItemModel>()
                    // sections is read with `!!`. A product without sections stops the setup here
                    // through the outer catch.
                    val items = it.product!!.sections!!.specifications?.attributes


                    // Without attributes, the specifications block is hidden and tab1 stays null,
                    // so the other tabs' listeners skip it.
                    if (items.isNullOrEmpty()) {
                        binding.containerPoSpecs.visibility = View.GONE
                    } else {
                        tab1 = binding.productOverviewTabs.newTab()
                        val textView = LayoutInflater.from(requireContext()).inflate(R.layout.product_overview_custom_tab, null) as TextView
                        textView.textSize = 16f
                        textView.typeface = Typeface.create("roboto_regular", Typeface.BOLD)
                        overViewTitles.getTabAt(1)?.customView = textView
                        tab1.setText(titleList[1])
                        binding.productOverviewTabs.addTab(tab1)
                        tab1.view.setOnClickListener { _ ->
                            val tabSelected = tab1!!.view.getChildAt(1) as TextView
                            tabSelected.textSize = 16f
                            tabSelected.typeface = Typeface.create("roboto_regular", Typeface.BOLD)
                            val nestedScrollView = binding.containerPo.parent.parent as NestedScrollView
                            nestedScrollView.scrollTo(0, binding.containerPoSpecs.top)
                            try {
                                val unSelectedTabOverview = tab0?.view?.getChildAt(1) as TextView
                                unSelectedTabOverview.typeface = Typeface.create("roboto_regular", Typeface.NORMAL)
                                unSelectedTabOverview.textSize = 14f
                            } catch (ex: Exception) {

                            }
                            try {
                                val unSelectedTabDesc = tab2?.view?.getChildAt(1) as TextView
                                unSelectedTabDesc.typeface =  Typeface.create("roboto_regular", Typeface.NORMAL)
                                unSelectedTabDesc.textSize = 14f
                            } catch (ex: Exception) {

                            }
                        }
                    }
                    // The specification rows follow the same cut-off rule as the overview: index
                    // < MAX_LINES_COLLAPSED.
                    items?.withIndex()?.forEach { (index,value) ->
                        fullListSpecs.add(QuickOverviewItemModel(value.label, value.value))
                        if (index < MAX_LINES_COLLAPSED) {
                            collapsedListSpecs.add(QuickOverviewItemModel(value.label, value.value))
                        }
                    }
                    // Label and value rows share QuickviewItemAdapter with the overview. The
                    // toggle below behaves the same way with its own flag.
                    val adapterSpecs = QuickviewItemAdapter(collapsedListSpecs, appState)
                    binding.contentSpecs.adapter = adapterSpecs
                    if(fullListSpecs.size <= MAX_LINES_COLLAPSED) {
                        binding.readAllSpecs.visibility = View.GONE
                    }

                    binding.readAllSpecs.setOnClickListener {
                        if (isCollapsedForSpecifications) {
                            adapterSpecs.setNewData(fullListSpecs)
                            binding.containerPoSpecs.parent.requestChildFocus(binding.containerPoSpecs, binding.containerPoSpecs)
                            binding.readAllSpecs.text = appState.getLocale(requireActivity().resources.getString(R.string.read_less), null)
                        } else {
                            adapterSpecs.setNewData(collapsedListSpecs)
                            binding.readAllSpecs.text = appState.getLocale(requireActivity().resources.getString(R.string.read_more), null)
                        }
                        isCollapsedForSpecifications = !isCollapsedForSpecifications

                    }


                    // This observer is attached inside the product observer. It stores the cart in
                    // appState.oldCartData for other screens and updates the badge from
                    // totalItems.
                    pdpViewModel.cartData.observe(viewLifecycleOwner) { cartDataModel ->
                        appState.oldCartData = cartDataModel
                        cartDataModel?.let { cart ->
                            if (cart.totalItems > 0) {
                                val badge = navView.getOrCreateBadge(R.id.navigation_cart)
                                badge.number = cart.totalItems
                                // Lines are scanned in order. A line with another sku resets the
                                // present flags and the store styling; a line matching the current
                                // sku sets them, and return@observe then leaves the whole
                                // observer. For example, with [other, current] the final state is
                                // present, and with no match it is not present.
                                cart.items?.forEach{ lineItem ->
                                    if (lineItem.sku == pdpViewModel.sku.value) {
                                        is_lineItem_present = true
                                        is_lineItem_present_lineItemId = lineItem.id
                                        Log.i("PDP_INFO", lineItem.toString())
                                        // If the matching line already has a pickup store, the row
                                        // switches to "change your store", shows the store name,
                                        // and tints its text and start drawable blue.
                                        lineItem.pickupStore?.let {pickupStore ->

                                            binding.chooseYourStore.text = appState.getLocale( resources.getString(R.string.change_your_store),null).toString()
                                            binding.chosenStoreName.visibility = View.VISIBLE
                                            binding.lineFourContainer.visibility = View.VISIBLE
                                            binding.chosenStoreName.text = pickupStore.name

                                            binding.lineFourLeft.setTextColor(ContextCompat.getColor(requireContext(),
                                                R.color.functional_blue_400))
                                            binding.lineFourLeft.compoundDrawables[0]?.setTint((ContextCompat.getColor(requireContext(),
                                                R.color.functional_blue_400)))
                                        }
                                        return@observe
                                    }
                                    is_lineItem_present = false
                                    is_lineItem_present_lineItemId = null
                                    binding.chosenStoreName.visibility = View.GONE

                                    binding.lineFourLeft.setTextColor(ContextCompat.getColor(requireContext(),
                                        R.color.grey_900))
                                    binding.lineFourLeft.compoundDrawables[0]?.setTint((ContextCompat.getColor(requireContext(),
                                        R.color.grey_900)))
                                }
                            } else {
                                navView.removeBadge(R.id.navigation_cart)
                            }
                        } ?: run {
                            navView.removeBadge(R.id.navigation_cart)
                        }
                    }


                        Timber.tag("DescriptionContent").i(it.product!!.sections!!.description.toString())
                // The description block is built only when descriptionContent is non-empty.
                // Otherwise its content and heading are hidden.
                if(!it.product!!.sections!!.description?.descriptionContent.isNullOrEmpty()) {
                    val itemList = ArrayList<ProductDescriptionModel>()

                    if (!it.product!!.sections!!.description?.heading.isNullOrEmpty()) {
                        binding.contentDescriptionHeading.text = it.product!!.sections!!.description?.heading
                        binding.descriptionHeadingParent.visibility = View.VISIBLE
                    } else {
                        binding.descriptionHeadingParent.visibility = View.GONE
                    }




                    binding.recyclerProductDescription.layoutManager = LinearLayoutManager(
                        getContext(), LinearLayoutManager.VERTICAL, false
                    )
                    // The adapter starts on the empty itemList, and setNewData then supplies the
                    // rows built below, if there are any. The fragment's lifecycle is passed so
                    // that the adapter can bind its video rows to it.
                    var adapter = ProductDescriptionAdapter(requireContext(), itemList, lifecycle)
                    binding.recyclerProductDescription.adapter = adapter

                    // Block types are matched case-sensitively. "contentBlockWithImage" adds one
                    // type-1 row per image-text block, "youtubeVideoBlock" adds one type-2 row
                    // with description, title and link, and any other type adds nothing.
                    it.product!!.sections!!.description!!.descriptionContent!!.forEach { dc ->
                        if (dc?.type.equals("contentBlockWithImage", false)) {
                            dc?.imageTextBlocks!!.forEach { model ->
                                itemList.add(
                                    ProductDescriptionModel(
                                        1,
                                        model,
                                        null,
                                        null,
                                        null
                                    )
                                )
                            }
                        } else if (dc?.type.equals("youtubeVideoBlock", false)) {
                            itemList.add(
                                ProductDescriptionModel(
                                    2,
                                    null,
                                    dc?.description,
                                    dc?.title,
                                    dc?.youtubeLink
                                )
                            )
                        }
                    }
                    if (itemList.isNotEmpty()) {
                        adapter.setNewData(itemList, lifecycle)
                    }
                } else {
                    binding.contentCollapsablePd.visibility = View.GONE
                    binding.descriptionHeadingParent.visibility = View.GONE
                }

                    // Bundle children get their own vertical list, built with
                    // MainActivity.appState rather than the fragment's appState field.
                    if(!it.product!!.sections!!.bundleChildren.isNullOrEmpty()) {
                        binding.bundleHeadingParent.visibility = View.VISIBLE
                        binding.recyclerProductBundle.layoutManager = LinearLayoutManager(
                            getContext(), LinearLayoutManager.VERTICAL, false
                        )
                        val adapterBundle =
                            BundleProductAdapter(it.product!!.sections!!.bundleChildren!!, MainActivity.appState)
                        binding.recyclerProductBundle.adapter = adapterBundle
                    } else {
                        binding.bundleHeadingParent.visibility = View.GONE
                        binding.contentCollapsableBundle.visibility = View.GONE
                    }

                    // With description content present, the bundle heading is hidden while the
                    // bundle content container is shown. The first block's html, if any, goes into
                    // the WebView.
                    if (!it.product!!.sections?.description?.descriptionContent.isNullOrEmpty()){
                        binding.productDescription.visibility = View.VISIBLE
                        binding.bundleHeadingParent.visibility = View.GONE
                        binding.contentCollapsableBundle.visibility = View.VISIBLE
                        it.product!!.sections?.description?.descriptionContent?.get(0)?.html?.let { dc ->
                            // A String will be ready to show into WebView

                            binding.productDescription.settings.allowFileAccess = false
                            binding.productDescription.settings.useWideViewPort = true
                            binding.productDescription.settings.domStorageEnabled = true

                            binding.productDescription.settings.javaScriptEnabled = true

                            binding.productDescription.settings.allowContentAccess = false
                            binding.productDescription.settings.loadWithOverviewMode = true
                            binding.productDescription.settings.javaScriptCanOpenWindowsAutomatically =
                                true
                            binding.productDescription.settings.builtInZoomControls = true
                            binding.productDescription.isVerticalScrollBarEnabled = false
                            binding.productDescription.isHorizontalScrollBarEnabled = false
                            binding.productDescription.setInitialScale(1)
                            binding.productDescription.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

                            // The fragment is wrapped in a minimal page with zero margin and
                            // padding, a base font size and black text. loadData then renders it
                            // as UTF-8 HTML.
                            val dataHtml =
                                "<html><body style=\"margin: 0;" +
                                        "font-size: 40;" +
                                        "color:black;" +
                                        "font-family: roboto_regular; " +
                                        "padding: 0\">" +
                                        dc +
                                        "</body></html>"
                            binding.productDescription.loadData(dataHtml, "text/html", "UTF-8")
                        }
                    }

                        // The third tab appears when there is a description or bundle children.
                        // Its listener scrolls to containerPD and resets the other two tabs'
                        // styling the same way.
                        if (!it.product!!.sections?.description?.descriptionContent.isNullOrEmpty() || !it.product!!.sections?.bundleChildren.isNullOrEmpty()) {
                            val textView = LayoutInflater.from(requireContext()).inflate(R.layout.product_overview_custom_tab, null) as TextView
                            textView.textSize = 16f
                            textView.typeface = Typeface.create("roboto_regular", Typeface.BOLD)
                            val tab = binding.productOverviewTabs.newTab()
                            tab.setText(titleList[2])
                            overViewTitles.getTabAt(2)?.customView = textView
                            binding.productOverviewTabs.addTab(tab)

                            tab.view.setOnClickListener { _ ->
                                val tabSelected = tab.view.getChildAt(1) as TextView
                                tabSelected.textSize = 16f
                                tabSelected.typeface = Typeface.create("roboto_regular", Typeface.BOLD)
                                val nestedScrollView = binding.containerPD.parent.parent as NestedScrollView
                                nestedScrollView.scrollTo(0, binding.containerPD.top)
                                try {
                                    val unSelectedTabOverview = tab0?.view?.getChildAt(1) as TextView
                                    unSelectedTabOverview.typeface = Typeface.create("roboto_regular", Typeface.NORMAL)
                                    unSelectedTabOverview.textSize = 14f
                                } catch (ex: Exception) {

                                }
                                try {
                                    val unSelectedTabSpecs = tab1?.view?.getChildAt(1) as TextView
                                    unSelectedTabSpecs.typeface =  Typeface.create("roboto_regular", Typeface.NORMAL)
                                    unSelectedTabSpecs.textSize = 14f
                                } catch (ex: Exception) {

                                }
                            }
                        }

                    // Logged-in users are identified by COGNITO_SUB_ID_ONLY_ID and guests by
                    // anonymousId. A null value on either `!!` throws inside the outer try.
                    val path = if(appState.isLoggedIn) {appState.COGNITO_SUB_ID_ONLY_ID!!} else {appState.anonymousId}
                    // The currency code is "KWD" when the saved store is COUNTRY_KW, and "SR" for
                    // any other store.
                    val country = if(MainActivity.appState.savedStore == MainActivity.appState.COUNTRY_KW){ "KWD" }else{ "SR" }

                    // This scope is not bound to any lifecycle, so logProductDetail keeps running
                    // after the fragment or its view is gone. The currency is wrapped in a
                    // Ref.ObjectRef because that is the type the method takes.
                    CoroutineScope(Dispatchers.IO).launch {
                        logProductDetail(it, path!!, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = country }, navArgs())
                    }
                }

            }catch(e: Exception){
                Timber.tag("Ex").d(e.toString())
            }

        }

        // Only a non-empty message opens the dialog. onDestroyView posts null, so a recreated
        // view's observer, which is replayed the latest value, does not reopen it.
        pdpViewModel.errorMessage.observe(viewLifecycleOwner) {
            try {
                if (!it.isNullOrEmpty() && !isAlreadyOpen) {
                    isAlreadyOpen = true
                    openErrorDialog(appState,
                        R.drawable.ic_icon_internet,
                        -1,
                        resources.getString(R.string.internetNotAvailable),
                        resources.getString(R.string.internetNotAvailableDescription),
                        "ok"
                    ) { }
                }
            } catch (e: Exception) {

            }
        }

        // The loading overlay follows the view model's loading flag directly.
        pdpViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingPdp.visibility = View.VISIBLE
            } else {
                binding.loadingPdp.visibility = View.GONE
            }
        }

        // A reached maximum swaps the active button for the disabled one. Otherwise the active
        // button is shown only if the product is neither out of stock nor discontinued.
        pdpViewModel.isAddToCartPossibleModel.observe(viewLifecycleOwner) { model ->
            if (model?.isMaxQuantityReached != null) {
                if (model.isMaxQuantityReached) {
                    binding.layoutBtn.visibility = View.GONE
                    binding.layoutBtnDisabled.visibility = View.VISIBLE
                } else {
                    if (!btnOutOfStockOverride && !btnDiscontinuedOverride) {
                        binding.layoutBtn.visibility = View.VISIBLE
                    }
                    binding.layoutBtnDisabled.visibility = View.GONE
                }
            }
        }

        // The stock-out button only shows a toast. It never sends a cart request.
        binding.btnStockOut.setOnClickListener {
            Toast.makeText(requireContext(), getString(R.string.out_of_stock), Toast.LENGTH_LONG).show()
        }

        Timber.tag("FETCH_PDF").i(args.slug.replace("\"", ""))


        // Each sku emission requests warranty plans and pickup stores for that sku, with empty
        // coordinates. It also rebinds the add-to-cart button so that the click uses the newest
        // sku.
        pdpViewModel.sku.observe(viewLifecycleOwner){ s ->
            sku = s.toString()

            pdpViewModel.getWarrantyData(s.toString(), appState.langCountry)

            pdpViewModel.getPickupStoreDetails(sku = s.toString(), language = appState.savedLanguage, latitude = "", longitude = "", store = appState.savedStore)


            binding.addToCart.setOnClickListener {
                // Only logged-in users reach the cart call. Guests get the login-required dialog
                // with its "add_item" content.
                if(appState.isLoggedIn) {
                    var warranty : Warranty? = null
                    // A warranty chosen in the warranty sheet is sent along with the single item.
                    if(appState.selectedWarrantyForPdp!=null){
                        warranty = appState.selectedWarrantyForPdp?.vendorItem?.warranty
                    }

                    val addToCartReqItem = AddToCartReqBody(s.toString(), "1", warranty = warranty)
                    pdpViewModel.addToCartCall(
                        requireContext(), appState.savedStore, appState.savedLanguage,
                        if (appState.isLoggedIn) null else appState.anonymousId,
                        appState.langCountry, addToCartReqItem, args.slug.replace("\"", "")
                    )
                } else{
                    val loginMandatoryDialog = LoginMandatoryDialog(requireActivity(), appState, lifecycle)
                    appState.getLocale(loginMandatoryDialog.logInMandatoryTextView.text.toString(), null).toString()
                    loginMandatoryDialog.setContent("add_item")
                    loginMandatoryDialog.show()
                }
            }
        }

        // Warranty UI appears only when the model has at least one package. "None" starts styled
        // as the selected choice, and both the select-plan button and the selected-plan card
        // reopen the sheet.
        pdpViewModel.warrantyData.observe(viewLifecycleOwner) { model ->
            if(model!=null && !model.packages.isNullOrEmpty()){
                binding.layoutWarranty.visibility = View.VISIBLE
                binding.warrantyTitle.text = appState.getLocale(binding.warrantyTitle.text.toString(), null).toString()
                binding.warrantyNone.setBackgroundResource(R.drawable.pdp_capacity_item_selected_border)
                binding.warrantyNone.typeface = Typeface.DEFAULT_BOLD
                binding.warrantyNone.setTextColor(ContextCompat.getColor(requireActivity(),R.color.primary_blue_primary_700))

                binding.warrantySelectPlan.setOnClickListener { showWarrantyPlan(model) }
                binding.selectedWarrantyLayout.setOnClickListener { showWarrantyPlan(model) }

                // Choosing "None" restyles it as selected, hides the selected-plan card and clears
                // the shared selection, so later add-to-cart calls carry no warranty.
                binding.warrantyNone.setOnClickListener {
                    binding.warrantyNone.setBackgroundResource(R.drawable.pdp_capacity_item_selected_border)
                    binding.warrantyNone.typeface = Typeface.DEFAULT_BOLD
                    binding.warrantyNone.setTextColor(ContextCompat.getColor(requireActivity(),R.color.primary_blue_primary_700))
                    binding.warrantySelectPlan.visibility = View.VISIBLE
                    binding.selectedWarrantyLayout.visibility = View.GONE
                    appState.selectedWarrantyForPdp = null
                }

            }else{
                binding.layoutWarranty.visibility = View.GONE
            }
        }

        // The warranty sheet's pages report a pick through a local broadcast. The receiver
        // dismisses the sheet and draws the chosen plan from appState.selectedWarrantyForPdp, with
        // its icon, years, vendor and price.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if(intent.action != null && intent.action == appState.BROADCAST_FROM_WARRANTY_TO_PDP){
                    dialog.dismiss()
                    Timber.tag("selectedWarranty").i(appState.selectedWarrantyForPdp.toString())

                    binding.warrantySelectPlan.visibility = View.GONE
                    binding.selectedWarrantyLayout.visibility = View.VISIBLE

                    Glide.with(requireActivity()).load(appState.selectedWarrantyForPdp?.icon).centerCrop().into(binding.selectedWarrantyIcon)
                    binding.selectedWarrantyYear.text = appState.selectedWarrantyForPdp?.vendorItem?.warranty?.year + " years"
                    binding.selectedWarrantyVendor.text = appState.selectedWarrantyForPdp?.vendorName
                    binding.selectedWarrantyPrice.text = appState.selectedWarrantyForPdp?.vendorItem?.formattedPrice?.formattedPrice

                    // "None" is restyled as unselected once a plan has been chosen.
                    binding.warrantyNone.setBackgroundResource(R.drawable.pdp_capacity_item_border)
                    binding.warrantyNone.setTextColor(ContextCompat.getColor(context,R.color.grey_900))
                    binding.warrantyNone.typeface = Typeface.DEFAULT
                }
            }
        }

        // Each store-list emission rebinds both buttons with the new list. A non-empty list opens
        // the sheet at the store list (sequence 2); a null or empty list opens the empty state
        // (sequence 1).
        pdpViewModel.pickupStores.observe(viewLifecycleOwner) { list ->
            binding.chooseYourStore.setOnClickListener {
                if (list != null) {
                    Timber.tag("PICKUP").i(list.toString())
                    if (list.isNotEmpty()) {
                        showStoreDialog(2, list, args.slug)
                    } else {
                        showStoreDialog(1, null, args.slug)
                    }
                } else {
                    showStoreDialog(1, null, args.slug)
                }
            }

            binding.addToCartFromStore.setOnClickListener {
                if (list != null) {
                    Timber.tag("PICKUP").i(list.toString())
                    if (list.isNotEmpty()) {
                        showStoreDialog(2, list, args.slug)
                    } else {
                        showStoreDialog(1, null, args.slug)
                    }
                } else {
                    showStoreDialog(1, null, args.slug)
                }
            }
        }

        // The disabled button shows the lock dialog. The title and message are passed as raw keys
        // rather than resolved strings.
        binding.addToCartDisabled.setOnClickListener {
            openErrorDialog(appState,
            R.drawable.ic_icons_lock,
            -1,
            "warning_title",
            "item_quantity_reached_warning_message",
            "ok"
        )
        }

        // After a successful add, the localised success toast is shown and the warranty choice is
        // reset to "None". onDestroyView posts false so that a new view does not replay the toast.
        pdpViewModel.productAdded.observe(viewLifecycleOwner) {
            if(it){

                context?.getString(R.string.add_to_cart_success_message)?.let { message ->
                    appState.getLocale(message, null) }?.let { locale ->
                    appState.showSuccessToast(requireContext(), requireActivity(), locale)
                }

                binding.warrantyNone.setBackgroundResource(R.drawable.pdp_capacity_item_selected_border)
                binding.warrantyNone.typeface = Typeface.DEFAULT_BOLD
                binding.warrantyNone.setTextColor(ContextCompat.getColor(requireActivity(),R.color.primary_blue_primary_700))
                binding.warrantySelectPlan.visibility = View.VISIBLE
                binding.selectedWarrantyLayout.visibility = View.GONE
                appState.selectedWarrantyForPdp = null
            }

        }

        appState.setLiveChatBadge(requireActivity())
    }

    /**
     * The blocking read runs on the caller's dispatcher, and only the UI update switches to Main.
     * For the COUNTRY_KSA store, ".{countryCode}" becomes a dot plus the lowercased constant; for
     * other stores, the placeholder and its dot are removed. {sku} is replaced by the sku.
     */
    internal suspend fun getTestFreaksResults(url: String?, sku: String) {
        try {
            val jsonString: String
            var countryCode = if (appState.savedStore == appState.COUNTRY_KSA) {".${appState.COUNTRY_KSA.lowercase(
                Locale.ROOT)}"} else {""}
            val connection: URLConnection = URL(url?.replace(".{countryCode}", countryCode)?.replace("{sku}", sku)).openConnection()
            // The connection is wrapped for Firebase Performance monitoring and cast to
            // HttpURLConnection. The whole response body is read as text and parsed with Gson; any
            // failure is only logged.
            jsonString = (FirebasePerfUrlConnection.instrument(connection) as HttpURLConnection).inputStream.bufferedReader().readText()
            val model = Gson().fromJson(jsonString, PDPTestFreaksModel::class.java)
            withContext(Dispatchers.Main) {
                applyTestFreaksRating(model)
            }
        } catch (e: Exception) {
            Timber.tag("E").d(e.toString())
        }
    }

     internal fun setRatingStars(ratingData: PDPTestFreaksModel) {
        // The score is halved to give stars out of five. For example, 6.6 becomes 3.3, which
        // rounds to 3 full stars, and formats to "3.3". A null score makes avgRating null, and the
        // `!!` below then throws.
        val avgRating = ratingData?.score?.div(2)?.roundToInt()
        val formattedValue:String = String.format(Locale.ROOT, "%.1f",
            ratingData?.score?.div(2)
        )
        // The review count shown is the sum of the user, pro and own review counts, each counted
        // as 0 when null.
        binding.tvProductRaitingInfo.text = "$formattedValue ( ${(ratingData?.user_review_count ?: 0) + (ratingData?.pro_review_count ?: 0) + (ratingData?.your_review_count ?: 0)} ${appState.getLocale(getString(
            R.string.pdp_product_sections_reviews_sectionTitle), null)} )"
        // Every star is reset to empty first, so that a previous product's rating does not remain.
        resetRatingStars()
        for (i in 0 until avgRating!!) {
            binding.llRatingStar.getChildAt(i).setBackgroundResource(R.drawable.star_full)
        }
        val decimalRating = formattedValue.toDouble()
        // A half star is added when the shown value is above the rounded one by at least 0.25 and
        // below 5. 3.3 gives 3.3 % 3 = 0.3, so star index 3 becomes half; 3.7 rounds to 4 and is
        // not above it, so no half star. A score of 0.8 gives 0.4 and 0 stars; 0.4 % 0 is NaN, so
        // no half star either.
        val remainder = decimalRating%avgRating
        if (decimalRating > avgRating && remainder >= 0.25 && decimalRating < 5) {
            (binding.llRatingStar.getChildAt(avgRating) as ImageView).setBackgroundResource(
                R.drawable.star_half
            )
        }
    }

    private fun resetRatingStars() {
        for (i in 0 until binding.llRatingStar.childCount) {
            binding.llRatingStar.getChildAt(i).setBackgroundResource(R.drawable.star_empty)
        }
    }

    /**
     * Builds a new pickup sheet on each call. showDialogSeq picks the starting panel: 1 for the
     * empty state, 2 for the store list, 3 for the pickup form. The local dialog here is separate
     * from the warranty dialog field.
     */
    private fun showStoreDialog(showDialogSeq: Int, storeList: List<PickupStore>?, slug : String) {
        val activity = requireActivity() as Context
        val dialog = BottomSheetDialog(activity, R.style.DialogStyle)
        dialog.setContentView(R.layout.store_list_bottomsheet)
        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable
        dialog.dismissWithAnimation




        val goBack = dialog.findViewById<LinearLayout>(R.id.go_back)

        // Every label in the sheet is localised using its own layout text as the lookup key.
        dialog.findViewById<TextView>(R.id.back_text)?.text = appState.getLocale( dialog.findViewById<TextView>(R.id.back_text)?.text.toString(), null)

        dialog.findViewById<TextView>(R.id.product_not_available)?.text = appState.getLocale( dialog.findViewById<TextView>(R.id.product_not_available)?.text.toString(), null)

        val closeDialogIcon = dialog.findViewById<ImageView>(R.id.close_dialog)
        dialog.findViewById<Button>(R.id.btn_close)?.text = appState.getLocale( dialog.findViewById<Button>(R.id.btn_close)?.text.toString(), null)

        dialog.findViewById<TextView>(R.id.select_a_store_for_your_collection_within_48h)?.text = appState.getLocale( dialog.findViewById<TextView>(R.id.select_a_store_for_your_collection_within_48h)?.text.toString(), null)

        val layoutEMpty = dialog.findViewById<LinearLayout>(R.id.layout_empty)
        val layoutStoreList = dialog.findViewById<LinearLayout>(R.id.layout_store_list)
        val layoutWhoWillPickUp = dialog.findViewById<LinearLayout>(R.id.layout_who_will_pick_up)
        val btnClose = dialog.findViewById<Button>(R.id.btn_close)
        btnClose?.text = appState.getLocale( btnClose?.text.toString(), null)

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.store_list)
        val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
        btnConfirm?.text = appState.getLocale( btnConfirm?.text.toString(), null)

        // Confirm stays disabled until selected_store_id holds a non-empty id. Pickup stays
        // disabled until all three form fields have text.
        btnConfirm?.isEnabled = false
        val edtFname = dialog.findViewById<EditText>(R.id.edt_first_name)
        dialog.findViewById<TextView>(R.id.txt_first_name)?.text = appState.getLocale( dialog.findViewById<TextView>(R.id.txt_first_name)?.text.toString(), null)

        dialog.findViewById<TextView>(R.id.who_will_pick)?.text = appState.getLocale( dialog.findViewById<TextView>(R.id.who_will_pick)?.text.toString(), null)

        val edtLName = dialog.findViewById<EditText>(R.id.edt_last_name)
        dialog.findViewById<TextView>(R.id.txt_last_name)?.text = appState.getLocale( dialog.findViewById<TextView>(R.id.txt_last_name)?.text.toString(), null)

        val edtCivilId = dialog.findViewById<EditText>(R.id.edt_civil_id)
        dialog.findViewById<TextView>(R.id.txt_civil_id)?.text = appState.getLocale( dialog.findViewById<TextView>(R.id.txt_civil_id)?.text.toString(), null)

        val btnPickUp = dialog.findViewById<Button>(R.id.btn_confirm_pickup)
        btnPickUp?.text = appState.getLocale( btnPickUp?.text.toString(), null)

        btnPickUp?.isEnabled = false

        // The adapter gets this fragment as its callback, so tapping a store ends in
        // setSelectedStore.
        if (storeList != null) {
            val adapter = StoreListAdapter(this, requireContext(), storeList)
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
        }

        closeDialogIcon?.setOnClickListener {
            dialog.dismiss()
        }
        btnClose?.setOnClickListener {
            dialog.dismiss()
        }

        if(showDialogSeq == 1) {
            layoutEMpty?.visibility = View.VISIBLE
            layoutStoreList?.visibility = View.GONE
            layoutWhoWillPickUp?.visibility = View.GONE
            goBack?.visibility = View.GONE
        }else if(showDialogSeq == 2) {
            layoutEMpty?.visibility = View.GONE
            layoutStoreList?.visibility = View.VISIBLE
            layoutWhoWillPickUp?.visibility = View.GONE
            goBack?.visibility = View.GONE
        }else if(showDialogSeq == 3){
            layoutEMpty?.visibility = View.GONE
            layoutStoreList?.visibility = View.GONE
            layoutWhoWillPickUp?.visibility = View.VISIBLE
            goBack?.visibility = View.VISIBLE

        }

        // An empty or null store id greys out Confirm and disables it; any id enables it in blue.
        // LiveData replays the current value when observing starts, so the button reflects a
        // selection already present.
        val storeObserver = Observer<String?> {
            if(it.isNullOrEmpty()){
                btnConfirm?.isEnabled = false
                btnConfirm?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.grey_300)
            }else{
                btnConfirm?.isEnabled = true
                btnConfirm?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.primary_blue_primary_700)
            }
        }
        // The observer is tied to viewLifecycleOwner and removed again on dismiss, so each sheet's
        // observer lives only as long as its sheet.
        selected_store_id.observe(viewLifecycleOwner, storeObserver)

        // Back returns from the pickup form to the store list and hides the keyboard.
        goBack?.setOnClickListener {
            goBack.visibility = View.GONE
            layoutEMpty?.visibility = View.GONE
            layoutStoreList?.visibility = View.VISIBLE
            layoutWhoWillPickUp?.visibility = View.GONE
            activity.hideKeyboard(it)
        }

        // Confirm moves from the store list to the form for the person who will collect.
        btnConfirm?.setOnClickListener {
            goBack?.visibility = View.VISIBLE
            layoutEMpty?.visibility = View.GONE
            layoutStoreList?.visibility = View.GONE
            layoutWhoWillPickUp?.visibility = View.VISIBLE

        }


        // Each field's watcher updates its own flag, and Pickup is enabled only when all three are
        // true. With first and last name filled but the civil id empty, the button stays grey.
        var fFname = false
        var fLname = false
        var fCivild = false

        edtFname?.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                fFname = !s.isNullOrEmpty()
                if(fFname && fLname && fCivild){
                    btnPickUp?.isEnabled = true
                    btnPickUp?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.primary_blue_primary_700)


                }else{
                    btnPickUp?.isEnabled = false
                    btnPickUp?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.grey_300)

                }
            }
        })
        edtLName?.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                fLname = !s.isNullOrEmpty()
                if(fFname && fLname && fCivild){
                    btnPickUp?.isEnabled = true
                    btnPickUp?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.primary_blue_primary_700)


                }else{
                    btnPickUp?.isEnabled = false
                    btnPickUp?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.grey_300)

                }
            }
        })
        edtCivilId?.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                fCivild = !s.isNullOrEmpty()
                if(fFname && fLname && fCivild){
                    btnPickUp?.isEnabled = true
                    btnPickUp?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.primary_blue_primary_700)


                }else{
                    btnPickUp?.isEnabled = false
                    btnPickUp?.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.grey_300)

                }
            }
        })

        // The chosen store and the three entries form the click-and-collect option. A product not
        // yet in the cart is added as one item with any chosen warranty; an existing line instead
        // has its pickup store updated by line id.
        btnPickUp?.setOnClickListener {
            val cartCliCkopt = CartClickAndCollectOption(selected_store_id.value.toString(), edtFname?.text.toString(), edtLName?.text.toString(), edtCivilId?.text.toString())

            if(!is_lineItem_present){
                val addToCartReqItem = AddToCartReqBody(pdpViewModel.sku.value.toString(), "1", cartCliCkopt)
                if(appState.selectedWarrantyForPdp!=null){
                    addToCartReqItem.warranty = appState.selectedWarrantyForPdp?.vendorItem?.warranty
                }
                pdpViewModel.addToCartCall(
                    requireContext(), appState.savedStore, appState.savedLanguage,
                    if (appState.isLoggedIn) null else appState.anonymousId,
                    appState.langCountry, addToCartReqItem, slug
                )
            } else{
                pdpViewModel.updateLineItemPickupStoreCall(
                    appState.savedStore, appState.savedLanguage, is_lineItem_present_lineItemId.toString(), if (appState.isLoggedIn) null else appState.anonymousId, cartCliCkopt)
            }


            dialog.dismiss()

        }

        // Dismissal posts null so that the next sheet starts with Confirm disabled. It removes
        // this sheet's observer, returns focus to the choose-store row and hides the keyboard.
        dialog.setOnDismissListener {

            selected_store_id.postValue(null)
            selected_store_id.removeObserver(storeObserver)
            binding.chooseYourStore.requestFocus()
            val view: View? = dialog.window?.decorView
            activity.hideKeyboard(dialog.window!!.decorView)
        }

        dialog.show()
    }



    /**
     * Opens the warranty sheet full height, expanded and not draggable, with one tab and pager
     * page per package. The tab and page of a plan already chosen are preselected.
     */
    private fun showWarrantyPlan(warrantyModel: WarrantyModel) {
        val activity = requireActivity() as Context
        dialog = BottomSheetDialog(activity, R.style.DialogStyle)
        val dialogBinding = BottomsheetWarrantyPlanBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.behavior.isDraggable = false
        dialog.setDismissWithAnimation(false)

        // The bottom sheet view is found after show, stretched to full height by
        // appState.setupFullHeight, and expanded.
        dialog.setOnShowListener { dialogInter: DialogInterface ->
            val d = dialogInter as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                appState.setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        val viewPager = dialogBinding.viewPager
        val tabLayout = dialogBinding.tabLayout

        val tabTitles = ArrayList<String>()

        // One tab title per package: the package heading, or "Plan" when the heading is missing or
        // empty. categoryCount stays 0 when there are no packages.
        var categoryCount =0
        warrantyModel.packages?.let {
            if(it.isNotEmpty()) {
                categoryCount = it.size
                for(pkg in it){
                    if(!pkg.heading.isNullOrEmpty()){
                        tabTitles.add(pkg.heading.toString())
                    } else{
                        tabTitles.add("Plan")
                    }
                }

            }
        }




        // The pager adapter is built on the activity's support FragmentManager and this fragment's
        // lifecycle. If the context or activity is unavailable, the pager gets a null adapter.
        val adapter = context?.let { ctxt ->
            ctxt.fragmentActivity()?.supportFragmentManager
        }?.let {
            WarrantyDialogViewPagerAdapter(
                it,
                lifecycle, warrantyModel,"PDP", false, categoryCount
            )
        }
        viewPager.adapter = adapter
        // The TabLayoutMediator maps tab i to tabTitles[i], refreshing automatically and without
        // smooth scroll. It paints the active background on the saved plan's position, or on
        // position 0 when nothing is saved.
        TabLayoutMediator(tabLayout, viewPager, true, false) { tab, i ->
            tab.text = tabTitles[i]
            if(i == (if(appState.selectedWarrantyForPdp!=null) appState.selectedWarrantyForPdp!!.planPosition else 0))
                tab.view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.tab_active_item)
        }.attach()

        // On each selection, every tab is repainted with the plain background and then the
        // selected one with the active background. This keeps exactly one highlighted tab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                for(ind in tabTitles.indices) {
                    tabLayout.getTabAt(ind)?.view?.background = ContextCompat.getDrawable(requireActivity(),R.drawable.tab_background)
                }
                tabLayout.selectedTabPosition.let {
                    tabLayout.getTabAt(it)?.view?.background = ContextCompat.getDrawable(requireActivity(),R.drawable.tab_active_item)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })

        // A saved plan reopens at its page without animation.
        if(appState.selectedWarrantyForPdp!=null) {
            Log.i("SavedPlanPos", appState.selectedWarrantyForPdp!!.planPosition.toString())
            viewPager.setCurrentItem(appState.selectedWarrantyForPdp!!.planPosition, false)
            adapter?.notifyDataSetChanged()
        }




        dialogBinding.closeDialog.setOnClickListener {
            dialog.dismiss()
        }


        // Both editorial sections are bound from the model's first and second sections. Their
        // adapters take the items or blocks list as given, including null.
        dialogBinding.editorialTitle1.text = warrantyModel.firstSection?.heading
        dialogBinding.recyclerViewEditorial1.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )

        Log.i("SectionItem",warrantyModel.firstSection?.items?.size.toString())
        var editorial1Adapter = Editorial1Adapter(requireActivity(), warrantyModel.firstSection?.items)
        dialogBinding.recyclerViewEditorial1.adapter = editorial1Adapter
        editorial1Adapter.mList = warrantyModel.firstSection?.items
        editorial1Adapter.notifyDataSetChanged()

        dialogBinding.editorialTitle2.text = warrantyModel.secondSection?.heading
        dialogBinding.recyclerViewEditorial2.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )

        var editorial2Adapter = Editorial2Adapter(requireActivity(), warrantyModel.secondSection?.blocks)
        dialogBinding.recyclerViewEditorial2.adapter = editorial2Adapter
        editorial2Adapter.mList = warrantyModel.secondSection?.blocks
        editorial2Adapter.notifyDataSetChanged()


        dialog.show()
    }

    /**
     * Hides the soft keyboard for whatever window holds the given view. It is declared inside the
     * fragment, so it is visible only here.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }



    /**
     * Reloads the page for the variant's slug through the same getPdpDetails path as the first
     * load.
     */
    private fun itemClicked(it: VariantOption) {
        Timber.i(it.slug + " ")
        pdpViewModel.getPdpDetails(
            requireContext(), it.slug, appState.savedStore,
            appState.langCountry, if (appState.isLoggedIn) null else appState.anonymousId
        )
    }

    /**
     * The view is inflated without attaching it to the container, as the fragment manager
     * requires, and the binding is kept for later access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdpBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * postValue is safe to call from any thread; observers see the id later, on the main thread.
     */
    override fun setSelectedStore(sapsite: String) {
        selected_store_id.postValue(sapsite)

    }

    /**
     * The binding is cleared to drop view references. productAdded and errorMessage are reset so
     * that a recreated view, which is replayed their latest values, shows no stale toast or
     * dialog, and the warranty choice is cleared for the next product.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        pdpViewModel.productAdded.postValue(false)
        pdpViewModel.errorMessage.postValue(null)
        appState.selectedWarrantyForPdp = null
    }

    /**
     * The receiver is registered while resumed only, so a warranty pick is applied only while this
     * screen is in front.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver,
            IntentFilter(appState.BROADCAST_FROM_WARRANTY_TO_PDP))
    }

    /**
     * Unregistering pairs with the registration in onResume.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }
}
