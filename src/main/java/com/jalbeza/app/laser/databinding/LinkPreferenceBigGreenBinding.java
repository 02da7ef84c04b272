/*
 * Wraps the link_preference_big_green layout, whose RelativeLayout root is exposed both through
 * getRoot and as widgetFrame, alongside an icon ImageView and a description TextView. inflate
 * creates the views, and bind finds the two children and builds the instance through the private
 * constructor. If either child is absent, bind throws a NullPointerException with that child's
 * resource name.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class LinkPreferenceBigGreenBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGPIcon;

  @NonNull
  public final TextView txvLinkDescription;

  /**
   * Same reference as rootView; it comes from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout widgetFrame;

  private LinkPreferenceBigGreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGPIcon, @NonNull TextView txvLinkDescription,
      @NonNull RelativeLayout widgetFrame) {
    this.rootView = rootView;
    this.imageGPIcon = imageGPIcon;
    this.txvLinkDescription = txvLinkDescription;
    this.widgetFrame = widgetFrame;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPreferenceBigGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPreferenceBigGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from it while keeping the
    // returned view as this layout's root.
    View root = inflater.inflate(R.layout.link_preference_big_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkPreferenceBigGreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageGPIcon;
      ImageView imageGPIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGPIcon == null) {
        break missingId;
      }

      id = R.id.txvLinkDescription;
      TextView txvLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvLinkDescription == null) {
        break missingId;
      }

      // No lookup happens for widgetFrame, so id still holds R.id.txvLinkDescription here; only
      // the two lookups above can break out.
      RelativeLayout widgetFrame = (RelativeLayout) rootView;

      return new LinkPreferenceBigGreenBinding((RelativeLayout) rootView, imageGPIcon,
          txvLinkDescription, widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
