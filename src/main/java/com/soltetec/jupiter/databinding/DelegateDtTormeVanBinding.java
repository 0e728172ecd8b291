/*
 * Wraps the layout R.layout.delegate_dt_torme_van, whose ConstraintLayout root must contain
 * fifteen children, among them a DtRankingFundChart and a DtRankingFundView. bind looks them all
 * up and passes them to the constructor. The constructor copies the root and eight of the children
 * into public fields. emptyChart is not a constructor argument: the constructor finds it through
 * findViewById on the root, with the same ID that bind used for topDivider. Both inflate overloads
 * go through bind, so any layout lacking a required ID fails with a NullPointerException.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.ui.fragment.dragon.DtRankingFundChart;
import com.soltetec.meta.ui.fragment.dragon.DtRankingFundView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DelegateDtTormeVanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DtRankingFundChart chart;

  @NonNull
  public final DtRankingFundView rankingView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FontTextView valueText;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View emptyChart;

  public DelegateDtTormeVanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView oneRate, @NonNull MediumBoldTextView twoRate,
      @NonNull DtRankingFundChart chart, @NonNull DtRankingFundView rankingView,
      @NonNull View topDivider, @NonNull AppCompatImageView iconImage,
      @NonNull RelativeLayout layoutRight, @NonNull AppCompatTextView titleText,
      @NonNull FontTextView valueText, @NonNull MediumBoldTextView tvThreeRealtimeQuote,
      @NonNull AppCompatTextView tvFourText, @NonNull AppCompatTextView tvThreeCompanyName,
      @NonNull AppCompatTextView tvFourCompanyName, @NonNull View middleDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.chart = chart;
    this.rankingView = rankingView;
    this.topDivider = topDivider;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    // Resolved with R.id.empty_chart, the ID under which bind found topDivider, so after bind both
    // fields come from lookups of that one ID. This lookup uses findViewById, which also checks
    // the root itself and returns null when nothing matches. A direct constructor call with a root
    // that holds no such view therefore leaves this field null.
    this.emptyChart = rootView.findViewById(R.id.empty_chart);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDtTormeVanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment, so the caller places getRoot
    // in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDtTormeVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, which bind
    // needs. Adding the view happens separately below.
    View root = inflater.inflate(R.layout.delegate_dt_torme_van, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDtTormeVanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // id always holds the ID currently being checked, so a break carries that ID to the error
    // message after the block.
    missingId: {
      id = R.id.chartLeftAxisUnit;
      MediumBoldTextView oneRate = ViewBindings.findChildViewById(rootView, id);
      if (oneRate == null) {
        break missingId;
      }

      id = R.id.chartRightAxisUnit;
      MediumBoldTextView twoRate = ViewBindings.findChildViewById(rootView, id);
      if (twoRate == null) {
        break missingId;
      }

      id = R.id.dtFundChart;
      DtRankingFundChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dtRankingFundView;
      DtRankingFundView rankingView = ViewBindings.findChildViewById(rootView, id);
      if (rankingView == null) {
        break missingId;
      }

      // The child under R.id.empty_chart is typed as a plain View here, so any view class under
      // that ID passes. Only the ID's presence is checked.
      id = R.id.empty_chart;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.ivDataUpdateIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rlLegend;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.title_text_10;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvFundDate;
      FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tvFundTitle;
      MediumBoldTextView tvThreeRealtimeQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeRealtimeQuote == null) {
        break missingId;
      }

      id = R.id.tvJmc;
      AppCompatTextView tvFourText = ViewBindings.findChildViewById(rootView, id);
      if (tvFourText == null) {
        break missingId;
      }

      id = R.id.tvJmr;
      AppCompatTextView tvThreeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeCompanyName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvFourCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFourCompanyName == null) {
        break missingId;
      }

      id = R.id.vJmc;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.vNum;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups pass, so a non-ConstraintLayout root throws
      // ClassCastException only when every child was found. Arguments follow the constructor's
      // parameter order. Several parameters share a type, so a swap there would still compile.
      return new DelegateDtTormeVanBinding((ConstraintLayout) rootView, oneRate, twoRate, chart,
          rankingView, topDivider, iconImage, layoutRight, titleText, valueText,
          tvThreeRealtimeQuote, tvFourText, tvThreeCompanyName, tvFourCompanyName, middleDivider,
          bottomDivider);
    }
    // If vNum is the first missing ID, the message reads "Missing required view with ID: "
    // followed by the package, then id/vNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
