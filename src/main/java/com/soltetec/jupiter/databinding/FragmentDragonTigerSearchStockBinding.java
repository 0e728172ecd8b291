/*
 * Binds the dragon-tiger stock search layout, whose root is a ProgressContent that is also exposed
 * as progressContent. bind checks five children in order: the progress layout, the recycler view,
 * the left text, the see-more text and the divider. It then builds the binding, and the first
 * missing child stops the search and its resource name goes into a NullPointerException. The
 * progress layout must exist for bind to succeed, yet the binding keeps no field for it.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public final class FragmentDragonTigerSearchStockBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView leftTextView;

  /**
   * Filled from the view with id tv_see_more.
   */
  @NonNull
  public final TextView rightTextView;

  /**
   * Filled from v_divider and typed as plain View, so a view of any class with that id satisfies
   * the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * progressLayout is accepted so that the arguments mirror bind's lookups, and rootView and
   * progressContent are given the same object.
   */
  public FragmentDragonTigerSearchStockBinding(@NonNull ProgressContent rootView,
      @NonNull LinearLayout progressLayout, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView leftTextView,
      @NonNull TextView rightTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonTigerSearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonTigerSearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. When attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dragon_tiger_search_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonTigerSearchStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root doubles as the progress content, so a root of another type throws
      // ClassCastException. This cast comes after the progress-layout check, so a missing progress
      // layout is reported before a wrong root type.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.left_text_view;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      // The right-hand text is looked up under tv_see_more, not under an id matching the field
      // name.
      id = R.id.tv_see_more;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // progressContent fills both the rootView and progressContent parameters.
      return new FragmentDragonTigerSearchStockBinding(progressContent, progressLayout,
          progressContent, recyclerView, leftTextView, rightTextView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
