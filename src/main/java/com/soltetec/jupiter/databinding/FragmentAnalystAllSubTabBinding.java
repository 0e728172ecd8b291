/*
 * Binds the fragment_analyst_all_sub_tab layout, whose root must be a ConstraintLayout, to typed
 * fields. inflate builds the views and passes the root to bind, which looks up eight child ids in
 * order and either builds the binding or throws naming the first absent id. The constructor stores
 * the root and five of the found views, and repeats two of them under a second field name. As a
 * result, horizontalScrollView and btnGroup always refer to one object, and so do imageAnalystTip
 * and ivHeaderCover.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.widget.OptiHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAnalystAllSubTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptiHorizontalScrollView btnGroup;

  @NonNull
  public final AppCompatImageView ivHeaderCover;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /** The same view as btnGroup (id horizontalScrollView), under the name the caller reads. */
  @NonNull
  public final OptiHorizontalScrollView horizontalScrollView;

  /** The same view as ivHeaderCover (id image_analyst_tip), under the name the caller reads. */
  @NonNull
  public final AppCompatImageView imageAnalystTip;

  public FragmentAnalystAllSubTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptiHorizontalScrollView btnGroup, @NonNull AppCompatImageView ivHeaderCover,
      @NonNull LinearLayout llTitle, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView text, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.ivHeaderCover = ivHeaderCover;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // Aliasing instead of a second lookup keeps both names on one view, so a listener or
    // visibility change made through either name affects the same widget.
    this.horizontalScrollView = btnGroup;
    this.imageAnalystTip = ivHeaderCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalystAllSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalystAllSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_analyst_all_sub_tab, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalystAllSubTabBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // The first id whose lookup returns null is the one reported, even if ids checked later are
    // also missing.
    missingId: {
      // The view under id horizontalScrollView is held as btnGroup and, through the constructor,
      // also as horizontalScrollView.
      id = R.id.horizontalScrollView;
      OptiHorizontalScrollView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.image_analyst_tip;
      AppCompatImageView ivHeaderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderCover == null) {
        break missingId;
      }

      id = R.id.ll_title_2;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is read from butterknife's R class, while every other lookup here uses
      // com.soltetec.common.data.R; the layout still needs a view with that id for bind to
      // succeed.
      id = butterknife.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.linear_layout_7;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root's own type.
      return new FragmentAnalystAllSubTabBinding((ConstraintLayout) rootView, btnGroup,
          ivHeaderCover, llTitle, progressContent, recyclerView, refreshLayout, text, title);
    }
    // id still holds the failed lookup, because every break comes right after the assignment for
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
