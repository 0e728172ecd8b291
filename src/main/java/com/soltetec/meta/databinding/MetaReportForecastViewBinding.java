/*
 * Binds a ConstraintLayout root with seventeen children: a nested bar layout, several text views,
 * a dashed divider and four plain views. bind looks the children up one by one in the order the
 * fields are declared and returns a binding only when all seventeen exist. The first absent child
 * ends the search, and its resource name goes into a NullPointerException. inflate always creates
 * the root detached and attaches it to parent only on request.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.divider.DividerDashView;

public final class MetaReportForecastViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the root. Both it and the root are ConstraintLayout, but
   * only the root is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clBar;

  /**
   * The bind lookups assign to these exact types: FontTextView for the price values and
   * AppCompatTextView for their name texts. A layout that uses another class for any of them
   * throws ClassCastException while binding.
   */
  @NonNull
  public final FontTextView tvAvgPrice;

  @NonNull
  public final AppCompatTextView tvAvgPriceName;

  @NonNull
  public final FontTextView tvCurPrice;

  @NonNull
  public final AppCompatTextView tvForecastNo;

  @NonNull
  public final FontTextView tvHighPrice;

  @NonNull
  public final AppCompatTextView tvHighPriceName;

  @NonNull
  public final MediumBoldTextView tvLabelName;

  @NonNull
  public final FontTextView tvLowPrice;

  @NonNull
  public final AppCompatTextView tvLowPriceName;

  @NonNull
  public final AppCompatTextView tvPublishTime;

  @NonNull
  public final AppCompatTextView tvReportCount;

  /**
   * Typed as plain View, so the layout may use any view class here and no cast can fail for it.
   * The same holds for viewHighPriceProgress, viewLabel and viewLowPriceProgress.
   */
  @NonNull
  public final View viewAvgPriceProgress;

  /**
   * The only child typed as DividerDashView, so the layout must use that class for this id.
   */
  @NonNull
  public final DividerDashView viewCurPriceDivider;

  @NonNull
  public final View viewHighPriceProgress;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final View viewLowPriceProgress;

  /**
   * Parameters follow the field order and are stored unchanged, and bind passes the looked-up
   * views in exactly this order. Adding a view therefore means updating the fields, the parameters
   * and the bind call together.
   */
  public MetaReportForecastViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull FontTextView tvAvgPrice,
      @NonNull AppCompatTextView tvAvgPriceName, @NonNull FontTextView tvCurPrice,
      @NonNull AppCompatTextView tvForecastNo, @NonNull FontTextView tvHighPrice,
      @NonNull AppCompatTextView tvHighPriceName, @NonNull MediumBoldTextView tvLabelName,
      @NonNull FontTextView tvLowPrice, @NonNull AppCompatTextView tvLowPriceName,
      @NonNull AppCompatTextView tvPublishTime, @NonNull AppCompatTextView tvReportCount,
      @NonNull View viewAvgPriceProgress, @NonNull DividerDashView viewCurPriceDivider,
      @NonNull View viewHighPriceProgress, @NonNull View viewLabel,
      @NonNull View viewLowPriceProgress) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.tvAvgPrice = tvAvgPrice;
    this.tvAvgPriceName = tvAvgPriceName;
    this.tvCurPrice = tvCurPrice;
    this.tvForecastNo = tvForecastNo;
    this.tvHighPrice = tvHighPrice;
    this.tvHighPriceName = tvHighPriceName;
    this.tvLabelName = tvLabelName;
    this.tvLowPrice = tvLowPrice;
    this.tvLowPriceName = tvLowPriceName;
    this.tvPublishTime = tvPublishTime;
    this.tvReportCount = tvReportCount;
    this.viewAvgPriceProgress = viewAvgPriceProgress;
    this.viewCurPriceDivider = viewCurPriceDivider;
    this.viewHighPriceProgress = viewHighPriceProgress;
    this.viewLabel = viewLabel;
    this.viewLowPriceProgress = viewLowPriceProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaReportForecastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaReportForecastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; parent, when given, only
    // provides layout parameters. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.meta_report_forecast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaReportForecastViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // All seventeen lookups share one id variable and one exit, so whichever lookup breaks first
    // decides the message. For example, a layout lacking both tvCurPrice and viewLabel reports
    // only tvCurPrice's id, because it is checked earlier.
    missingId: {
      id = R.id.clBar;
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      id = R.id.tvAvgPrice;
      FontTextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceName;
      AppCompatTextView tvAvgPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceName == null) {
        break missingId;
      }

      id = R.id.tvCurPrice;
      FontTextView tvCurPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPrice == null) {
        break missingId;
      }

      id = R.id.tvForecastNo;
      AppCompatTextView tvForecastNo = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastNo == null) {
        break missingId;
      }

      id = R.id.tvHighPrice;
      FontTextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tvHighPriceName;
      AppCompatTextView tvHighPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPriceName == null) {
        break missingId;
      }

      // The only lookup that expects a MediumBoldTextView; the other text children use
      // FontTextView or AppCompatTextView.
      id = R.id.tvLabelName;
      MediumBoldTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      FontTextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tvLowPriceName;
      AppCompatTextView tvLowPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceName == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      AppCompatTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvReportCount;
      AppCompatTextView tvReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCount == null) {
        break missingId;
      }

      // From here on the remaining lookups use plain View, except viewCurPriceDivider, which
      // expects DividerDashView.
      id = R.id.viewAvgPriceProgress;
      View viewAvgPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewAvgPriceProgress == null) {
        break missingId;
      }

      id = R.id.viewCurPriceDivider;
      DividerDashView viewCurPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCurPriceDivider == null) {
        break missingId;
      }

      id = R.id.viewHighPriceProgress;
      View viewHighPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewHighPriceProgress == null) {
        break missingId;
      }

      id = R.id.viewLabel;
      View viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.viewLowPriceProgress;
      View viewLowPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewLowPriceProgress == null) {
        break missingId;
      }

      // Reached only with all seventeen views non-null. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new MetaReportForecastViewBinding((ConstraintLayout) rootView, clBar, tvAvgPrice,
          tvAvgPriceName, tvCurPrice, tvForecastNo, tvHighPrice, tvHighPriceName, tvLabelName,
          tvLowPrice, tvLowPriceName, tvPublishTime, tvReportCount, viewAvgPriceProgress,
          viewCurPriceDivider, viewHighPriceProgress, viewLabel, viewLowPriceProgress);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // child's resource name, not the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
