/*
 * Gives typed access to the views of the activity_laser layout: a banner container, four colour
 * buttons, a power button and an image, plus the root. inflate builds the tree without attaching
 * it, optionally adds it to the given parent, and delegates to bind. bind looks up seven children
 * by id in declaration order and throws a NullPointerException naming the first one that is
 * absent; layoutMain is the root itself and is not looked up. The root is cast to RelativeLayout,
 * so a layout with a different root type fails with ClassCastException.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class ActivityLaserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final Button buttonColor1;

  @NonNull
  public final Button buttonColor2;

  @NonNull
  public final Button buttonColor3;

  @NonNull
  public final Button buttonColor4;

  @NonNull
  public final Button buttonPower;

  @NonNull
  public final ImageView imageViewLaserColor;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityLaserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull Button buttonColor1,
      @NonNull Button buttonColor2, @NonNull Button buttonColor3, @NonNull Button buttonColor4,
      @NonNull Button buttonPower, @NonNull ImageView imageViewLaserColor,
      @NonNull RelativeLayout layoutMain) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.buttonColor1 = buttonColor1;
    this.buttonColor2 = buttonColor2;
    this.buttonColor3 = buttonColor3;
    this.buttonColor4 = buttonColor4;
    this.buttonPower = buttonPower;
    this.imageViewLaserColor = imageViewLaserColor;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the inflated root itself rather than the parent;
    // the explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_laser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaserBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; a break leaves it set to the view that was not
    // found, and the resource name is taken from it below. With buttonColor3 and
    // imageViewLaserColor both missing, buttonColor3 is reported.
    int id;
    // Each break skips the return and lands on the throw.
    missingId: {
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.buttonColor1;
      Button buttonColor1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonColor1 == null) {
        break missingId;
      }

      id = R.id.buttonColor2;
      Button buttonColor2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonColor2 == null) {
        break missingId;
      }

      id = R.id.buttonColor3;
      Button buttonColor3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonColor3 == null) {
        break missingId;
      }

      id = R.id.buttonColor4;
      Button buttonColor4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonColor4 == null) {
        break missingId;
      }

      id = R.id.buttonPower;
      Button buttonPower = ViewBindings.findChildViewById(rootView, id);
      if (buttonPower == null) {
        break missingId;
      }

      id = R.id.imageViewLaserColor;
      ImageView imageViewLaserColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLaserColor == null) {
        break missingId;
      }

      // Same object as rootView, so getRoot and layoutMain return the same view.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      return new ActivityLaserBinding((RelativeLayout) rootView, bannerContainer, buttonColor1,
          buttonColor2, buttonColor3, buttonColor4, buttonPower, imageViewLaserColor, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
