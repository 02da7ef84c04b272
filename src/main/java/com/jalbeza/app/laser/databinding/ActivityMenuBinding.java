/*
 * Wraps the activity_menu layout: it inflates the layout or takes a root that is already inflated,
 * finds each required child by id and keeps them in final fields, so callers need no further
 * lookups. Both inflate overloads end in bind, the only caller of the private constructor, so
 * every instance holds non-null views. bind stops at the first child it cannot find and throws a
 * NullPointerException naming that id. The root must be a RelativeLayout, since it is cast to one
 * and also serves as layoutMain.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class ActivityMenuBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final Button buttonFlashLight;

  @NonNull
  public final Button buttonLaser;

  @NonNull
  public final Button buttonStrobe;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Same object as rootView; bind takes it from the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  private ActivityMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull Button buttonFlashLight,
      @NonNull Button buttonLaser, @NonNull Button buttonStrobe,
      @NonNull LinearLayout layoutButtons, @NonNull RelativeLayout layoutMain) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.buttonFlashLight = buttonFlashLight;
    this.buttonLaser = buttonLaser;
    this.buttonStrobe = buttonStrobe;
    this.layoutButtons = layoutButtons;
    this.layoutMain = layoutMain;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attaching here would make inflate return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if buttonLaser is absent, bannerContainer and buttonFlashLight are found and the break
    // leaves id at R.id.buttonLaser.
    missingId: {
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.buttonFlashLight;
      Button buttonFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlashLight == null) {
        break missingId;
      }

      id = R.id.buttonLaser;
      Button buttonLaser = ViewBindings.findChildViewById(rootView, id);
      if (buttonLaser == null) {
        break missingId;
      }

      id = R.id.buttonStrobe;
      Button buttonStrobe = ViewBindings.findChildViewById(rootView, id);
      if (buttonStrobe == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      RelativeLayout layoutMain = (RelativeLayout) rootView;

      return new ActivityMenuBinding((RelativeLayout) rootView, bannerContainer, buttonFlashLight,
          buttonLaser, buttonStrobe, layoutButtons, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
