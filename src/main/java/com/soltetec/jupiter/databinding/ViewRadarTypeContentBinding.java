/*
 * Binds view_radar_type_content, a layout whose only top-level view is an AppCompatTextView, so
 * bind has no children to look up. bind casts the given view and passes it as both constructor
 * arguments, and getRoot then returns that same text view.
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

public final class ViewRadarTypeContentBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ViewRadarTypeContentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView contentText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the text view itself, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.view_radar_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarTypeContentBinding bind(@NonNull View rootView) {
    // This null check is bind's only validation; a view of another type fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRadarTypeContentBinding((AppCompatTextView) rootView,
        (AppCompatTextView) rootView);
  }
}
