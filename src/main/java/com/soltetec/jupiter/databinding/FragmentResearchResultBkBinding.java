/*
 * Wraps a results layout with a ConstraintLayout root, a ProgressContent and a RecyclerView, which
 * bind resolves from the ids pcSearchResultContent and rvSearchResultList. Its lookup ids and
 * field types match the analyst results binding; only the inflated layout resource differs.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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

public final class FragmentResearchResultBkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentResearchResultBkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResearchResultBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchResultBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind expects; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_research_result_bk, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchResultBkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that came
    // back null.
    missingId: {
      id = R.id.pcSearchResultContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvSearchResultList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentResearchResultBkBinding((ConstraintLayout) rootView, progressContent,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException whose message is the fixed prefix with the
    // resource name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
