/*
 * Binds the delivery info dialog. It writes the description text into tvErrorDescription and
 * routes the close and retry button clicks to the current DeliveryInfoDialog. Setters record the
 * new value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the bits under the lock and updates only the views those bits affect. Click listeners are
 * attached only on a full rebind, and each click reads mDialog at that moment, so changing the
 * dialog needs no view update.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritelix.xcite.R;

public class DialogDeliveryInfoBindingImpl extends DialogDeliveryInfoBinding implements com.pritelix.xcite.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are not listed here. mapBindings places those views by their tags, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.iv_error_icon, 4);
        sViewsWithIds.put(R.id.tv_error_title, 5);
        sViewsWithIds.put(R.id.tv_error_subtitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogDeliveryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDeliveryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[6]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[5]
            );
        // Clears the tags that located the bound views, now that mapping has used them.
        this.btnClose.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pritelix.xcite.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pritelix.xcite.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind. Assigning it drops any pending single-variable
                // bits, and 0x4 already covers the description update.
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
        boolean variableSet = true;
        // Routes by variable id: 3 goes to the description and 4 to the dialog. Any other id
        // leaves state unchanged and returns false.
        if (3 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDialog((com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // The bit is set under the lock, so a running executeBindings either sees it or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // This only marks a bit; executeBindings has no step for 0x2 alone, since clicks read
            // mDialog when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs afterwards sets its
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog dialog = mDialog;
        // Runs on full rebinds, such as the first pass after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback1);
            this.btnRetry.setOnClickListener(mCallback2);
        }
        // Mask 0x5 means description or full rebind. For example, after a setDescription that
        // follows the first pass, flags are 0x1: 0x1 & 0x4 is 0, so listeners are skipped, and 0x1
        // & 0x5 is 1, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, description);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time, so the most recently set dialog is used even before any
                // rebind.
                com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                // A click before setDialog, or after it was set to null, does nothing.
                if (dialogJavaLangObjectNull) {




                    dialog.close();
                }
                break;
            }
            case 2: {
                // Same handling as source 1: a null dialog makes the click a no-op.
                com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): dialog
    flag mapping end*/
}
