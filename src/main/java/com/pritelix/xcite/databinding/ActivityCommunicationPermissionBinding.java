/*
 * Declares the views of the activity_communication_permission layout: a back button and the
 * binding of the included checkbox layout, along with its CommunicationPermissionViewModel
 * variable. It also offers the static ways to inflate the layout or bind an existing view of it.
 * The overloads without a component use DataBindingUtil's default one. Every path ends in
 * inflateInternal or bind with the layout id activity_communication_permission.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel;

/**
 * Data-binding base for activity_communication_permission. The generated ActivityCommunicationPermissionBindingImpl maps its views.
 */
public abstract class ActivityCommunicationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  /**
   * The included layout is held as its own binding rather than as a view. The subclass hands it
   * the view model and runs its bindings.
   */
  @NonNull
  public final PartialLayoutCommunicationPermissionCheckboxesLayoutBinding partialLayoutCheckBoxes;

  /**
   * Set only through the subclass's setViewModel. From there it is passed on to
   * partialLayoutCheckBoxes in the next binding pass.
   */
  @Bindable
  protected CommunicationPermissionViewModel mViewModel;

  protected ActivityCommunicationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, PartialLayoutCommunicationPermissionCheckboxesLayoutBinding partialLayoutCheckBoxes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.partialLayoutCheckBoxes = partialLayoutCheckBoxes;
  }

  /**
   * The subclass marks bit 0x1 dirty and schedules a rebind, so the view model reaches the
   * included binding only after that pass.
   */
  public abstract void setViewModel(@Nullable CommunicationPermissionViewModel viewModel);

  @Nullable
  public CommunicationPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommunicationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCommunicationPermissionBinding>inflateInternal(inflater, R.layout.activity_communication_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunicationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML have nothing to be resolved
    // against.
    return ViewDataBinding.<ActivityCommunicationPermissionBinding>inflateInternal(inflater, R.layout.activity_communication_permission, null, false, component);
  }

  public static ActivityCommunicationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunicationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_communication_permission layout, and the
    // result is cast to this type.
    return (ActivityCommunicationPermissionBinding)bind(component, view, R.layout.activity_communication_permission);
  }
}
