/*
 * Binds the bottomsheet_webview layout, rooted at a RelativeLayout, to a WebView, a close icon, a
 * title container and a ProgressBar. inflate creates the tree and calls bind. bind finds four
 * child ids in order and builds the binding only if all are present; otherwise it throws, naming
 * the missing id. The root is kept twice, as rootView and as wishlistCommentBottomSheet.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class BottomsheetWebviewBinding implements ViewBinding {
  /**
   * The same object as wishlistCommentBottomSheet; bind casts the root once for each.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView blogInfoWebView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final RelativeLayout wishlistCommentBottomSheet;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private BottomsheetWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView blogInfoWebView, @NonNull ImageView closeDialog,
      @NonNull RelativeLayout titleContainer, @NonNull ProgressBar webProgress,
      @NonNull RelativeLayout wishlistCommentBottomSheet) {
    this.rootView = rootView;
    this.blogInfoWebView = blogInfoWebView;
    this.closeDialog = closeDialog;
    this.titleContainer = titleContainer;
    this.webProgress = webProgress;
    this.wishlistCommentBottomSheet = wishlistCommentBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. A true attachToParent requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.bottomsheet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that lookup. For example, a missing web_progress
    // fails after three successful lookups, and the message names web_progress.
    missingId: {
      id = R.id.blog_info_web_view;
      WebView blogInfoWebView = ViewBindings.findChildViewById(rootView, id);
      if (blogInfoWebView == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups. A root that is not a RelativeLayout
      // throws ClassCastException here, not a missing-view error.
      RelativeLayout wishlistCommentBottomSheet = (RelativeLayout) rootView;

      return new BottomsheetWebviewBinding((RelativeLayout) rootView, blogInfoWebView, closeDialog,
          titleContainer, webProgress, wishlistCommentBottomSheet);
    }
    // Reached only by a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
