/*
 * Gives typed access to the views of the fragment_me_new layout: the scroll root and the course,
 * tip and welfare text views. Callers either use inflate, which inflates the layout and then calls
 * bind, or call bind on a view they already hold. bind looks up each required child in a fixed
 * order and builds the object only when every lookup succeeds. If a lookup fails, bind throws a
 * NullPointerException that gives the resource name of the first missing id.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Each instance is tied to the single view tree it was bound from. Bind a fresh instance for every
 * new inflation.
 */
public final class FragmentMeNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final TextView tvWelfareTitle;

  /**
   * Normally reached only through bind, which has already checked every argument against null.
   * Direct callers must keep the same rule.
   */
  public FragmentMeNewBinding(@NonNull NestedScrollView rootView, @NonNull ImageView civHeadPortrait,
      @NonNull ConstraintLayout clCourseSelect, @NonNull ImageView ivInfoEnter,
      @NonNull LinearLayout llFinance, @NonNull LinearLayout llMine, @NonNull NestedScrollView root,
      @NonNull RelativeLayout rlCourseContainer, @NonNull RelativeLayout rlHeadLogin,
      @NonNull RelativeLayout rlWelfareContainer, @NonNull TextView tvCourseTitle,
      @NonNull MediumBoldTextView tvFinance, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvUserTips, @NonNull TextView tvWelfareTitle,
      @NonNull RecyclerView vpCourseSelect) {
    this.rootView = rootView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvUserTips = tvUserTips;
    this.tvWelfareTitle = tvWelfareTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_me_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so at a break it still names the failed view. For example, if
    // only cl_course_select is absent, the break leaves id at R.id.cl_course_select.
    missingId: {
      id = R.id.civ_head_portrait;
      // findChildViewById searches below rootView and returns null when nothing carries the id.
      ImageView civHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (civHeadPortrait == null) {
        break missingId;
      }

      id = R.id.cl_course_select;
      ConstraintLayout clCourseSelect = ViewBindings.findChildViewById(rootView, id);
      if (clCourseSelect == null) {
        break missingId;
      }

      id = R.id.iv_info_enter;
      ImageView ivInfoEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoEnter == null) {
        break missingId;
      }

      id = R.id.llFinance;
      LinearLayout llFinance = ViewBindings.findChildViewById(rootView, id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      // The root entry is the scroll view itself. It is cast rather than looked up, so it has no
      // missing-id check.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.rl_course_container;
      RelativeLayout rlCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseContainer == null) {
        break missingId;
      }

      id = R.id.rl_head_login;
      RelativeLayout rlHeadLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadLogin == null) {
        break missingId;
      }

      id = R.id.rl_welfare_container;
      RelativeLayout rlWelfareContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfareContainer == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvFinance;
      MediumBoldTextView tvFinance = ViewBindings.findChildViewById(rootView, id);
      if (tvFinance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_tips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }

      id = R.id.tv_welfare_title;
      TextView tvWelfareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTitle == null) {
        break missingId;
      }

      id = R.id.vp_course_select;
      RecyclerView vpCourseSelect = ViewBindings.findChildViewById(rootView, id);
      if (vpCourseSelect == null) {
        break missingId;
      }

      return new FragmentMeNewBinding((NestedScrollView) rootView, civHeadPortrait, clCourseSelect,
          ivInfoEnter, llFinance, llMine, root, rlCourseContainer, rlHeadLogin, rlWelfareContainer,
          tvCourseTitle, tvFinance, tvName, tvUserTips, tvWelfareTitle, vpCourseSelect);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which keeps the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
