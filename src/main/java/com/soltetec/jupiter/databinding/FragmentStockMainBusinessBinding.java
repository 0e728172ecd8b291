/*
 * Binds the main-business fragment layout to typed fields. bind checks a fixed sequence of child
 * IDs in order, stops at the first one missing and throws with its resource name, otherwise
 * passing every found view to the constructor. The constructor copies most of them into fields and
 * points three alias fields at the same objects as recyclerView, clContent and
 * portraitEmptyLayout. It then fills seven more fields by findViewById on the root, which bind
 * never checks. The pie chart, progress view, list and empty-state include are all reached through
 * one instance.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.PieChart;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.belromex.common.widget.ProgressContent;

public final class FragmentStockMainBusinessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  /**
   * Binding of the included empty-state layout, built in bind from the view with the
   * portraitEmptyLayout ID.
   */
  @NonNull
  public final LayoutPortraitEmptyViewBinding portraitEmptyLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final FontTextView tvBusinessType;

  @NonNull
  public final FontTextView tvThirdType;

  /**
   * Set from the constructor's tvThirdText parameter, which bind fills from the tvThirdValue ID.
   */
  @NonNull
  public final AppCompatTextView tvThirdValue;

  /** Same view as recyclerView. */
  @NonNull
  public final RecyclerView rvList;

  /** Same view as clContent. */
  @NonNull
  public final ConstraintLayout contentLayout;

  /** Same view as portraitEmptyLayout. */
  @NonNull
  public final LayoutPortraitEmptyViewBinding llEmptyView;

  /**
   * ivPreDay and the six fields after it are not among bind's checked lookups. The constructor
   * reads them from the root after the checked fields are stored.
   */
  @NonNull
  public final ImageView ivPreDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivRankTrend;

  @NonNull
  public final TextView tvSelectedReportDay;

  @NonNull
  public final TextView primaryFontText;

  @NonNull
  public final TextView secondaryFontText;

  @NonNull
  public final TextView primaryText;

  /**
   * The constructor does no lookups for its parameters. A caller other than bind must pass views
   * that already match the layout.
   */
  public FragmentStockMainBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView ivSecond, @NonNull AppCompatImageView ivThird,
      @NonNull LayoutPortraitEmptyViewBinding portraitEmptyLayout, @NonNull PieChart pieChart,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView secondaryText, @NonNull FontTextView tvBusinessType,
      @NonNull MediumBoldTextView tvOneTitle, @NonNull AppCompatTextView tvSecondText,
      @NonNull FontTextView tvThirdType, @NonNull AppCompatTextView tvThirdText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.firstImage = firstImage;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.portraitEmptyLayout = portraitEmptyLayout;
    this.pieChart = pieChart;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.secondaryText = secondaryText;
    this.tvBusinessType = tvBusinessType;
    this.tvThirdType = tvThirdType;
    this.tvThirdValue = tvThirdText;
    // These aliases read the fields assigned above, so they must stay after those assignments.
    // Each alias and its original refer to one object.
    this.rvList = this.recyclerView;
    this.contentLayout = this.clContent;
    this.llEmptyView = this.portraitEmptyLayout;
    // findViewById searches the whole tree under the root, nested layouts included, and returns
    // the first view with a matching ID.
    this.ivPreDay = rootView.findViewById(R.id.iv_pre_day);
    this.ivNextDay = rootView.findViewById(R.id.iv_next_day);
    this.ivRankTrend = rootView.findViewById(R.id.iv_rank_trend);
    this.tvSelectedReportDay = rootView.findViewById(R.id.tv_selected_report_day);
    this.primaryFontText = rootView.findViewById(R.id.primary_font_text);
    this.secondaryFontText = rootView.findViewById(R.id.secondary_font_text);
    this.primaryText = rootView.findViewById(R.id.primary_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind working on this layout's root
    // and not on the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_main_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockMainBusinessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the view that was not found.
    missingId: {
      // clContent is found under the clRoot ID from com.soltetec.common.data.R, not this module's R.
      // The layout must use that same ID resource.
      id = com.soltetec.common.data.R.id.clRoot;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      AppCompatImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.portraitEmptyLayout;
      View portraitEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitEmptyLayout == null) {
        break missingId;
      }
      // Binding the include here also checks its inner views, and a missing one throws from inside
      // that call.
      LayoutPortraitEmptyViewBinding binding_portraitEmptyLayout = LayoutPortraitEmptyViewBinding.bind(portraitEmptyLayout);

      id = R.id.pieChart;
      // The found view is cast to PieChart on assignment, so a different view type under this ID
      // throws ClassCastException.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The layout must give this ID a RecyclerView, because the same object later serves as both
      // recyclerView and rvList.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tvBusinessType;
      FontTextView tvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessType == null) {
        break missingId;
      }

      // The tvBusinessValue ID fills tvOneTitle. That view must be the
      // com.soltetec.newstar.base.support.widget MediumBoldTextView, or the assignment throws
      // ClassCastException.
      id = R.id.tvBusinessValue;
      MediumBoldTextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondText;
      AppCompatTextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = R.id.tvThirdType;
      FontTextView tvThirdType = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdType == null) {
        break missingId;
      }

      id = R.id.tvThirdValue;
      AppCompatTextView tvThirdText = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or this line
      // throws ClassCastException.
      return new FragmentStockMainBusinessBinding((ConstraintLayout) rootView, clContent,
          firstImage, ivSecond, ivThird, binding_portraitEmptyLayout, pieChart, progressContent,
          recyclerView, secondaryText, tvBusinessType, tvOneTitle, tvSecondText, tvThirdType,
          tvThirdText);
    }
    // The ID left from the last lookup becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
