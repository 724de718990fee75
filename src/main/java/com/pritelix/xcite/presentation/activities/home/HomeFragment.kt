/*
 * Builds the home screen from a server-supplied list of components and keeps the cart badge on the
 * bottom navigation up to date. onViewCreated creates HomeViewModel over a CommonRepo, requests
 * cart, home-page and locale data, and registers observers. The homeData observer passes the
 * component list to processHomeData, which asks appState to build one view per entry and appends
 * each view to rootHome. appState, the application object, is shared across screens: it caches the
 * last cart and home data, locales and warranty data, and holds a scroll Handler that onDetach
 * clears. navView is set only after the host activity reports ON_CREATE, and the badge updates
 * depend on that.
 */
package com.pritelix.xcite.presentation.activities.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.AvailableWarrantiesModelContainer
import com.pritelix.xcite.data.home.HeroBanner
import com.pritelix.xcite.data.home.ImageRowComponent
import com.pritelix.xcite.data.home.MosaicComponent
import com.pritelix.xcite.data.home.ProductCarousel
import com.pritelix.xcite.data.home.TextRowComponent
import com.pritelix.xcite.data.home.TwoColumnBanner
import com.pritelix.xcite.data.home.contentsCarousel.ContentsCarousel
import com.pritelix.xcite.databinding.FragmentHomeBinding
import com.pritelix.xcite.oldxcite.presentation.activities.BaseFragment
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.Locale

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
private val TAG = "HomeFragment"

    /**
     * Assigned in onViewCreated before observeViewModel runs, so every observer can read it;
     * onDetach assigns it again from the application context.
     */
    private lateinit var appState: XciteApp
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Non-null view of _binding, valid only from onCreateView until onDestroyView sets _binding to
     * null; reading it outside that span throws.
     */
    private val binding get() = _binding !!
    /**
     * Allows only one no-internet dialog per fragment instance; the code here sets it to true and
     * never clears it.
     */
    private var isAlreadyOpen = false
    private var _binding : FragmentHomeBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Bottom navigation of the host activity, found by R.id.nav_view, used only for the cart
     * badge.
     */
    lateinit var navView: BottomNavigationView

    /**
     * Kept so that onDetach can remove the same observer instance it added.
     */
    private var activityObserver: LifecycleEventObserver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A newly added lifecycle observer is brought up to the activity's current state, so
        // ON_CREATE arrives at once if the activity already exists, and later otherwise.
        val observer = LifecycleEventObserver { _, event ->
            try {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        navView = requireActivity().findViewById(R.id.nav_view)

                    }

                    else -> {}
                }
            } catch (e: Exception) {
                // Lookup errors are only printed, which leaves navView uninitialised; badge
                // updates then throw and are swallowed in the cart observer.
                e.printStackTrace()
            }
        }
        activityObserver = observer
        requireActivity().lifecycle.addObserver(observer)
    }

    override fun onDetach() {
        super.onDetach()
        activityObserver?.let { requireActivity().lifecycle.removeObserver(it) }
        activityObserver = null
        // Reads appState from the application context so the shared scroll handler can be cleared
        // here.
        appState = requireContext().applicationContext as XciteApp
        if (appState.scrollHandler != null)
            // A null token removes every pending callback and message on the handler, including
            // those posted by other code.
            appState.scrollHandler?.removeCallbacksAndMessages(null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try {
            super.onViewCreated(view, savedInstanceState)

            // repository
            val repo = CommonRepo(ApiService.create(requireContext(), requireActivity()))
            // Changes the process-wide default locale, which affects number and date formatting
            // everywhere in the app, not just on this screen.
            Locale.setDefault(Locale.US)

            // Scoped to this fragment, so the same HomeViewModel survives configuration changes;
            // the factory and repo take effect only when the model is first created.
            homeViewModel = ViewModelProvider(this, HomeViewModelFactory(repo))[HomeViewModel::class.java]

        appState = requireContext().applicationContext as XciteApp
        // Replaces any earlier handler each time the view is created; onDetach clears what was
        // posted to it.
        appState.scrollHandler = Handler(Looper.getMainLooper())


        try {
            Log.i(
                "APP_STATE",
                if (appState.isLoggedIn) "--" else appState.anonymousId
            )
        } catch (_: Exception) {
        }


        // Posts the cached cart so the badge appears before getCartDataForUser returns; postValue
        // delivers on a later main-thread pass.
        appState.oldCartData?.let { homeViewModel.cartData.postValue(it) }


        // Refreshed before the cart request, which sends the anonymous id only for guests and null
        // for logged-in users.
        appState.anonymousId = appState.anonymousKeyId.toString()


        homeViewModel.getCartDataForUser(
            appState.savedStore,
            appState.savedLanguage, (if (appState.isLoggedIn) null else appState.anonymousId),
            appState.langCountry
        )

        // Observers are registered before the home and locale requests start, so their results are
        // not missed.
        observeViewModel()

         val arguments  by   navArgs<HomeFragmentArgs>()
            Log.i(TAG, "slug: "+arguments.editorialSlug)

            val slug = arguments.editorialSlug
        // The editorialSlug navigation argument is passed through to getHomePageData.
        homeViewModel.getHomePageData(slug,appState.langCountry)
        homeViewModel.getLocaleStringData(appState.langCountry)
        appState.setLiveChatBadge(requireActivity())

        Log.i("GO_TO_CLICK_KEY", appState.GO_TO_CLICK_KEY)

            // If GO_TO_CLICK_KEY equals the checkout or user value, navigation moves straight to
            // the cart or user tab; any other value keeps the home screen. The key is not cleared
            // here.
            when(appState.GO_TO_CLICK_KEY){
            appState.GO_TO_CLICK_VALUE_CHECKOUT ->{
                findNavController().navigate(R.id.navigation_cart)
            }
            appState.GO_TO_CLICK_VALUE_USER ->{
                findNavController().navigate(R.id.navigation_user)
            }
            }

        }
        catch (e : Exception){
            // An exception aborts every step after it; for example, a failure before
            // observeViewModel leaves the screen with no observers.
            Log.d("HomeonViewCreated",e.message.toString())
        }


    }

    /**
     * Binds each HomeViewModel LiveData to the view lifecycle, so the observers stop when the view
     * is destroyed and are added again with the next view.
     */
    private fun observeViewModel() {
        homeViewModel.isShowPopup.observe(viewLifecycleOwner) {
            if (it) {

                openErrorDialog(
                    appState,
                    R.drawable.ic_icons_lock,
                    -1,
                    "warning_title",
                    "item_quantity_reached_warning_message",
                    "ok"
                )
                // Resets the max-limit flag after the dialog opens.
                homeViewModel.isMaxLimitReached.value = false
            }
        }
        // Caches every cart value, null included, in appState, then sets the badge: totalItems 3
        // shows 3, while 0 or a null cart removes it. Errors, such as an unset navView, are
        // ignored.
        homeViewModel.cartData.observe(viewLifecycleOwner) { it ->
            appState.oldCartData = it
            try {
                if (it !== null) {

                    // Logs appState.cartData, not the value just received.
                    Log.d("CART_DATA_o", appState.cartData.toString())

                    if (it.totalItems > 0) {
                        navView.getOrCreateBadge(R.id.navigation_cart).number = it.totalItems
                    } else {
                        navView.removeBadge(R.id.navigation_cart)
                    }

                } else {
                    navView.removeBadge(R.id.navigation_cart)
                }

            } catch (_: Exception) {  }
        }
        homeViewModel.availableWarrantiesModel.observe(viewLifecycleOwner) {
            // Wraps each warranties value in a container held on appState for other screens.
            appState.cartWarrantyAvailableData = AvailableWarrantiesModelContainer(
                it
            )
        }

        homeViewModel.homeData.observe(viewLifecycleOwner)
        {
            // The build below runs synchronously on the main thread between these two visibility
            // changes.
            binding.loading.visibility = View.VISIBLE


               val components =   it.content?.components
            // Caches the whole response, not only its components.
            appState.oldHomePageData = it

            Log.i("HOME_DATA_M_H", components.toString())
            processHomeData(components)

            binding.loading.visibility = View.GONE

        }

        homeViewModel.loading.observe(viewLifecycleOwner) { state ->
            if (state) {
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.loading.visibility = View.GONE
            }
        }
        homeViewModel.productAddedLoading.observe(viewLifecycleOwner) { state ->
            if (state) {
                binding.productAddedLoading.visibility = View.VISIBLE
            } else {
                binding.productAddedLoading.visibility = View.GONE

            }
        }
        homeViewModel.errorMessage.observe(viewLifecycleOwner) {
            // Any non-empty message opens the generic no-internet dialog, whatever its text;
            // onDestroyView posts null to clear it.
            if (!it.isNullOrEmpty() && !this.isAlreadyOpen) {
                isAlreadyOpen = true
                val title = resources.getString(R.string.internetNotAvailable)
                val description = resources.getString(R.string.internetNotAvailableDescription)
                openErrorDialog(
                    appState,
                    R.drawable.ic_icon_internet,
                    -1, title, description, "ok"
                ) { }

            }
        }
        homeViewModel.localeResponseModel.observe(viewLifecycleOwner) {
            // A null response leaves the cached locales unchanged.
            if (it != null) {

                appState.locales = it.locales?.common
            }
        }
        homeViewModel.isAddToCartPossibleModel.observe(viewLifecycleOwner) {
            if(it.isMaxQuantityReached)
            {
                Toast.makeText(requireContext(),"Maximum quantity reached for this product !",Toast.LENGTH_LONG).show()
            }
            // Called on every emission, whether or not the limit was reached.
            homeViewModel.cancelCancelMsg()

        }
        homeViewModel.productAdded.observe(viewLifecycleOwner)
        {
            // The string resource is passed through appState.getLocale before showing;
            // onDestroyView posts false so a rebuilt view does not repeat the toast.
            if(it == true)
            {
                context?.getString(R.string.add_to_cart_success_message)
                    ?.let { message -> appState.getLocale(message, null) }?.let { localizedMessage ->
                        appState.showSuccessToast(
                            requireContext(),
                            requireActivity(),
                            localizedMessage
                        )
                    }

            }
        }


    }
    /**
     * Rebuilds rootHome from the components. Each item goes through Gson to JSON text and into a
     * JSONObject so that its "type" can be read. Each type check sits in its own try, so a bad
     * entry only skips its own view. Most kinds read a nested object named after the type, while
     * the text and image rows parse the whole component.
     */
    private fun processHomeData(components: List<Any?>?) {

        try {
            // Clears earlier components without requesting a layout pass; on null components the
            // container stays empty.
            binding.rootHome .removeAllViewsInLayout()

            if (components == null) return
            for (item in components){
                var component: JSONObject
                try {
                    component = JSONObject(Gson().toJson(item))
                } catch (e: Exception) {
                    Log.d("processHomeData",  e.message.toString())
                    // A serialisation failure stops the loop: this item and all later ones are
                    // skipped, and views already added stay.
                    return
                }

                try {

                    // get throws when "type" is missing, and the catch then skips this kind; the
                    // == compares by equals, so string values match.
                    if (component.get("type") == "twoColumnBanner") {
                        val TwoColumnBannerComponent =
                            Gson().fromJson(component.get("twoColumnBanner").toString(), TwoColumnBanner::class.java)
                        // With no fragment view the result is null, and addView(null) throws,
                        // which is caught below.
                        val TwoColumnBanner =
                            view?.let {
                                appState.setTwoColumnbanner(TwoColumnBannerComponent,requireContext(),requireActivity(),
                                    it
                                )
                            }

                        // Add the view to the linear layout
                        binding.rootHome.addView(TwoColumnBanner)

                    }
                } catch (e: Exception) {

                }

                try {
                    if (component.get("type") == "herobanner") {
                        val HeroBannerComponent =
                            Gson().fromJson(component.get("heroBanner").toString(), HeroBanner::class.java)
                        Log.i("HERO_BANNER_In", HeroBannerComponent.toString())
                        // Built from the context alone, so unlike the other kinds it does not
                        // depend on the fragment view.
                        val HeroBannerView = appState.setHeroBanner(HeroBannerComponent,requireContext())


                        // Add the view to the linear layout
                        binding.rootHome.addView(HeroBannerView)
                    }
                } catch (e: Exception) {

                }
                try {
                    if (component.get("type") == "ProductCarousel") {
                        val ProductCarouselComponent =
                            Gson().fromJson(component.get("productCarousel").toString(), ProductCarousel::class.java)
                        val ProductCarouselView =
                            view?.let { appState.setHomePageCarousal(ProductCarouselComponent,homeViewModel,requireContext(),requireActivity(),
                                it
                            ) }

                        // Add the view to the linear layout
                        binding.rootHome.addView(ProductCarouselView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    val type = component.get("type")
                    // Matched against a type constant on appState rather than a literal.
                    if (type == appState.MOSAIC_COMPONENT) {
                        val MosaicComponent =
                            Gson().fromJson(component.get("mosaicComponent").toString(), MosaicComponent::class.java)
                        val MosaicComponentView =
                            view?.let {
                                appState.setMosaicComponent(MosaicComponent,requireContext(),requireActivity(),
                                    it,1)
                            }

                        // Add the view to the linear layout
                        binding.rootHome.addView(MosaicComponentView)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                try {

                    val type = component.get("type")

                    if (type == appState.CONTENT_ROW_TEXT) {
                        val TextRowComponent =
                            Gson().fromJson(component.toString(), TextRowComponent::class.java)
                        val TextRowView = view?.let {
                            appState.setTextRowComponent(TextRowComponent,requireContext(),requireActivity(),
                                it
                            )
                        }

                        // Add the view to the linear layout
                        binding.rootHome.addView(TextRowView)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val type = component.get("type")
                    if (type == appState.CONTENT_IMAGE_ROW_COMPONENT) {
                        val ImageRowComponent =
                            Gson().fromJson(component.toString(), ImageRowComponent::class.java)

                        Log.i("IMAGEROWCOMP", ImageRowComponent.imageBlocks.toString())

                        val ImageRowView = view?.let {
                            appState.setImageRowComponent(ImageRowComponent,requireContext(),requireActivity(),
                                it,1)
                        }

                        // Add the view to the linear layout
                        binding.rootHome.addView(ImageRowView)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    val type = component.get("type")
                    if (type == appState.CONTENTS_CAROUSEL) {
                        val ContentsCarouselData =
                            component.get(appState.CONTENTS_CAROUSEL).toString()
                        val ContentsCarouselComponent =
                            Gson().fromJson(ContentsCarouselData, ContentsCarousel::class.java)

                        Log.i(appState.CONTENTS_CAROUSEL, ContentsCarouselComponent.slides.toString())

                        val ContentsCarouselView = view?.let {
                            appState.setContentsCarouselComponent(ContentsCarouselComponent,requireContext(),requireActivity(),
                                it,1)
                        }

                        // Add the view to the linear layout
                        binding.rootHome.addView(ContentsCarouselView)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        catch (e : Exception){
            Log.d("processHomeData",e.message.toString())
        }

    }

    override fun onDestroyView() {
        try {
            // If onViewCreated failed before homeViewModel was assigned, the access below throws
            // and is only logged; _binding is already null by then.
            super.onDestroyView()
            _binding = null
            // Resets these values because LiveData replays its last value to new observers, which
            // would repeat the success toast or error dialog on the next view.
            homeViewModel.productAdded.postValue(false)
            homeViewModel.errorMessage.postValue(null)
        }
        catch (e : Exception){
            Log.d("HomeonDestroyView",e.message.toString())
        }
    }

}
