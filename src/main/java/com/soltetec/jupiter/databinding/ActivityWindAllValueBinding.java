/*
 * Wraps the activity_wind_all_value layout, exposing its views as typed fields. inflate creates
 * the tree and passes the root to bind. bind resolves fourteen required children by ID, one after
 * another, and stops at the first one absent, throwing a NullPointerException that names its ID.
 * The constructor stores twelve of those children and also looks up four text views itself under
 * the root with findViewById. Several fields are bound to IDs whose names differ from the field
 * names, so the ID in bind is the reliable link to the layout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetec.jupiter.R;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ActivityWindAllValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSealAmount;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  /**
   * Bound in bind to the view with ID horizontalScrollView, cast to OptiHorizontalScrollView.
   */
  @NonNull
  public final OptiHorizontalScrollView container;

  /**
   * Bound in bind to the view with ID progressContent.
   */
  @NonNull
  public final ProgressContent progress;

  @NonNull
  public final RecyclerView activityWindAllValueContentRv;

  @NonNull
  public final NewSmartFreshLayout activityWindAllValueRefreshLayout;

  @NonNull
  public final UniteTitleBar activityWindAllValueTitleBar;

  /**
   * Bound in bind to the view with ID tvCount.
   */
  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvLowValue;

  /**
   * Bound in bind to the view with ID item_tv_middle_value_2.
   */
  @NonNull
  public final TextView itemTvMiddleValue;

  /**
   * Bound in bind to the view with ID tvName.
   */
  @NonNull
  public final TextView itemTvQuotation;

  /**
   * Bound in bind to the view with ID eighth_text.
   */
  @NonNull
  public final TextView itemTvStartTime;

  /**
   * Bound in bind to the view with ID tenth_text_2.
   */
  @NonNull
  public final TextView itemTvTopValue;

  /**
   * The argument order must match the order in which bind passes its resolved views.
   * itemLayoutLeft and itemLayoutRight come from second_layout_3 and rate_layout.
   */
  public ActivityWindAllValueBinding(@NonNull LinearLayout rootView,
      @NonNull OptiHorizontalScrollView container, @NonNull LinearLayout itemLayoutLeft,
      @NonNull LinearLayout itemLayoutRight, @NonNull ProgressContent progress,
      @NonNull RecyclerView activityWindAllValueContentRv,
      @NonNull NewSmartFreshLayout activityWindAllValueRefreshLayout,
      @NonNull UniteTitleBar activityWindAllValueTitleBar, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvLowValue, @NonNull TextView itemTvMiddleValue,
      @NonNull TextView itemTvQuotation, @NonNull TextView itemTvStartTime,
      @NonNull TextView itemTvTopValue) {
    this.rootView = rootView;
    // These four lookups run after construction starts, search under rootView, and give null if
    // the ID is absent rather than raising bind's exception.
    this.tvSealAmount = rootView.findViewById(R.id.tv_seal_amount);
    this.firstText = rootView.findViewById(R.id.first_text);
    this.thirdText = rootView.findViewById(R.id.third_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.container = container;
    this.progress = progress;
    this.activityWindAllValueContentRv = activityWindAllValueContentRv;
    this.activityWindAllValueRefreshLayout = activityWindAllValueRefreshLayout;
    this.activityWindAllValueTitleBar = activityWindAllValueTitleBar;
    this.itemTvDate = itemTvDate;
    this.itemTvLowValue = itemTvLowValue;
    this.itemTvMiddleValue = itemTvMiddleValue;
    this.itemTvQuotation = itemTvQuotation;
    this.itemTvStartTime = itemTvStartTime;
    this.itemTvTopValue = itemTvTopValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWindAllValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindAllValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching goes through addView, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_wind_all_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindAllValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      OptiHorizontalScrollView container = (OptiHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.second_layout_3;
      LinearLayout itemLayoutLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutLeft == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout itemLayoutRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutRight == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progress = (ProgressContent) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.activity_wind_all_value_content_rv;
      RecyclerView activityWindAllValueContentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activityWindAllValueContentRv == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      NewSmartFreshLayout activityWindAllValueRefreshLayout = (NewSmartFreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityWindAllValueRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      UniteTitleBar activityWindAllValueTitleBar = (UniteTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (activityWindAllValueTitleBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView itemTvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_low_value;
      TextView itemTvLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvLowValue == null) {
        break missingId;
      }

      id = R.id.item_tv_middle_value_2;
      TextView itemTvMiddleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvMiddleValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView itemTvQuotation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvQuotation == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView itemTvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvStartTime == null) {
        break missingId;
      }

      id = R.id.tenth_text_2;
      TextView itemTvTopValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopValue == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityWindAllValueBinding((LinearLayout) rootView, container, itemLayoutLeft,
          itemLayoutRight, progress, activityWindAllValueContentRv,
          activityWindAllValueRefreshLayout, activityWindAllValueTitleBar, itemTvDate,
          itemTvLowValue, itemTvMiddleValue, itemTvQuotation, itemTvStartTime, itemTvTopValue);
    }
    // Builds the message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
