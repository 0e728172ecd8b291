/*
 * Inflates the diagnosis child layout and binds its tab layout, checking that both the tab layout
 * (tab_layout_2) and the fragment container (fvFeature) exist. Either inflate overload ends in
 * bind on the inflated root, and the two tab fields hold one shared view.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;

public final class FragmentOptionalDiagnoisChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  /** The same view as {@link #tabLayout}, under the name the diagnosis fragment reads. */
  @NonNull
  public final CommonTabLayout diagnosisTabLayout;

  public FragmentOptionalDiagnoisChildBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.diagnosisTabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalDiagnoisChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalDiagnoisChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater give the root the parent's layout
    // params without attaching it; attaching happens only through addView, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_optional_diagnois_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalDiagnoisChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_layout_2;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A layout without fvFeature fails here and bind throws naming fvFeature, even when
      // tab_layout_2 was found.
      id = R.id.fvFeature;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type throws
      // ClassCastException here after all lookups pass.
      return new FragmentOptionalDiagnoisChildBinding((LinearLayout) rootView, tabLayout,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
