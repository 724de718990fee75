/*
 * Binds the views of R.layout.fragment_pdp into typed final fields so callers can reach them
 * without their own id lookups. inflate builds the view tree from the layout, adds it to a parent
 * only on request, and hands the root to bind. bind looks up each required id under the root in a
 * fixed order. It stops at the first absent one and throws a NullPointerException naming that id's
 * resource; otherwise it passes every view to the private constructor. The root must be a
 * NestedScrollView; it is stored both as rootView, returned by getRoot, and as the public scroll
 * field, so both refer to one object.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pritelix.xcite.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * View binding for the R.layout.fragment_pdp layout. It holds one field per view with an id that
 * the binding requires. Instances come only from bind, directly or through inflate. Because bind
 * rejects a missing view, every field is non-null for the life of the binding.
 */
public final class FragmentPdpBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same reference as scroll. It is kept private and reached only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First view bind looks up, so when a tree lacks every required id, the error names
   * R.id.add_to_cart.
   */
  @NonNull
  public final MaterialButton addToCart;

  /**
   * A separate MaterialButton from addToCart and addToCartFromStore under its own id. The binding
   * only holds the three and sets no visibility, enabled state or listener on any of them.
   */
  @NonNull
  public final MaterialButton addToCartDisabled;

  @NonNull
  public final MaterialButton addToCartFromStore;

  /**
   * Any TextView subclass found under R.id.brand, such as a MaterialTextView, satisfies this
   * field's type.
   */
  @NonNull
  public final TextView brand;

  /**
   * Like btnStockOut, a MaterialButton; a plain Button under the same id would fail bind with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton btnDiscontinued;

  @NonNull
  public final MaterialButton btnStockOut;

  @NonNull
  public final TextView bundleDescriptionHeading;

  /**
   * The id R.id.bundleHeadingParent is camelCase while its neighbour
   * R.id.bundle_description_heading is snake_case. Each field keeps the spelling of its own id.
   */
  @NonNull
  public final LinearLayoutCompat bundleHeadingParent;

  @NonNull
  public final TextView capacityTitle;

  /**
   * Comes from the whynotimagecarousel library. The view under R.id.carousel must be an
   * ImageCarousel or a subclass of it, or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageCarousel carousel;

  @NonNull
  public final TextView chooseYourStore;

  @NonNull
  public final TextView chosenStoreName;

  @NonNull
  public final TextView colorTitle;

  /**
   * Taken from R.id.containerPD with the upper-case suffix kept as written. containerPo and
   * containerPoSpecs are separate views with their own ids.
   */
  @NonNull
  public final LinearLayoutCompat containerPD;

  @NonNull
  public final LinearLayoutCompat containerPo;

  @NonNull
  public final LinearLayoutCompat containerPoSpecs;

  /**
   * One of seven RecyclerView fields. The binding attaches no adapter or layout manager to any of
   * them, so code using this one must set both before any item appears.
   */
  @NonNull
  public final RecyclerView content;

  /**
   * First of five collapsable ConstraintLayouts: this one plus the Bundle, Pd, Shipping and Specs
   * variants, each under its own id.
   */
  @NonNull
  public final ConstraintLayout contentCollapsable;

  @NonNull
  public final ConstraintLayout contentCollapsableBundle;

  @NonNull
  public final ConstraintLayout contentCollapsablePd;

  @NonNull
  public final ConstraintLayout contentCollapsableShipping;

  /**
   * Its id R.id.content_collapsableSpecs mixes snake_case and camelCase, unlike the other four
   * collapsable ids.
   */
  @NonNull
  public final ConstraintLayout contentCollapsableSpecs;

  /**
   * First of four container ConstraintLayouts: this one plus Bundle, Pd and Specs. There is no
   * shipping counterpart among them, although a collapsable shipping layout exists.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentContainerBundle;

  @NonNull
  public final ConstraintLayout contentContainerPd;

  @NonNull
  public final ConstraintLayout contentContainerSpecs;

  @NonNull
  public final TextView contentDescriptionHeading;

  /**
   * RecyclerView under R.id.contentShipping. Like contentSpecs below, it uses a camelCase id,
   * unlike content_container_specs and the other snake_case container ids.
   */
  @NonNull
  public final RecyclerView contentShipping;

  @NonNull
  public final RecyclerView contentSpecs;

  @NonNull
  public final LinearLayoutCompat descriptionHeadingParent;

  @NonNull
  public final TextView discountPercent;

  /**
   * One of three AppCompatImageView fields, with expandViewShipping and expandViewSpecs. A plain
   * ImageView under these ids would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView expandView;

  @NonNull
  public final AppCompatImageView expandViewShipping;

  @NonNull
  public final AppCompatImageView expandViewSpecs;

  /**
   * Named exactly as R.id.inclvat because that id has no underscores to turn into capitals.
   */
  @NonNull
  public final TextView inclvat;

  @NonNull
  public final LinearLayout labelsContainer;

  /**
   * The three button layouts (layoutBtn, layoutBtnClickNCollect, layoutBtnDisabled) are
   * LinearLayouts, not LinearLayoutCompat. A view under these ids must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutBtnClickNCollect;

  @NonNull
  public final LinearLayout layoutBtnDisabled;

  @NonNull
  public final LinearLayout layoutCapacity;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutWarranty;

  /**
   * Seven row containers (four, one, one express, scheduled, three, two, two free) are
   * LinearLayoutCompat. Their text fields differ in shape: this row has left and right but no
   * desc, and line one has no right.
   */
  @NonNull
  public final LinearLayoutCompat lineFourContainer;

  @NonNull
  public final TextView lineFourLeft;

  @NonNull
  public final TextView lineFourRight;

  @NonNull
  public final LinearLayoutCompat lineOneContainer;

  /**
   * Line one holds lineOneDesc, lineOneDescInside and lineOneLeft, but no lineOneRight field
   * exists. Code that treats all rows alike must allow for this.
   */
  @NonNull
  public final TextView lineOneDesc;

  @NonNull
  public final TextView lineOneDescInside;

  @NonNull
  public final LinearLayoutCompat lineOneExpressContainer;

  /**
   * The express row is the only line-one variant with both left and right text views.
   */
  @NonNull
  public final TextView lineOneExpressDesc;

  @NonNull
  public final TextView lineOneExpressLeft;

  @NonNull
  public final TextView lineOneExpressRight;

  @NonNull
  public final TextView lineOneLeft;

  /**
   * The scheduled row follows the desc, left and right shape, like rows two and three.
   */
  @NonNull
  public final LinearLayoutCompat lineScheduledContainer;

  @NonNull
  public final TextView lineScheduledDesc;

  @NonNull
  public final TextView lineScheduledLeft;

  @NonNull
  public final TextView lineScheduledRight;

  @NonNull
  public final LinearLayoutCompat lineThreeContainer;

  @NonNull
  public final TextView lineThreeDesc;

  @NonNull
  public final TextView lineThreeLeft;

  @NonNull
  public final TextView lineThreeRight;

  @NonNull
  public final LinearLayoutCompat lineTwoContainer;

  @NonNull
  public final TextView lineTwoDesc;

  /**
   * The free row has lineTwoFreeDesc and lineTwoFreeDescOutside, and a left view but no right one,
   * so it mirrors line one rather than line two.
   */
  @NonNull
  public final LinearLayoutCompat lineTwoFreeContainer;

  @NonNull
  public final TextView lineTwoFreeDesc;

  @NonNull
  public final TextView lineTwoFreeDescOutside;

  @NonNull
  public final TextView lineTwoFreeLeft;

  @NonNull
  public final TextView lineTwoLeft;

  @NonNull
  public final TextView lineTwoRight;

  @NonNull
  public final LinearLayout llRatingStar;

  /**
   * Only the ProgressBar under R.id.loadingPdp; the binding neither shows nor hides it.
   */
  @NonNull
  public final ProgressBar loadingPdp;

  /**
   * oldPrice and price are separate TextViews. The binding formats nothing and copies no text
   * between them.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  /**
   * The binding only locates this WebView. It loads no content and changes no settings, so
   * whatever displays in it depends entirely on the caller.
   */
  @NonNull
  public final WebView productDescription;

  /**
   * The binding adds no tabs and no listener to this TabLayout; the layout or the caller must
   * supply both.
   */
  @NonNull
  public final TabLayout productOverviewTabs;

  @NonNull
  public final TextView quickOverviewContentDetailsHeading;

  @NonNull
  public final TextView quickOverviewContentShippingHeading;

  @NonNull
  public final LinearLayoutCompat quickOverviewHeadingParent;

  @NonNull
  public final LinearLayoutCompat quickOverviewShippingParent;

  @NonNull
  public final TextView readAll;

  @NonNull
  public final TextView readAllSpecs;

  /**
   * Four RecyclerViews (bundle, description, capacity, color) come from snake_case ids, next to
   * content, contentShipping and contentSpecs: seven in total.
   */
  @NonNull
  public final RecyclerView recyclerProductBundle;

  @NonNull
  public final RecyclerView recyclerProductDescription;

  @NonNull
  public final RecyclerView recyclerViewCapacity;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RelativeLayout rlProductRaitingWrapper;

  /**
   * The same NestedScrollView as rootView. It is assigned by casting the root in bind, not by a
   * lookup, so scroll == getRoot() holds for every instance.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * Declared as ImageView, so an AppCompatImageView or any other ImageView subclass under
   * R.id.selected_warranty_icon also binds.
   */
  @NonNull
  public final ImageView selectedWarrantyIcon;

  /**
   * Holds selectedWarrantyIcon and the price, vendor and year TextViews only as separate fields.
   * The binding records no parent-child link among them.
   */
  @NonNull
  public final LinearLayout selectedWarrantyLayout;

  @NonNull
  public final TextView selectedWarrantyPrice;

  @NonNull
  public final TextView selectedWarrantyVendor;

  @NonNull
  public final TextView selectedWarrantyYear;

  @NonNull
  public final TextView specificationsHeading;

  @NonNull
  public final LinearLayoutCompat specsHeadingParent;

  /**
   * Three status TextViews (discontinued, in stock, stock out) are independent. The binding leaves
   * all three visible or hidden exactly as the layout declares.
   */
  @NonNull
  public final TextView statusDiscontinued;

  @NonNull
  public final TextView statusInStock;

  @NonNull
  public final TextView statusStockOut;

  @NonNull
  public final TextView tvProductRaitingInfo;

  @NonNull
  public final TextView variant;

  /**
   * Declared as plain View, so a view of any class under R.id.viewProductDetails passes bind.
   * Anything class-specific needs a cast by the caller.
   */
  @NonNull
  public final View viewProductDetails;

  /**
   * MaterialTextView is stricter than TextView. warrantyNone and warrantySelectPlan fail bind if
   * the layout gives them as plain TextViews.
   */
  @NonNull
  public final MaterialTextView warrantyNone;

  @NonNull
  public final MaterialTextView warrantySelectPlan;

  @NonNull
  public final TextView warrantyTitle;

  /**
   * Private, so an instance comes only from bind after every lookup succeeded. The parameter order
   * must match the argument order in bind's return statement. Many neighbouring parameters share
   * the type TextView, so swapping two of them would still compile but would bind the wrong views.
   */
  private FragmentPdpBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton addToCart,
      @NonNull MaterialButton addToCartDisabled, @NonNull MaterialButton addToCartFromStore,
      @NonNull TextView brand, @NonNull MaterialButton btnDiscontinued,
      @NonNull MaterialButton btnStockOut, @NonNull TextView bundleDescriptionHeading,
      @NonNull LinearLayoutCompat bundleHeadingParent, @NonNull TextView capacityTitle,
      @NonNull ImageCarousel carousel, @NonNull TextView chooseYourStore,
      @NonNull TextView chosenStoreName, @NonNull TextView colorTitle,
      @NonNull LinearLayoutCompat containerPD, @NonNull LinearLayoutCompat containerPo,
      @NonNull LinearLayoutCompat containerPoSpecs, @NonNull RecyclerView content,
      @NonNull ConstraintLayout contentCollapsable,
      @NonNull ConstraintLayout contentCollapsableBundle,
      @NonNull ConstraintLayout contentCollapsablePd,
      @NonNull ConstraintLayout contentCollapsableShipping,
      @NonNull ConstraintLayout contentCollapsableSpecs,
      @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout contentContainerBundle,
      @NonNull ConstraintLayout contentContainerPd,
      @NonNull ConstraintLayout contentContainerSpecs,
      @NonNull TextView contentDescriptionHeading, @NonNull RecyclerView contentShipping,
      @NonNull RecyclerView contentSpecs, @NonNull LinearLayoutCompat descriptionHeadingParent,
      @NonNull TextView discountPercent, @NonNull AppCompatImageView expandView,
      @NonNull AppCompatImageView expandViewShipping, @NonNull AppCompatImageView expandViewSpecs,
      @NonNull TextView inclvat, @NonNull LinearLayout labelsContainer,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutBtnClickNCollect,
      @NonNull LinearLayout layoutBtnDisabled, @NonNull LinearLayout layoutCapacity,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutWarranty,
      @NonNull LinearLayoutCompat lineFourContainer, @NonNull TextView lineFourLeft,
      @NonNull TextView lineFourRight, @NonNull LinearLayoutCompat lineOneContainer,
      @NonNull TextView lineOneDesc, @NonNull TextView lineOneDescInside,
      @NonNull LinearLayoutCompat lineOneExpressContainer, @NonNull TextView lineOneExpressDesc,
      @NonNull TextView lineOneExpressLeft, @NonNull TextView lineOneExpressRight,
      @NonNull TextView lineOneLeft, @NonNull LinearLayoutCompat lineScheduledContainer,
      @NonNull TextView lineScheduledDesc, @NonNull TextView lineScheduledLeft,
      @NonNull TextView lineScheduledRight, @NonNull LinearLayoutCompat lineThreeContainer,
      @NonNull TextView lineThreeDesc, @NonNull TextView lineThreeLeft,
      @NonNull TextView lineThreeRight, @NonNull LinearLayoutCompat lineTwoContainer,
      @NonNull TextView lineTwoDesc, @NonNull LinearLayoutCompat lineTwoFreeContainer,
      @NonNull TextView lineTwoFreeDesc, @NonNull TextView lineTwoFreeDescOutside,
      @NonNull TextView lineTwoFreeLeft, @NonNull TextView lineTwoLeft,
      @NonNull TextView lineTwoRight, @NonNull LinearLayout llRatingStar,
      @NonNull ProgressBar loadingPdp, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull WebView productDescription, @NonNull TabLayout productOverviewTabs,
      @NonNull TextView quickOverviewContentDetailsHeading,
      @NonNull TextView quickOverviewContentShippingHeading,
      @NonNull LinearLayoutCompat quickOverviewHeadingParent,
      @NonNull LinearLayoutCompat quickOverviewShippingParent, @NonNull TextView readAll,
      @NonNull TextView readAllSpecs, @NonNull RecyclerView recyclerProductBundle,
      @NonNull RecyclerView recyclerProductDescription, @NonNull RecyclerView recyclerViewCapacity,
      @NonNull RecyclerView recyclerViewColor, @NonNull RelativeLayout rlProductRaitingWrapper,
      @NonNull NestedScrollView scroll, @NonNull ImageView selectedWarrantyIcon,
      @NonNull LinearLayout selectedWarrantyLayout, @NonNull TextView selectedWarrantyPrice,
      @NonNull TextView selectedWarrantyVendor, @NonNull TextView selectedWarrantyYear,
      @NonNull TextView specificationsHeading, @NonNull LinearLayoutCompat specsHeadingParent,
      @NonNull TextView statusDiscontinued, @NonNull TextView statusInStock,
      @NonNull TextView statusStockOut, @NonNull TextView tvProductRaitingInfo,
      @NonNull TextView variant, @NonNull View viewProductDetails,
      @NonNull MaterialTextView warrantyNone, @NonNull MaterialTextView warrantySelectPlan,
      @NonNull TextView warrantyTitle) {
    // Plain assignments with no null checks. Non-null fields rest entirely on bind breaking out
    // before it reaches this constructor whenever any view is absent.
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.addToCartDisabled = addToCartDisabled;
    this.addToCartFromStore = addToCartFromStore;
    this.brand = brand;
    this.btnDiscontinued = btnDiscontinued;
    this.btnStockOut = btnStockOut;
    this.bundleDescriptionHeading = bundleDescriptionHeading;
    this.bundleHeadingParent = bundleHeadingParent;
    this.capacityTitle = capacityTitle;
    this.carousel = carousel;
    this.chooseYourStore = chooseYourStore;
    this.chosenStoreName = chosenStoreName;
    this.colorTitle = colorTitle;
    this.containerPD = containerPD;
    this.containerPo = containerPo;
    this.containerPoSpecs = containerPoSpecs;
    this.content = content;
    this.contentCollapsable = contentCollapsable;
    this.contentCollapsableBundle = contentCollapsableBundle;
    this.contentCollapsablePd = contentCollapsablePd;
    this.contentCollapsableShipping = contentCollapsableShipping;
    this.contentCollapsableSpecs = contentCollapsableSpecs;
    this.contentContainer = contentContainer;
    this.contentContainerBundle = contentContainerBundle;
    this.contentContainerPd = contentContainerPd;
    this.contentContainerSpecs = contentContainerSpecs;
    this.contentDescriptionHeading = contentDescriptionHeading;
    this.contentShipping = contentShipping;
    this.contentSpecs = contentSpecs;
    this.descriptionHeadingParent = descriptionHeadingParent;
    this.discountPercent = discountPercent;
    this.expandView = expandView;
    this.expandViewShipping = expandViewShipping;
    this.expandViewSpecs = expandViewSpecs;
    this.inclvat = inclvat;
    this.labelsContainer = labelsContainer;
    this.layoutBtn = layoutBtn;
    this.layoutBtnClickNCollect = layoutBtnClickNCollect;
    this.layoutBtnDisabled = layoutBtnDisabled;
    this.layoutCapacity = layoutCapacity;
    this.layoutColor = layoutColor;
    this.layoutWarranty = layoutWarranty;
    this.lineFourContainer = lineFourContainer;
    this.lineFourLeft = lineFourLeft;
    this.lineFourRight = lineFourRight;
    this.lineOneContainer = lineOneContainer;
    this.lineOneDesc = lineOneDesc;
    this.lineOneDescInside = lineOneDescInside;
    this.lineOneExpressContainer = lineOneExpressContainer;
    this.lineOneExpressDesc = lineOneExpressDesc;
    this.lineOneExpressLeft = lineOneExpressLeft;
    this.lineOneExpressRight = lineOneExpressRight;
    this.lineOneLeft = lineOneLeft;
    this.lineScheduledContainer = lineScheduledContainer;
    this.lineScheduledDesc = lineScheduledDesc;
    this.lineScheduledLeft = lineScheduledLeft;
    this.lineScheduledRight = lineScheduledRight;
    this.lineThreeContainer = lineThreeContainer;
    this.lineThreeDesc = lineThreeDesc;
    this.lineThreeLeft = lineThreeLeft;
    this.lineThreeRight = lineThreeRight;
    this.lineTwoContainer = lineTwoContainer;
    this.lineTwoDesc = lineTwoDesc;
    this.lineTwoFreeContainer = lineTwoFreeContainer;
    this.lineTwoFreeDesc = lineTwoFreeDesc;
    this.lineTwoFreeDescOutside = lineTwoFreeDescOutside;
    this.lineTwoFreeLeft = lineTwoFreeLeft;
    this.lineTwoLeft = lineTwoLeft;
    this.lineTwoRight = lineTwoRight;
    this.llRatingStar = llRatingStar;
    this.loadingPdp = loadingPdp;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productDescription = productDescription;
    this.productOverviewTabs = productOverviewTabs;
    this.quickOverviewContentDetailsHeading = quickOverviewContentDetailsHeading;
    this.quickOverviewContentShippingHeading = quickOverviewContentShippingHeading;
    this.quickOverviewHeadingParent = quickOverviewHeadingParent;
    this.quickOverviewShippingParent = quickOverviewShippingParent;
    this.readAll = readAll;
    this.readAllSpecs = readAllSpecs;
    this.recyclerProductBundle = recyclerProductBundle;
    this.recyclerProductDescription = recyclerProductDescription;
    this.recyclerViewCapacity = recyclerViewCapacity;
    this.recyclerViewColor = recyclerViewColor;
    this.rlProductRaitingWrapper = rlProductRaitingWrapper;
    // Receives the same reference as rootView, because bind passes the root once as the cast root
    // argument and again as scroll.
    this.scroll = scroll;
    this.selectedWarrantyIcon = selectedWarrantyIcon;
    this.selectedWarrantyLayout = selectedWarrantyLayout;
    this.selectedWarrantyPrice = selectedWarrantyPrice;
    this.selectedWarrantyVendor = selectedWarrantyVendor;
    this.selectedWarrantyYear = selectedWarrantyYear;
    this.specificationsHeading = specificationsHeading;
    this.specsHeadingParent = specsHeadingParent;
    this.statusDiscontinued = statusDiscontinued;
    this.statusInStock = statusInStock;
    this.statusStockOut = statusStockOut;
    this.tvProductRaitingInfo = tvProductRaitingInfo;
    this.variant = variant;
    this.viewProductDetails = viewProductDetails;
    this.warrantyNone = warrantyNone;
    this.warrantySelectPlan = warrantySelectPlan;
    this.warrantyTitle = warrantyTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, which a covariant override
   * allows. Every call returns the one instance also held in scroll.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so layout_ attributes on the root element are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, because with true it would return parent instead of
    // the new root. Passing parent still lets the inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.fragment_pdp, parent, false);
    // Attaching happens before bind. If bind then throws for a missing view, the root stays added
    // to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the inflated root either way, so attaching does not change which views
    // are found.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout, or any NestedScrollView whose subtree carries all
   * the ids below. Each call builds a new binding, so two calls on one root give two bindings
   * whose fields refer to the same views.
   */
  @NonNull
  public static FragmentPdpBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed. The code after the block turns that id into the error message.
    int id;
    // A labeled block used as one shared exit. Any failed lookup breaks out to the error path, and
    // only falling through to the return means every view was found. Lookups follow the
    // constructor's parameter order, so when several ids are absent, the error names the first of
    // them in that order.
    missingId: {
      // id is set before each lookup. If this view is absent, the message later names
      // R.id.add_to_cart in the form package:id/add_to_cart.
      id = R.id.add_to_cart;
      // The generic return type is inferred from the variable. A view with this id that is not a
      // MaterialButton throws a ClassCastException here instead of reaching the missing-view path.
      MaterialButton addToCart = ViewBindings.findChildViewById(rootView, id);
      // null means the lookup under rootView found no view with this id. The break skips every
      // remaining lookup.
      if (addToCart == null) {
        break missingId;
      }

      // Every later step repeats three moves: record the id, look it up, break on null. A new
      // required view needs all three, plus a constructor parameter, a field and an argument in
      // the return statement, each in matching order.
      id = R.id.add_to_cart_disabled;
      MaterialButton addToCartDisabled = ViewBindings.findChildViewById(rootView, id);
      if (addToCartDisabled == null) {
        break missingId;
      }

      id = R.id.add_to_cart_from_store;
      MaterialButton addToCartFromStore = ViewBindings.findChildViewById(rootView, id);
      if (addToCartFromStore == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.btn_discontinued;
      MaterialButton btnDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscontinued == null) {
        break missingId;
      }

      id = R.id.btn_stock_out;
      MaterialButton btnStockOut = ViewBindings.findChildViewById(rootView, id);
      if (btnStockOut == null) {
        break missingId;
      }

      id = R.id.bundle_description_heading;
      TextView bundleDescriptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (bundleDescriptionHeading == null) {
        break missingId;
      }

      // The R.id constant must be spelled exactly as declared; camelCase and snake_case ids sit
      // side by side in this sequence.
      id = R.id.bundleHeadingParent;
      LinearLayoutCompat bundleHeadingParent = ViewBindings.findChildViewById(rootView, id);
      if (bundleHeadingParent == null) {
        break missingId;
      }

      id = R.id.capacity_title;
      TextView capacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (capacityTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException, not the missing-view error, if R.id.carousel names a view
      // that is not an ImageCarousel.
      id = R.id.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.choose_your_store;
      TextView chooseYourStore = ViewBindings.findChildViewById(rootView, id);
      if (chooseYourStore == null) {
        break missingId;
      }

      id = R.id.chosen_store_name;
      TextView chosenStoreName = ViewBindings.findChildViewById(rootView, id);
      if (chosenStoreName == null) {
        break missingId;
      }

      id = R.id.color_title;
      TextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      id = R.id.containerPD;
      LinearLayoutCompat containerPD = ViewBindings.findChildViewById(rootView, id);
      if (containerPD == null) {
        break missingId;
      }

      id = R.id.containerPo;
      LinearLayoutCompat containerPo = ViewBindings.findChildViewById(rootView, id);
      if (containerPo == null) {
        break missingId;
      }

      id = R.id.containerPoSpecs;
      LinearLayoutCompat containerPoSpecs = ViewBindings.findChildViewById(rootView, id);
      if (containerPoSpecs == null) {
        break missingId;
      }

      // R.id.content binds the RecyclerView field content. It is a separate view from the
      // container and collapsable layouts looked up next.
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_collapsable;
      ConstraintLayout contentCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (contentCollapsable == null) {
        break missingId;
      }

      id = R.id.content_collapsable_bundle;
      ConstraintLayout contentCollapsableBundle = ViewBindings.findChildViewById(rootView, id);
      if (contentCollapsableBundle == null) {
        break missingId;
      }

      id = R.id.content_collapsable_pd;
      ConstraintLayout contentCollapsablePd = ViewBindings.findChildViewById(rootView, id);
      if (contentCollapsablePd == null) {
        break missingId;
      }

      id = R.id.content_collapsable_shipping;
      ConstraintLayout contentCollapsableShipping = ViewBindings.findChildViewById(rootView, id);
      if (contentCollapsableShipping == null) {
        break missingId;
      }

      // The only collapsable id with mixed case. Writing it as content_collapsable_specs would not
      // compile, because no such constant exists here.
      id = R.id.content_collapsableSpecs;
      ConstraintLayout contentCollapsableSpecs = ViewBindings.findChildViewById(rootView, id);
      if (contentCollapsableSpecs == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_bundle;
      ConstraintLayout contentContainerBundle = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerBundle == null) {
        break missingId;
      }

      id = R.id.content_container_pd;
      ConstraintLayout contentContainerPd = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerPd == null) {
        break missingId;
      }

      id = R.id.content_container_specs;
      ConstraintLayout contentContainerSpecs = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerSpecs == null) {
        break missingId;
      }

      id = R.id.content_description_heading;
      TextView contentDescriptionHeading = ViewBindings.findChildViewById(rootView, id);
      if (contentDescriptionHeading == null) {
        break missingId;
      }

      // R.id.contentShipping and R.id.contentSpecs follow the camelCase style, while the
      // containers before them are snake_case.
      id = R.id.contentShipping;
      RecyclerView contentShipping = ViewBindings.findChildViewById(rootView, id);
      if (contentShipping == null) {
        break missingId;
      }

      id = R.id.contentSpecs;
      RecyclerView contentSpecs = ViewBindings.findChildViewById(rootView, id);
      if (contentSpecs == null) {
        break missingId;
      }

      id = R.id.descriptionHeadingParent;
      LinearLayoutCompat descriptionHeadingParent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeadingParent == null) {
        break missingId;
      }

      id = R.id.discount_percent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      // Each of the three expand views must be an AppCompatImageView. A plain ImageView under any
      // of these ids fails the assignment.
      id = R.id.expandView;
      AppCompatImageView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.expandViewShipping;
      AppCompatImageView expandViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (expandViewShipping == null) {
        break missingId;
      }

      id = R.id.expandViewSpecs;
      AppCompatImageView expandViewSpecs = ViewBindings.findChildViewById(rootView, id);
      if (expandViewSpecs == null) {
        break missingId;
      }

      id = R.id.inclvat;
      TextView inclvat = ViewBindings.findChildViewById(rootView, id);
      if (inclvat == null) {
        break missingId;
      }

      id = R.id.labels_container;
      LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainer == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_btn_click_n_collect;
      LinearLayout layoutBtnClickNCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnClickNCollect == null) {
        break missingId;
      }

      id = R.id.layout_btn_disabled;
      LinearLayout layoutBtnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDisabled == null) {
        break missingId;
      }

      id = R.id.layout_capacity;
      LinearLayout layoutCapacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapacity == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_warranty;
      LinearLayout layoutWarranty = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarranty == null) {
        break missingId;
      }

      // Start of the row lookups. Each container is found before the text views that follow it,
      // but bind does not check that those text views actually sit inside that container.
      id = R.id.line_four_container;
      LinearLayoutCompat lineFourContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineFourContainer == null) {
        break missingId;
      }

      id = R.id.line_four_left;
      TextView lineFourLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineFourLeft == null) {
        break missingId;
      }

      id = R.id.line_four_right;
      TextView lineFourRight = ViewBindings.findChildViewById(rootView, id);
      if (lineFourRight == null) {
        break missingId;
      }

      id = R.id.line_one_container;
      LinearLayoutCompat lineOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineOneContainer == null) {
        break missingId;
      }

      // For line one, desc and descInside are two distinct ids. If only the inside one is absent,
      // the error names line_one_desc_inside.
      id = R.id.line_one_desc;
      TextView lineOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineOneDesc == null) {
        break missingId;
      }

      id = R.id.line_one_desc_inside;
      TextView lineOneDescInside = ViewBindings.findChildViewById(rootView, id);
      if (lineOneDescInside == null) {
        break missingId;
      }

      id = R.id.line_one_express_container;
      LinearLayoutCompat lineOneExpressContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineOneExpressContainer == null) {
        break missingId;
      }

      id = R.id.line_one_express_desc;
      TextView lineOneExpressDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineOneExpressDesc == null) {
        break missingId;
      }

      id = R.id.line_one_express_left;
      TextView lineOneExpressLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineOneExpressLeft == null) {
        break missingId;
      }

      id = R.id.line_one_express_right;
      TextView lineOneExpressRight = ViewBindings.findChildViewById(rootView, id);
      if (lineOneExpressRight == null) {
        break missingId;
      }

      id = R.id.line_one_left;
      TextView lineOneLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineOneLeft == null) {
        break missingId;
      }

      id = R.id.line_scheduled_container;
      LinearLayoutCompat lineScheduledContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineScheduledContainer == null) {
        break missingId;
      }

      id = R.id.line_scheduled_desc;
      TextView lineScheduledDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineScheduledDesc == null) {
        break missingId;
      }

      id = R.id.line_scheduled_left;
      TextView lineScheduledLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineScheduledLeft == null) {
        break missingId;
      }

      id = R.id.line_scheduled_right;
      TextView lineScheduledRight = ViewBindings.findChildViewById(rootView, id);
      if (lineScheduledRight == null) {
        break missingId;
      }

      id = R.id.line_three_container;
      LinearLayoutCompat lineThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeContainer == null) {
        break missingId;
      }

      id = R.id.line_three_desc;
      TextView lineThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeDesc == null) {
        break missingId;
      }

      id = R.id.line_three_left;
      TextView lineThreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeLeft == null) {
        break missingId;
      }

      id = R.id.line_three_right;
      TextView lineThreeRight = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeRight == null) {
        break missingId;
      }

      id = R.id.line_two_container;
      LinearLayoutCompat lineTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoContainer == null) {
        break missingId;
      }

      id = R.id.line_two_desc;
      TextView lineTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoDesc == null) {
        break missingId;
      }

      id = R.id.line_two_free_container;
      LinearLayoutCompat lineTwoFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoFreeContainer == null) {
        break missingId;
      }

      id = R.id.line_two_free_desc;
      TextView lineTwoFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoFreeDesc == null) {
        break missingId;
      }

      // The free row's outside desc is a separate required id. A layout variant that drops it
      // fails bind here.
      id = R.id.line_two_free_desc_outside;
      TextView lineTwoFreeDescOutside = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoFreeDescOutside == null) {
        break missingId;
      }

      id = R.id.line_two_free_left;
      TextView lineTwoFreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoFreeLeft == null) {
        break missingId;
      }

      id = R.id.line_two_left;
      TextView lineTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoLeft == null) {
        break missingId;
      }

      id = R.id.line_two_right;
      TextView lineTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoRight == null) {
        break missingId;
      }

      id = R.id.llRatingStar;
      LinearLayout llRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (llRatingStar == null) {
        break missingId;
      }

      id = R.id.loadingPdp;
      ProgressBar loadingPdp = ViewBindings.findChildViewById(rootView, id);
      if (loadingPdp == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Found as a WebView subclass or the class itself. Nothing is loaded into it here.
      id = R.id.productDescription;
      WebView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      // Only located; tab creation and selection handling are left to the caller.
      id = R.id.product_overview_tabs;
      TabLayout productOverviewTabs = ViewBindings.findChildViewById(rootView, id);
      if (productOverviewTabs == null) {
        break missingId;
      }

      id = R.id.quickOverviewContentDetailsHeading;
      TextView quickOverviewContentDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (quickOverviewContentDetailsHeading == null) {
        break missingId;
      }

      id = R.id.quickOverviewContentShippingHeading;
      TextView quickOverviewContentShippingHeading = ViewBindings.findChildViewById(rootView, id);
      if (quickOverviewContentShippingHeading == null) {
        break missingId;
      }

      id = R.id.quickOverviewHeadingParent;
      LinearLayoutCompat quickOverviewHeadingParent = ViewBindings.findChildViewById(rootView, id);
      if (quickOverviewHeadingParent == null) {
        break missingId;
      }

      id = R.id.quickOverviewShippingParent;
      LinearLayoutCompat quickOverviewShippingParent = ViewBindings.findChildViewById(rootView, id);
      if (quickOverviewShippingParent == null) {
        break missingId;
      }

      id = R.id.readAll;
      TextView readAll = ViewBindings.findChildViewById(rootView, id);
      if (readAll == null) {
        break missingId;
      }

      id = R.id.readAllSpecs;
      TextView readAllSpecs = ViewBindings.findChildViewById(rootView, id);
      if (readAllSpecs == null) {
        break missingId;
      }

      id = R.id.recycler_product_bundle;
      RecyclerView recyclerProductBundle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductBundle == null) {
        break missingId;
      }

      id = R.id.recycler_product_description;
      RecyclerView recyclerProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view_capacity;
      RecyclerView recyclerViewCapacity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCapacity == null) {
        break missingId;
      }

      id = R.id.recycler_view_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      // Last lookup before the scroll step. If it succeeds, every view up to this point has been
      // found.
      id = R.id.rlProductRaitingWrapper;
      RelativeLayout rlProductRaitingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlProductRaitingWrapper == null) {
        break missingId;
      }

      // The root itself is the scroll field, so it is taken by cast, not by lookup. The cast runs
      // only after all earlier lookups succeeded, so a root that is not a NestedScrollView but has
      // all earlier ids fails here with a ClassCastException rather than the missing-view error.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.selected_warranty_icon;
      ImageView selectedWarrantyIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedWarrantyIcon == null) {
        break missingId;
      }

      id = R.id.selected_warranty_layout;
      LinearLayout selectedWarrantyLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedWarrantyLayout == null) {
        break missingId;
      }

      id = R.id.selected_warranty_price;
      TextView selectedWarrantyPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedWarrantyPrice == null) {
        break missingId;
      }

      id = R.id.selected_warranty_vendor;
      TextView selectedWarrantyVendor = ViewBindings.findChildViewById(rootView, id);
      if (selectedWarrantyVendor == null) {
        break missingId;
      }

      id = R.id.selected_warranty_year;
      TextView selectedWarrantyYear = ViewBindings.findChildViewById(rootView, id);
      if (selectedWarrantyYear == null) {
        break missingId;
      }

      id = R.id.specificationsHeading;
      TextView specificationsHeading = ViewBindings.findChildViewById(rootView, id);
      if (specificationsHeading == null) {
        break missingId;
      }

      id = R.id.specsHeadingParent;
      LinearLayoutCompat specsHeadingParent = ViewBindings.findChildViewById(rootView, id);
      if (specsHeadingParent == null) {
        break missingId;
      }

      id = R.id.status_discontinued;
      TextView statusDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (statusDiscontinued == null) {
        break missingId;
      }

      id = R.id.status_in_stock;
      TextView statusInStock = ViewBindings.findChildViewById(rootView, id);
      if (statusInStock == null) {
        break missingId;
      }

      id = R.id.status_stock_out;
      TextView statusStockOut = ViewBindings.findChildViewById(rootView, id);
      if (statusStockOut == null) {
        break missingId;
      }

      id = R.id.tvProductRaitingInfo;
      TextView tvProductRaitingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRaitingInfo == null) {
        break missingId;
      }

      id = R.id.variant;
      TextView variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
        break missingId;
      }

      // Any View passes this assignment, so this is the one lookup in bind that cannot fail on
      // type.
      id = R.id.viewProductDetails;
      View viewProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetails == null) {
        break missingId;
      }

      // A plain TextView under R.id.warranty_none throws a ClassCastException here, because the
      // variable is a MaterialTextView.
      id = R.id.warranty_none;
      MaterialTextView warrantyNone = ViewBindings.findChildViewById(rootView, id);
      if (warrantyNone == null) {
        break missingId;
      }

      id = R.id.warranty_select_plan;
      MaterialTextView warrantySelectPlan = ViewBindings.findChildViewById(rootView, id);
      if (warrantySelectPlan == null) {
        break missingId;
      }

      // Final lookup. Once it succeeds, control reaches the return and never the error path.
      id = R.id.warranty_title;
      TextView warrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again for the root
      // parameter and scroll is passed separately, so both receive the same object. The argument
      // order must match the constructor's parameter list exactly.
      return new FragmentPdpBinding((NestedScrollView) rootView, addToCart, addToCartDisabled,
          addToCartFromStore, brand, btnDiscontinued, btnStockOut, bundleDescriptionHeading,
          bundleHeadingParent, capacityTitle, carousel, chooseYourStore, chosenStoreName, colorTitle,
          containerPD, containerPo, containerPoSpecs, content, contentCollapsable,
          contentCollapsableBundle, contentCollapsablePd, contentCollapsableShipping,
          contentCollapsableSpecs, contentContainer, contentContainerBundle, contentContainerPd,
          contentContainerSpecs, contentDescriptionHeading, contentShipping, contentSpecs,
          descriptionHeadingParent, discountPercent, expandView, expandViewShipping, expandViewSpecs,
          inclvat, labelsContainer, layoutBtn, layoutBtnClickNCollect, layoutBtnDisabled,
          layoutCapacity, layoutColor, layoutWarranty, lineFourContainer, lineFourLeft,
          lineFourRight, lineOneContainer, lineOneDesc, lineOneDescInside, lineOneExpressContainer,
          lineOneExpressDesc, lineOneExpressLeft, lineOneExpressRight, lineOneLeft,
          lineScheduledContainer, lineScheduledDesc, lineScheduledLeft, lineScheduledRight,
          lineThreeContainer, lineThreeDesc, lineThreeLeft, lineThreeRight, lineTwoContainer,
          lineTwoDesc, lineTwoFreeContainer, lineTwoFreeDesc, lineTwoFreeDescOutside, lineTwoFreeLeft,
          lineTwoLeft, lineTwoRight, llRatingStar, loadingPdp, oldPrice, price, productDescription,
          productOverviewTabs, quickOverviewContentDetailsHeading, quickOverviewContentShippingHeading,
          quickOverviewHeadingParent, quickOverviewShippingParent, readAll, readAllSpecs,
          recyclerProductBundle, recyclerProductDescription, recyclerViewCapacity, recyclerViewColor,
          rlProductRaitingWrapper, scroll, selectedWarrantyIcon, selectedWarrantyLayout,
          selectedWarrantyPrice, selectedWarrantyVendor, selectedWarrantyYear, specificationsHeading,
          specsHeadingParent, statusDiscontinued, statusInStock, statusStockOut, tvProductRaitingInfo,
          variant, viewProductDetails, warrantyNone, warrantySelectPlan, warrantyTitle);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full resource name, for example package:id/price when R.id.price is absent, so the
    // message shows the layout id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so no caller ever holds an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
