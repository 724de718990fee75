/*
 * Wraps the text_row_line_item layout, whose ConstraintLayout root holds a heading TextView, an
 * ImageView and a second TextView. inflate either creates the root on its own or also adds it to a
 * parent, and both paths end in bind. bind requires all three children and throws a
 * NullPointerException with the resource name of the first one absent.
 */
package com.pritelix.xcite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.xcite.R;

public final class TextRowLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textRowHeading;

  @NonNull
  public final ImageView textRowImage;

  @NonNull
  public final TextView textRowText;

  /**
   * Only bind calls this, after confirming that all three children exist.
   */
  private TextRowLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textRowHeading, @NonNull ImageView textRowImage,
      @NonNull TextView textRowText) {
    this.rootView = rootView;
    this.textRowHeading = textRowHeading;
    this.textRowImage = textRowImage;
    this.textRowText = textRowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_row_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast in the return statement. Because the three
   * lookups run before that cast, a missing child is reported ahead of a wrong root type.
   */
  @NonNull
  public static TextRowLineItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // The checks run heading, image, text, and that order decides which id appears in the error
      // when several are missing.
      id = R.id.text_row_heading;
      TextView textRowHeading = ViewBindings.findChildViewById(rootView, id);
      if (textRowHeading == null) {
        break missingId;
      }

      id = R.id.text_row_image;
      ImageView textRowImage = ViewBindings.findChildViewById(rootView, id);
      if (textRowImage == null) {
        break missingId;
      }

      id = R.id.text_row_text;
      TextView textRowText = ViewBindings.findChildViewById(rootView, id);
      if (textRowText == null) {
        break missingId;
      }

      return new TextRowLineItemBinding((ConstraintLayout) rootView, textRowHeading, textRowImage,
          textRowText);
    }
    // The failed id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
