/*
 * Binds the live_fragment_tag_bottom layout, whose root is a MaxHeightFrameLayout holding a
 * RecyclerView with id rvTagList. inflate builds the tree and passes its root to bind. bind casts
 * the root, then requires that single child and throws a NullPointerException naming rvTagList if
 * it is absent. getRoot returns the cast root.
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

public final class LiveFragmentTagBottomBinding implements ViewBinding {
  @NonNull
  public final MaxHeightFrameLayout rootView;

  public LiveFragmentTagBottomBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull MaxHeightFrameLayout rootFrame, @NonNull RecyclerView rvTagList) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentTagBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentTagBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.live_fragment_tag_bottom, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentTagBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      // The root is taken by cast, not lookup, because findChildViewById only searches beneath it;
      // a root of another type throws ClassCastException before rvTagList is checked.
      MaxHeightFrameLayout rootFrame = (MaxHeightFrameLayout) rootView;

      id = R.id.rvTagList;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      // The same cast object is passed twice, as rootView and as rootFrame.
      return new LiveFragmentTagBottomBinding(rootFrame, rootFrame, rvTagList);
    }
    // This is reached only via the break, so id is R.id.rvTagList, the one lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
