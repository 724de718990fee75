/*
 * Concrete binding for the terms and conditions dialog. The constructor resolves seven views
 * through mapBindings, creates two click listeners and marks everything dirty. Setters set bits in
 * mDirtyFlags and request a rebind, and executeBindings later applies only the parts whose bits
 * are set. Clicks return through _internalCallbackOnClick, where both buttons call close on
 * whatever dialog is set at that moment.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.dialog.TermsAndCondInfoDialog;

public class DialogTermsCondInfoBindingImpl extends DialogTermsCondInfoBinding implements com.pritelix.xcite.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are found by id here. Slots 1 to 3 (close button,
        // description text, retry button) are located by mapBindings through their tags, and those
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_error_icon, 4);
        sViewsWithIds.put(R.id.tv_error_title, 5);
        sViewsWithIds.put(R.id.tv_error_subtitle, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public DialogTermsCondInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTermsCondInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[2]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[6]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorDescription.setTag(null);
        setRootTag(root);
        // The second argument matches the case numbers in _internalCallbackOnClick: 1 for the
        // close button's listener and 2 for the retry button's.
        mCallback3 = new com.pritelix.xcite.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.pritelix.xcite.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. Both masks in executeBindings include it (4 &
                // 4 and 4 & 5 are non-zero), so the first pass sets both the listeners and the
                // text.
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
        // Ids 3 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the value was not taken.
        if (3 == variableId) {
            setDescription((String) variable);
        }
        else if (4 == variableId) {
            setDialog((TermsAndCondInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x1 marks the description. The update is locked because executeBindings reads
            // and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDialog(@Nullable TermsAndCondInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 has no mask of its own in executeBindings, so a new dialog changes no view
            // and only the click handler sees it.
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
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        TermsAndCondInfoDialog dialog = mDialog;

        if ((dirtyFlags & 4L) != 0) {
            this.btnClose.setOnClickListener(mCallback3);
            this.btnRetry.setOnClickListener(mCallback4);
        }

        // Mask 5 is the description bit plus the full-rebind bit. After setDescription alone the
        // flags are 0x1: 0x1 & 4 is zero, so the listeners are left alone, while 0x1 & 5 is
        // non-zero, so the text is reapplied.
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, description);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        TermsAndCondInfoDialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // This flag is true when a dialog is set; with none, the click is ignored.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.close();
                }
                break;
            }
            case 2: {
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
}
