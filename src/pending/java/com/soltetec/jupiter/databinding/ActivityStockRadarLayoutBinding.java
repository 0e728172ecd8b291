package com.soltetec.jupiter.databinding;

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

/**
 * Binding for a ConstraintLayout root. Its title area is an included layout exposed as a
 * WidgetDetailTitleBarBinding rather than a plain view.
 */
public final class ActivityStockRadarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WidgetDetailTitleBarBinding widgetPortraitTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressContent progressLayoutB;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final ImageView auctionTipsIcon;

  @NonNull
  public final AppCompatTextView stockName;

  @NonNull
  public final AppCompatTextView tvRankPeriod;

  @NonNull
  public final VideoGuideView widgetPortraitVideoGuide;

  public ActivityStockRadarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetDetailTitleBarBinding widgetPortraitTitle, @NonNull View divider,
      @NonNull ProgressContent progressLayoutB, @NonNull RecyclerView rvStock,
      @NonNull ImageView auctionTipsIcon, @NonNull StatusBarView statusBarView,
      @NonNull AppCompatTextView stockName, @NonNull AppCompatTextView tvRankPeriod,
      @NonNull VideoGuideView widgetPortraitVideoGuide) {
    this.rootView = rootView;
    this.widgetPortraitTitle = widgetPortraitTitle;
    this.divider = divider;
    this.progressLayoutB = progressLayoutB;
    this.rvStock = rvStock;
    this.auctionTipsIcon = auctionTipsIcon;
    this.stockName = stockName;
    this.tvRankPeriod = tvRankPeriod;
    this.widgetPortraitVideoGuide = widgetPortraitVideoGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockRadarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockRadarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so parent only supplies layout params. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493050, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockRadarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup is required and runs in this order. The first null breaks out with id still
    // holding that view's id, which the exception then names.
    missingId: {
      id = 2131298296;
      View widgetPortraitTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetPortraitTitle == null) {
        break missingId;
      }
      // The included title layout is wrapped by its own bind. If that throws, none of the later
      // lookups run and its exception escapes unchanged.
      WidgetDetailTitleBarBinding binding_widgetPortraitTitle = WidgetDetailTitleBarBinding.bind(widgetPortraitTitle);

      id = 2131298873;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131299103;
      // The generic lookup casts to the declared type. A view of another class under this id
      // throws ClassCastException rather than returning null.
      ProgressContent progressLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutB == null) {
        break missingId;
      }

      id = 2131299675;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = 2131299936;
      ImageView auctionTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionTipsIcon == null) {
        break missingId;
      }

      id = 2131300033;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = 2131300713;
      AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = 2131301290;
      AppCompatTextView tvRankPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPeriod == null) {
        break missingId;
      }

      id = 2131302544;
      VideoGuideView widgetPortraitVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (widgetPortraitVideoGuide == null) {
        break missingId;
      }

      // findChildViewById searches only children of rootView, so the root is cast directly here.
      // Any root type other than ConstraintLayout throws ClassCastException.
      return new ActivityStockRadarLayoutBinding((ConstraintLayout) rootView,
          binding_widgetPortraitTitle, divider, progressLayoutB, rvStock, auctionTipsIcon,
          statusBarView, stockName, tvRankPeriod, widgetPortraitVideoGuide);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if the id
    // has no entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
