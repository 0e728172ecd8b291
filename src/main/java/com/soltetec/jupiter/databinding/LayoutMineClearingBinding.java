/*
 * Binds layout_mine_clearing, whose root is a LinearLayout. bind checks that five children exist,
 * and the binding then stores only the root, which getRoot returns. inflate builds the tree and
 * defers to bind, so a layout that lacks any of the five ids fails with the first missing id
 * named.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class LayoutMineClearingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only rootView is stored, so the children that bind checks are reached from getRoot.
   */
  public LayoutMineClearingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout juPanStockLayout, @NonNull ConstraintLayout nearllyDayLayout,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView nearllyValueTv,
      @NonNull AppCompatTextView penddingSettleTv, @NonNull AppCompatTextView totalAssetValueTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineClearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineClearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. The root is attached by addView, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_clearing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineClearingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ju_pan_stock_layout;
      ConstraintLayout juPanStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (juPanStockLayout == null) {
        break missingId;
      }

      id = R.id.nearlly_day_layout;
      ConstraintLayout nearllyDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearllyDayLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing ju_pan_stock_layout or nearlly_day_layout is
      // reported before a wrong root type could raise ClassCastException, while the last three ids
      // are checked after the cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.nearlly_value_tv;
      AppCompatTextView nearllyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nearllyValueTv == null) {
        break missingId;
      }

      id = R.id.pendding_settle_tv;
      AppCompatTextView penddingSettleTv = ViewBindings.findChildViewById(rootView, id);
      if (penddingSettleTv == null) {
        break missingId;
      }

      id = R.id.total_asset_value_tv;
      AppCompatTextView totalAssetValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetValueTv == null) {
        break missingId;
      }

      // rootLayout is passed both as rootView and as the rootLayout parameter.
      return new LayoutMineClearingBinding(rootLayout, juPanStockLayout, nearllyDayLayout,
          rootLayout, nearllyValueTv, penddingSettleTv, totalAssetValueTv);
    }
    // Example: if only pendding_settle_tv is missing, the first three lookups succeed, the fourth
    // breaks out, and the message ends in id/pendding_settle_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
