/*
 * Wraps the layout_frequency_picker layout, a RelativeLayout root with Cancel and OK buttons and a
 * SeekBar named seekBarFrequency. inflate produces the hierarchy and bind resolves the three views
 * in order, so a built instance always has all three. The first view not found is reported by
 * resource name in a NullPointerException.
 */
package com.jalbeza.app.laser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalbeza.app.laser.R;

public final class LayoutFrequencyPickerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final SeekBar seekBarFrequency;

  private LayoutFrequencyPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonOk,
      @NonNull SeekBar seekBarFrequency) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.seekBarFrequency = seekBarFrequency;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrequencyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrequencyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params. Attaching is left to the next step so
    // bind receives this layout's own root.
    View root = inflater.inflate(R.layout.layout_frequency_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrequencyPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks with id still set to that view. If only seekBarFrequency is
    // absent, both buttons are found first and the message names seekBarFrequency's id.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.seekBarFrequency;
      SeekBar seekBarFrequency = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFrequency == null) {
        break missingId;
      }

      return new LayoutFrequencyPickerBinding((RelativeLayout) rootView, buttonCancel, buttonOk,
          seekBarFrequency);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
