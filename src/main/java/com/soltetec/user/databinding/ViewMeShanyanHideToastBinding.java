/*
 * Binds the view_me_shanyan_hide_toast layout, whose root LinearLayout is the only view it holds.
 * No child IDs are required, so bind skips any hierarchy search and only checks and casts the
 * root.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;

import java.util.Objects;

public final class ViewMeShanyanHideToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewMeShanyanHideToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeShanyanHideToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeShanyanHideToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_me_shanyan_hide_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeShanyanHideToastBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check: a null root throws NullPointerException
    // with the message rootView, and a non-LinearLayout root fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ViewMeShanyanHideToastBinding((LinearLayout) rootView);
  }
}
