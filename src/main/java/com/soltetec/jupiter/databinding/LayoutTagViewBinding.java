/*
 * Wraps layout_tag_view, whose root is itself the AppCompatTextView, so bind has no child views to
 * look up.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LayoutTagViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  /**
   * When called from bind, tagText is the same object as root, and only root is kept.
   */
  public LayoutTagViewBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView tagText) {
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    AppCompatTextView tagText = (AppCompatTextView) rootView;

    return new LayoutTagViewBinding((AppCompatTextView) rootView, tagText);
  }
}
