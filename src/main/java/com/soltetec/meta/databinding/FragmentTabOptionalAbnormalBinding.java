/*
 * Binds the fragment_tab_optional_abnormal layout, whose root is a ProgressContent holding a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind. bind casts the
 * root and requires the list child by ID.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

public final class FragmentTabOptionalAbnormalBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView rvList;

  public FragmentTabOptionalAbnormalBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabOptionalAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabOptionalAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the new root, not the parent. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_optional_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabOptionalAbnormalBinding bind(@NonNull View rootView) {
    // The root view is the ProgressContent itself, so rootView and progressContent end up
    // referring to the same object. A root of another type throws ClassCastException before the
    // list is looked up.
    ProgressContent progressContent = (ProgressContent) rootView;

    int id = R.id.rvList;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      // With only one required child, the check throws inline instead of breaking out of a labeled
      // block. The message carries the full resource name of rvList.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTabOptionalAbnormalBinding(progressContent, progressContent,
        rvList);
  }
}
