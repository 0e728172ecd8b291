/*
 * Binds the view_me_shanyan_hide_toast layout, which has no child views looked up by id, so the
 * binding holds only the root LinearLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

/**
 * Root view: android.widget.LinearLayout
 */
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
    View root = inflater.inflate(R.layout.view_me_shanyan_hide_toast, parent, false);
    // A true attachToParent needs a non-null parent, because the inflater was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeShanyanHideToastBinding bind(@NonNull View rootView) {
    // Only null is rejected here. The cast below throws ClassCastException if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMeShanyanHideToastBinding((LinearLayout) rootView);
  }
}
