/*
 * Binds a ConstraintLayout-rooted results layout that holds a ProgressContent and one
 * RecyclerView. inflate creates the tree and passes the root to bind. bind finds the two children
 * by id in order, then either returns the binding or throws NullPointerException naming the id it
 * could not find.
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

public final class FragmentResearchResultAnalystBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.pcSearchResultContent, the same id the all-results binding uses for its
   * ProgressContent.
   */
  @NonNull
  public final ProgressContent progressContent;

  /**
   * Found under R.id.rvSearchResultList.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentResearchResultAnalystBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentResearchResultAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchResultAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root for bind; parent, when
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_research_result_analyst, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchResultAnalystBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only after both lookups succeed; the root must be a ConstraintLayout for the cast
      // to pass.
      return new FragmentResearchResultAnalystBinding((ConstraintLayout) rootView, progressContent,
          recyclerView);
    }
    // If rvSearchResultList is the missing one, id was reassigned before that check, so its name
    // is reported rather than pcSearchResultContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
