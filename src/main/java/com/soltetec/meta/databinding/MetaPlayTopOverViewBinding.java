/*
 * Binds a layout whose only referenced view is its ConstraintLayout root. inflate inflates the
 * layout detached, optionally attaches it, and bind casts the root and passes it to the
 * constructor. That root is the only value the binding keeps.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class MetaPlayTopOverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is stored; bind passes the same layout for both parameters.
   */
  public MetaPlayTopOverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlayTopOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlayTopOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_play_top_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlayTopOverViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the content layout, so there is no child lookup and no missing-id
    // failure; only a non-ConstraintLayout root fails, at this cast.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    return new MetaPlayTopOverViewBinding(contentLayout, contentLayout);
  }
}
