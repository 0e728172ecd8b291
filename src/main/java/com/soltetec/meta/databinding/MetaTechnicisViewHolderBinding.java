/*
 * Binds meta_technicis_view_holder, a ConstraintLayout root that must contain a FrameLayout with
 * id fragmentContainer and a StockInfoView with id stock_info. bind casts the root first, then
 * checks those two ids in order. It throws a NullPointerException naming the first one absent.
 * getRoot returns the root for the caller to place.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;

public final class MetaTechnicisViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the same cast root as both rootView and rootLayout, and calls this only after both
   * lookups succeed.
   */
  public MetaTechnicisViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull StockInfoView stockInfo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaTechnicisViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaTechnicisViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the root. attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.meta_technicis_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaTechnicisViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.stock_info;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      return new MetaTechnicisViewHolderBinding(rootLayout, rootLayout, fragmentContainer,
          stockInfo);
    }
    // For example, a layout that has fragmentContainer but no stock_info arrives here with id
    // equal to R.id.stock_info, and the message ends with id/stock_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
