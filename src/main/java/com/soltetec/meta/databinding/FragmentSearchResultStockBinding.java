/*
 * Binds the fragment_search_result_stock layout, a ConstraintLayout root holding a ProgressContent
 * widget and a RecyclerView for results, to typed fields. Either inflate overload parses the
 * layout and delegates to bind. bind resolves pcSearchResultContent and then rvSearchResultList,
 * and throws a NullPointerException naming the first ID it cannot find.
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

public final class FragmentSearchResultStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent pcSearchResultContent;

  @NonNull
  public final RecyclerView rvSearchResultList;

  public FragmentSearchResultStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent pcSearchResultContent, @NonNull RecyclerView rvSearchResultList) {
    this.rootView = rootView;
    this.pcSearchResultContent = pcSearchResultContent;
    this.rvSearchResultList = rvSearchResultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultStockBinding bind(@NonNull View rootView) {
    int id;
    // Both children must be found before the return inside this block runs; a null result breaks
    // to the error path with id set to the failing view.
    missingId: {
      id = R.id.pcSearchResultContent;
      ProgressContent pcSearchResultContent = ViewBindings.findChildViewById(rootView, id);
      if (pcSearchResultContent == null) {
        break missingId;
      }

      id = R.id.rvSearchResultList;
      RecyclerView rvSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's top element is not a ConstraintLayout.
      return new FragmentSearchResultStockBinding((ConstraintLayout) rootView, pcSearchResultContent,
          rvSearchResultList);
    }
    // The resource name, such as com.soltetec.meta:id/rvSearchResultList, identifies the missing
    // view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
