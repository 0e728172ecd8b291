/*
 * Binds the stock search popup item layout (live_item_pop_search_stock), whose root element is
 * itself a MediumBoldTextView, so bind has no child views to look up. bind checks the root for
 * null, casts it, and exposes it twice, as rootView and rootTextView, both referring to the same
 * view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.R;

public final class LiveItemPopSearchStockBinding implements ViewBinding {
  @NonNull
  public final MediumBoldTextView rootView;

  @NonNull
  public final MediumBoldTextView rootTextView;

  public LiveItemPopSearchStockBinding(@NonNull MediumBoldTextView rootView,
      @NonNull MediumBoldTextView rootTextView) {
    this.rootView = rootView;
    this.rootTextView = rootTextView;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPopSearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPopSearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated text view itself is returned; attaching is done
    // by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_pop_search_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPopSearchStockBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check makes a null root throw with the
    // message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a MediumBoldTextView, or this cast throws a
    // ClassCastException.
    MediumBoldTextView rootTextView = (MediumBoldTextView) rootView;

    return new LiveItemPopSearchStockBinding((MediumBoldTextView) rootView, rootTextView);
  }
}
