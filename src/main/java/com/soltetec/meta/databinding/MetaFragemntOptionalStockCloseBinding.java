/*
 * Wraps the views of the meta_fragemnt_optional_stock_close layout in typed fields. Callers use an
 * inflate overload or pass an already inflated tree to bind. bind looks up each required child in
 * a fixed order and throws NullPointerException naming the first id it cannot find; otherwise it
 * passes every view to the constructor. The constructor keeps the root plus four children in final
 * fields, so a binding stays tied to the one view tree it was built from.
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

public final class MetaFragemntOptionalStockCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.llChart, so the field name does not match the id.
   */
  @NonNull
  public final HorizontalPercentWithTextView chart;

  @NonNull
  public final FontTextView tvAverageIncrease;

  @NonNull
  public final MediumBoldTextView tvDes;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * bind passes the root twice: rootView and root are the same ConstraintLayout instance. The
   * parameters come in the same alphabetical-by-id order that bind uses for its lookups.
   */
  public MetaFragemntOptionalStockCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull DashedView dashView,
      @NonNull HorizontalPercentWithTextView llChart, @NonNull FontTextView tvAverageIncrease,
      @NonNull com.belromex.view.text.MediumBoldTextView tvAverageIncreaseTitle,
      @NonNull MediumBoldTextView tvDes,
      @NonNull FontTextView tvTitle, @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.chart = llChart;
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
  public static MetaFragemntOptionalStockCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragemntOptionalStockCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. With true, the inflater would return parent instead of the layout
    // root, and bind needs the layout root. A true attachToParent needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.meta_fragemnt_optional_stock_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragemntOptionalStockCloseBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id whose lookup failed.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If llChart and tvTitle are both absent, the exception
      // names llChart only, because llChart is checked second and tvTitle sixth.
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

      // This view uses the com.belromex MediumBoldTextView, unlike tvDes. If the layout declares the
      // other class, the assignment throws ClassCastException rather than yielding null.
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

      return new MetaFragemntOptionalStockCloseBinding((ConstraintLayout) rootView, root, dashView,
          llChart, tvAverageIncrease, tvAverageIncreaseTitle, tvDes, tvTitle, tvUpdateTime);
    }
    // getResourceName returns the package-qualified form, so a missing tvDes yields a message
    // ending in id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
