/*
 * Binds market_marquee_item_view, a ConstraintLayout row with a name text and two FontTextView
 * values. bind looks up the three children by id and throws naming the first missing one. The
 * constructor stores them as nameText, percentText and priceText rather than under their id names.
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
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MarketMarqueeItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with id tvName.
   */
  @NonNull
  public final TextView nameText;

  /**
   * The view with id tvPercent.
   */
  @NonNull
  public final FontTextView percentText;

  /**
   * The view with id tvPrice.
   */
  @NonNull
  public final FontTextView priceText;

  public MarketMarqueeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull FontTextView tvPercent, @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.nameText = tvName;
    this.percentText = tvPercent;
    this.priceText = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketMarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketMarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached until the optional addView.
    View root = inflater.inflate(R.layout.market_marquee_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketMarqueeItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvName, tvPercent, tvPrice. The first absent one sets id and leaves the block.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      FontTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException here.
      return new MarketMarqueeItemViewBinding((ConstraintLayout) rootView, tvName, tvPercent,
          tvPrice);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
