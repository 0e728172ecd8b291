/*
 * Binds a view-holder layout for the technology-analysis comparison: a ConstraintLayout root that
 * must contain a FrameLayout with the fl_container ID. Both inflate overloads create the view and
 * hand it to bind. bind confirms that the container exists before returning a binding that keeps
 * only the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaCompareAnalysisTechnologyViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaCompareAnalysisTechnologyViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCompareAnalysisTechnologyViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCompareAnalysisTechnologyViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given, because the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.meta_compare_analysis_technology_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCompareAnalysisTechnologyViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      // A null result sends control out of the labeled block, where id still equals fl_container
      // and its name goes into the thrown exception.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new MetaCompareAnalysisTechnologyViewHolderBinding((ConstraintLayout) rootView,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
