/*
 * Inflates layout_stock_radar_item_view and confirms that nine required children exist before
 * building a binding; the layout and every id are taken from com.soltetec.common.data.R. bind
 * looks the children up in a fixed order and throws a NullPointerException with the resource name
 * of the first absent id. The constructor receives all nine but keeps only the ConstraintLayout
 * root as a field, so the binding offers nothing beyond getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutStockRadarItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only root is stored. The nine child arguments, given in bind's lookup order, are not assigned
   * to fields.
   */
  public LayoutStockRadarItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout leftContent, @NonNull ConstraintLayout layoutRight,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView stockNameText,
      @NonNull FontTextView stockTypeText, @NonNull AppCompatTextView tvValue,
      @NonNull AppCompatTextView tvChg, @NonNull MediumBoldTextView stockTitleText,
      @NonNull FontTextView tvTime) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStockRadarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockRadarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_stock_radar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockRadarItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // left_content is checked first, so when several views are missing it is the one named in
      // the exception.
      id = R.id.left_content;
      ConstraintLayout leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      // The view under cl_tag is passed as layoutRight.
      id = R.id.cl_tag;
      ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stock_name_text_2;
      AppCompatTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.stock_type_text;
      FontTextView stockTypeText = ViewBindings.findChildViewById(rootView, id);
      if (stockTypeText == null) {
        break missingId;
      }

      id = R.id.tv_value_9;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_chg;
      AppCompatTextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      // stockTitleText is com.belromex.view.text.MediumBoldTextView, not the com.soltetec.newstar class of
      // the same name; a view of the other class here throws ClassCastException.
      id = R.id.tvStockName;
      MediumBoldTextView stockTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stockTitleText == null) {
        break missingId;
      }

      // This id comes from com.soltetec.common.data.R; the rest are plain ints.
      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root itself must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new LayoutStockRadarItemViewBinding((ConstraintLayout) rootView, leftContent,
          layoutRight, ivIcon, stockNameText, stockTypeText, tvValue, tvChg, stockTitleText, tvTime);
    }
    // getResourceName gives the package:type/name text of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
