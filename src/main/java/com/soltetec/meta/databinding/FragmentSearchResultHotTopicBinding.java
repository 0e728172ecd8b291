/*
 * Binds the fragment_search_result_hot_topic layout, a ConstraintLayout root holding a
 * ProgressContent widget and a RecyclerView list, to typed fields. inflate parses the layout and
 * passes the tree to bind, which checks pcSearchResultContent first and then rvList. If either is
 * absent, a NullPointerException names the first missing ID.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

public final class FragmentSearchResultHotTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent pcSearchResultContent;

  @NonNull
  public final RecyclerView rvList;

  public FragmentSearchResultHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent pcSearchResultContent, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.pcSearchResultContent = pcSearchResultContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive matching layout params without being attached, so the
    // later addView is the only attach.
    View root = inflater.inflate(R.layout.fragment_search_result_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor; id keeps the value of
    // the lookup that failed.
    missingId: {
      id = R.id.pcSearchResultContent;
      ProgressContent pcSearchResultContent = ViewBindings.findChildViewById(rootView, id);
      if (pcSearchResultContent == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new FragmentSearchResultHotTopicBinding((ConstraintLayout) rootView,
          pcSearchResultContent, rvList);
    }
    // If rvList is missing but pcSearchResultContent is found, id was last set to R.id.rvList, so
    // the message names rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
