/*
 * Turns a paged list of HomeComponent subtypes into the rows of a RecyclerView home feed through
 * the hooks of BasePagingRecyclerAdapter. itemViewType maps the runtime class of each component in
 * dataList to an ItemType number. createVH builds the matching custom view and wraps it in a
 * holder. bindVH then hands the component to that holder, which casts it and pushes its fields
 * into the view's populateData. Click lambdas send navigation to MainActivity.handleLink, so
 * clicks only work when the view context is a MainActivity. List updates are diffed by object
 * identity and then equality.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.home

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.R
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.home.CategoryItem
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeActiveOrder
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeComponent
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeDealOfTheDay
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeImageBlock
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeMultipleImageBlock
import com.pritelix.xcite.oldxcite.domain.entities.home.HomePopularCategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeProductItem
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeSubcategories
import com.pritelix.xcite.oldxcite.domain.entities.home.HomeUniqueSetBanner
import com.pritelix.xcite.oldxcite.domain.entities.home.ProductItem
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ActiveOrderCardView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.BannerSliderView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.DealOfTheDayView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ImageBlockView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.PopularCategoriesView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.ProductItemSliderView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.UniqueSetView
import com.pritelix.xcite.oldxcite.presentation.ui_comp.category_details.SubcategoriesTagsFlowLayout
import com.pritelix.xcite.oldxcite.presentation.utlis.BasePagingRecyclerAdapter
import com.pritelix.xcite.oldxcite.utlis.DateUtils
import com.pritelix.xcite.presentation.activities.MainActivity
import layout.MultipleImageBlockView

/**
 * The context builds every row view and is cast to Activity for analytics in ImageBlockVH.
 * enableShowAll adds a sentinel category to popular categories. autoScrollTime and lang are
 * forwarded to the slider views. productFavoriteChanged is passed unchanged to each product
 * slider.
 */
