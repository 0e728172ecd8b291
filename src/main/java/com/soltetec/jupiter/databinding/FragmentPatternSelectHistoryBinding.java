/*
 * Inflates the pattern-select history layout and verifies that its ConstraintLayout root contains
 * a RelativeLayout, a RecyclerView and a title view. It returns a binding that keeps the root.
 * Either inflate overload produces the view tree and delegates to bind, which casts the root and
 * then checks the three children in a fixed order.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;

public final class FragmentPatternSelectHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public FragmentPatternSelectHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout listLayout,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleView titleView) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternSelectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root itself comes back and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pattern_select_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast precedes the lookups, so a wrong root type is reported as a ClassCastException,
      // not as a missing ID.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.list_layout_3;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      // Example: with list_layout_3 present and rv_history absent, the break leaves id set to
      // rv_history. The exception names it, and title_view_9 is never searched.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view_9;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentPatternSelectHistoryBinding((ConstraintLayout) rootView, rootLayout,
          listLayout, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
