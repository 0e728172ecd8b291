/*
 * Inflates or wraps the bk_read_view layout and checks that its icon and text children exist,
 * giving back a holder whose root is a FrameLayout. Both inflate overloads end in bind, which does
 * the child lookups and throws when one is missing.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class BkReadViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Of the four arguments only rootView is stored; the root layout, icon and text views are
   * checked by bind but not kept.
   */
  public BkReadViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkReadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout parameters; attaching, when asked, is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bk_read_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkReadViewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a FrameLayout, before any child
    // is looked up.
    FrameLayout rootLayout = (FrameLayout) rootView;
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new BkReadViewBinding(rootLayout, rootLayout, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
