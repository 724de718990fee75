/*
 * Binds the countdown timer layout to eleven text views: day, hour, minute and second value views,
 * each paired with a LocalizedTextView label, plus three colon views. inflate attaches the layout
 * into a non-null parent and binds against that parent, so getRoot returns that parent. bind looks
 * up all eleven ids in declaration order and stops at the first one it cannot find. It then throws
 * a NullPointerException that names that id's resource. The fields are public and final, so
 * callers write the timer values straight into these views.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;
import com.pritelix.xcite.oldxcite.presentation.ui_comp.LocalizedTextView;

import java.util.Objects;

public final class ViewCountdownTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvColon1;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvColon3;

  @NonNull
  public final TextView tvDay;

  /**
   * Label fields are typed LocalizedTextView, so bind requires the views at these ids to be that
   * class. A plain TextView there would fail the cast when the lookup result is assigned.
   */
  @NonNull
  public final LocalizedTextView tvDayLabel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final LocalizedTextView tvHourLabel;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final LocalizedTextView tvMinLabel;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final LocalizedTextView tvSecLabel;

  /**
   * Private: reachable only from bind, after all eleven lookups have returned non-null views.
   */
  private ViewCountdownTimerBinding(@NonNull View rootView, @NonNull TextView tvColon1,
      @NonNull TextView tvColon2, @NonNull TextView tvColon3, @NonNull TextView tvDay,
      @NonNull LocalizedTextView tvDayLabel, @NonNull TextView tvHour,
      @NonNull LocalizedTextView tvHourLabel, @NonNull TextView tvMin,
      @NonNull LocalizedTextView tvMinLabel, @NonNull TextView tvSec,
      @NonNull LocalizedTextView tvSecLabel) {
    this.rootView = rootView;
    this.tvColon1 = tvColon1;
    this.tvColon2 = tvColon2;
    this.tvColon3 = tvColon3;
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the layout is attached into it and bind searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_countdown_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCountdownTimerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in field order; if both tv_hour and tv_sec_label are missing, the error names
    // tv_hour, because id stops advancing at the first miss.
    missingId: {
      id = R.id.tv_colon1;
      TextView tvColon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon1 == null) {
        break missingId;
      }

      id = R.id.tv_colon2;
      TextView tvColon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tv_colon3;
      TextView tvColon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon3 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      // Label lookups use the LocalizedTextView type; a view of another class at this id fails the
      // cast here rather than at first use.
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

      // Nine of the arguments share the TextView type or its subtype, so a reordered argument list
      // would still compile but show values in the wrong views; the order must match the
      // constructor.
      return new ViewCountdownTimerBinding(rootView, tvColon1, tvColon2, tvColon3, tvDay, tvDayLabel,
          tvHour, tvHourLabel, tvMin, tvMinLabel, tvSec, tvSecLabel);
    }
    // Converts the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
