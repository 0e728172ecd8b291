/*
 * Turns the inflated fragment_discover_stock layout into an object whose fields hold its
 * ConstraintLayout root, a nested title binding, a ProgressContent and a RecyclerView. The inflate
 * overloads inflate the layout and then hand the root to bind. bind resolves the three children in
 * order and throws on the first one it cannot find, so a returned instance always has every field
 * set.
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

public final class FragmentDiscoverStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LayoutMetaOptionalDiscoverTitleBinding layoutTitle;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDiscoverStockBinding(@NonNull ConstraintLayout root,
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
  public static FragmentDiscoverStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; the explicit addView then does the attach, which fails if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_discover_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverStockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so the break leaves id pointing at the missing
    // child, and the code after the block turns it into a resource name for the exception.
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutMetaOptionalDiscoverTitleBinding binding_layoutTitle = LayoutMetaOptionalDiscoverTitleBinding.bind(layoutTitle);

      // This layout's progress view is looked up under R.id.progress_content, so a failure message
      // for it names that id.
      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; getRoot returns that same
      // cast view.
      return new FragmentDiscoverStockBinding((ConstraintLayout) rootView, binding_layoutTitle,
          progressContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
