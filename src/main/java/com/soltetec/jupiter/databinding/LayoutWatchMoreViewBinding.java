/*
 * Wraps layout_watch_more_view, whose root is a LinearLayoutCompat and which exposes no child
 * views. Binding succeeds whenever the root is non-null and of that type.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class LayoutWatchMoreViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutWatchMoreViewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds the root to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_watch_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchMoreViewBinding bind(@NonNull View rootView) {
    // There are no children to check, so this null test is the only validation. A root of another
    // type fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWatchMoreViewBinding((LinearLayoutCompat) rootView);
  }
}
