/*
 * Binds the item_commission_bar layout, a ConstraintLayout holding two GeneralNumberTextView
 * views, two rate TextViews and a HorizontalPercentAnimatorView. inflate builds the tree and
 * passes its root to bind, which looks up five ids in a fixed order and throws on the first absent
 * one. The resulting instance keeps the root and the two rate text views.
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
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView;
import com.belromex.android.widget.GeneralNumberTextView;

public final class ItemCommissionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both rate fields are set once in the constructor and point into the tree held by root.
   */
  @NonNull
  public final TextView tvRateLeft;

  @NonNull
  public final TextView tvRateRight;

  /**
   * tvRateLeft and tvRateRight share a type, so swapping them at the call site would compile and
   * silently cross the two stored fields; the presenter views and vRate are not stored.
   */
  public ItemCommissionBarBinding(@NonNull ConstraintLayout root,
      @NonNull GeneralNumberTextView tvPresenterLeft,
      @NonNull GeneralNumberTextView tvPresenterRight, @NonNull TextView tvRateLeft,
      @NonNull TextView tvRateRight, @NonNull HorizontalPercentAnimatorView vRate) {
    this.root = root;
    this.tvRateLeft = tvRateLeft;
    this.tvRateRight = tvRateRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommissionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root, not parent, comes back for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commission_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionBarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; its id is then reported as missing.
    int id;
    // Example: if tv_presenter_right is absent, id is R.id.tv_presenter_right at the break and the
    // three later ids are not checked.
    missingId: {
      id = R.id.tv_presenter_left;
      GeneralNumberTextView tvPresenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenterLeft == null) {
        break missingId;
      }

      id = R.id.tv_presenter_right;
      GeneralNumberTextView tvPresenterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenterRight == null) {
        break missingId;
      }

      id = R.id.tv_rate_left;
      TextView tvRateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLeft == null) {
        break missingId;
      }

      id = R.id.tv_rate_right;
      TextView tvRateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRateRight == null) {
        break missingId;
      }

      id = R.id.v_rate;
      HorizontalPercentAnimatorView vRate = ViewBindings.findChildViewById(rootView, id);
      if (vRate == null) {
        break missingId;
      }

      return new ItemCommissionBarBinding((ConstraintLayout) rootView, tvPresenterLeft,
          tvPresenterRight, tvRateLeft, tvRateRight, vRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
