/*
 * Holds typed references for the meta_analysis_view_new layout, whose root is a ConstraintLayout.
 * bind checks that iv_analysis_title_image, tv_market_analysis_content and
 * tv_market_analysis_status exist and throws a NullPointerException naming the first one that is
 * missing. Once those checks pass, the constructor fills its three fields with separate
 * findViewById calls on the root for tv_market_analysis_title, tv_market_analysis and
 * cl_market_analysis, and bind does not check those ids.
 */
package com.soltetec.meta.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.text.DinTextView;

public final class MetaAnalysisViewNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMarketAnalysisTitle;

  @NonNull
  public final TextView tvMarketAnalysis;

  @NonNull
  public final ConstraintLayout clMarketAnalysis;

  public MetaAnalysisViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivAnalysisTitleImage,
      @NonNull AppCompatTextView tvMarketAnalysisContent,
      @NonNull DinTextView tvMarketAnalysisStatus) {
    this.rootView = rootView;
    // findViewById searches the root and every view below it. These lookups run after bind's
    // checks succeed, or directly when other code calls the constructor.
    this.tvMarketAnalysisTitle = rootView.findViewById(R.id.tv_market_analysis_title);
    this.tvMarketAnalysis = rootView.findViewById(R.id.tv_market_analysis);
    this.clMarketAnalysis = rootView.findViewById(R.id.cl_market_analysis);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaAnalysisViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaAnalysisViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent without
    // attaching it; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.meta_analysis_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaAnalysisViewNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first, so a root of another type throws ClassCastException before
      // any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_analysis_title_image;
      AppCompatImageView ivAnalysisTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_market_analysis_content;
      AppCompatTextView tvMarketAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_market_analysis_status;
      DinTextView tvMarketAnalysisStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAnalysisStatus == null) {
        break missingId;
      }

      return new MetaAnalysisViewNewBinding((ConstraintLayout) rootView, rootLayout,
          ivAnalysisTitleImage, tvMarketAnalysisContent, tvMarketAnalysisStatus);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
