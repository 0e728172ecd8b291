/*
 * Inflates a layout into a ConstraintLayout-rooted view tree and wraps it for callers. inflate
 * builds the tree and passes the root to bind. bind confirms that a child with ID fl_north_found
 * exists beneath the root, and the resulting object hands back that root through getRoot. A
 * missing child ends binding with a NullPointerException that names the absent ID.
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

public final class MetaFragmentCyreNexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaFragmentCyreNexBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNorthFound) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentCyreNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentCyreNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params. The call still returns the inflated view itself rather than parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.meta_fragment_north_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentCyreNexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_north_found;
      FrameLayout flNorthFound = ViewBindings.findChildViewById(rootView, id);
      if (flNorthFound == null) {
        break missingId;
      }

      return new MetaFragmentCyreNexBinding((ConstraintLayout) rootView, flNorthFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
