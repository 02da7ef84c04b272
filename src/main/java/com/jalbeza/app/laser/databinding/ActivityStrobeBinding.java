/*
 * Wraps the activity_strobe layout, whose RelativeLayout root doubles as layoutMain. It exposes
 * the power button, the scale image, the banner container, the inner scale layout and two text
 * views. inflate builds the hierarchy and passes its root to bind, which fills every field through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * Lookups run in a fixed order, so when several views are absent only the earliest in that order
 * is reported.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class ActivityStrobeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonPower;

  @NonNull
  public final ImageView imageViewScale;

  @NonNull
  public final RelativeLayout layoutBannerContainer;

  /**
   * The root view itself, not a child; holds the same reference as rootView.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutMainScale;

  @NonNull
  public final TextView screenFlashlight;

  @NonNull
  public final TextView textViewBatteryStatus;

  private ActivityStrobeBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonPower,
      @NonNull ImageView imageViewScale, @NonNull RelativeLayout layoutBannerContainer,
      @NonNull RelativeLayout layoutMain, @NonNull RelativeLayout layoutMainScale,
      @NonNull TextView screenFlashlight, @NonNull TextView textViewBatteryStatus) {
    this.rootView = rootView;
    this.buttonPower = buttonPower;
    this.imageViewScale = imageViewScale;
    this.layoutBannerContainer = layoutBannerContainer;
    this.layoutMain = layoutMain;
    this.layoutMainScale = layoutMainScale;
    this.screenFlashlight = screenFlashlight;
    this.textViewBatteryStatus = textViewBatteryStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. Attaching here would make inflate return
    // the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_strobe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrobeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonPower;
      Button buttonPower = ViewBindings.findChildViewById(rootView, id);
      if (buttonPower == null) {
        break missingId;
      }

      id = R.id.imageViewScale;
      ImageView imageViewScale = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScale == null) {
        break missingId;
      }

      id = R.id.layoutBannerContainer;
      RelativeLayout layoutBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerContainer == null) {
        break missingId;
      }

      // Taking layoutMain from the root involves no lookup and leaves id unchanged, so a later
      // break still reports the child that failed, such as R.id.layoutMainScale.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.layoutMainScale;
      RelativeLayout layoutMainScale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainScale == null) {
        break missingId;
      }

      id = R.id.screenFlashlight;
      TextView screenFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (screenFlashlight == null) {
        break missingId;
      }

      id = R.id.textViewBatteryStatus;
      TextView textViewBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewBatteryStatus == null) {
        break missingId;
      }

      return new ActivityStrobeBinding((RelativeLayout) rootView, buttonPower, imageViewScale,
          layoutBannerContainer, layoutMain, layoutMainScale, screenFlashlight,
          textViewBatteryStatus);
    }
    // id holds the last id tried, which is the missing one; the root's resources turn it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