class HomePagingAdapter(
    private val context: Context,
    private val enableShowAll: Boolean,
    private val currency: String,
    private val userId: String,
    private val autoScrollTime: Int? = 0,
    private val analyticsManager: AnalyticsManager,
    private val lang: String? = "en",
    private val productFavoriteChanged: (ProductItem, Boolean, (Boolean) -> Unit) -> Unit
) : BasePagingRecyclerAdapter<HomeComponent>() {

    /**
     * These numbers are the RecyclerView view type ids, so itemViewType and createVH must agree on
     * them. PLACE_HOLDER (0) is returned for unknown subtypes, has no branch in createVH, and so
     * falls to the else branch and gets EmptyVH.
     */
    enum class ItemType(val value: Int) {
        PLACE_HOLDER(0),
        DEAL_OF_THE_DAY(1),
        BANNER(2),
        PRODUCT_ITEM(3),
        POPULAR_CATEGORIES(4),
        UNIQUE_SET_BANNER(5),
        IMAGE_BLOCK(6),
        ACTIVE_ORDER(7),
        SUBCATEGORIES(8),
        MULTIPLE_IMAGE_BLOCK(9)


    }

    /**
     * A shared bind contract lets bindVH dispatch without knowing the concrete row type; each
     * subclass casts both component and itemView to the pair createVH built together.
     */
    abstract inner class HomeComponentVH(itemView: View) : BaseViewHolder(itemView) {
        abstract fun bind(component: HomeComponent)
    }

    /**
     * Each known type builds its view in code from the adapter context, not from parent. Only the
     * fallback inflates a layout, with attachToRoot false, so RecyclerView supplies layout params
     * without the view being added twice.
     */
    override fun createVH(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ItemType.DEAL_OF_THE_DAY.value -> DealOfTheDayVH(
                DealOfTheDayView(
                    context
                )
            )
            ItemType.BANNER.value -> BannerVH(BannerSliderView(context))
            ItemType.PRODUCT_ITEM.value -> ProductItemVH(ProductItemSliderView(context), productFavoriteChanged)
            ItemType.POPULAR_CATEGORIES.value -> PopularCategoriesVH(
                PopularCategoriesView(
                    context
                )
            )
            ItemType.UNIQUE_SET_BANNER.value -> UniqueSetBannerVH(UniqueSetView(context))
            ItemType.IMAGE_BLOCK.value -> ImageBlockVH(ImageBlockView(context))
            ItemType.ACTIVE_ORDER.value -> ActiveOrderVH(ActiveOrderCardView(context))
            ItemType.SUBCATEGORIES.value -> SubCategoriesVH(SubcategoriesTagsFlowLayout(context))
            ItemType.MULTIPLE_IMAGE_BLOCK.value -> MultipleImageBlockVH(MultipleImageBlockView(context))

            else ->
                EmptyVH(LayoutInflater.from(context).inflate(R.layout.view_empty_layout, parent, false))
        }
    }

    /**
     * Every branch of createVH returns a HomeComponentVH subclass, so the guard only skips holders
     * created elsewhere.
     */
    override fun bindVH(holder: BaseViewHolder, position: Int) {
        if (holder !is HomeComponentVH)
            return
        val item = dataList[position]
        holder.bind(item)
    }

    /**
     * The first matching `is` check wins. Example: a HomeBanner at position 3 yields 2, and
     * createVH then pairs BannerSliderView with BannerVH. Any other subtype yields 0.
     */
    override fun itemViewType(position: Int): Int {
        val item = dataList[position]
        return when (item) {
            is HomeDealOfTheDay -> ItemType.DEAL_OF_THE_DAY.value
            is HomeBanner -> ItemType.BANNER.value
            is HomeProductItem -> ItemType.PRODUCT_ITEM.value
            is HomePopularCategories -> ItemType.POPULAR_CATEGORIES.value
            is HomeUniqueSetBanner -> ItemType.UNIQUE_SET_BANNER.value
            is HomeImageBlock -> ItemType.IMAGE_BLOCK.value
            is HomeActiveOrder -> ItemType.ACTIVE_ORDER.value
            is HomeSubcategories -> ItemType.SUBCATEGORIES.value
            is HomeMultipleImageBlock -> ItemType.MULTIPLE_IMAGE_BLOCK.value

            else -> ItemType.PLACE_HOLDER.value
        }
    }

    /**
     * Placeholder row for unmapped components; binding leaves it untouched.
     */
    private inner class EmptyVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
        }
    }

    inner class DealOfTheDayVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomeDealOfTheDay
            val view = itemView as DealOfTheDayView
            val title: String? = item.title
            val titleDescription: String? = item.subTitle
            val productImgUrl: String? = item.blockImage
            val ratio: String? = item.imageRatio
            val btnTitle: String? = item.buttonText
            val enableButton: Boolean = item.isEmpty
            // endDate is the remaining time in milliseconds. An end one hour ahead gives
            // 3,600,000, and a past end is clamped to 0. A null endTime leaves endDate null, which
            // is passed below as -1. The parse result is unwrapped with !!, so a string DateUtils
            // cannot parse throws a NullPointerException during binding.
            val endDate = item.endTime?.let {
                val endDateTime = DateUtils.parseDateTime(it)!!.time
                val timerDurations = endDateTime - System.currentTimeMillis()
                return@let if (timerDurations > 0) timerDurations else 0
            }

            view.populateData(
                DealOfTheDayView.DataHolder(
                    title,
                    titleDescription,
                    productImgUrl,
                    ratio,
                    btnTitle,
                    enableButton,
                    endDate ?: -1
                )
            ) {
            }
        }
    }

    inner class BannerVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomeBanner
            // When bannerItemsList is null nothing is populated, and the recycled view keeps
            // whatever it showed last.
            item.bannerItemsList?.let { bannerItems ->
                val view = itemView as BannerSliderView
                val numberOfBanners: String? = item.numberOfBanners
                val autoScrollTime: Int? = this@HomePagingAdapter.autoScrollTime
                // These three lists are built in the same order and length as bannerItems, so the
                // index the slider reports indexes bannerItems directly.
                val bannersUrl: List<String?> = bannerItems.map { it.blockImage }
                val ratios: List<Double?> = bannerItems.map { it.componentRatio }
                val shadowColors: List<String?> = bannerItems.map { it.shadowColor }
                view.populateData(
                    numberOfBanners,
                    autoScrollTime,
                    bannersUrl,
                    ratios, shadowColors,
                    lang
                ) { index ->
                    //handle on click here
                    (view.context as MainActivity).handleLink(
                        bannerItems[index].type!!,
                        bannerItems[index].deeplink!!,
                        bannerItems[index].identifier
                    )
                    // A click navigates first and then records a screen view, except for the
                    // "nativeCms" type.
                    val bannerItem = bannerItems[index]
                    if (bannerItem.type != "nativeCms") {
                        // Example: type "web" with deeplink "sale" gives "Web CMS Page - sale".
                        // Type "product" with identifier "42" gives "product - 42". A null
                        // identifier is concatenated as the text "null".
                        val screenName = when (bannerItem.type) {
                            "web" -> "Web CMS Page - " + bannerItem.deeplink
                            else -> bannerItem.type + " - " + bannerItem.identifier
                        }
                        // setCurrentScreen needs an Activity, so the view context is cast; a
                        // non-Activity context throws ClassCastException here.
                        FirebaseAnalytics.getInstance(view.context.applicationContext)
                            .setCurrentScreen(
                                view.context as Activity,
                                screenName,
                                "screen name"
                            )
                    }


                }

                item.bannerItemsList?.take(5)
            }
        }
    }

    /**
     * The favorite callback is taken as a constructor argument and forwarded to the slider,
     * together with the per-product toggle result callback.
     */
    private inner class ProductItemVH(
        itemView: View,
        private val productFavoriteChanged: (ProductItem, Boolean, (Boolean) -> Unit) -> Unit
    ) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomeProductItem

            (itemView as ProductItemSliderView).populateData(
                ProductItemSliderView.DataHolder(
                    item.title,
                    item.tag,
                    item.buttonText,
                    item.backgroundImageUrl,
                    item.backgroundColor,
                    item.productList
                ),
                userId,
                analyticsManager,
                lang,
                productFavoriteChanged,
                { position, type ->
                    when (type) {
                        // The int type from ProductItemSliderView picks the action. For 1 and for
                        // the trailing lambda, componentType "ProductItem" maps to "category", and
                        // any other value, null included, maps to "flashdeal". A missing deeplink
                        // is sent as an empty string.
                        1 -> {
                            (itemView as ProductItemSliderView).context.let { context ->
                                (context as MainActivity).handleLink(
                                    if (item.componentType == "ProductItem") "category" else "flashdeal",
                                    item.deeplink ?: "",
                                    item.deeplinkId,
                                    item.title
                                )
                            }

                        }
                        // productList is unwrapped with !!, so position must be a valid index into
                        // a non-null productList.
                        2 -> {
                            (itemView as ProductItemSliderView).context.let { context ->
                                (context as MainActivity).handleLink(
                                    "product",
                                    item.productList!![position].productDeepLink
                                        ?: "",
                                    item.productList!![position].productId
                                )

                            }
                            val product = item.productList!![position]
                            val title = item.title

                        }

                        else -> {
                            (itemView as ProductItemSliderView).context.let { context ->
                                (context as MainActivity).handleLink(
                                    "addToCart",
                                    item.productList!![position].productDeepLink
                                        ?: "",
                                    item.productList!![position].productId

                                )

                            }


                        }

                    }
                }, {
                    (itemView as ProductItemSliderView).context.let { context ->
                        (context as MainActivity).handleLink(
                            if (item.componentType == "ProductItem") "category" else "flashdeal",
                            item.deeplink ?: "",
                            item.deeplinkId,
                            item.title
                        )
                    }
                }
            )
            item.productList?.take(5)
            val title = item.title ?: ""

        }
    }

    /**
     * Binding rebuilds the category list on every call from the component's categoryList.
     */
    inner class PopularCategoriesVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomePopularCategories

            val categoryList = arrayListOf<CategoryItem>()
            if (categoryList.size > 0) {
                categoryList.clear()
            } else {
                // A null categoryList leaves the list empty with no sentinel, because the sentinel
                // is only added inside let. With 4 categories and enableShowAll, the list has 5
                // entries and the "showAllCategories" sentinel sits at index 4. The cast throws if
                // categoryList is not an ArrayList.
                item.categoryList?.let {
                    categoryList.addAll(it as ArrayList<CategoryItem>)
                    if (enableShowAll)
                        categoryList.add(CategoryItem(categoryId = "showAllCategories"))

                }

            }
            (itemView as PopularCategoriesView).populateData(
                PopularCategoriesView.DataHolder(
                    item.title,
                    item.titleColor,
                    item.buttonColor,
                    categoryList
                )
            ) {
                // With enableShowAll set, lastIndex is the sentinel's position, so this condition
                // separates the show-all tile from a real category.
                if (it == categoryList.lastIndex && enableShowAll) {
                }
            }

        }

    }

    /**
     * Image URLs and border flags are passed as parallel lists in bannerList order. The click
     * index is used to look up the banner again, and type and deeplink are unwrapped with !!.
     */
    inner class UniqueSetBannerVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomeUniqueSetBanner
            (itemView as UniqueSetView).populateData(
                UniqueSetView.DataHolder(
                    item.title,
                    item.description,
                    item.bannerList?.map {
                        it.blockImage
                    },
                    item.bannerList?.map {
                        it.border
                    }
                )
            ) {
                (itemView.context as MainActivity).handleLink(
                    item.bannerList!![it].type!!,
                    item.bannerList!![it].deeplink!!,
                    item.bannerList!![it].identifier
                )
            }

        }

    }

    /**
     * A null border is shown as false.
     */
    private inner class ImageBlockVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomeImageBlock
            (itemView as ImageBlockView).populateData(
                ImageBlockView.DataHolder(
                    item.blockImage,
                    item.componentRatio,
                    item.border ?: false
                )

            )

            // The listener is reassigned on every bind, so a recycled view always navigates for
            // its current item.
            itemView.setOnClickListener {
                (itemView.context as MainActivity).handleLink(
                    item.type!!,
                    item.deeplink!!,
                    item.identifier
                )
                if (item.type != "nativeCms") {
                    val screenName = when (item.type) {
                        "web" -> "Web CMS Page - " + item.deeplink
                        else -> item.type + " - " + item.identifier
                    }
                    // Unlike BannerVH, this path uses the adapter's context rather than the
                    // view's, cast to Activity. Screen names are built the same way as for
                    // banners.
                    FirebaseAnalytics.getInstance(context.applicationContext)
                        .setCurrentScreen(context as Activity, screenName, "screen name")
                }

            }

        }

    }

    /**
     * The view receives the whole bannerList and reports a clicked index, which is looked up in
     * the same list.
     */
    inner class MultipleImageBlockVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomeMultipleImageBlock
            (itemView as MultipleImageBlockView).populateData(
                MultipleImageBlockView.DataHolder(
                    item.bannerList

                )

            ) {
                // With a null bannerList a click does nothing; otherwise type and deeplink are
                // unwrapped with !!.
                item.bannerList?.let { bannerList ->
                    (itemView as MultipleImageBlockView).context.let { context ->
                        (context as MainActivity).handleLink(
                            bannerList[it].type!!,
                            bannerList[it].deeplink!!,
                            bannerList[it].identifier
                        )

                    }

                }

            }

        }

    }

    /**
     * Display only: no click listener is attached for active orders.
     */
    private inner class ActiveOrderVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomeActiveOrder
            (itemView as ActiveOrderCardView).populateData(
                ActiveOrderCardView.DataHolder(
                    item.orderImage,
                    item.backgroundImage,
                    item.orderTitle,
                    item.orderStatus,
                    item.orderButtonText
                ))
        }
    }


    /**
     * Each title is mapped with null turned into "", so tag positions line up with componentList
     * indices for the click lookup.
     */
    inner class SubCategoriesVH(itemView: View) : HomeComponentVH(itemView) {
        override fun bind(component: HomeComponent) {
            val item = component as HomeSubcategories
            (itemView as SubcategoriesTagsFlowLayout).populateData(
                SubcategoriesTagsFlowLayout.DataHolder(

                    item.componentList?.map {
                        it.title ?: ""
                    }


                )
            );

            (itemView as SubcategoriesTagsFlowLayout).itemClickListener = {
                (itemView.context as MainActivity).handleLink(
                    "category",
                    item.componentList!![it].url ?: "",
                    item.componentList!![it].categoryId,
                    item.componentList!![it].title
                )

            }
        }

    }


    /**
     * The base adapter supplies both lists; this hook only picks the callback type.
     */
    override fun getDiffUtilsCallback(
        oldList: List<HomeComponent>,
        newList: List<HomeComponent>
    ) = HomeComponentDiffUtils(oldList, newList)


    /**
     * areItemsTheSame uses reference identity. A freshly loaded list holding equal but new objects
     * is therefore diffed as removals plus insertions rather than in-place changes.
     * areContentsTheSame is only asked about pairs that passed the identity check.
     */
    class HomeComponentDiffUtils(
        val oldList: List<HomeComponent>,
        val newList: List<HomeComponent>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] === newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
