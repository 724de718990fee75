/*
 * Connects the user dashboard layout to its data-binding fields and pushes the `count` variable
 * into the notifications button. The public constructor maps the inflated tree into a 15-slot
 * array and hands each slot to the superclass fields. It then marks the whole binding dirty.
 * `setCount` sets a dirty bit and schedules a rebind. `executeBindings` later takes a snapshot of
 * the bits under the lock, clears them, and passes the unboxed count to `UtilKt.setDrawable` for
 * `btnNotifications`. `setViewModel` only stores the model; it neither sets a dirty bit nor
 * schedules a rebind, and `executeBindings` never reads it.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class FragmentUserDashboardBindingImpl extends FragmentUserDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent here
        // because the constructor takes them as the root and `btnNotifications` and clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skeleton_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.active_order_view, 4);
        sViewsWithIds.put(R.id.menu_highlighted_layout, 5);
        sViewsWithIds.put(R.id.menu_linear_layout, 6);
        sViewsWithIds.put(R.id.expanded_top_bar, 7);
        sViewsWithIds.put(R.id.header_linear_layout, 8);
        sViewsWithIds.put(R.id.tv_welcome, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.tv_not_logged_in, 11);
        sViewsWithIds.put(R.id.btn_go_to_login, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.btn_settings, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one slot for each index 0 through 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches the absence of observed fields, which is why `onFieldChange` always
        // returns false. Slot 2 is wrapped as an included skeleton binding only when present;
        // otherwise the field gets null.
        super(bindingComponent, root, 0
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.ActiveOrderCardView) bindings[4]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[12]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[1]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , bindings[2] != null ? PartialWishlistSkeletonBinding.bind((View) bindings[2]) : null
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // Both tagged views have their tags cleared once mapping has read them, so the tags are no
        // longer left on the live views.
        this.btnNotifications.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if `setCount` is never called; `count` is then null and
        // unboxes to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, and 0x4 alone is enough because the
                // 0x5 mask in `executeBindings` includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 7 are the only variables this layout knows. Any other id returns false without
        // touching state, so `setVariable(7, vm)` returns true yet schedules nothing.
        boolean variableSet = true;
        // 2: count, 7: viewModel
        if (2 == variableId) {
            // A value of the wrong type throws `ClassCastException` here.
            setCount((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 2 are told first; the rebind then runs later on the binding's
        // schedule.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.OldDashboardViewModel ViewModel) {
        // No dirty bit is set, so a new model alone causes no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a `setCount` racing in afterwards
        // sets a fresh bit, which is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Count = mCount;
        int countUnboxed = 0;

        // 0x5 is the count bit 0x1 plus the full-invalidation bit 0x4. For example, after
        // `setCount(3)` the flags are 0x1, so `countUnboxed` becomes 3 and
        // `setDrawable(btnNotifications, 3)` runs; a null count gives 0.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(count)
                    countUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(Count);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.pritelix.xcite.oldxcite.presentation.activities.main.ui.dashboard.binding.UtilKt.setDrawable(this.btnNotifications, countUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 2 (0x4L): null
    flag mapping end*/
}
