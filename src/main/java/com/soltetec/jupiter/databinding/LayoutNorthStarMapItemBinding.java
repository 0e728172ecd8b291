/*
 * Binds layout_north_star_map_item, a ConstraintLayout root holding one BubbleChartView. inflate
 * builds the tree, and bind finds bubbleChart by id and wraps it together with the root, or throws
 * with bubbleChart's name when it is absent.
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

import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.north.northstar.widget.BubbleChartView;

public final class LayoutNorthStarMapItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BubbleChartView bubbleChart;

  public LayoutNorthStarMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleChartView bubbleChart) {
    this.rootView = rootView;
    this.bubbleChart = bubbleChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNorthStarMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNorthStarMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is added through addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_north_star_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNorthStarMapItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bubbleChart;
      BubbleChartView bubbleChart = ViewBindings.findChildViewById(rootView, id);
      if (bubbleChart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast comes after the lookup, so a missing
      // bubbleChart is reported first.
      return new LayoutNorthStarMapItemBinding((ConstraintLayout) rootView, bubbleChart);
    }
    // With only one lookup, id can only be bubbleChart here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
