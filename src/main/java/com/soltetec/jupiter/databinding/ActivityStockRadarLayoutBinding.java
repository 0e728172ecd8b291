/*
 * Binds the stock radar screen: a ConstraintLayout root with an included title bar, a mask view, a
 * progress area, a list, an image, a status bar view, two text views and a video guide view.
 * inflate builds the tree and passes it to bind, which looks up nine children in order, wraps the
 * included title bar in WidgetDetailTitleBarBinding, and throws naming the first missing id. Field
 * names differ from the ids they are bound to (maskView comes from divider_6, slToTopContainer
 * from auction_tips_icon), so the ids in bind, not the field names, tell which view each field
 * holds.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.jupiter.module.home.widget.VideoGuideView;

public final class ActivityStockRadarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetDetailTitleBarBinding lcTitleBar;

  @NonNull
  public final View maskView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView slToTopContainer;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvViewOptional;

  @NonNull
  public final VideoGuideView videoGuideView;

  public ActivityStockRadarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetDetailTitleBarBinding lcTitleBar, @NonNull View maskView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull ImageView slToTopContainer, @NonNull StatusBarView statusBarView,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvViewOptional,
      @NonNull VideoGuideView videoGuideView) {
    this.rootView = rootView;
    this.lcTitleBar = lcTitleBar;
    this.maskView = maskView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.slToTopContainer = slToTopContainer;
    this.tvFilter = tvFilter;
    this.tvViewOptional = tvViewOptional;
    this.videoGuideView = videoGuideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityStockRadarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the caller must place getRoot() in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockRadarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; it is attached with addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_radar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockRadarLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.widget_portrait_title;
      // The title bar is an include, so its root is found as a plain View and typed only through
      // the nested binding.
      View lcTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lcTitleBar == null) {
        break missingId;
      }
      // The nested bind searches inside the included view and can throw its own missing-view error
      // before the remaining outer children are checked.
      WidgetDetailTitleBarBinding binding_lcTitleBar = WidgetDetailTitleBarBinding.bind(lcTitleBar);

      id = R.id.divider_6;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.pcContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.auction_tips_icon;
      // The generic lookup casts without checking, so a view under this id that is not an
      // ImageView fails with a ClassCastException at this assignment rather than with the
      // missing-view error.
      ImageView slToTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (slToTopContainer == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // statusBarView must be present for bind to succeed; its absence is reported like any other
      // missing child.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_rank_period;
      AppCompatTextView tvViewOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOptional == null) {
        break missingId;
      }

      id = R.id.widget_portrait_video_guide;
      VideoGuideView videoGuideView = ViewBindings.findChildViewById(rootView, id);
      if (videoGuideView == null) {
        break missingId;
      }

      // All nine children were found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ActivityStockRadarLayoutBinding((ConstraintLayout) rootView,
          binding_lcTitleBar, maskView, progressContent, recyclerView, slToTopContainer,
          statusBarView, tvFilter, tvViewOptional, videoGuideView);
    }
    // Example: with tvFilter absent, id still holds R.id.tvFilter, and getResourceName puts that
    // id's full package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
