/*
 * Binds the meta_fragment_big_analysis_past layout, whose three required children are a
 * ProgressContent, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes it
 * to bind, which looks up pc, rvList and srl in that order. bind throws NullPointerException with
 * the resource name of the first missing id; otherwise it wraps the root and all three children in
 * final fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MetaFragmentBigAnalysisPastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent pc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Every view passed in is stored, so the binding holds exactly the views that bind found.
   */
  public MetaFragmentBigAnalysisPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent pc, @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.pc = pc;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentBigAnalysisPastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentBigAnalysisPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_fragment_big_analysis_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentBigAnalysisPastBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.pc;
      ProgressContent pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even after all
      // three lookups have succeeded.
      return new MetaFragmentBigAnalysisPastBinding((ConstraintLayout) rootView, pc, rvList, srl);
    }
    // For example, if pc is present but rvList is absent, the lookups stop before srl and the
    // message ends in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
