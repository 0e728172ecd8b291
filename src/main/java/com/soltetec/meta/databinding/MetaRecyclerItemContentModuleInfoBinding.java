/*
 * Binds a layout whose only view is its MediumBoldTextView root. Both inflate overloads inflate it
 * detached, optionally add it to parent, then pass it to bind, which checks for null and casts.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaRecyclerItemContentModuleInfoBinding implements ViewBinding {
  @NonNull
  public final MediumBoldTextView rootView;

  public MetaRecyclerItemContentModuleInfoBinding(@NonNull MediumBoldTextView rootView,
      @NonNull MediumBoldTextView getRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaRecyclerItemContentModuleInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaRecyclerItemContentModuleInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent without adding
    // it. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.meta_recycler_item_content_module_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaRecyclerItemContentModuleInfoBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast below and end up stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MediumBoldTextView fails here with ClassCastException.
    MediumBoldTextView getRoot = (MediumBoldTextView) rootView;

    return new MetaRecyclerItemContentModuleInfoBinding((MediumBoldTextView) rootView, getRoot);
  }
}
