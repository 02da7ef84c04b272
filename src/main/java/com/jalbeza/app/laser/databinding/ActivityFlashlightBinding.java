/*
 * Binds the activity_flashlight layout to typed fields. inflate creates the view tree unattached,
 * adds it to the parent only on request, then passes the root to bind. bind looks up six child
 * views by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. layoutMain is not looked up: it is
 * the root itself cast to RelativeLayout, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class ActivityFlashlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final Button buttonPower;

  @NonNull
  public final ImageView imageViewScale;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutMainScale;

  @NonNull
  public final TextView screenFlashlight;

  @NonNull
  public final TextView textViewBatteryStatus;

  /**
   * Private; instances come only from bind, with every view already checked non-null.
   */
  private ActivityFlashlightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull Button buttonPower,
      @NonNull ImageView imageViewScale, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutMainScale, @NonNull TextView screenFlashlight,
      @NonNull TextView textViewBatteryStatus) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.buttonPower = buttonPower;
    this.imageViewScale = imageViewScale;
    this.layoutMain = layoutMain;
    this.layoutMainScale = layoutMainScale;
    this.screenFlashlight = screenFlashlight;
    this.textViewBatteryStatus = textViewBatteryStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attaching is done by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flashlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashlightBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought, so the throw after the block reports the missing one. If two
    // are missing, the earlier in this order is named, for example bannerContainer before
    // buttonPower.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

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

      // The root view doubles as layoutMain, so no lookup can fail at this step.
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

      return new ActivityFlashlightBinding((RelativeLayout) rootView, bannerContainer, buttonPower,
          imageViewScale, layoutMain, layoutMainScale, screenFlashlight, textViewBatteryStatus);
    }
    // getResourceName returns the full package:type/entry name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
