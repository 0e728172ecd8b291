/*
 * Connects the views of the layout_item_stock_dialog_label layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * ID, throws if any is absent, and wraps the root ConstraintLayout.
 */
package com.belromex.lanrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belromex.lanrivan.R;

public final class LayoutItemStockDialogLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView enterDes;

  @NonNull
  public final TextView labelDes;

  public LayoutItemStockDialogLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabel, @NonNull TextView enterDes, @NonNull TextView labelDes) {
    this.rootView = rootView;
    this.enterDes = enterDes;
    this.labelDes = labelDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStockDialogLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStockDialogLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, while
    // attaching is done separately below; parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_stock_dialog_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStockDialogLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view in
    // lookup order: iv_label, then tvEnterDes, then tvLabelDes.
    missingId: {
      id = R.id.iv_label;
      ImageView ivLabel = (ImageView) rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvEnterDes;
      TextView enterDes = (TextView) rootView.findViewById(id);
      if (enterDes == null) {
        break missingId;
      }

      id = R.id.tvLabelDes;
      TextView labelDes = (TextView) rootView.findViewById(id);
      if (labelDes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutItemStockDialogLabelBinding((ConstraintLayout) rootView, ivLabel, enterDes,
          labelDes);
    }
    // Reached only on a break; the numeric id is turned into its resource name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
