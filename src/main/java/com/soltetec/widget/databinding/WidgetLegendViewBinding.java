/*
 * Binds the legend view layout the same way as the setting item. inflate adds the layout's content
 * to the given parent and binds that parent. bind then requires tv_text and view children, both of
 * which are stored as fields.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;

public final class WidgetLegendViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View view;

  /** id view, same view as {@link #view}; the name LegendView uses for the colour marker. */
  @NonNull
  public final View markerView;

  public WidgetLegendViewBinding(@NonNull View rootView, @NonNull TextView tvText,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.view = view;
    this.markerView = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content joins parent directly, so rootView is the caller's group and the lookups below
    // search all of its descendants.
    inflater.inflate(R.layout.widget_legend_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLegendViewBinding bind(@NonNull View rootView) {
    int id;
    // tv_text is checked before view, so when both are absent the message names tv_text.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new WidgetLegendViewBinding(rootView, tvText, view);
    }
    // id holds whichever of the two IDs broke the block, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
