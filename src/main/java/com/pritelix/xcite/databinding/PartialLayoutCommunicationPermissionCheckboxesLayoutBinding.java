/*
 * Binds the partial_layout_communication_permission_checkboxes_layout layout to a terms checkbox,
 * a switch and a slot for a CommunicationPermissionViewModel. Callers get an instance in one of
 * two ways. The static inflate methods inflate the layout and build the binding in one step. The
 * bind methods wrap a view that was already inflated from this layout. The concrete subclass
 * supplies setViewModel, while this class holds the two view references and the view model last
 * stored.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.communication_permission.CommunicationPermissionViewModel;

public abstract class PartialLayoutCommunicationPermissionCheckboxesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbTermsConditions;

  @NonNull
  public final SwitchCompat switchView;

  /**
   * Holds the view model stored by the subclass's setViewModel. getViewModel returns this
   * reference unchanged, so it is null until a view model is set.
   */
  @Bindable
  protected CommunicationPermissionViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields this
   * binding tracks. The two views are the ones the subclass already found in the inflated layout.
   */
  protected PartialLayoutCommunicationPermissionCheckboxesLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatCheckBox cbTermsConditions,
      SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTermsConditions = cbTermsConditions;
    this.switchView = switchView;
  }

  public abstract void setViewModel(@Nullable CommunicationPermissionViewModel viewModel);

  @Nullable
  public CommunicationPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartialLayoutCommunicationPermissionCheckboxesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so this overload and the deprecated one
    // both reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialLayoutCommunicationPermissionCheckboxesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PartialLayoutCommunicationPermissionCheckboxesLayoutBinding>inflateInternal(inflater, R.layout.partial_layout_communication_permission_checkboxes_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PartialLayoutCommunicationPermissionCheckboxesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialLayoutCommunicationPermissionCheckboxesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<PartialLayoutCommunicationPermissionCheckboxesLayoutBinding>inflateInternal(inflater, R.layout.partial_layout_communication_permission_checkboxes_layout, null, false, component);
  }

  public static PartialLayoutCommunicationPermissionCheckboxesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialLayoutCommunicationPermissionCheckboxesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, because the layout id decides
    // which binding ViewDataBinding builds.
    return (PartialLayoutCommunicationPermissionCheckboxesLayoutBinding)bind(component, view, R.layout.partial_layout_communication_permission_checkboxes_layout);
  }
}
