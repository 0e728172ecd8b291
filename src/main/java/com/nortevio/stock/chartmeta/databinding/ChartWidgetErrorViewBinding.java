/*
 * Binds the chart_widget_error_view layout and exposes only its root RelativeLayout. bind still
 * requires the error_view ImageView to be present. A layout without it fails with a
 * NullPointerException carrying the ID's resource name instead of producing a holder.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class ChartWidgetErrorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ChartWidgetErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartWidgetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartWidgetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_widget_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartWidgetErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single lookup, so whenever it breaks, id is R.id.error_view.
    missingId: {
      id = R.id.error_view;
      ImageView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The ImageView is checked and passed to the constructor, but the holder keeps only the
      // root, so callers reach the image through getRoot.
      return new ChartWidgetErrorViewBinding((RelativeLayout) rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
