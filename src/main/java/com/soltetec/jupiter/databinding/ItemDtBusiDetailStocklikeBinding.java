/*
 * Binds the item_dt_busi_detail_stocklike layout, a ConstraintLayout root that holds the views tv1
 * to tv4. Inflate creates the tree and hands it to bind. Bind looks up the four IDs in order,
 * throws an exception naming the first one absent, and otherwise builds a binding that exposes the
 * root and tv1.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemDtBusiDetailStocklikeBinding implements ViewBinding {
  /**
   * Bind casts its argument to ConstraintLayout before storing it here, so only layouts with that
   * root type can be bound.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * tv2, tv3 and tv4 are passed in as tvNearLikeRation, tvStockLike30 and tvStockLike5, in that
   * order.
   */
  public ItemDtBusiDetailStocklikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull FontTextView tvNearLikeRation,
      @NonNull FontTextView tvStockLike30, @NonNull FontTextView tvStockLike5) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailStocklikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailStocklikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_stocklike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailStocklikeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id then names the view that is missing.
    missingId: {
      id = R.id.tv1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView tvNearLikeRation = ViewBindings.findChildViewById(rootView, id);
      if (tvNearLikeRation == null) {
        break missingId;
      }

      id = R.id.tv3;
      FontTextView tvStockLike30 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockLike30 == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView tvStockLike5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockLike5 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children are found. A wrong root type
      // therefore surfaces as ClassCastException rather than as a missing-ID message.
      return new ItemDtBusiDetailStocklikeBinding((ConstraintLayout) rootView, textView,
          tvNearLikeRation, tvStockLike30, tvStockLike5);
    }
    // Converts the failed ID to its resource name so the exception says which child of the layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
