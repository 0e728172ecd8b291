/*
 * Holds typed references to the views of the fragment_meta_dragon_tiger layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up thirteen child ids in a fixed order and then either constructs the binding or throws,
 * naming the first id it could not find. Only the root and six of the found views are kept as
 * fields, although the constructor receives all thirteen.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.dragon.DtRankingFundView;
import com.soltetec.meta.ui.fragment.dragon.VirtualDtRankingFundChart;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentMetaDragonTigerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VirtualDtRankingFundChart dtFundChart;

  @NonNull
  public final DtRankingFundView dtRankingFundView;

  @NonNull
  public final View emptyChart;

  @NonNull
  public final FontTextView tvFundDate;

  @NonNull
  public final View vJmc;

  @NonNull
  public final View vNum;

  /**
   * Takes the root plus every view that bind resolves, in bind's lookup order, but assigns only
   * six of them to fields.
   */
  public FragmentMetaDragonTigerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView chartLeftAxisUnit, @NonNull MediumBoldTextView chartRightAxisUnit,
      @NonNull VirtualDtRankingFundChart dtFundChart, @NonNull DtRankingFundView dtRankingFundView,
      @NonNull View emptyChart, @NonNull RelativeLayout rlLegend, @NonNull FontTextView tvFundDate,
      @NonNull MediumBoldTextView tvFundTitle, @NonNull AppCompatTextView tvJmc,
      @NonNull AppCompatTextView tvJmr, @NonNull AppCompatTextView tvNum, @NonNull View vJmc,
      @NonNull View vNum) {
    this.rootView = rootView;
    this.dtFundChart = dtFundChart;
    this.dtRankingFundView = dtRankingFundView;
    this.emptyChart = emptyChart;
    this.tvFundDate = tvFundDate;
    this.vJmc = vJmc;
    this.vNum = vNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaDragonTigerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, and the returned view is the layout root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_meta_dragon_tiger, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaDragonTigerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call while id
    // still holds the failing id. For example, if dtFundChart is absent, id equals
    // R.id.dtFundChart at the break, and the exception names it without any later id being tried.
    missingId: {
      // This id and the next are required even though the constructor does not store their views,
      // so a layout lacking them still fails here.
      id = R.id.chartLeftAxisUnit;
      MediumBoldTextView chartLeftAxisUnit = ViewBindings.findChildViewById(rootView, id);
      if (chartLeftAxisUnit == null) {
        break missingId;
      }

      id = R.id.chartRightAxisUnit;
      MediumBoldTextView chartRightAxisUnit = ViewBindings.findChildViewById(rootView, id);
      if (chartRightAxisUnit == null) {
        break missingId;
      }

      id = R.id.dtFundChart;
      VirtualDtRankingFundChart dtFundChart = ViewBindings.findChildViewById(rootView, id);
      if (dtFundChart == null) {
        break missingId;
      }

      id = R.id.dtRankingFundView;
      DtRankingFundView dtRankingFundView = ViewBindings.findChildViewById(rootView, id);
      if (dtRankingFundView == null) {
        break missingId;
      }

      id = R.id.empty_chart;
      View emptyChart = ViewBindings.findChildViewById(rootView, id);
      if (emptyChart == null) {
        break missingId;
      }

      id = R.id.rlLegend;
      RelativeLayout rlLegend = ViewBindings.findChildViewById(rootView, id);
      if (rlLegend == null) {
        break missingId;
      }

      id = R.id.tvFundDate;
      FontTextView tvFundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDate == null) {
        break missingId;
      }

      id = R.id.tvFundTitle;
      MediumBoldTextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.tvJmc;
      AppCompatTextView tvJmc = ViewBindings.findChildViewById(rootView, id);
      if (tvJmc == null) {
        break missingId;
      }

      id = R.id.tvJmr;
      AppCompatTextView tvJmr = ViewBindings.findChildViewById(rootView, id);
      if (tvJmr == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vJmc;
      View vJmc = ViewBindings.findChildViewById(rootView, id);
      if (vJmc == null) {
        break missingId;
      }

      id = R.id.vNum;
      View vNum = ViewBindings.findChildViewById(rootView, id);
      if (vNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentMetaDragonTigerBinding((ConstraintLayout) rootView, chartLeftAxisUnit,
          chartRightAxisUnit, dtFundChart, dtRankingFundView, emptyChart, rlLegend, tvFundDate,
          tvFundTitle, tvJmc, tvJmr, tvNum, vJmc, vNum);
    }
    // getResourceName turns the numeric id into a package:type/entry string, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so every field can
    // be treated as non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
