/*
 * Holds direct references to the views of the live_micro_play_info_cover_view layout so callers
 * can reach each child without searching the tree again. Callers get an instance in one of two
 * ways: through inflate, which inflates the layout and hands its root to bind, or through bind
 * alone when the layout was inflated elsewhere. bind looks up each required child id in a fixed
 * order. If all are found, it passes them to the constructor, which stores them in final fields,
 * and getRoot then returns the root. If any child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.alrivan.ui.widget.DetailCollectView;
import com.soltetec.alrivan.ui.widget.LikeStatusMicroPlayView;
import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.indicator.DrawableIndicator;
import com.soltetec.widget.text.DinTextView;
import com.tencent.liteav.demo.play.view.CustomSeekBar;
import com.belromex.view.text.MediumBoldTextView;

/**
 * An instance cannot change once built: every field is final and set once in the constructor, so a
 * binding stays tied to the view tree it was bound to, and a new tree needs a new instance from
 * bind.
 */
public final class LiveMicroPlayInfoCoverViewBinding implements ViewBinding {
  /**
   * The layout's root, typed as ConstraintLayout because bind casts the root to that type; the
   * other fields hold views found among its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ConstraintLayout clCheckStock;

  @NonNull
  public final TextView complianceText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivCheckStock;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPlayState;

  @NonNull
  public final DetailCollectView llCollect;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LikeStatusMicroPlayView llLike;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRightInfo;

  @NonNull
  public final LinearLayout llStockLayout;

  @NonNull
  public final DrawableIndicator pageIndicator;

  @NonNull
  public final CustomSeekBar seekbarProgress;

  @NonNull
  public final ProgressBar seekbarProgressBottom;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final DinTextView tvCurrent;

  @NonNull
  public final DinTextView tvCurrentTime;

  @NonNull
  public final DinTextView tvDuration;

  @NonNull
  public final MediumBoldTextView tvStockName;

  @NonNull
  public final MediumBoldTextView tvStockNameOther;

  @NonNull
  public final DinTextView tvVideoTime;

  @NonNull
  public final DinTextView tvWatchCount;

  @NonNull
  public final SwipeLoopViewPager viewPage;

  @NonNull
  public final View viewPause;

  @NonNull
  public final View viewPlay;

  public LiveMicroPlayInfoCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ConstraintLayout clCheckStock,
      @NonNull FrameLayout complianceFL, @NonNull TextView complianceText,
      @NonNull View dividerLine, @NonNull AppCompatImageView ivCheckStock,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPlayState,
      @NonNull DetailCollectView llCollect, @NonNull LinearLayout llInfoLayout,
      @NonNull LikeStatusMicroPlayView llLike, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llRightInfo, @NonNull LinearLayout llStockLayout,
      @NonNull DrawableIndicator pageIndicator, @NonNull CustomSeekBar seekbarProgress,
      @NonNull ProgressBar seekbarProgressBottom, @NonNull ConstraintLayout secondLayout,
      @NonNull TextView tvCoverTitle, @NonNull DinTextView tvCurrent,
      @NonNull DinTextView tvCurrentTime, @NonNull DinTextView tvDuration,
      @NonNull MediumBoldTextView tvStockName, @NonNull MediumBoldTextView tvStockNameOther,
      @NonNull DinTextView tvVideoTime, @NonNull DinTextView tvWatchCount,
      @NonNull SwipeLoopViewPager viewPage, @NonNull View viewPause, @NonNull View viewPlay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clCheckStock = clCheckStock;
    this.complianceText = complianceText;
    this.dividerLine = dividerLine;
    this.ivCheckStock = ivCheckStock;
    this.ivClose = ivClose;
    this.ivPlayState = ivPlayState;
    this.llCollect = llCollect;
    this.llInfoLayout = llInfoLayout;
    this.llLike = llLike;
    this.llProgress = llProgress;
    this.llRightInfo = llRightInfo;
    this.llStockLayout = llStockLayout;
    this.pageIndicator = pageIndicator;
    this.seekbarProgress = seekbarProgress;
    this.seekbarProgressBottom = seekbarProgressBottom;
    this.tvCoverTitle = tvCoverTitle;
    this.tvCurrent = tvCurrent;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvStockName = tvStockName;
    this.tvStockNameOther = tvStockNameOther;
    this.tvVideoTime = tvVideoTime;
    this.tvWatchCount = tvWatchCount;
    this.viewPage = viewPage;
    this.viewPause = viewPause;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, which lets generic ViewBinding code attach or inspect
    // the layout without knowing this class.
    return rootView;
  }

  @NonNull
  public static LiveMicroPlayInfoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMicroPlayInfoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. LayoutInflater.inflate
    // with attachToRoot true returns the parent rather than the new root, and bind needs the root.
    // A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.live_micro_play_info_cover_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it; with a
    // null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a failed lookup throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveMicroPlayInfoCoverViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out past the return, with id
    // still holding the id that was not found, and control falls to the throw below. Lookups run
    // in the order written, so when several children are missing only the first is reported; with
    // both iv_close and view_page absent, the message names iv_close.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id. A view that is found but is of another class fails with
      // ClassCastException at this assignment instead of taking the missing-id path.
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_check_stock;
      ConstraintLayout clCheckStock = ViewBindings.findChildViewById(rootView, id);
      if (clCheckStock == null) {
        break missingId;
      }

      id = R.id.complianceFL;
      FrameLayout complianceFL = ViewBindings.findChildViewById(rootView, id);
      if (complianceFL == null) {
        break missingId;
      }

      id = R.id.complianceText;
      TextView complianceText = ViewBindings.findChildViewById(rootView, id);
      if (complianceText == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_check_stock;
      AppCompatImageView ivCheckStock = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStock == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      AppCompatImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      DetailCollectView llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LikeStatusMicroPlayView llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_right_info;
      LinearLayout llRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRightInfo == null) {
        break missingId;
      }

      id = R.id.ll_stock_layout;
      LinearLayout llStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStockLayout == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      DrawableIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      CustomSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.seekbar_progress_bottom;
      ProgressBar seekbarProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgressBottom == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException at this point and never reaches the missing-id
      // report. The constructor receives this same object twice, as rootView and as secondLayout.
      ConstraintLayout secondLayout = (ConstraintLayout) rootView;

      id = R.id.tvCoverTitle;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_current;
      DinTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      DinTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      DinTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_other;
      MediumBoldTextView tvStockNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameOther == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DinTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      DinTextView tvWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCount == null) {
        break missingId;
      }

      id = R.id.view_page;
      SwipeLoopViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.viewPause;
      View viewPause = ViewBindings.findChildViewById(rootView, id);
      if (viewPause == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      View viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must match the
      // constructor's parameter list, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new LiveMicroPlayInfoCoverViewBinding((ConstraintLayout) rootView, cardView,
          clCheckStock, complianceFL, complianceText, dividerLine, ivCheckStock, ivClose, ivPlayState,
          llCollect, llInfoLayout, llLike, llProgress, llRightInfo, llStockLayout, pageIndicator,
          seekbarProgress, seekbarProgressBottom, secondLayout, tvCoverTitle, tvCurrent,
          tvCurrentTime, tvDuration, tvStockName, tvStockNameOther, tvVideoTime, tvWatchCount,
          viewPage, viewPause, viewPlay);
    }
    // getResourceName turns the last id tried into its full package:type/entry name, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a required child that is absent from the given tree, as when
    // bind receives a view from another layout; the resource name in the message shows which id to
    // check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
