/*
 * Wraps the selected-column skeleton layout and keeps only its root, as a plain View. inflate
 * creates the layout and bind stores it with no child lookups, so the only failure bind raises
 * itself is a null root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectedColumnSkeleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemSelectedColumnSkeleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedColumnSkeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedColumnSkeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_column_skele, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedColumnSkeleBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView", since no child lookup would catch it before
    // construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so the layout's root may be of any view type.
    return new ItemSelectedColumnSkeleBinding(rootView);
  }
}
