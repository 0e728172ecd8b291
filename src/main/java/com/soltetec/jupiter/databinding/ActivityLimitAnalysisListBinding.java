/*
 * Turns the activity_limit_analysis_list layout into a binding of typed views. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id in a fixed order,
 * then either returns a binding holding them or throws naming the first id it could not find. The
 * layout and ids come from the common data module's R class. All fields are final and set once in
 * the constructor, so a binding keeps referring to the same views.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.StatusBarView;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.module.home.widget.VideoGuideView;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityLimitAnalysisListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final UniteTitleBar titleBar;

  @NonNull
  public final VideoGuideView videoGuideView;

  /**
   * No field exposes titleBarLine, yet bind still requires the title_bar_line view, so removing
   * that view from the layout makes bind throw.
   */
  public ActivityLimitAnalysisListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull StatusBarView titleBarLine,
      @NonNull UniteTitleBar titleBar, @NonNull VideoGuideView videoGuideView) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
    this.videoGuideView = videoGuideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitAnalysisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_limit_analysis_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitAnalysisListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A missing view breaks to the throw below with id still holding its id. For example, if
    // title_bar is absent the error names title_bar, and video_guide is never looked up.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      StatusBarView titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_guide;
      VideoGuideView videoGuideView = ViewBindings.findChildViewById(rootView, id);
      if (videoGuideView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLimitAnalysisListBinding((ConstraintLayout) rootView, container,
          titleBarLine, titleBar, videoGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
