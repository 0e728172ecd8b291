/*
 * Binds layout_percent_view, a RelativeLayout holding a HorizontalPercentAnimatorView, buy and
 * sell labels and two GeneralNumberTextView percentages. inflate creates the tree, and bind checks
 * hz_percent, tv_buy, tv_left_present, tv_right_present and tv_sell in that order. The resulting
 * binding exposes the root plus the buy and sell TextViews.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView;
import com.belromex.android.widget.GeneralNumberTextView;

/**
 * Binding for com/nortevio/stock/chartmeta/R$layout.layout_percent_view
 */
public final class LayoutPercentViewBinding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Set from the tv_buy lookup, so it is non-null after bind.
   */
  @NonNull
  public final TextView buy;

  /**
   * Set from the tv_sell lookup, the last one bind performs.
   */
  @NonNull
  public final TextView sell;

  public LayoutPercentViewBinding(@NonNull RelativeLayout root, @NonNull HorizontalPercentAnimatorView hzPercent,
      @NonNull RelativeLayout rootLayout, @NonNull TextView buy, @NonNull GeneralNumberTextView tvLeftPresent,
      @NonNull GeneralNumberTextView tvRightPresent, @NonNull TextView sell) {
    this.root = root;
    this.buy = buy;
    this.sell = sell;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPercentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPercentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_percent_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutPercentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hz_percent;
      HorizontalPercentAnimatorView hzPercent = ViewBindings.findChildViewById(rootView, id);
      if (hzPercent == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child, so it can never be missing; this
      // cast runs only after hz_percent is found and throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // Both percentage views are required; if, say, tv_right_present is absent, id is left at
      // that ID and tv_sell is never checked.
      id = R.id.tv_left_present;
      GeneralNumberTextView tvLeftPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPresent == null) {
        break missingId;
      }

      id = R.id.tv_right_present;
      GeneralNumberTextView tvRightPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPresent == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as rootLayout, and both are the same
      // RelativeLayout instance.
      return new LayoutPercentViewBinding((RelativeLayout) rootView, hzPercent, rootLayout, buy,
          tvLeftPresent, tvRightPresent, sell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
