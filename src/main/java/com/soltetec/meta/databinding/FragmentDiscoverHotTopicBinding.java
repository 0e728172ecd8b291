/*
 * Wraps the inflated fragment_discover_hot_topic layout in an object with typed fields: a
 * ConstraintLayout root, a nested title binding, a ProgressContent and a RecyclerView. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * object only when all three are found. Otherwise it throws, naming the first id it could not
 * find.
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

public final class FragmentDiscoverHotTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutMetaOptionalDiscoverTitleBinding layoutTitle;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDiscoverHotTopicBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutMetaOptionalDiscoverTitleBinding layoutTitle,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.layoutTitle = layoutTitle;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDiscoverHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverHotTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so at a break it
    // holds the failing id; with layoutTitle found but progressContent absent, the message names
    // R.id.progressContent.
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title child is kept through its own binding type, built from the view just found,
      // rather than as a bare View.
      LayoutMetaOptionalDiscoverTitleBinding binding_layoutTitle = LayoutMetaOptionalDiscoverTitleBinding.bind(layoutTitle);

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type fails here
      // with a ClassCastException, not the missing-view message.
      return new FragmentDiscoverHotTopicBinding((ConstraintLayout) rootView, binding_layoutTitle,
          progressContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
