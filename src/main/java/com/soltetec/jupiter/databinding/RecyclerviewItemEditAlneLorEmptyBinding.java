/*
 * Inflates recyclerview_item_edit_alne_lor_empty, whose binding holds only its LinearLayout root.
 * Both inflate overloads end in bind, which does no child lookups and just casts the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RecyclerviewItemEditAlneLorEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecyclerviewItemEditAlneLorEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemEditAlneLorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemEditAlneLorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_edit_alne_lor_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemEditAlneLorEmptyBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this guard makes a null root fail with the
    // message rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to check, the cast is the only check: a root that is not a LinearLayout
    // throws ClassCastException.
    return new RecyclerviewItemEditAlneLorEmptyBinding((LinearLayout) rootView);
  }
}
