/*
 * Implements the dialog_information binding. It maps the layout's views into a seven-slot array,
 * copies the description into tvErrorDescription on rebind, and turns clicks on the close and
 * retry buttons into calls on the current InfoDialog. Setters record which variable changed in
 * mDirtyFlags under the object's lock and request a rebind, and executeBindings takes and clears
 * those flags together so it updates only what they cover. The click listeners are created once,
 * attached only on a full rebind and read mDialog when clicked, so a later setDialog takes effect
 * without rebinding.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public class DialogInformationBindingImpl extends DialogInformationBinding implements com.pritelix.xcite.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views with nothing bound are mapped by id. Slots 0 to 3 hold the root and
        // the views that bindings touch, and the constructor reads every slot by these same
        // numbers.
        sViewsWithIds.put(R.id.iv_error_icon, 4);
        sViewsWithIds.put(R.id.tv_error_title, 5);
        sViewsWithIds.put(R.id.tv_error_subtitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public DialogInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView) bindings[5]
            );
        // Tags on the mapped views are cleared once mapping is done, and setRootTag then ties the
        // root to this binding.
        this.btnClose.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.pritelix.xcite.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.pritelix.xcite.generated.callback.OnClickListener(this, 2);
        // Overwrites the initial all-ones flags with only the full-rebind bit 0x4, so the first
        // executeBindings attaches the listeners and sets the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 and 4 are the same ids passed to notifyPropertyChanged in the matching setters. Any
        // other id leaves state untouched and returns false.
        if (3 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setDialog((com.pritelix.xcite.oldxcite.presentation.dialog.InfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x1 marks the description, and the OR keeps bits set by other setters until the
            // next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.pritelix.xcite.oldxcite.presentation.dialog.InfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 marks the dialog, but executeBindings never acts on that bit alone, because
            // the dialog is only read inside click handling.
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
            // Flags are copied and reset together under the lock, so a setter running during this
            // rebind sets fresh bits for another rebind instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        com.pritelix.xcite.oldxcite.presentation.dialog.InfoDialog dialog = mDialog;
        // 0x5 combines the description bit and the full-rebind bit. Example: after setDescription
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the text is set while the listener
        // block is skipped. After setDialog alone they are 0x2, and 0x2 & 0x5 = 0, so no view
        // changes.
        long dirtyFlagsAny = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind, since the listener objects never
            // change.
            this.btnClose.setOnClickListener(mCallback5);
            this.btnRetry.setOnClickListener(mCallback6);
        }
        if (dirtyFlagsAny != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorDescription, description);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mDialog is read when the click happens, and with no dialog set the click does nothing.
        switch(sourceId) {
            case 1: {
                boolean dialogJavaLangObjectNull = false;
                com.pritelix.xcite.oldxcite.presentation.dialog.InfoDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Close button path, reached through the listener with source id 1.
                    dialog.close();
                }
                break;
            }
            case 2: {
                boolean dialogJavaLangObjectNull = false;
                com.pritelix.xcite.oldxcite.presentation.dialog.InfoDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Retry button path, reached through the listener with source id 2.
                    dialog.invoke();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
