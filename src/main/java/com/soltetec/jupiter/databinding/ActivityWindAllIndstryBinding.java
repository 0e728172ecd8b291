/*
 * Wraps the activity_wind_all_indstry layout so callers get its views as typed fields instead of
 * looking them up by ID. inflate builds the view tree and hands the root to bind. bind looks up
 * eight required children by ID in a fixed order, then passes them to the constructor, which
 * stores most of them. If a required child is missing, bind throws a NullPointerException naming
 * the first ID it could not find, so no instance is ever built from a partial tree. Three text
 * fields are instead looked up inside the constructor with findViewById, so bind's check does not
 * cover them.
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

public final class ActivityWindAllIndstryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set in the constructor by searching rootView, not through bind, as are thirdText and
   * secondText.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView activityWindAllIndustryContentRv;

  @NonNull
  public final NewSmartFreshLayout activityWindAllIndustryRefreshLayout;

  @NonNull
  public final UniteTitleBar activityWindAllIndustryTitleBar;

  @NonNull
  public final TextView itemTvLowValue;

  @NonNull
  public final TextView itemTvMiddleValue;

  /**
   * bind fills this from the view with ID item_tv_middle_value_2.
   */
  @NonNull
  public final TextView itemTvTopValue;

  /**
   * Takes views that bind has already resolved. rootView must be the layout's root, because the
   * three text fields are searched for under it.
   */
  public ActivityWindAllIndstryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView activityWindAllIndustryContentRv,
      @NonNull NewSmartFreshLayout activityWindAllIndustryRefreshLayout,
      @NonNull UniteTitleBar activityWindAllIndustryTitleBar, @NonNull TextView itemTvLowValue,
      @NonNull TextView itemTvMiddleValue, @NonNull TextView itemTvTopValue) {
    this.rootView = rootView;
    // findViewById searches rootView and its descendants and returns null on a miss rather than
    // throwing the way bind does.
    this.firstText = rootView.findViewById(R.id.first_text);
    this.thirdText = rootView.findViewById(R.id.third_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.progressContent = progressContent;
    this.activityWindAllIndustryContentRv = activityWindAllIndustryContentRv;
    this.activityWindAllIndustryRefreshLayout = activityWindAllIndustryRefreshLayout;
    this.activityWindAllIndustryTitleBar = activityWindAllIndustryTitleBar;
    this.itemTvLowValue = itemTvLowValue;
    this.itemTvMiddleValue = itemTvMiddleValue;
    this.itemTvTopValue = itemTvTopValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWindAllIndstryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWindAllIndstryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view is the layout's own root; attaching is left to addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wind_all_indstry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWindAllIndstryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.second_layout_3;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = (ProgressContent) ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.activity_wind_all_value_content_rv;
      RecyclerView activityWindAllIndustryContentRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activityWindAllIndustryContentRv == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      NewSmartFreshLayout activityWindAllIndustryRefreshLayout = (NewSmartFreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityWindAllIndustryRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      UniteTitleBar activityWindAllIndustryTitleBar = (UniteTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (activityWindAllIndustryTitleBar == null) {
        break missingId;
      }

      id = R.id.item_tv_low_value;
      TextView itemTvLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvLowValue == null) {
        break missingId;
      }

      id = R.id.item_tv_middle_value;
      TextView itemTvMiddleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvMiddleValue == null) {
        break missingId;
      }

      id = R.id.item_tv_middle_value_2;
      TextView itemTvTopValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWindAllIndstryBinding((LinearLayout) rootView, linearLayout, progressContent,
          activityWindAllIndustryContentRv, activityWindAllIndustryRefreshLayout,
          activityWindAllIndustryTitleBar, itemTvLowValue, itemTvMiddleValue, itemTvTopValue);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
