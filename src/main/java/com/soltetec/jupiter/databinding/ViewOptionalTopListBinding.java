/*
 * Binds view_optional_top_list, whose root is a ShadowLayout, exposing a RelativeLayout container,
 * a FixedRecycleView and a title text view. inflate creates the layout unattached, optionally adds
 * it to the given parent, and passes the root to bind. bind finds container, recycler_view and
 * tvTitle in that order. It either constructs the binding from them or throws a
 * NullPointerException carrying the resource name of the first id it failed to find.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class ViewOptionalTopListBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FixedRecycleView recyclerView;

  @NonNull
  public final MediumBoldTextView titleText;

  public ViewOptionalTopListBinding(@NonNull ShadowLayout rootView,
      @NonNull RelativeLayout container, @NonNull FixedRecycleView recyclerView,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionalTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionalTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified with the jupiter class because the bare R in this file is the common data resource
    // class.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.view_optional_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionalTopListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not rootView itself, so
      // a matching id anywhere below the root satisfies the check.
      id = com.soltetec.jupiter.R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.recycler_view;
      // The view with this id must be a FixedRecycleView; a plain RecyclerView carrying the same
      // id fails at this typed assignment with ClassCastException.
      FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvTitle is taken from com.soltetec.common.data.R, and it is checked last, so it is reported
      // only when container and recycler_view were both found.
      id = R.id.tvTitle;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // After all three lookups succeed, the cast requires the layout's top element to be a
      // ShadowLayout.
      return new ViewOptionalTopListBinding((ShadowLayout) rootView, container, recyclerView,
          titleText);
    }
    // The id left over from the failed step is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
