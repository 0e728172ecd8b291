/*
 * Binds the activity_make_money layout: a ConstraintLayout root with a bar chart, two
 * SemicircleView gauges, a ProgressContent, a FixedRecycleView list, a title bar and a set of text
 * views. bind looks up twenty child views in a fixed order and returns the sixteen that the class
 * keeps as fields. Only the first missing view is reported, through a NullPointerException naming
 * its resource. bind also fails when two LinearLayouts, the StatusBarView or the
 * MediumBoldTextView is absent, although callers cannot reach those four through the binding.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

import com.nortevio.appframework.widget.ProgressContent;
import com.github.mikephil.chartingmeta.charts.BarChart;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.jupiter.module.peldatec.view.SemicircleView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.optional.view.CompoundDrawablesTextView;
import com.belromex.common.widget.UniteTitleBar;
import com.belromex.text.FontTextView;

public final class ActivityMakeMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  /**
   * Bound to cirBoardSuccessRate, while secondSemicircleView below is bound to cirProfitRateRate;
   * the first/second order follows the lookups in bind.
   */
  @NonNull
  public final SemicircleView firstSemicircleView;

  @NonNull
  public final SemicircleView secondSemicircleView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final FixedRecycleView recyclerView;

  @NonNull
  public final UniteTitleBar titleBar;

  /**
   * Bound to font_text_view_2 and typed as the FontTextView imported from com.belromex.text.
   */
  @NonNull
  public final FontTextView fontTextView;

  /**
   * Bound to text_view_5. The numbered text view fields do not follow the numbers in their ids,
   * e.g. textView4 is first_text_8 and textView6 is third_text_9.
   */
  @NonNull
  public final TextView textView;

  /**
   * Bound to tvProfit, with the same com.belromex.text.FontTextView type as fontTextView.
   */
  @NonNull
  public final FontTextView boldFontTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CompoundDrawablesTextView compoundDrawablesTextView;

  @NonNull
  public final TextView textView6;

  /**
   * Fully qualified because a different FontTextView class is already imported; this one is bound
   * to tv_zhang_die.
   */
  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView customFontTextView;

  /**
   * Parameters follow the lookup order in bind. firstLinearLayout, secondLinearLayout,
   * statusBarView and mediumBoldTextView are taken here but have no matching field.
   */
  public ActivityMakeMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull SemicircleView firstSemicircleView, @NonNull SemicircleView secondSemicircleView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull ProgressContent progressContent, @NonNull FixedRecycleView recyclerView,
      @NonNull StatusBarView statusBarView, @NonNull UniteTitleBar titleBar,
      @NonNull FontTextView fontTextView, @NonNull TextView textView,
      @NonNull MediumBoldTextView mediumBoldTextView, @NonNull FontTextView boldFontTextView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull CompoundDrawablesTextView compoundDrawablesTextView,
      @NonNull TextView textView6, @NonNull com.soltetec.newstar.base.support.widget.FontTextView customFontTextView) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.firstSemicircleView = firstSemicircleView;
    this.secondSemicircleView = secondSemicircleView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.fontTextView = fontTextView;
    this.textView = textView;
    this.boldFontTextView = boldFontTextView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.compoundDrawablesTextView = compoundDrawablesTextView;
    this.textView6 = textView6;
    this.customFontTextView = customFontTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here resolves to the butterknife.R import, so this layout and every id used in bind are
    // read from that class.
    View root = inflater.inflate(R.layout.activity_make_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and lands on the throw, carrying the id of the
    // lookup that just failed.
    missingId: {
      id = R.id.chartView;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cirBoardSuccessRate;
      SemicircleView firstSemicircleView = ViewBindings.findChildViewById(rootView, id);
      if (firstSemicircleView == null) {
        break missingId;
      }

      id = R.id.cirProfitRateRate;
      SemicircleView secondSemicircleView = ViewBindings.findChildViewById(rootView, id);
      if (secondSemicircleView == null) {
        break missingId;
      }

      // This view and the next one, the status bar view and tvHistoryTitle are checked for
      // existence, so removing any of them from the layout makes bind throw even though no field
      // exposes them.
      id = R.id.first_linear_layout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The title bar in the layout must carry this id.
      id = R.id.title;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.font_text_view_2;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.text_view_5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      // This local is named textView1 but typed MediumBoldTextView, and it fills the constructor's
      // mediumBoldTextView parameter.
      MediumBoldTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      FontTextView boldFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldFontTextView == null) {
        break missingId;
      }

      id = R.id.text_view2_6;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3_2;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.first_text_8;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.second_text_8;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.compound_text_view;
      CompoundDrawablesTextView compoundDrawablesTextView = ViewBindings.findChildViewById(rootView, id);
      if (compoundDrawablesTextView == null) {
        break missingId;
      }

      id = R.id.third_text_9;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_zhang_die;
      com.soltetec.newstar.base.support.widget.FontTextView customFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (customFontTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly: textView2 through
      // textView5 are all TextView, so a swap would still compile but pair fields with the wrong
      // ids.
      return new ActivityMakeMoneyBinding((ConstraintLayout) rootView, barChart,
          firstSemicircleView, secondSemicircleView, firstLinearLayout, secondLinearLayout,
          progressContent, recyclerView, statusBarView, titleBar, fontTextView, textView,
          textView1, boldFontTextView, textView2, textView3, textView4, textView5,
          compoundDrawablesTextView, textView6, customFontTextView);
    }
    // Example: if chartView and both gauges resolve but first_linear_layout does not, id holds
    // first_linear_layout here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
