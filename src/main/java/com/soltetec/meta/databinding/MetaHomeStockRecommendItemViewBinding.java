/*
 * Binds the six children of the meta_home_stock_recommend_item_view layout under a
 * ConstraintLayout root: a label icon and name, a stock name and percent, a content text and a
 * divider. inflate builds the tree, and bind resolves each child by id in a fixed order. The
 * binding is constructed only when every child is present; otherwise bind throws, naming the first
 * absent id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend.EllipsizeTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaHomeStockRecommendItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any type with the id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView labelIcon;

  @NonNull
  public final EllipsizeTextView content;

  @NonNull
  public final MediumBoldTextView labelName;

  @NonNull
  public final MediumBoldTextView stockName;

  @NonNull
  public final FontTextView stockPercent;

  public MetaHomeStockRecommendItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView labelIcon,
      @NonNull EllipsizeTextView content, @NonNull MediumBoldTextView labelName,
      @NonNull MediumBoldTextView stockName, @NonNull FontTextView stockPercent,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelIcon = labelIcon;
    this.content = content;
    this.labelName = labelName;
    this.stockName = stockName;
    this.stockPercent = stockPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHomeStockRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHomeStockRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams, not for attachment. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_home_stock_recommend_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHomeStockRecommendItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, ivLabel, tvContent, tvLabelName, tvStockName, tvStockPercent, and id is
    // updated before each one. If tvContent and tvStockPercent are both absent, the break leaves
    // id as tvContent and the message names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      AppCompatImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The found view is cast to the declared type at this assignment. A tvContent that is not an
      // EllipsizeTextView therefore fails with ClassCastException rather than the missing-view
      // message.
      EllipsizeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      MediumBoldTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tvStockPercent;
      FontTextView stockPercent = ViewBindings.findChildViewById(rootView, id);
      if (stockPercent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new MetaHomeStockRecommendItemViewBinding(rootLayout, divider,
          labelIcon, content, labelName, stockName, stockPercent, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
