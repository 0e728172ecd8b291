/*
 * Binds the meta_fragment_tip_index_all layout, a ConstraintLayout root holding a RecyclerView, a
 * close image and a title. bind checks contentList, ivClose and tvTitle in that order and throws a
 * NullPointerException on the first one absent. Only after all three are found does it cast the
 * root and build the holder, whose list and close-button fields are then ready for the caller to
 * use.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentTipIndexAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Unlike several sibling holders, this constructor takes the root only once; bind does the cast
   * inline when calling it.
   */
  public MetaFragmentTipIndexAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull AppCompatImageView ivClose,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentTipIndexAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentTipIndexAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the root, not the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.meta_fragment_tip_index_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentTipIndexAllBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    missingId: {
      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after the lookups. A root of another type that
      // still contains all three children therefore fails with ClassCastException at this point.
      return new MetaFragmentTipIndexAllBinding((ConstraintLayout) rootView, contentList, ivClose,
          tvTitle);
    }
    // For example, if contentList is missing, id is still R.id.contentList and the lookups for
    // ivClose and tvTitle never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
