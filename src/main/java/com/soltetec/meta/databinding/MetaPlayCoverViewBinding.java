/*
 * Wraps a layout whose root is the player cover view, so binding needs no child lookups. inflate
 * inflates the layout detached, adds it to the parent if requested, and bind checks for null and
 * casts the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.soltetec.meta.player.MeTaLivingCover;

public final class MetaPlayCoverViewBinding implements ViewBinding {
  @NonNull
  public final MeTaLivingCover rootView;

  public MetaPlayCoverViewBinding(@NonNull MeTaLivingCover rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MeTaLivingCover getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlayCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlayCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_play_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlayCoverViewBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null from arriving at runtime, so the explicit check reports
    // "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be the cover view class; otherwise it throws
    // ClassCastException.
    return new MetaPlayCoverViewBinding((MeTaLivingCover) rootView);
  }
}
