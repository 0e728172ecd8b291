/*
 * Binds the meta_item_search_hot_topic_view layout, whose ConstraintLayout root must contain a
 * rank image, a tag image, a RecyclerView and a title text view. inflate inflates the layout and
 * delegates to bind, which checks the four children in a fixed order and builds the binding only
 * when all of them are found. getRoot then returns the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaItemSearchHotTopicViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaItemSearchHotTopicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivRank, @NonNull ImageView ivTag,
      @NonNull RecyclerView rvList, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemSearchHotTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemSearchHotTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_search_hot_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemSearchHotTopicViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // Checks stop at the first missing child. For example, if iv_rank is found but iv_tag is not,
    // id holds R.id.iv_tag on leaving the block, so the message names iv_tag and neither rvList
    // nor tv_title is looked up.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetaItemSearchHotTopicViewBinding((ConstraintLayout) rootView, root, ivRank, ivTag,
          rvList, tvTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
