/*
 * Wraps the listitem layout, a RelativeLayout root holding a CheckedTextView and an ImageView.
 * inflate creates the row and bind finds both children. bind builds the binding only when both are
 * present and otherwise throws a NullPointerException that names the missing id.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class ListitemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView check;

  @NonNull
  public final ImageView image;

  private ListitemBinding(@NonNull RelativeLayout rootView, @NonNull CheckedTextView check,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the parent supplies layout params while the caller
   * stays in charge of adding the row.
   */
  @NonNull
  public static ListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If check is missing, the break happens before image is looked up, so only R.id.check is
    // reported.
    missingId: {
      id = R.id.check;
      CheckedTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ListitemBinding((RelativeLayout) rootView, check, image);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
