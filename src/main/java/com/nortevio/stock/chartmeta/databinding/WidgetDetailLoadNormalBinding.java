/*
 * Wraps the widget_detail_load_normal layout, whose LinearLayout root has no children the binding
 * needs, so bind() only checks and casts the root. inflate() inflates without attaching, attaches
 * to the parent on request, and passes the result to bind().
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;

public final class WidgetDetailLoadNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WidgetDetailLoadNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetailLoadNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDetailLoadNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_detail_load_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDetailLoadNormalBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this is the only null guard: a null root throws a
    // NullPointerException carrying "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout view = (LinearLayout) rootView;
    return new WidgetDetailLoadNormalBinding(view);
  }
}
