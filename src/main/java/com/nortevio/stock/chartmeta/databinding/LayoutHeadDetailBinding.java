/*
 * Binds layout_head_detail, a ConstraintLayout with a level-name TextView beside the average,
 * price and total-count number views. inflate produces the tree, and bind checks the four children
 * in the order tv_avg, tv_level_name, tv_price, tv_total_count, throwing on the first absent one.
 * Of the children, only the level name is exposed as a field, so callers reach it through
 * levelName and reach the layout through getRoot.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberAutofitTextView;

/**
 * Binding for com/nortevio/stock/chartmeta/R$layout.layout_head_detail
 */
public final class LayoutHeadDetailBinding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Set from the tv_level_name lookup and non-null once bind succeeds.
   */
  @NonNull
  public final TextView levelName;

  public LayoutHeadDetailBinding(@NonNull ConstraintLayout root, @NonNull GeneralNumberAutofitTextView tvAvg,
      @NonNull TextView levelName, @NonNull GeneralNumberAutofitTextView tvPrice,
      @NonNull GeneralNumberAutofitTextView tvTotalCount) {
    this.root = root;
    this.levelName = levelName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_head_detail, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutHeadDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_avg;
      GeneralNumberAutofitTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      // The field is named levelName but the lookup uses tv_level_name, so search by that ID when
      // tracing this view in the layout.
      id = R.id.tv_level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GeneralNumberAutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      GeneralNumberAutofitTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      return new LayoutHeadDetailBinding((ConstraintLayout) rootView, tvAvg, levelName, tvPrice, tvTotalCount);
    }
    // Reached only through a break; with tv_avg missing, for instance, the message ends with the
    // resource name of tv_avg in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
