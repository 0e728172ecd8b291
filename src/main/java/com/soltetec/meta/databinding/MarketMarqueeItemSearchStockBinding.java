/*
 * Binds market_marquee_item_search_stock, whose root view is itself the single TextView. No child
 * lookup is needed, so bind can never report a missing id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class MarketMarqueeItemSearchStockBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  /**
   * rootView and textView end up as the same object, because bind passes the cast root for both.
   */
  public MarketMarqueeItemSearchStockBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketMarqueeItemSearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketMarqueeItemSearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_marquee_item_search_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketMarqueeItemSearchStockBinding bind(@NonNull View rootView) {
    // With no child to search, this explicit null check takes the place of the missing-id error
    // the other bindings raise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    TextView textView = (TextView) rootView;

    return new MarketMarqueeItemSearchStockBinding((TextView) rootView, textView);
  }
}
