/*
 * Wraps the meta_play_tips_view layout, whose root element is a MetaTipsViews. bind only
 * null-checks and casts the root, since there are no child ids to resolve, and getRoot returns it
 * typed as MetaTipsViews.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.soltetec.meta.view.netchange.MetaTipsViews;

public final class MetaPlayTipsViewBinding implements ViewBinding {
  @NonNull
  public final MetaTipsViews rootView;

  public MetaPlayTipsViewBinding(@NonNull MetaTipsViews rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MetaTipsViews getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlayTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlayTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_play_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlayTipsViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a holder with a null root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a MetaTipsViews, this cast throws ClassCastException.
    return new MetaPlayTipsViewBinding((MetaTipsViews) rootView);
  }
}
