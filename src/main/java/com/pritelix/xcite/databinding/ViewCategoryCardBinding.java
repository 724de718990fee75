/*
 * Declares the data-binding contract for the category card layout: six view fields plus two
 * bindable variables, isVisible and categoryItem. The setters are abstract; a concrete subclass
 * stores each value and schedules a rebind. Every static inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.view_category_card. Overloads that take no component fill
 * in DataBindingUtil's default component.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.domain.entities.home.CategoryItem;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SquareImageView;

public abstract class ViewCategoryCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SquareImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed Boolean that stays null until setIsVisible assigns it; getIsVisible returns the raw
   * field, so callers must handle null.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * Null until setCategoryItem is called; getCategoryItem returns it unchanged.
   */
  @Bindable
  protected CategoryItem mCategoryItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ViewCategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivArrow, SquareImageView ivCategoryImage, TextView tvCategoryName,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setCategoryItem(@Nullable CategoryItem categoryItem);

  @Nullable
  public CategoryItem getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static ViewCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so this path and the deprecated one share the
    // same layout id and inflation helper.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryCardBinding>inflateInternal(inflater, R.layout.view_category_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ViewCategoryCardBinding>inflateInternal(inflater, R.layout.view_category_card, null, false, component);
  }

  @NonNull
  public static ViewCategoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the base-typed
    // result to this class.
    return (ViewCategoryCardBinding)bind(component, view, R.layout.view_category_card);
  }
}
