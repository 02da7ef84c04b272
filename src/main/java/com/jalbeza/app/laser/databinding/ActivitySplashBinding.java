/*
 * Wraps the activity_splash layout, whose root must be a RelativeLayout holding one required
 * ImageView, imageViewCMLogo. inflate creates the views and hands the root to bind. bind looks up
 * the image and passes it to the private constructor, or throws a NullPointerException naming the
 * missing id.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class ActivitySplashBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCMLogo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCMLogo) {
    this.rootView = rootView;
    this.imageViewCMLogo = imageViewCMLogo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so bind gets the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageViewCMLogo;
      ImageView imageViewCMLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCMLogo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imageViewCMLogo);
    }
    // Reached only after a break; getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
