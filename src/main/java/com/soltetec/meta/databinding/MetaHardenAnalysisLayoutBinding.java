/*
 * Inflates the meta_harden_analysis_layout layout, rooted in a LinearLayout, and exposes a
 * divider, a FragmentContainerView and a RadioLayout. Both inflate overloads funnel into bind,
 * which resolves the three children by id in that order and constructs the binding only if all of
 * them exist. A missing child ends in a NullPointerException carrying its resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.chart.RadioLayout;

public final class MetaHardenAnalysisLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Host view for fragments; bind guarantees it exists before the binding is built.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RadioLayout radioGroup;

  public MetaHardenAnalysisLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RadioLayout radioGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHardenAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHardenAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not parent, comes back; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.meta_harden_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHardenAnalysisLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // id is updated before each search, so after a break it holds the id that came back null, e.g.
    // R.id.radioGroup when only the RadioLayout is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new MetaHardenAnalysisLayoutBinding((LinearLayout) rootView, divider,
          fragmentContainer, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
