/*
 * Binds the activity_meta_bottom_scene_card_detail layout, a ConstraintLayout root whose children
 * include two nested ConstraintLayouts, an editable title, an image, a plain mask view, a pager, a
 * list, a tab layout and several text views. inflate builds the tree and calls bind. bind looks up
 * thirteen children by id in a fixed order and hands them to the constructor. The first id not
 * found becomes a NullPointerException carrying its resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.meta.R;

public final class ActivityMetaBottomSceneCardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final AppCompatEditText etCardTitle;

  @NonNull
  public final AppCompatTextView ivCardEdit;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final View maskView;

  @NonNull
  public final ViewPager recommendViewPager;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvEditTitle;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Names MetaBottomSceneDetailDialogActivity uses for the same views: moreText = tv_more,
   * guideImageView = iv_guide, listRecyclerView = rv_list.
   */
  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final AppCompatImageView guideImageView;

  @NonNull
  public final RecyclerView listRecyclerView;

  public ActivityMetaBottomSceneCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout clGuide,
      @NonNull AppCompatEditText etCardTitle, @NonNull AppCompatTextView ivCardEdit,
      @NonNull AppCompatImageView ivGuide, @NonNull View maskView,
      @NonNull ViewPager recommendViewPager, @NonNull RecyclerView rvList,
      @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatTextView tvEditTitle,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.clGuide = clGuide;
    this.etCardTitle = etCardTitle;
    this.ivCardEdit = ivCardEdit;
    this.ivGuide = ivGuide;
    this.maskView = maskView;
    this.recommendViewPager = recommendViewPager;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.tvEditTitle = tvEditTitle;
    this.tvOk = tvOk;
    // moreText is the only field holding the tv_more view; the class has no tvMore field.
    this.moreText = tvMore;
    // guideImageView and ivGuide are set from one argument, as are listRecyclerView and rvList.
    // Each pair therefore always names the same widget, and a listener or adapter set through one
    // is seen through the other.
    this.guideImageView = ivGuide;
    this.listRecyclerView = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetaBottomSceneCardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetaBottomSceneCardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind always gets the layout root; a given parent
    // only supplies layout params until the addView below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meta_bottom_scene_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetaBottomSceneCardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and each failure breaks out with id holding that view's resource
    // id. For example, if only tv_ok and tv_sub_title are absent, id stops at R.id.tv_ok and the
    // message names tv_ok.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.et_card_title;
      AppCompatEditText etCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCardTitle == null) {
        break missingId;
      }

      id = R.id.iv_card_edit;
      AppCompatTextView ivCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEdit == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // mask_view only has to be some View; no narrower type is required.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recommend_view_pager;
      ViewPager recommendViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewPager == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      AppCompatTextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // tv_sub_title must exist in the layout for bind to succeed.
      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check: a different root type throws
      // ClassCastException only after every child has been found.
      return new ActivityMetaBottomSceneCardDetailBinding((ConstraintLayout) rootView, bottomLayout,
          clGuide, etCardTitle, ivCardEdit, ivGuide, maskView, recommendViewPager, rvList,
          tabLayout, tvEditTitle, tvMore, tvOk, tvSubTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and that name is
    // what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
