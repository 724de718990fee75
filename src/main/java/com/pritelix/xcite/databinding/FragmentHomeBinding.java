/*
 * Gives typed access to four child views of the fragment_home layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * loading, productAddedLoading, rootHome and scrollView under the root and returns a binding only
 * when all four exist; otherwise it throws, naming the first missing id.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, and bind casts the given root to that class, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar productAddedLoading;

  @NonNull
  public final LinearLayout rootHome;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull ProgressBar productAddedLoading, @NonNull LinearLayout rootHome,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.loading = loading;
    this.productAddedLoading = productAddedLoading;
    this.rootHome = rootHome;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, when asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // The order here decides which name is reported: with both loading and scrollView absent, the
    // message names loading, because the first break ends the lookups.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.productAddedLoading;
      ProgressBar productAddedLoading = ViewBindings.findChildViewById(rootView, id);
      if (productAddedLoading == null) {
        break missingId;
      }

      id = R.id.root_home;
      LinearLayout rootHome = ViewBindings.findChildViewById(rootView, id);
      if (rootHome == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, loading, productAddedLoading,
          rootHome, scrollView);
    }
    // Turns the recorded int id into its package:type/name resource string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
