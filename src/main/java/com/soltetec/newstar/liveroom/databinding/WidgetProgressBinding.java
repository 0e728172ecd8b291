/*
 * Inflates or binds widget_progress, whose root is a LoadingView, and wraps it without looking up
 * any child views. bind checks only for null before casting the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.common.widget.LoadingView;

public final class WidgetProgressBinding implements ViewBinding {
  @NonNull
  public final LoadingView root;

  public WidgetProgressBinding(@NonNull LoadingView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return root;
  }

  @NonNull
  public static WidgetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LoadingView root rather than the parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.widget_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetProgressBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LoadingView fails here with a ClassCastException.
    return new WidgetProgressBinding((LoadingView) rootView);
  }
}
