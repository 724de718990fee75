/*
 * Renders a paged list of home-screen components in a RecyclerView. getItemViewType maps each
 * HomeComponent subtype to an ItemType id, onCreateViewHolder builds the matching custom view and
 * holder, and onBindViewHolder passes the item to that holder's bind. Each holder casts the
 * component to its own subtype, feeds its fields to the view's populateData, and sends taps to
 * MainActivity.handleLink, so the views' context must be a MainActivity. Constructor values such
 * as currency, userId, lang and the analytics loggers reach the holders when they are created. The
 * companion flag popularCategoriesEnableShowAll is shared by every adapter instance and is read on
 * each bind.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.R
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.home.CategoryItem
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeActiveOrder
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeDealOfTheDay
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeImageBlock
import com.pritelix.xcite.oldxcite.domain.entities.home.HomePopularCategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeSubcategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeUniqueSetBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.presentation.activities.product_details.fragments.helper.components.flash_deal.getCurrentTimeWithKuwaitTimeZone
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ActiveOrderCardView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.BannerSliderView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.DealOfTheDayView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ImageBlockView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.PopularCategoriesView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ProductItemSliderView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.UniqueSetView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.category_details.SubcategoriesTagsFlowLayout
import com.pritelix.xcite.oldxcite.utlis.DateUtils
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.presentation.activities.MainActivity

/**
 * lang defaults to "en" and autoScrollTime to 5; both are nullable and passed on as given.
 * productFavoriteChanged receives a product, a Boolean and a callback that takes a Boolean.
 * diffCallback defaults to HomeComponentComparator, which PagingDataAdapter uses to work out item
 * changes when new PagingData is submitted.
 */
