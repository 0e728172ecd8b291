/*
 * Holds the dot indicator layout, whose only view is an ImageView root; both inflate overloads
 * produce the view and pass it to bind for the cast.
 */
package com.soltetec.newstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.R;

public final class CommonItemIndicatorDotBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public CommonItemIndicatorDotBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.common_item_indicator_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemIndicatorDotBinding bind(@NonNull View rootView) {
    // A null view is reported with the message rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type makes this cast throw ClassCastException.
    return new CommonItemIndicatorDotBinding((ImageView) rootView);
  }
}
