/*
 * Binds the classical_pattern_item layout around a ConstraintLayout root. bind checks eight
 * children in a fixed order (a status image, two LinearLayouts, a label RecyclerView, three text
 * views and a divider) and stops at the first missing one, throwing with its name. The constructor
 * keeps the code, name and product texts and the divider as fields, so those four plus the root
 * are what callers can reach.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClassicalPatternItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final View viewDivider;

  /**
   * Nine views arrive but five are stored; the image, both LinearLayouts and the label list must
   * exist yet are not reachable from the holder.
   */
  public ClassicalPatternItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusIcon, @NonNull LinearLayout llIndex,
      @NonNull LinearLayout llStockName, @NonNull RecyclerView rvLabelList, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvProduct, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvProduct = tvProduct;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicalPatternItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassicalPatternItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters here; attaching happens through
    // addView, so bind receives the inflated root itself and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.classical_pattern_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicalPatternItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Order matters for the error: if, say, tv_code_3 and view_line are both missing, the break
    // happens at tv_code_3 with id set to it, so only that name appears and the later lookups
    // never run.
    missingId: {
      id = R.id.img_classical;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_index_2;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.ll_stock_name;
      LinearLayout llStockName = ViewBindings.findChildViewById(rootView, id);
      if (llStockName == null) {
        break missingId;
      }

      id = R.id.rv_label_list;
      RecyclerView rvLabelList = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelList == null) {
        break missingId;
      }

      id = R.id.tv_code_3;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // children were found.
      return new ClassicalPatternItemBinding((ConstraintLayout) rootView, ivStatusIcon, llIndex,
          llStockName, rvLabelList, tvCode, tvName, tvProduct, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
