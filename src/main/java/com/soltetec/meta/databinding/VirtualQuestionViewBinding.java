/*
 * Wraps a layout whose root is the list view itself, so binding needs no child lookups. The
 * inflate methods build the layout and pass its root to bind, which only checks for null and
 * casts. The same object fills both rootView and rvList.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.soltetec.meta.view.MetaFadingEdgeTopRecyclerView;

public final class VirtualQuestionViewBinding implements ViewBinding {
  @NonNull
  public final MetaFadingEdgeTopRecyclerView rootView;

  @NonNull
  public final MetaFadingEdgeTopRecyclerView rvList;

  public VirtualQuestionViewBinding(@NonNull MetaFadingEdgeTopRecyclerView rootView,
      @NonNull MetaFadingEdgeTopRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public MetaFadingEdgeTopRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualQuestionViewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java; without it, bind would
    // return a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    MetaFadingEdgeTopRecyclerView rvList = (MetaFadingEdgeTopRecyclerView) rootView;

    return new VirtualQuestionViewBinding((MetaFadingEdgeTopRecyclerView) rootView, rvList);
  }

  @NonNull
  public static VirtualQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below does that on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.virtual_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
