/*
 * Implements the category card binding by tracking pending work in mDirtyFlags, guarded by
 * synchronized(this). Each setter stores its value, sets its dirty bit, notifies property
 * observers and requests a rebind. executeBindings later takes a snapshot of the flags and applies
 * only the updates they select. categoryItem drives the image URL and the name text. isVisible
 * switches the image and the name against the LinearLayout at binding slot 3.
 */
package com.pritelix.xcite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.domain.entities.home.CategoryItem;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.SquareImageView;
import com.pritelix.xcite.oldxcite.utlis.databinding.image.ImageViewBindingAdaptersKt;

public class ViewCategoryCardBindingImpl extends ViewCategoryCardBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions go to slots 4–6 of the bindings array. Slots
        // 0–3 hold the views this class updates, which fits the array size of 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    @NonNull
    private final LinearLayout mboundView3;

    public ViewCategoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCategoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, 1 the image, 2 the name, 4 the title, 5 the subtitle and 6 the
        // arrow. Slot 3, the LinearLayout, is not a base-class field and is kept locally as
        // mboundView3.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            , (SquareImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags on the views that were located through them, and setRootTag associates
        // this binding with root.
        this.cardView.setTag(null);
        this.ivCategoryImage.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the initial variable values are applied to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks tested in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x6
                // = 0x4. One full invalidation therefore runs both the visibility branch and the
                // category branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 5 and 1 map to the two variables; any other id returns false so the caller can tell
        // the variable was not applied here.
        boolean variableSet = true;
        // 5: isVisible
        if (5 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        // 1: categoryItem
        else if (1 == variableId) {
            setCategoryItem((CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        // The field is written before the flag, and the later pass reads the field. Several calls
        // before a rebind therefore apply only the latest value.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 5 changed, separately from the view
        // rebind requested next.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCategoryItem(@Nullable CategoryItem CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same steps as setIsVisible, with bit 0x2 and property id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call arriving during the view
        // updates sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        CategoryItem categoryItem = mCategoryItem;
        java.lang.String categoryItemImageUrl = null;
        java.lang.String categoryItemName = null;
        boolean safeUnboxIsVisible = false;
        int isVisibleViewINVISIBLEViewVISIBLE = 0;
        int isVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns null into false, so an unset isVisible shows the image and name
                // and hides the section.
                safeUnboxIsVisible = ViewDataBinding.safeUnbox(isVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // image and name are hidden while the section layout is shown, and the other way round
                isVisibleViewINVISIBLEViewVISIBLE = ((safeUnboxIsVisible) ? (View.INVISIBLE) : (View.VISIBLE));
                // Example: with isVisible true, the image and name become INVISIBLE (keeping their
                // space) and the section becomes VISIBLE. With false or null, the image and name
                // become VISIBLE and the section becomes GONE.
                isVisibleViewVISIBLEViewGONE = ((safeUnboxIsVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null categoryItem leaves the URL and name null, and both nulls are still
                // passed to the adapters below.
                if (categoryItem != null) {
                    // read categoryItem.imageUrl
                    categoryItemImageUrl = categoryItem.getImageUrl();
                    // read categoryItem.name
                    categoryItemName = categoryItem.getName();
                }
        }
        // Example: if only setCategoryItem was called, dirty is 0x2. 0x2 & 0x6 is non-zero, so
        // this branch runs, while 0x2 & 0x5 is zero, so visibility is untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdaptersKt.setImageUrl(this.ivCategoryImage, categoryItemImageUrl);
            TextViewBindingAdapter.setText(this.tvCategoryName, categoryItemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivCategoryImage.setVisibility(isVisibleViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(isVisibleViewVISIBLEViewGONE);
            this.tvCategoryName.setVisibility(isVisibleViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): categoryItem
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isVisible) false
        flag 4 (0x10L): safeUnbox(isVisible) true
        flag 5 (0x20L): safeUnbox(isVisible) false
        flag 6 (0x40L): safeUnbox(isVisible) true
    flag mapping end*/
}
