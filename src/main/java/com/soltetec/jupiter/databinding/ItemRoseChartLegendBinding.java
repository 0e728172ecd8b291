/*
 * Inflates or wraps the rose chart legend row layout and exposes its root LinearLayout. Both
 * inflate overloads lead into bind. bind checks in turn that the icon, text_3 and value children
 * exist, and throws naming the first missing one before any binding is built.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemRoseChartLegendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemRoseChartLegendBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView text, @NonNull FontTextView value) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoseChartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoseChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the view
    // is then added by hand only when asked; with attachToRoot true the call would return the
    // parent, and bind would receive that instead of the inflated root.
    View root = inflater.inflate(R.layout.item_rose_chart_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoseChartLegendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view not found; the order of lookups decides which one is reported.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_3;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.value;
      FontTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemRoseChartLegendBinding((LinearLayout) rootView, icon, text, value);
    }
    // getResourceName gives the full resource name, so a missing text_3 is reported as "Missing
    // required view with ID: <package>:id/text_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
