/*
 * Wraps the inflated stock-info rank layout and exposes its six required child views to callers as
 * typed fields. Both inflate overloads end in bind. bind looks up each child by id, and the
 * constructor only stores what bind found. A caller therefore either gets a binding with every
 * field set or an exception naming the first missing id. The root is cast to ConstraintLayout, so
 * the layout's top element must be one.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaDtRankStockInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buyInText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView stockNameText;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView totalRateText;

  /**
   * Arguments arrive in the same order bind looks them up, and each is stored unchanged in its
   * matching field.
   */
  public MetaDtRankStockInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyInText, @NonNull LinearLayout contentLayout,
      @NonNull TextView percentText, @NonNull TextView stockNameText,
      @NonNull MediumBoldTextView titleText, @NonNull TextView totalRateText) {
    this.rootView = rootView;
    this.buyInText = buyInText;
    this.contentLayout = contentLayout;
    this.percentText = percentText;
    this.stockNameText = stockNameText;
    this.titleText = titleText;
    this.totalRateText = totalRateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDtRankStockInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDtRankStockInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent supply layout
    // params for the root without adding it. The add happens below only when asked. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.meta_dt_rank_stock_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDtRankStockInfoLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a break leaves the block it still holds the id
    // that failed. For example, a layout without buyInText breaks at the first check, and the
    // message names buyInText's resource.
    int id;
    // Any null lookup jumps past the return to the throw below. The block can only be left
    // normally by returning a complete binding.
    missingId: {
      id = R.id.buyInText;
      TextView buyInText = ViewBindings.findChildViewById(rootView, id);
      if (buyInText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.totalRateText;
      TextView totalRateText = ViewBindings.findChildViewById(rootView, id);
      if (totalRateText == null) {
        break missingId;
      }

      // The cast is reached only after all six children are found. A root of another type throws
      // ClassCastException here rather than the missing-id exception.
      return new MetaDtRankStockInfoLayoutBinding((ConstraintLayout) rootView, buyInText,
          contentLayout, percentText, stockNameText, titleText, totalRateText);
    }
    // Reached only through a break, so id is always the first of the six ids whose view was not
    // found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
