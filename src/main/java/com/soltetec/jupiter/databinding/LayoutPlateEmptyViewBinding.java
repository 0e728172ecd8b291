/*
 * Binds layout_plate_empty_view, whose root is itself the single TextView, so no descendants are
 * searched.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class LayoutPlateEmptyViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvEmpty;

  public LayoutPlateEmptyViewBinding(@NonNull TextView rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvEmpty is the same object as rootView, not a child; a root that is not a TextView fails
    // here with ClassCastException, and a null root has already been rejected with a
    // NullPointerException naming the parameter.
    TextView tvEmpty = (TextView) rootView;

    return new LayoutPlateEmptyViewBinding((TextView) rootView, tvEmpty);
  }

  @NonNull
  public static LayoutPlateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the TextView root rather than parent; addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_plate_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
