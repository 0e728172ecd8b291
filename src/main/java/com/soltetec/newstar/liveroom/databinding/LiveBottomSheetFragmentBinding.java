/*
 * Inflates the live_bottom_sheet_fragment layout, or wraps a view already inflated from it, and
 * returns a binding rooted at a MaxHeightFrameLayout once its rvCategoryList child is found. Both
 * inflate overloads end in bind, which does the checking.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.view.MaxHeightFrameLayout;

public final class LiveBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final MaxHeightFrameLayout rootView;

  public LiveBottomSheetFragmentBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull MaxHeightFrameLayout root, @NonNull RecyclerView rvCategoryList) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the given view is not a MaxHeightFrameLayout.
    MaxHeightFrameLayout root = (MaxHeightFrameLayout) rootView;

    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      return new LiveBottomSheetFragmentBinding((MaxHeightFrameLayout) rootView, root,
          rvCategoryList);
    }
    // The message names the id as package:id/entry, for example ending in id/rvCategoryList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
