/*
 * Binds widget_legend_view by inflating it straight into a supplied parent and then binding that
 * parent, so the binding's root is the parent itself rather than a new view. bind then requires
 * tv_text and view to be found under that root, and it throws with the first missing id's name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

/**
 * Root view: android.view.View
 */
public final class WidgetLegendViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tv_text;

  @NonNull
  public final View view;

  public WidgetLegendViewBinding(@NonNull View rootView, @NonNull TextView tv_text,
      @NonNull View view) {
    this.rootView = rootView;
    this.tv_text = tv_text;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it during inflation and bound
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.widget_legend_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLegendViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tv_text = ViewBindings.findChildViewById(rootView, id);
      if (tv_text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // No cast is needed because the root is typed as a plain View.
      return new WidgetLegendViewBinding(rootView, tv_text, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
