/*
 * Binds layout_plate_bubble_view, whose tree holds a bubble chart, a nested bottom layout, a
 * progress container and a title. bind looks each one up in turn, binds the bottom layout through
 * LayoutPlateBubbleBottomViewBinding.bind, and then constructs the binding. Besides the root, the
 * binding keeps only the chart and the progress container.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.CusBubbleChart;

public final class LayoutPlateBubbleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CusBubbleChart cusLineChart;

  /**
   * Filled from the view whose ID is progress_holder.
   */
  @NonNull
  public final ProgressContent progressContent;

  public LayoutPlateBubbleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusBubbleChart cusLineChart, @NonNull LayoutPlateBubbleBottomViewBinding layoutBottomView,
      @NonNull ProgressContent progressContent, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cusLineChart = cusLineChart;
    this.progressContent = progressContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cus_line_chart;
      CusBubbleChart cusLineChart = ViewBindings.findChildViewById(rootView, id);
      if (cusLineChart == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      // The bottom layout is found as a plain View and bound on the next line, so it must be a
      // LinearLayout; otherwise the nested bind throws ClassCastException before progress_holder
      // or tv_title are checked.
      View layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }
      LayoutPlateBubbleBottomViewBinding binding_layoutBottomView = LayoutPlateBubbleBottomViewBinding.bind(layoutBottomView);

      id = R.id.progress_holder;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPlateBubbleViewBinding((ConstraintLayout) rootView, cusLineChart,
          binding_layoutBottomView, progressContent, tvTitle);
    }
    // Reached only by a break, with id naming the first ID not found; if cus_line_chart is present
    // but layout_bottom_view is absent, the message names layout_bottom_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPlateBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plate_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
