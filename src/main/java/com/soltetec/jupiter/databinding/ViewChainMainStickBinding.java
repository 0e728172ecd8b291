/*
 * Gives a typed handle on the view_chain_main_stick layout, whose LinearLayout root declares no
 * child ids to bind. inflate builds the tree and passes the root to bind, which null-checks it and
 * casts it; getRoot returns that same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class ViewChainMainStickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewChainMainStickBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChainMainStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChainMainStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent adds the view below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_chain_main_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChainMainStickBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChainMainStickBinding((LinearLayout) rootView);
  }
}
