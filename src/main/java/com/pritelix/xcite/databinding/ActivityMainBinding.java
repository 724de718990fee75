/*
 * Gives typed access to the main screen's toolbar, search field, bottom navigation, chat button
 * and count text. inflate builds the layout and hands its root to bind. bind takes the root itself
 * as mainParent, then looks up the five other views in a fixed order. If any lookup fails, bind
 * throws with that view's id, so a caller gets either a complete binding or an exception.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.pritelix.xcite.R;

/**
 * View binding for activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as mainParent: both come from the one view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainParent;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final SearchView searchViewMain;

  @NonNull
  public final FloatingActionButton startChatFab;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainParent, @NonNull BottomNavigationView navView, @NonNull SearchView searchViewMain, @NonNull FloatingActionButton startChatFab, @NonNull TextView textCount, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainParent = mainParent;
    this.navView = navView;
    this.searchViewMain = searchViewMain;
    this.startChatFab = startChatFab;
    this.textCount = textCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root, with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens by hand below,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root is cast directly rather than looked up, so it has no missing check. A root that is
    // not a ConstraintLayout throws ClassCastException here, before any lookup runs.
    ConstraintLayout mainParent = (ConstraintLayout) rootView;
    int id;
    // id is updated before each lookup, so leaving the block reports the first failing id. For
    // example, if only toolbar is absent, the four earlier checks pass and the message names
    // toolbar.
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.searchViewMain;
      SearchView searchViewMain = ViewBindings.findChildViewById(rootView, id);
      if (searchViewMain == null) {
        break missingId;
      }

      id = R.id.start_chat_fab;
      FloatingActionButton startChatFab = ViewBindings.findChildViewById(rootView, id);
      if (startChatFab == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here, which gives the same reference already held in
      // mainParent.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainParent, navView, searchViewMain, startChatFab, textCount, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
