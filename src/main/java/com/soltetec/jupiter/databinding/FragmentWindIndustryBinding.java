/*
 * Binds the fragment_wind_industry layout, whose root must be a LinearLayout, to typed fields for
 * its header widget, progress content and recycler view. Callers either inflate through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up four required views in a fixed order and throws NullPointerException naming
 * the first id it cannot find, so a returned binding never holds a null field.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;

public final class FragmentWindIndustryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeHeaderWidget header;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWindIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull HomeHeaderWidget header, @NonNull LinearLayout panel,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view; the add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wind_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindIndustryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing; reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.header_widget_2;
      HomeHeaderWidget header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The panel lookup still gates construction: if second_layout_3 is absent, bind throws even
      // though the header was found.
      id = R.id.second_layout_3;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_9;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentWindIndustryBinding((LinearLayout) rootView, header, panel,
          progressContent, recyclerView);
    }
    // Reached only through a break, so id is the first missing view; a missing recycler view, for
    // example, yields a message ending in the resource name of recycler_view_9 in package:id/name
    // form. The local String may reuse the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
