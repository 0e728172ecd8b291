/*
 * Holds typed references to the views of the meta_analysis_view layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind casts the root, checks
 * three required ids in order, throws a NullPointerException naming the first one that is missing,
 * and calls the constructor only when all three are found.
 */
package com.soltetec.meta.databinding;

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

public final class MetaAnalysisViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMarketAnalysisContent;

  @NonNull
  public final DinTextView tvMarketAnalysisStatus;

  public MetaAnalysisViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivAnalysisTitleImage,
      @NonNull AppCompatTextView tvMarketAnalysisContent,
      @NonNull DinTextView tvMarketAnalysisStatus) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvMarketAnalysisContent = tvMarketAnalysisContent;
    this.tvMarketAnalysisStatus = tvMarketAnalysisStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams from parent; adding
    // it is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaAnalysisViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that the error path below can name the one that failed.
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

      return new MetaAnalysisViewBinding((ConstraintLayout) rootView, rootLayout,
          ivAnalysisTitleImage, tvMarketAnalysisContent, tvMarketAnalysisStatus);
    }
    // getResourceName yields the package:type/entry form of the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
