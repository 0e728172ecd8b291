/*
 * Binds the widget_detail_load_more layout, whose LinearLayout root must contain a ProgressBar
 * with id loading. bind() checks for that ProgressBar and throws a NullPointerException naming it
 * when it is missing; otherwise it builds the binding. inflate() inflates the layout unattached,
 * attaches it when asked, and then calls bind().
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class WidgetDetailLoadMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WidgetDetailLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetailLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDetailLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching happens below, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_detail_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDetailLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      // The search covers the root's descendants only; a null result jumps to the error with id
      // still set to loading.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The same root fills both LinearLayout parameters, so a root of any other type throws
      // ClassCastException here.
      return new WidgetDetailLoadMoreBinding((LinearLayout) rootView, loading,
          (LinearLayout) rootView);
    }
    // The message ends in id/loading, the only view this layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
