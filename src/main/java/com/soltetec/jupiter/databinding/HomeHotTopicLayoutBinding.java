/*
 * Binds the home_hot_topic_layout view tree, whose root is a ShadowLayout. bind checks in order
 * that eight child views exist by id, and throws a NullPointerException naming the first missing
 * one. The constructor keeps only the root, so callers reach the children through getRoot. inflate
 * creates the tree and then hands it to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;
import com.tencent.liteav.demo.play.R;

public final class HomeHotTopicLayoutBinding implements ViewBinding {
  /**
   * The only field. This binding exposes no child views directly.
   */
  @NonNull
  public final ShadowLayout rootView;

  /**
   * Takes the root twice, as rootView and as root, plus the eight children that bind found. Only
   * rootView is assigned. The children are checked for presence in bind but not kept.
   */
  public HomeHotTopicLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout root, @NonNull ConstraintLayout contentLayout,
      @NonNull DashedView dashedView, @NonNull RoundedImageView imageView, @NonNull ImageView ivTag,
      @NonNull LinearLayout llTitleTags, @NonNull LinearLayout llTotalAmount,
      @NonNull MediumBoldTextView nameView, @NonNull FontTextView totalAmountView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids come from the R class imported at the top of the file, which is not
    // the jupiter package's own R.
    View root = inflater.inflate(R.layout.home_hot_topic_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotTopicLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ShadowLayout therefore fails with
      // ClassCastException before any id is checked.
      ShadowLayout root = (ShadowLayout) rootView;

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dashView;
      DashedView dashedView = ViewBindings.findChildViewById(rootView, id);
      if (dashedView == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // iv_tag is resolved through a different R class than the other ids in this method, but it
      // is still looked up under this same root.
      id = com.soltetec.common.data.R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The variable names do not match the ids: stockContent fills llTitleTags, stockLayout fills
      // llTotalAmount, and hot_diagnosis_cell_value later fills totalAmountView.
      id = R.id.stockContent;
      LinearLayout llTitleTags = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTags == null) {
        break missingId;
      }

      id = R.id.stockLayout;
      LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.hot_diagnosis_cell_value;
      FontTextView totalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountView == null) {
        break missingId;
      }

      return new HomeHotTopicLayoutBinding((ShadowLayout) rootView, root, contentLayout, dashedView,
          imageView, ivTag, llTitleTags, llTotalAmount, nameView, totalAmountView);
    }
    // For example, if dashView is missing, the message names that id, and none of the six lookups
    // after it run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
