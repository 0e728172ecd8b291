/*
 * Wraps a layout whose root is itself a MetaDescriptionItemView and looks up no children: inflate
 * creates that view, and bind only checks it and casts it.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.index.MetaDescriptionItemView;

public final class MetaIndexDescriptionItemViewBinding implements ViewBinding {
  @NonNull
  public final MetaDescriptionItemView rootView;

  public MetaIndexDescriptionItemViewBinding(@NonNull MetaDescriptionItemView rootView,
      @NonNull MetaDescriptionItemView root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MetaDescriptionItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaIndexDescriptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaIndexDescriptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here; attachment happens below, and only when
    // it is asked for.
    View root = inflater.inflate(R.layout.meta_index_description_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaIndexDescriptionItemViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that keeps a null root from
    // being stored. It throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than MetaDescriptionItemView fails here with ClassCastException.
    MetaDescriptionItemView root = (MetaDescriptionItemView) rootView;

    return new MetaIndexDescriptionItemViewBinding((MetaDescriptionItemView) rootView, root);
  }
}
