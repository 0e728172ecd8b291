/*
 * Binds the meta_item_search_result_hot_topic_view layout, a ConstraintLayout root that must hold
 * an iv_tag ImageView and a tv_title AppCompatTextView. Inflation and binding are separate steps:
 * inflate creates the view and returns the result of bind, while bind on its own can wrap a view
 * that was inflated elsewhere.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemSearchResultHotTopicViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaItemSearchResultHotTopicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivTag,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemSearchResultHotTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemSearchResultHotTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the inflated root
    // and not the parent. The addView below does the attaching.
    View root = inflater.inflate(R.layout.meta_item_search_result_hot_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemSearchResultHotTopicViewBinding bind(@NonNull View rootView) {
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // iv_tag is checked before tv_title, so when both are missing the exception names iv_tag.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means both children were found, and the ConstraintLayout cast already
      // succeeded above, so this cast cannot fail.
      return new MetaItemSearchResultHotTopicViewBinding((ConstraintLayout) rootView, root, ivTag,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
