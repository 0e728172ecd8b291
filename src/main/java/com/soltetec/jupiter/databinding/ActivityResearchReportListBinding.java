/*
 * Binds the activity_research_report_list layout, exposing its LinearLayout root, a FrameLayout
 * under the name flContainer and a StandardTitleBar. inflate creates the tree and passes it to
 * bind, which requires fl_container and then title_bar and throws naming whichever it misses
 * first.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.views.StandardTitleBar;

public final class ActivityResearchReportListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field name differs from the constructor parameter frameLayout; it holds the view found
   * under R.id.fl_container.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final StandardTitleBar titleBar;

  public ActivityResearchReportListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull StandardTitleBar titleBar) {
    this.rootView = rootView;
    this.flContainer = frameLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; the explicit
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_research_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // fl_container is searched before title_bar; if both are missing, the exception names
    // fl_container.
    missingId: {
      id = R.id.fl_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityResearchReportListBinding((LinearLayout) rootView, frameLayout, titleBar);
    }
    // Reached only through a break, so id holds the failing id, and the thrown
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
