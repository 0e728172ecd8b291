/*
 * Binds the optional-stock fragment layout: a ConstraintLayout root holding a dashed divider, a
 * horizontal percent chart and several text views for titles, an average increase, a description
 * and an update time. Inflation passes the root to bind, which checks the six child ids in order
 * and throws on the first one absent. The same root object is stored both as rootView and as
 * containerLayout.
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

import com.nortevio.arch.widget.HorizontalPercentWithTextView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Holds the chart and the text fields callers update, plus the root for attaching the fragment's
 * view.
 */
public final class MetaFragemntOptionalStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout instance as rootView, because bind casts the root for
   * both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final HorizontalPercentWithTextView llChart;

  @NonNull
  public final FontTextView tvAverageIncrease;

  @NonNull
  public final MediumBoldTextView tvDes;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * Two different MediumBoldTextView classes are used: tvAverageIncreaseTitle is the com.belromex
   * type, named in full to avoid the clash with the imported one used by tvDes.
   */
  public MetaFragemntOptionalStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull DashedView dashView,
      @NonNull HorizontalPercentWithTextView llChart, @NonNull FontTextView tvAverageIncrease,
      @NonNull com.belromex.view.text.MediumBoldTextView tvAverageIncreaseTitle,
      @NonNull MediumBoldTextView tvDes, @NonNull FontTextView tvTitle,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.llChart = llChart;
    this.tvAverageIncrease = tvAverageIncrease;
    this.tvDes = tvDes;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragemntOptionalStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragemntOptionalStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_fragemnt_optional_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragemntOptionalStockBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so no lookup can fail for it; the cast still requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.llChart;
      HorizontalPercentWithTextView llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.tvAverageIncrease;
      FontTextView tvAverageIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageIncrease == null) {
        break missingId;
      }

      // The XML element for tvAverageIncreaseTitle must be the com.belromex class; a view of the
      // other MediumBoldTextView type would fail the assignment cast.
      id = R.id.tvAverageIncreaseTitle;
      com.belromex.view.text.MediumBoldTextView tvAverageIncreaseTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (tvAverageIncreaseTitle == null) {
        break missingId;
      }

      id = R.id.tvDes;
      MediumBoldTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when dashView, llChart, tvAverageIncrease, tvAverageIncreaseTitle, tvDes,
      // tvTitle and tvUpdateTime were all found; the root is passed twice, once as itself and once
      // as containerLayout.
      return new MetaFragemntOptionalStockBinding((ConstraintLayout) rootView, containerLayout,
          dashView, llChart, tvAverageIncrease, tvAverageIncreaseTitle, tvDes, tvTitle,
          tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
