/*
 * Inflates or wraps the meta_search_history_header layout and returns a binding over its
 * ConstraintLayout root. bind requires two children under that root, the iv_delete_all ImageView
 * and the tv_search_title MediumBoldTextView from the newstar widget package, and fails with a
 * NullPointerException naming the first id that is not found. The inflate overloads and bind share
 * that single check.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaSearchHistoryHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaSearchHistoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeleteAll, @NonNull MediumBoldTextView tvSearchTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaSearchHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as this layout's
    // root; the separate addView means attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.meta_search_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaSearchHistoryHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // iv_delete_all is checked before tv_search_title, so if both are missing the error names
      // iv_delete_all.
      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      // The result is cast to MediumBoldTextView, so a view with this id of another class raises
      // ClassCastException rather than the missing-view error.
      MediumBoldTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      return new MetaSearchHistoryHeaderBinding((ConstraintLayout) rootView, ivDeleteAll,
          tvSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
