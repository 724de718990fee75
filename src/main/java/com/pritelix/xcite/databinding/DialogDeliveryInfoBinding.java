/*
 * Declares the data-binding holder for the delivery info dialog: six view fields plus two bindable
 * variables, a description string and the DeliveryInfoDialog that receives clicks. The setters are
 * abstract, so a subclass stores each value and schedules a rebind, while the getters here return
 * the last stored value. Every static inflate and bind method funnels into ViewDataBinding with
 * the dialog_delivery_info layout. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.pritelix.xcite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;

public abstract class DialogDeliveryInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClose;
    @NonNull
    public final com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton btnRetry;
    @NonNull
    public final android.widget.ImageView ivErrorIcon;
    @NonNull
    public final android.widget.TextView tvErrorDescription;
    @NonNull
    public final com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView tvErrorSubtitle;
    @NonNull
    public final com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView tvErrorTitle;
    /**
     * Null until setDescription is called; the subclass writes it and reads it during a bind pass.
     */
    @Bindable
    protected java.lang.String mDescription;
    /**
     * The dialog that button clicks are routed to; null until setDialog is called.
     */
    @Bindable
    protected com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog mDialog;

    /**
     * _localFieldCount is the number of observable objects the subclass watches. The view
     * arguments arrive already found and cast by the subclass.
     */
    protected DialogDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnClose,
        com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedButton btnRetry,
        android.widget.ImageView ivErrorIcon, android.widget.TextView tvErrorDescription,
        com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView tvErrorSubtitle,
        com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView tvErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRetry = btnRetry;
        this.ivErrorIcon = ivErrorIcon;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorSubtitle = tvErrorSubtitle;
        this.tvErrorTitle = tvErrorTitle;
    }

    /**
     * The shown implementation also marks the binding dirty, so the new text reaches the view on
     * the next bind pass.
     */
    public abstract void setDescription(@Nullable java.lang.String Description);

    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    /**
     * Changing the dialog needs no view update in the shown implementation, because clicks read
     * the stored value when they happen.
     */
    public abstract void setDialog(@Nullable com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog Dialog);

    @Nullable
    public com.pritelix.xcite.oldxcite.presentation.dialog.DeliveryInfoDialog getDialog() {
        return mDialog;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; the default component is
     * supplied here.
     */
    @NonNull
    public static DialogDeliveryInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeliveryInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed to
        // this class.
        return ViewDataBinding.<DialogDeliveryInfoBinding>inflateInternal(inflater, R.layout.dialog_delivery_info, root, attachToRoot, component);
    }
    @NonNull
    public static DialogDeliveryInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeliveryInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form but with no parent, so the root stays detached.
        return ViewDataBinding.<DialogDeliveryInfoBinding>inflateInternal(inflater, R.layout.dialog_delivery_info, null, false, component);
    }
    @NonNull
    public static DialogDeliveryInfoBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from dialog_delivery_info instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeliveryInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogDeliveryInfoBinding)bind(component, view, R.layout.dialog_delivery_info);
    }
}
