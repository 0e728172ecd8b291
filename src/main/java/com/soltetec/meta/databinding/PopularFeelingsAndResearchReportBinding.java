/*
 * Binds a stock panel that combines a sentiment section with a research-report section, built from
 * the popular_feelings_and_research_report layout. The inflate overloads create the layout, then
 * bind looks up sixteen ids in a fixed order. A binding is built only when all sixteen lookups
 * succeed; the first one that fails is named in a NullPointerException. The root must be a
 * ConstraintLayout. The fields give callers direct access to the two list views, the stock info
 * header and the rating texts.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.meta.view.rating.RatingStepView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class PopularFeelingsAndResearchReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MediumBoldTextView eventCategoryLabel;

  @NonNull
  public final ConstraintLayout popularFeelingsLayout;

  @NonNull
  public final AppCompatTextView researchReportDescribe;

  @NonNull
  public final LinearLayoutCompat researchReportLayout;

  @NonNull
  public final ConstraintLayout researchReportTitleLayout;

  @NonNull
  public final RecyclerView rvRatingTable;

  @NonNull
  public final RecyclerView rvSentimentEventCard;

  /**
   * Holds a StockInfoView found under the camelCase id stockInfoView. Most other ids in this
   * layout use snake_case.
   */
  @NonNull
  public final StockInfoView stockInfoView;

  /**
   * Found under the id time, not under an id matching the field name.
   */
  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView tvRatingStatistics;

  @NonNull
  public final AppCompatTextView tvRatingStatisticsDesc;

  /**
   * Holds a RatingStepView found under tv_rating_statistics_label, even though the name suggests a
   * text view.
   */
  @NonNull
  public final RatingStepView tvRatingStatisticsLabel;

  /**
   * Found under the camelCase id tvRiskLevel.
   */
  @NonNull
  public final MediumBoldTextView tvRiskLevel;

  /**
   * Receives every view bind found, in lookup order, including some that are not kept as fields.
   */
  public PopularFeelingsAndResearchReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull MediumBoldTextView eventCategoryLabel,
      @NonNull LinearLayout eventCategoryLayout, @NonNull ConstraintLayout popularFeelingsLayout,
      @NonNull AppCompatTextView researchReportDescribe,
      @NonNull LinearLayoutCompat researchReportLayout, @NonNull AppCompatTextView researchReportTitle,
      @NonNull ConstraintLayout researchReportTitleLayout, @NonNull RecyclerView rvRatingTable,
      @NonNull RecyclerView rvSentimentEventCard, @NonNull StockInfoView stockInfoView,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView tvRatingStatistics,
      @NonNull AppCompatTextView tvRatingStatisticsDesc,
      @NonNull RatingStepView tvRatingStatisticsLabel, @NonNull MediumBoldTextView tvRiskLevel) {
    this.rootView = rootView;
    this.divider = divider;
    this.eventCategoryLabel = eventCategoryLabel;
    this.popularFeelingsLayout = popularFeelingsLayout;
    this.researchReportDescribe = researchReportDescribe;
    this.researchReportLayout = researchReportLayout;
    this.researchReportTitleLayout = researchReportTitleLayout;
    this.rvRatingTable = rvRatingTable;
    this.rvSentimentEventCard = rvSentimentEventCard;
    this.stockInfoView = stockInfoView;
    this.timeText = timeText;
    this.tvRatingStatistics = tvRatingStatistics;
    this.tvRatingStatisticsDesc = tvRatingStatisticsDesc;
    this.tvRatingStatisticsLabel = tvRatingStatisticsLabel;
    this.tvRiskLevel = tvRiskLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularFeelingsAndResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularFeelingsAndResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, while the parent, if any, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.popular_feelings_and_research_report, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularFeelingsAndResearchReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run top to bottom and id is set before each one. For example, a layout without
    // tv_rating_statistics_desc passes the first thirteen lookups, breaks at the fourteenth, and
    // the error names that id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_category_label;
      MediumBoldTextView eventCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryLabel == null) {
        break missingId;
      }

      // This lookup makes event_category_layout required, so bind fails if the layout drops it.
      id = R.id.event_category_layout;
      LinearLayout eventCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryLayout == null) {
        break missingId;
      }

      id = R.id.popular_feelings_layout;
      ConstraintLayout popularFeelingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularFeelingsLayout == null) {
        break missingId;
      }

      id = R.id.research_report_describe;
      AppCompatTextView researchReportDescribe = ViewBindings.findChildViewById(rootView, id);
      if (researchReportDescribe == null) {
        break missingId;
      }

      id = R.id.research_report_layout;
      LinearLayoutCompat researchReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (researchReportLayout == null) {
        break missingId;
      }

      // research_report_title is required in the same way, even though callers reach the report
      // text through researchReportDescribe.
      id = R.id.research_report_title;
      AppCompatTextView researchReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (researchReportTitle == null) {
        break missingId;
      }

      id = R.id.research_report_title_layout;
      ConstraintLayout researchReportTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (researchReportTitleLayout == null) {
        break missingId;
      }

      // Both list views must be present. Binding them only finds the views and sets nothing else
      // on them.
      id = R.id.rv_rating_table;
      RecyclerView rvRatingTable = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingTable == null) {
        break missingId;
      }

      id = R.id.rv_sentiment_event_card;
      RecyclerView rvSentimentEventCard = ViewBindings.findChildViewById(rootView, id);
      if (rvSentimentEventCard == null) {
        break missingId;
      }

      id = R.id.stockInfoView;
      StockInfoView stockInfoView = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoView == null) {
        break missingId;
      }

      // The field named timeText comes from this lookup under the id time.
      id = R.id.time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_rating_statistics;
      AppCompatTextView tvRatingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStatistics == null) {
        break missingId;
      }

      id = R.id.tv_rating_statistics_desc;
      AppCompatTextView tvRatingStatisticsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStatisticsDesc == null) {
        break missingId;
      }

      id = R.id.tv_rating_statistics_label;
      RatingStepView tvRatingStatisticsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingStatisticsLabel == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      MediumBoldTextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PopularFeelingsAndResearchReportBinding((ConstraintLayout) rootView, divider,
          eventCategoryLabel, eventCategoryLayout, popularFeelingsLayout, researchReportDescribe,
          researchReportLayout, researchReportTitle, researchReportTitleLayout, rvRatingTable,
          rvSentimentEventCard, stockInfoView, timeText, tvRatingStatistics, tvRatingStatisticsDesc,
          tvRatingStatisticsLabel, tvRiskLevel);
    }
    // The message carries the full resource name, e.g. "com.soltetec.meta:id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