class HomeRecyclerPagingAdapter constructor(
    private val context: Context,
    private val currency: String,
    private val userId: String,
    private val lang: String? = "en",
    private val autoScrollTime: Int? = 5,
    private val appEventsLogger: AppEventsLogger,
    private val analyticsManager: AnalyticsManager,
    private val productFavoriteChanged: (ProductItem, Boolean, (Boolean) -> Unit) -> Unit,
    diffCallback: DiffUtil.ItemCallback<HomeComponent> = HomeComponentComparator
) :
    PagingDataAdapter<HomeComponent, HomeRecyclerPagingAdapter.HomeComponentVH>(diffCallback) {
    /**
     * Holds state that belongs to the class rather than to one adapter instance, so every adapter
     * sees the same value.
     */
    companion object {
        /**
         * When true, PopularCategoriesVH appends a "showAllCategories" entry and treats the last
         * index as that entry. A change only affects holders bound after it.
         */
        var popularCategoriesEnableShowAll: Boolean = true
    }

    /**
     * View-type ids returned by getItemViewType and compared in onCreateViewHolder, so each value
     * must be distinct. PLACE_HOLDER has no branch of its own there and reaches the placeholder
     * layout through the final else.
     */
    enum class ItemType(val value: Int) {
        PLACE_HOLDER(1000),
        DEAL_OF_THE_DAY(1001),
        BANNER(1002),
        PRODUCT_ITEM(1003),
        POPULAR_CATEGORIES(1004),
        UNIQUE_SET_BANNER(1005),
        IMAGE_BLOCK(1006),
        ACTIVE_ORDER(1007),
        SUBCATEGORIES(1008),
    }

    /**
     * Common base that lets onBindViewHolder call bind without knowing the subtype. Each subclass
     * casts the component without checking, so it relies on getItemViewType having paired that
     * item with its view type.
     */
    abstract class HomeComponentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(component: HomeComponent)
    }

    /**
     * Serves items that getItemViewType could not classify; bind is empty because the inflated
     * layout takes no data.
     */
    private class PlaceholderVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
        }
    }

    private class DealOfTheDayVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val dealOfTheDayItem: HomeDealOfTheDay = component as HomeDealOfTheDay
            val dealOfTheDayView = itemView as DealOfTheDayView

            val title = dealOfTheDayItem.title
            val description = dealOfTheDayItem.subTitle
            val imageUrl = dealOfTheDayItem.blockImage
            val componentRatio = dealOfTheDayItem.imageRatio
            val buttonText = dealOfTheDayItem.buttonText
            val displayEmptyState = dealOfTheDayItem.isEmpty
            // Remaining milliseconds until endTime, clamped at zero once the deal is over. For
            // example, an end of 10:00:00 against a current time of 09:59:30 gives 30000, and an
            // end of 09:00 gives 0. A null endTime gives -1, which no clamped result can equal.
            // endTime must parse, because the parsed date is asserted non-null.
            val millesBetween = dealOfTheDayItem.endTime?.let {
                val endDate = DateUtils.parseDateTime(it)!!
                (endDate.time - getCurrentTimeWithKuwaitTimeZone()).coerceAtLeast(0L)
            } ?: -1L
            dealOfTheDayView.populateData(
                DealOfTheDayView.DataHolder(
                    title,
                    description,
                    imageUrl,
                    componentRatio,
                    buttonText,
                    displayEmptyState,
                    millesBetween
                )
            ) {
                (itemView.context as MainActivity).apply {
                    // Opens the deal's target; type and deeplink are asserted, so both must be
                    // non-null at tap time.
                    handleLink(
                        dealOfTheDayItem.type!!,
                        dealOfTheDayItem.deeplink!!,
                        dealOfTheDayItem.identifier
                    )
                }
            }
        }

    }

    /**
     * Declared inner so bind can read the adapter's autoScrollTime and lang through
     * this@HomeRecyclerPagingAdapter.
     */
    inner class BannerVH(
        itemView: View,
        private val analyticsManager: AnalyticsManager
    ) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val homeBannerItems: HomeBanner = component as HomeBanner
            val bannerItemsList = homeBannerItems.bannerItemsList
            // With a null list, this bind neither populates the view nor sets a click handler, so
            // a recycled view keeps whatever state its previous bind gave it.
            if (bannerItemsList != null) {
                (itemView as BannerSliderView).apply {
                    // The image, ratio and shadow lists all come from bannerItemsList in the same
                    // order, so index i in each refers to the same banner. The click lambda
                    // receives such an index and uses it on bannerItemsList directly.
                    populateData(
                        numberOfBanners = homeBannerItems.numberOfBanners,
                        autoScrollTime = this@HomeRecyclerPagingAdapter.autoScrollTime,
                        imageUrl = bannerItemsList.map { it.blockImage },
                        componentRatio = bannerItemsList.map { it.componentRatio },
                        shadowColor = bannerItemsList.map { it.shadowColor },
                        lang = this@HomeRecyclerPagingAdapter.lang
                    ) { index ->
                        (itemView.context as MainActivity).apply {
                            handleLink(
                                bannerItemsList[index].type!!,
                                bannerItemsList[index].deeplink!!,
                                bannerItemsList[index].identifier
                            )
                        }
                        // Report the opened banner target as the current screen
                        val bannerData = bannerItemsList[index]
                        // nativeCms targets are not reported. Web targets put the deeplink in the
                        // screen name, and any other type uses type and identifier; for example,
                        // type "category" with identifier "12" gives "category - 12".
                        if (bannerData.type != "nativeCms") {
                            val screenName = if (bannerData.type == "web") {
                                "Web CMS Page - " + bannerData.deeplink
                            } else {
                                "${bannerData.type} - ${bannerData.identifier}"
                            }
                            // The analytics instance is taken from the application context, while
                            // setCurrentScreen needs the Activity itself, hence the cast.
                            FirebaseAnalytics.getInstance(itemView.context.applicationContext)
                                .setCurrentScreen(
                                    itemView.context as Activity,
                                    screenName,
                                    "screen name"
                                )
                        }
                    }
                }

                val firstPosition = bannerItemsList.take(5)
            }
        }
    }

    /**
     * A nested class that is not inner cannot read the adapter's fields, so it receives everything
     * it uses through its constructor.
     */
    private class ProductItemVH(
        itemView: View,
        private val productFavoriteChanged: (ProductItem, Boolean, (Boolean) -> Unit) -> Unit,
        private val currency: String,
        private val userId: String,
        private val lang: String?,
        private val appEventsLogger: AppEventsLogger,
        private val analyticsManager: AnalyticsManager
    ) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val homeProductItem: HomeProductItem = component as HomeProductItem
            (itemView as ProductItemSliderView).apply {
                // populateData takes three callbacks. The first is the favorite toggle, passed
                // through unchanged. The second is called with a product index and an action type.
                // The last always opens the component's link as a category, whatever componentType
                // is, with a null deeplink replaced by an empty string.
                populateData(
                    ProductItemSliderView.DataHolder(
                        homeProductItem.title,
                        homeProductItem.tag,
                        homeProductItem.buttonText,
                        homeProductItem.backgroundImageUrl,
                        homeProductItem.backgroundColor,
                        homeProductItem.productList
                    ),
                    userId,
                    analyticsManager,
                    lang,
                    productFavoriteChanged,
                    { productIndex: Int, actionType: Int? ->
                        when (actionType) {
                            // Action 1 opens the component's own link: componentType "ProductItem"
                            // is sent as "category" and any other as "flashdeal". Action 2 opens
                            // the tapped product. Any other value, including null, sends an
                            // "addToCart" link for that product.
                            1 -> {
                                (itemView.context as MainActivity)
                                    .handleLink(
                                        if (homeProductItem.componentType == "ProductItem") {
                                            "category"
                                        } else {
                                            "flashdeal"
                                        },
                                        homeProductItem.deeplink ?: "",
                                        homeProductItem.deeplinkId,
                                        homeProductItem.title
                                    )
                            }

                            // productList is asserted, so it must be non-null and productIndex
                            // must be inside it. A null productDeepLink becomes an empty string.
                            2 -> {
                                (itemView.context as MainActivity)
                                    .handleLink(
                                        "product",
                                        homeProductItem.productList!![productIndex].productDeepLink
                                            ?: "",
                                        homeProductItem.productList!![productIndex].productId
                                    )
                                val productItem = homeProductItem.productList!![productIndex]
                                homeProductItem.title
                            }

                            else -> {
                                (itemView.context as MainActivity)
                                    .handleLink(
                                        "addToCart",
                                        homeProductItem.productList!![productIndex].productDeepLink
                                            ?: "",
                                        homeProductItem.productList!![productIndex].productId
                                    )
                            }
                        }
                    },
                    {
                        (itemView.context as MainActivity)
                            .handleLink(
                                "category",
                                homeProductItem.deeplink ?: "",
                                homeProductItem.deeplinkId,
                                homeProductItem.title
                            )
                    }
                )
            }
            homeProductItem.productList?.take(5)
            homeProductItem.title
        }

        // Logs a Facebook "viewed content" app event
        fun logViewedContentEvent(
            contentType: String,
            contentData: String,
            currency: String,
            valueToSum: Double
        ) {
            // Uses the Facebook SDK's standard parameter keys for content type, content id and
            // currency.
            val params = Bundle()
            params.putString("fb_content_type", contentType)
            params.putString("fb_content_id", contentData)
            params.putString("fb_currency", currency)
            // valueToSum is logged as the event's numeric value, next to the params bundle.
            appEventsLogger.logEvent(
                AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, valueToSum, params
            )
        }
    }

    class PopularCategoriesVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val homePopularCategories: HomePopularCategories = component as HomePopularCategories
            // The flag is read once, so the list built here and the click check below agree even
            // if the shared flag changes later.
            val showAllEnabled = popularCategoriesEnableShowAll
            val categoriesList = arrayListOf<CategoryItem>()
            if (categoriesList.size > 0) {
                categoriesList.clear()
            } else {
                // Copies the component's categories into a new list; the cast requires
                // categoryList to be an ArrayList.
                categoriesList.addAll(homePopularCategories.categoryList as ArrayList<CategoryItem>)
                if (showAllEnabled) {
                    // Appended last, so it always sits at lastIndex. For example, 6 categories
                    // take indices 0 to 5 and this entry takes 6.
                    categoriesList.add(CategoryItem("showAllCategories"))
                }

            }
            (itemView as PopularCategoriesView).apply {
                // With show-all disabled, every index opens a link. With it enabled, every index
                // except lastIndex does. Any entry that opens a link must have a non-null type and
                // categoryDeeplink, since both are asserted.
                populateData(
                    PopularCategoriesView.DataHolder(
                        homePopularCategories.title,
                        homePopularCategories.titleColor,
                        homePopularCategories.buttonColor,
                        categoriesList
                    )
                ) { index ->
                    // The trailing "show all" entry has no link to open
                    if (index != (categoriesList.lastIndex) ||
                        !showAllEnabled
                    ) {
                        (itemView.context as MainActivity).apply {
                            // Unlike banners, category links also pass the entry's name as a
                            // fourth argument.
                            handleLink(
                                categoriesList[index].type!!,
                                categoriesList[index].categoryDeeplink!!,
                                categoriesList[index].categoryId,
                                categoriesList[index].name
                            )
                        }

                    }
                }
            }
        }
    }

    private class UniqueSetBannerVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val homeUniqueSetBanner: HomeUniqueSetBanner = component as HomeUniqueSetBanner
            // The component's title goes into the DataHolder's first slot, and its description
            // into the second.
            val icon = homeUniqueSetBanner.title
            val title = homeUniqueSetBanner.description
            // Both lists are null when bannerList is null. Otherwise they are parallel lists in
            // banner order, so a click index selects the matching banner in the handler below.
            val imageUrls = homeUniqueSetBanner.bannerList?.map { it.blockImage }
            val borderStates = homeUniqueSetBanner.bannerList?.map { it.border }
            (itemView as UniqueSetView).apply {
                populateData(UniqueSetView.DataHolder(icon, title, imageUrls, borderStates)) {
                    (itemView.context as MainActivity).apply {
                        // bannerList and the chosen banner's type and deeplink are all asserted,
                        // so each must be non-null when the banner is tapped.
                        handleLink(
                            homeUniqueSetBanner.bannerList!![it].type!!,
                            homeUniqueSetBanner.bannerList!![it].deeplink!!,
                            homeUniqueSetBanner.bannerList!![it].identifier
                        )
                    }
                }
                // Layout params are replaced on every bind: full width, wrap-content height, and
                // 16dp side margins converted to pixels by UnitUtils.dpToPx.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        UnitUtils.dpToPx(16, itemView.context).toInt(),
                        0,
                        UnitUtils.dpToPx(16, itemView.context).toInt(),
                        0
                    )
                }
            }
        }
    }

    private class ImageBlockVH(
        itemView: View,
        private val userId: String,
        private val analyticsManager: AnalyticsManager
    ) : HomeComponentVH(
        itemView
    ) {
        override fun bind(component: HomeComponent) {
            val homeImageBlock: HomeImageBlock = component as HomeImageBlock
            (itemView as ImageBlockView).apply {
                // A missing border value is shown as no border.
                populateData(
                    ImageBlockView.DataHolder(
                        homeImageBlock.blockImage,
                        homeImageBlock.componentRatio,
                        homeImageBlock.border ?: false
                    )
                )
                // Same side margins as the unique-set view, plus a bottom margin of 20 passed as a
                // raw pixel value.
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        UnitUtils.dpToPx(16, itemView.context).toInt(),
                        0,
                        UnitUtils.dpToPx(16, itemView.context).toInt(),
                        20
                    )
                }
            }

            // The listener covers the whole item view and is replaced on every bind, so it always
            // uses the most recently bound block. type and deeplink are asserted, so they must be
            // non-null at click time.
            itemView.setOnClickListener {
                (itemView.context as MainActivity).apply {
                    handleLink(
                        homeImageBlock.type!!,
                        homeImageBlock.deeplink!!,
                        homeImageBlock.identifier
                    )
                }
                // Report the opened block target as the current screen
                if (homeImageBlock.type != "nativeCms") {
                    // Builds the screen name the same way as banner taps: the deeplink for web
                    // targets, and type plus identifier otherwise.
                    val screenName = if (homeImageBlock.type == "web") {
                        "Web CMS Page - " + homeImageBlock.deeplink
                    } else {
                        "${homeImageBlock.type} - ${homeImageBlock.identifier}"
                    }
                    // Here both the analytics instance and the reporting Activity come from the
                    // MainActivity context.
                    FirebaseAnalytics.getInstance(itemView.context as MainActivity)
                        .setCurrentScreen(
                            itemView.context as MainActivity,
                            screenName,
                            "screen name"
                        )
                }
            }
        }
    }

    /**
     * Display only: bind sets no click handling and just passes the order image, background,
     * title, status and button text to the card.
     */
    private class ActiveOrderVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val homeActiveOrder: HomeActiveOrder = component as HomeActiveOrder
            (itemView as ActiveOrderCardView).apply {
                populateData(
                    ActiveOrderCardView.DataHolder(
                        homeActiveOrder.orderImage,
                        homeActiveOrder.backgroundImage,
                        homeActiveOrder.orderTitle,
                        homeActiveOrder.orderStatus,
                        homeActiveOrder.orderButtonText
                    )
                )
            }
        }

    }

    private class SubCategoriesVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val homeSubcategories: HomeSubcategories = component as HomeSubcategories
            (itemView as SubcategoriesTagsFlowLayout).apply {
                // Null titles become empty strings, so every component still gets a tag at its own
                // position and tag indices match componentList indices. A null componentList
                // passes null.
                populateData(SubcategoriesTagsFlowLayout.DataHolder(homeSubcategories.componentList?.map { it.title ?: "" }))
                // Reassigned on each bind. The tag position indexes componentList directly and
                // opens that entry as a category, with a null url replaced by an empty string.
                itemClickListener = { position ->
                    (itemView.context as MainActivity).apply {
                        handleLink(
                            "category",
                            homeSubcategories.componentList!![position].url ?: "",
                            homeSubcategories.componentList!![position].categoryId,
                            homeSubcategories.componentList!![position].title
                        )
                    }
                }
            }
        }

    }


    /**
     * Views are built in code with the adapter's context rather than the parent's. Only the
     * placeholder is inflated from XML, with attachToRoot set to false because RecyclerView
     * attaches holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeComponentVH {
        return if (viewType == ItemType.DEAL_OF_THE_DAY.value) {
            DealOfTheDayVH(DealOfTheDayView(context))
        } else if (viewType == ItemType.BANNER.value) {
            // BannerVH is inner, so this instance is tied to the adapter that creates it.
            BannerVH(BannerSliderView(context), analyticsManager)
        } else if (viewType == ItemType.PRODUCT_ITEM.value) {
            ProductItemVH(
                ProductItemSliderView(context),
                productFavoriteChanged = productFavoriteChanged,
                currency = currency,
                userId = userId,
                lang = lang,
                appEventsLogger = appEventsLogger,
                analyticsManager = analyticsManager
            )
        } else if (viewType == ItemType.POPULAR_CATEGORIES.value) {
            PopularCategoriesVH(PopularCategoriesView(context))
        } else if (viewType == ItemType.UNIQUE_SET_BANNER.value) {
            UniqueSetBannerVH(UniqueSetView(context))
        } else if (viewType == ItemType.IMAGE_BLOCK.value) {
            ImageBlockVH(ImageBlockView(context), userId, analyticsManager)
        } else if (viewType == ItemType.ACTIVE_ORDER.value) {
            ActiveOrderVH(ActiveOrderCardView(context))
        } else if (viewType == ItemType.SUBCATEGORIES.value) {
            SubCategoriesVH(SubcategoriesTagsFlowLayout(context))
        } else {
            PlaceholderVH(
                LayoutInflater.from(context)
                    .inflate(R.layout.view_home_item_placeholder, parent, false)
            )
        }
    }

    /**
     * getItem returns null for a position whose page has not loaded yet when paging placeholders
     * are enabled. A null item, or any HomeComponent subtype not listed here, takes the else
     * branch and gets the placeholder type.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)
        return when (currentItem) {
            is HomeDealOfTheDay -> ItemType.DEAL_OF_THE_DAY.value
            is HomeBanner -> ItemType.BANNER.value
            is HomeProductItem -> ItemType.PRODUCT_ITEM.value
            is HomePopularCategories -> ItemType.POPULAR_CATEGORIES.value
            is HomeUniqueSetBanner -> ItemType.UNIQUE_SET_BANNER.value
            is HomeImageBlock -> ItemType.IMAGE_BLOCK.value
            is HomeActiveOrder -> ItemType.ACTIVE_ORDER.value
            is HomeSubcategories -> ItemType.SUBCATEGORIES.value

            else -> ItemType.PLACE_HOLDER.value
        }
    }

    /**
     * A null item is skipped, so placeholder holders for unloaded pages are never bound. For
     * loaded items, the cast inside each holder's bind depends on getItemViewType having given the
     * same position the matching view type.
     */
    override fun onBindViewHolder(holder: HomeComponentVH, position: Int) {
        getItem(position)?.let { component ->
            holder.bind(component)
        }
    }
}
