/*
 * Gives typed access to the views of the meta_dt_rank_stock_info_item_layout layout. inflate
 * builds the tree and passes its root to bind, which requires buyInText, dashView,
 * layoutStockName, percentText, stockNameText and totalRateText, in that order, and throws naming
 * the first one absent. The root is cast to ConstraintLayout before the binding is built, so the
 * layout must have one at its top.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaDtRankStockInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buyInText;

  @NonNull
  public final FontTextView percentText;

  /**
   * Declared as TextView, while buyInText, percentText and totalRateText are FontTextView, so code
   * typed against this field sees only TextView methods.
   */
  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final FontTextView totalRateText;

  /**
   * bind supplies all seven views after checking each one, so a direct caller must likewise pass
   * non-null views, as the annotations require.
   */
  public MetaDtRankStockInfoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buyInText, @NonNull DashedView dashView,
      @NonNull ConstraintLayout layoutStockName, @NonNull FontTextView percentText,
      @NonNull TextView stockNameText, @NonNull FontTextView totalRateText) {
    this.rootView = rootView;
    this.buyInText = buyInText;
    this.percentText = percentText;
    this.stockNameText = stockNameText;
    this.totalRateText = totalRateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDtRankStockInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDtRankStockInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent, letting the parent shape layout params while the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.meta_dt_rank_stock_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDtRankStockInfoItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out with id set to that child. For example, if percentText is
    // missing, stockNameText and totalRateText are never searched.
    missingId: {
      id = R.id.buyInText;
      FontTextView buyInText = ViewBindings.findChildViewById(rootView, id);
      if (buyInText == null) {
        break missingId;
      }

      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      // A nested ConstraintLayout is required here even though the root is one too, because the
      // lookup searches below the root.
      id = R.id.layoutStockName;
      ConstraintLayout layoutStockName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockName == null) {
        break missingId;
      }

      id = R.id.percentText;
      FontTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.totalRateText;
      FontTextView totalRateText = ViewBindings.findChildViewById(rootView, id);
      if (totalRateText == null) {
        break missingId;
      }

      return new MetaDtRankStockInfoItemLayoutBinding((ConstraintLayout) rootView, buyInText,
          dashView, layoutStockName, percentText, stockNameText, totalRateText);
    }
    // getResourceName yields the package:type/entry form, for example "<package>:id/dashView" if
    // dashView is the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
