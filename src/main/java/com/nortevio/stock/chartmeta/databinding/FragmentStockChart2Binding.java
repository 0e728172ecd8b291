/*
 * Binds the fragment_stock_chart2 layout: a ConstraintLayout root holding a LoadingView, a
 * FrameLayout, an ImageView, two LineTypeTabContainer widgets, two LinearLayouts and six ViewStub
 * placeholders. inflate builds the tree and passes its root to bind, which looks up thirteen child
 * ids in a fixed order and throws on the first absent one. On success only the root is kept; the
 * other views are checked for presence and handed to the constructor, which does not store them.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.view.LoadingView;
import com.nortevio.stock.chartmeta.widget.LineTypeTabContainer;

public final class FragmentStockChart2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * There are fifteen parameters, several sharing a type (six ViewStubs, two
   * LineTypeTabContainers, two LinearLayouts, two ConstraintLayouts), so a reordered call would
   * still compile; only root is assigned.
   */
  public FragmentStockChart2Binding(@NonNull ConstraintLayout root,
      @NonNull LoadingView chartModuleProgressBar, @NonNull FrameLayout flChart,
      @NonNull ImageView ivFullScreen, @NonNull LineTypeTabContainer lineTypeTabContainer,
      @NonNull LinearLayout lineTypeTabContainerAndFq,
      @NonNull LineTypeTabContainer lineTypeTabContainerL, @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout llLineTypeTabContainerL, @NonNull ViewStub stubAvg5View,
      @NonNull ViewStub stubAvgView, @NonNull ViewStub stubKlineView,
      @NonNull ViewStub stubMarkView, @NonNull ViewStub stubMarkViewL,
      @NonNull ViewStub stubNetReminder) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStockChart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockChart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of parent, while
    // parent still supplies layout params. Passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_stock_chart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockChart2Binding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; its id is then reported as missing.
    int id;
    // Lookup order decides which id is reported: if both fl_chart and stub_kline_view were absent,
    // fl_chart would be named because its check comes first.
    missingId: {
      id = R.id.chart_module_progress_bar;
      LoadingView chartModuleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chartModuleProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_chart;
      FrameLayout flChart = ViewBindings.findChildViewById(rootView, id);
      if (flChart == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.line_type_tab_container;
      LineTypeTabContainer lineTypeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeTabContainer == null) {
        break missingId;
      }

      id = R.id.line_type_tab_container_and_fq;
      LinearLayout lineTypeTabContainerAndFq = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeTabContainerAndFq == null) {
        break missingId;
      }

      id = R.id.line_type_tab_container_l;
      LineTypeTabContainer lineTypeTabContainerL = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeTabContainerL == null) {
        break missingId;
      }

      // rootLayout is rootView itself, cast here after six lookups. A root of another type throws
      // ClassCastException only once those six ids have been found, and the same object later goes
      // in as both root and rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_line_type_tab_container_l;
      LinearLayout llLineTypeTabContainerL = ViewBindings.findChildViewById(rootView, id);
      if (llLineTypeTabContainerL == null) {
        break missingId;
      }

      // A ViewStub removes itself from its parent when inflated, so bind must run before any of
      // these stubs is inflated. Otherwise the lookup returns null and the stub's id is reported
      // missing.
      id = R.id.stub_avg5_view;
      ViewStub stubAvg5View = ViewBindings.findChildViewById(rootView, id);
      if (stubAvg5View == null) {
        break missingId;
      }

      id = R.id.stub_avg_view;
      ViewStub stubAvgView = ViewBindings.findChildViewById(rootView, id);
      if (stubAvgView == null) {
        break missingId;
      }

      id = R.id.stub_kline_view;
      ViewStub stubKlineView = ViewBindings.findChildViewById(rootView, id);
      if (stubKlineView == null) {
        break missingId;
      }

      id = R.id.stub_mark_view;
      ViewStub stubMarkView = ViewBindings.findChildViewById(rootView, id);
      if (stubMarkView == null) {
        break missingId;
      }

      id = R.id.stub_mark_view_l;
      ViewStub stubMarkViewL = ViewBindings.findChildViewById(rootView, id);
      if (stubMarkViewL == null) {
        break missingId;
      }

      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = ViewBindings.findChildViewById(rootView, id);
      if (stubNetReminder == null) {
        break missingId;
      }

      return new FragmentStockChart2Binding((ConstraintLayout) rootView, chartModuleProgressBar,
          flChart, ivFullScreen, lineTypeTabContainer, lineTypeTabContainerAndFq,
          lineTypeTabContainerL, rootLayout, llLineTypeTabContainerL, stubAvg5View, stubAvgView,
          stubKlineView, stubMarkView, stubMarkViewL, stubNetReminder);
    }
    // getResourceName renders the failing id as its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
