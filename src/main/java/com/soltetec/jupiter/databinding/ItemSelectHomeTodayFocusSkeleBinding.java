/*
 * Wraps the skeleton placeholder for the today-focus item, a layout whose root RelativeLayout is
 * the only view the binding needs. bind looks up no children, so it cannot fail on a missing id;
 * it only rejects a null root and casts it.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectHomeTodayFocusSkeleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSelectHomeTodayFocusSkeleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHomeTodayFocusSkeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHomeTodayFocusSkeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_home_today_focus_skele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHomeTodayFocusSkeleBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView" before the
    // cast, for callers that pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container argument, so both constructor parameters receive the same
    // object.
    RelativeLayout container = (RelativeLayout) rootView;

    return new ItemSelectHomeTodayFocusSkeleBinding((RelativeLayout) rootView, container);
  }
}
