/*
 * Wraps the activity_more_recommend_scene_list layout, whose root is a LinearLayout. inflate
 * creates the tree and bind checks five child views: back icon, progress container, list, status
 * bar and title. bind fails on the first one absent. The back icon, progress container and list
 * are exposed as fields; getRoot returns the LinearLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityMoreRecommendSceneListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * statusBarView and tvTitle must exist for bind to succeed, but only the root, ivBack,
   * progressContent and rvList are stored.
   */
  public ActivityMoreRecommendSceneListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView rvList, @NonNull StatusBarView statusBarView,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressContent = progressContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreRecommendSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreRecommendSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_more_recommend_scene_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreRecommendSceneListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some layout ids use underscores (iv_back, rv_list, tv_title) while the fields are
      // camelCase. The lookup depends on the R.id names, not the field names.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A ConstraintLayout root here
      // would throw ClassCastException.
      return new ActivityMoreRecommendSceneListBinding((LinearLayout) rootView, ivBack,
          progressContent, rvList, statusBarView, tvTitle);
    }
    // Example: if iv_back, progressContent and rv_list are found but statusBarView is not, id is
    // R.id.statusBarView, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
