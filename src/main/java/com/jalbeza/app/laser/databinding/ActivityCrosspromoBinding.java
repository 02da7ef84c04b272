/*
 * Holds typed references to the views of the activity_crosspromo layout. inflate builds the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up the button, the list and the text view by id in that order. The first one not found
 * ends the labelled block, and a NullPointerException naming that id's resource is thrown;
 * otherwise the root, cast to RelativeLayout, and the three views are stored in final fields.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class ActivityCrosspromoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCloseAds;

  @NonNull
  public final ListView listViewFreeApps;

  @NonNull
  public final TextView textView1;

  /**
   * Only bind creates instances, after every required view has been found.
   */
  private ActivityCrosspromoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCloseAds, @NonNull ListView listViewFreeApps,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.buttonCloseAds = buttonCloseAds;
    this.listViewFreeApps = listViewFreeApps;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrosspromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrosspromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind sees the layout's own root; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_crosspromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrosspromoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.buttonCloseAds;
      Button buttonCloseAds = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseAds == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCrosspromoBinding((RelativeLayout) rootView, buttonCloseAds,
          listViewFreeApps, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
