/*
 * Turns activity_strategy_detail into a typed holder of eighteen child views plus the FrameLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up each child by id in
 * field order, then either builds the holder or throws naming the first absent id, so the
 * constructor only ever receives non-null views from bind. Page code then reaches the views
 * through the final public fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.special.NewHorizontalScrollView;

/**
 * Binds activity_strategy_detail: the strategy header in an app bar, the stock list below it, a top bar that fades in while the header scrolls away, and a back button for the full-page error.
 */
public final class ActivityStrategyDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * One of two ProgressContent views: this one comes from loading_content and progressContent from
   * progress_content, so a state change must go to the intended one.
   */
  @NonNull
  public final ProgressContent loadingContent;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView ivBack;

  /**
   * An ImageView despite the tv prefix, as tvSubscribeTop is too, so it takes an image or drawable
   * rather than text.
   */
  @NonNull
  public final ImageView tvSubscribe;

  @NonNull
  public final TextView boldTextView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Bound from recycler_view; recyclerViewSecond is a separate list bound from
   * recycler_view_second.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleView tvBoardList;

  @NonNull
  public final ProgressContent progressContent;

  /**
   * Held as the special module's NewHorizontalScrollView type, so the view at scroll_view must be
   * that class or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final NewHorizontalScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * ivBack, ivBackTop and ivBackError are three distinct images from three ids; a click listener
   * set on one does not cover the others.
   */
  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final TextView boldTextViewSecond;

  @NonNull
  public final ImageView tvSubscribeTop;

  @NonNull
  public final ImageView ivBackError;

  /**
   * bind is the path that checks every argument against this layout; calling the constructor
   * directly with other views builds a holder over a different tree.
   */
  public ActivityStrategyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressContent loadingContent, @NonNull AppBarLayout appBar,
      @NonNull ImageView coverImage, @NonNull ImageView ivBack, @NonNull ImageView tvSubscribe,
      @NonNull TextView boldTextView, @NonNull TextView tvDesc,
      @NonNull LinearLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull CommonTitleView tvBoardList, @NonNull ProgressContent progressContent,
      @NonNull NewHorizontalScrollView scrollView, @NonNull RecyclerView recyclerViewSecond,
      @NonNull LinearLayout toolbar, @NonNull ImageView ivBackTop,
      @NonNull TextView boldTextViewSecond, @NonNull ImageView tvSubscribeTop,
      @NonNull ImageView ivBackError) {
    this.rootView = rootView;
    this.loadingContent = loadingContent;
    this.appBar = appBar;
    this.coverImage = coverImage;
    this.ivBack = ivBack;
    this.tvSubscribe = tvSubscribe;
    this.boldTextView = boldTextView;
    this.tvDesc = tvDesc;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.tvBoardList = tvBoardList;
    this.progressContent = progressContent;
    this.scrollView = scrollView;
    this.recyclerViewSecond = recyclerViewSecond;
    this.toolbar = toolbar;
    this.ivBackTop = ivBackTop;
    this.boldTextViewSecond = boldTextViewSecond;
    this.tvSubscribeTop = tvSubscribeTop;
    this.ivBackError = ivBackError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params from the root's layout_* attributes,
    // so whatever adds the root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated root itself, so bind always receives the layout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_strategy_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.loading_content;
      // The first of eighteen checks, which run in field order, so the id reported is the earliest
      // absent one in that order.
      ProgressContent loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      ImageView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.bold_text_view;
      TextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_board_list;
      CommonTitleView tvBoardList = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardList == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_second;
      RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.bold_text_view_second;
      TextView boldTextViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (boldTextViewSecond == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_top;
      ImageView tvSubscribeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeTop == null) {
        break missingId;
      }

      id = R.id.iv_back_error;
      ImageView ivBackError = ViewBindings.findChildViewById(rootView, id);
      if (ivBackError == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here even
      // though every child was found.
      return new ActivityStrategyDetailBinding((FrameLayout) rootView, loadingContent, appBar, coverImage, ivBack, tvSubscribe, boldTextView, tvDesc, containerLayout, recyclerView, tvBoardList, progressContent, scrollView, recyclerViewSecond, toolbar, ivBackTop, boldTextViewSecond, tvSubscribeTop, ivBackError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_board_list absent, for example, the nine checks before it pass, id holds
    // R.id.tv_board_list at the break, and the message ends with package:id/tv_board_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
