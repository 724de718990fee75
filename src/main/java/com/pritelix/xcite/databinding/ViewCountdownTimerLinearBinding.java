/*
 * Gives typed access to the four value text views and four label views of the linear
 * countdown-timer layout, so callers do not repeat id lookups. `inflate` adds the layout's
 * children directly into the given parent and then runs `bind` on that parent, so the parent
 * becomes the binding's root. `bind` looks up every view by id below the root. It either returns a
 * fully populated binding or throws an exception naming the first id it could not find.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

import java.util.Objects;

/**
 * A view binding class for the view_countdown_timer_linear.xml
 */
public final class ViewCountdownTimerLinearBinding implements ViewBinding {
  /**
   * Root that every lookup in `bind` started from; for bindings made by `inflate` this is the
   * caller's parent, not a view created from the layout.
   */
  private final View rootView;

  public final TextView tvDay;

  public final LocalizedTextView tvDayLabel;

  public final TextView tvHour;

  public final LocalizedTextView tvHourLabel;

  public final TextView tvMin;

  public final LocalizedTextView tvMinLabel;

  public final TextView tvSec;

  public final LocalizedTextView tvSecLabel;

  private ViewCountdownTimerLinearBinding(View rootView, TextView tvDay,
      LocalizedTextView tvDayLabel, TextView tvHour, LocalizedTextView tvHourLabel, TextView tvMin,
      LocalizedTextView tvMinLabel, TextView tvSec, LocalizedTextView tvSecLabel) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayLabel = tvDayLabel;
    this.tvHour = tvHour;
    this.tvHourLabel = tvHourLabel;
    this.tvMin = tvMin;
    this.tvMinLabel = tvMinLabel;
    this.tvSec = tvSec;
    this.tvSecLabel = tvSecLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the two-argument inflate attaches the layout's views to it
   * and the parent is then reused as the root for `bind`.
   */
  public static ViewCountdownTimerLinearBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_countdown_timer_linear, parent);
    return bind(parent);
  }

  public static ViewCountdownTimerLinearBinding bind(View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each step assigns `id` before searching, and a null result breaks out of this block to the
    // throw below. Lookups therefore run in field order and stop at the first absent view: if
    // `tv_hour` is missing, `tv_min` and the later ids are never searched.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      LocalizedTextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_label;
      LocalizedTextView tvHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_label;
      LocalizedTextView tvMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLabel == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_sec_label;
      LocalizedTextView tvSecLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecLabel == null) {
        break missingId;
      }

      return new ViewCountdownTimerLinearBinding(rootView, tvDay, tvDayLabel, tvHour, tvHourLabel,
          tvMin, tvMinLabel, tvSec, tvSecLabel);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of
    // showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
