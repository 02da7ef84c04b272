/*
 * Maps the activity_launcher layout onto typed fields; its root is a LinearLayout, unlike the
 * crosspromo, flashlight and laser bindings. inflate builds the view tree detached, adds it to the
 * parent only on request, and hands it to bind. bind finds nine children by id in a fixed order: a
 * banner container, four buttons, an image, a list and two text views. The first one missing ends
 * the labelled block and causes a NullPointerException with its resource name; when all are
 * present, they are stored in final fields and the instance is returned.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final Button buttonMoreFreeApps;

  @NonNull
  public final Button buttonOfferWall;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final Button buttonViewMyOtherApps;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ListView listViewFreeApps;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewRecommendedApps;

  /**
   * Private, so the only instances are those that bind builds after all nine lookups succeed.
   */
  private ActivityLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerContainer, @NonNull Button buttonMoreFreeApps,
      @NonNull Button buttonOfferWall, @NonNull Button buttonStart,
      @NonNull Button buttonViewMyOtherApps, @NonNull ImageView imageView1,
      @NonNull ListView listViewFreeApps, @NonNull TextView textView1,
      @NonNull TextView textViewRecommendedApps) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.buttonMoreFreeApps = buttonMoreFreeApps;
    this.buttonOfferWall = buttonOfferWall;
    this.buttonStart = buttonStart;
    this.buttonViewMyOtherApps = buttonViewMyOtherApps;
    this.imageView1 = imageView1;
    this.listViewFreeApps = listViewFreeApps;
    this.textView1 = textView1;
    this.textViewRecommendedApps = textViewRecommendedApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found. The lookup
    // order decides which id is reported when several are absent, for example buttonStart ahead of
    // listViewFreeApps.
    int id;
    // Breaking out skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.buttonMoreFreeApps;
      Button buttonMoreFreeApps = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreFreeApps == null) {
        break missingId;
      }

      id = R.id.buttonOfferWall;
      Button buttonOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferWall == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.buttonViewMyOtherApps;
      Button buttonViewMyOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMyOtherApps == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.listViewFreeApps;
      ListView listViewFreeApps = ViewBindings.findChildViewById(rootView, id);
      if (listViewFreeApps == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewRecommendedApps;
      TextView textViewRecommendedApps = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendedApps == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type would throw
      // ClassCastException.
      return new ActivityLauncherBinding((LinearLayout) rootView, bannerContainer,
          buttonMoreFreeApps, buttonOfferWall, buttonStart, buttonViewMyOtherApps, imageView1,
          listViewFreeApps, textView1, textViewRecommendedApps);
    }
    // The id is turned into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
