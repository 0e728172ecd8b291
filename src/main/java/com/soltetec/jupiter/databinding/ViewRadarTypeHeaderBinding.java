/*
 * Binds view_radar_type_header, whose entire layout is one AppCompatTextView, so no child lookups
 * are needed. bind checks the view for null, casts it, and supplies it as both constructor
 * arguments, and getRoot returns that single view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class ViewRadarTypeHeaderBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ViewRadarTypeHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header text view, not the parent, before
    // bind casts it.
    View root = inflater.inflate(R.layout.view_radar_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarTypeHeaderBinding bind(@NonNull View rootView) {
    // With no children to find, this is the only failure path besides the cast, which throws
    // ClassCastException for a non-AppCompatTextView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRadarTypeHeaderBinding((AppCompatTextView) rootView,
        (AppCompatTextView) rootView);
  }
}
