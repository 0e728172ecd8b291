/*
 * Wraps the layout_zenne_tix_item_view layout, whose root is a FrameLayout with no child views
 * bound by id. inflate creates the root unattached, attaches it only on request, and passes it to
 * bind, which only casts it.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutZenneTixItemViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutZenneTixItemViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZenneTixItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZenneTixItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new FrameLayout itself, not the parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.layout_zenne_tix_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZenneTixItemViewBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure bind reports itself is a null root, named in
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new LayoutZenneTixItemViewBinding((FrameLayout) rootView);
  }
}
