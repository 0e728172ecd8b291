/*
 * Binds the activity_risk_violation_detail layout and exposes its LinearLayout root together with
 * a GridLayout, a progress view, a FixedRecycleView, a SmartRefreshLayout and a title bar. inflate
 * builds the tree and calls bind. bind looks up six ids in order (gl_selector, progress_content_4,
 * recycler_view_26, scroll_view, smart_refresh, title_bar) and throws naming the first one absent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRiskViolationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ProgressContent progressContent;

  /**
   * Found under R.id.recycler_view_26; because the generic lookup result is assigned to
   * FixedRecycleView in bind, a view of another class under that id fails there with
   * ClassCastException.
   */
  @NonNull
  public final FixedRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final UniteTitleBar titleBar;

  /**
   * Takes every child bind resolved, in lookup order, and copies the five it exposes into fields.
   */
  public ActivityRiskViolationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull ProgressContent progressContent,
      @NonNull FixedRecycleView recyclerView, @NonNull FixedNestedScrollView scrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull UniteTitleBar titleBar) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskViolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskViolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching set to false so parent only supplies layout params; attaching, if
    // requested, is done by addView next.
    View root = inflater.inflate(R.layout.activity_risk_violation_detail, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskViolationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each lookup and the block is left at the first null, a layout
    // missing both scroll_view and title_bar reports scroll_view and never searches smart_refresh
    // or title_bar.
    missingId: {
      id = R.id.gl_selector;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.progress_content_4;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_26;
      FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      FixedNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, else the cast throws.
      return new ActivityRiskViolationDetailBinding((LinearLayout) rootView, gridLayout,
          progressContent, recyclerView, scrollView, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
