/*
 * Binds fragment_plate_performance, from the common data R, whose root must be a ConstraintLayout.
 * bind requires recycler_view_13 and tvTitle, looked up in that order. It throws a
 * NullPointerException naming the first one not found. The recyclerView field is filled from the
 * recycler_view_13 view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentPlatePerformanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPlatePerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plate_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatePerformanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If recycler_view_13 is missing, tvTitle is never looked up and the message names
      // recycler_view_13.
      id = R.id.recycler_view_13;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvTitle must be a FontTextView for this assignment to hold.
      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPlatePerformanceBinding((ConstraintLayout) rootView, recyclerView, tvTitle);
    }
    // The message uses the resource name of whichever of the two ids was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
