/*
 * Binds the fragment_big_bottom_analysis layout, whose listContainer child is itself bound as a
 * FragmentBigBottomBaseBinding, together with a progress view found under the id pc. bind finds
 * listContainer and binds it through FragmentBigBottomBaseBinding.bind. It then looks up pc and
 * casts the root to ConstraintLayout. inflate builds the layout and routes it through bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

public final class FragmentBigBottomAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentBigBottomBaseBinding baseBinding;

  @NonNull
  public final ProgressContent progressContent;

  public FragmentBigBottomAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentBigBottomBaseBinding baseBinding, @NonNull ProgressContent progressContent,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.baseBinding = baseBinding;
    this.progressContent = progressContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigBottomAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigBottomAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_big_bottom_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigBottomAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listContainer;
      // listContainer is taken as a plain View so that FragmentBigBottomBaseBinding.bind can do
      // its own typed cast, to NestedScrollView.
      View listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }
      // The nested bind runs before pc is checked. A gap inside listContainer therefore throws
      // from the nested bind with that child's name, and pc is never searched.
      FragmentBigBottomBaseBinding baseBinding = FragmentBigBottomBaseBinding.bind(listContainer);

      id = R.id.pc;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentBigBottomAnalysisBinding(root, baseBinding, progressContent, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
