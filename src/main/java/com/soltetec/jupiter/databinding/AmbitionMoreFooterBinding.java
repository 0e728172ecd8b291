/*
 * Binds the ambition_more_footer layout, whose root LinearLayout is the only view it exposes. No
 * children are looked up, so bind cannot fail for a missing ID, only for a null root or a root of
 * another type.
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

public final class AmbitionMoreFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both arguments receive the same view from bind, and only rootView is stored.
   */
  public AmbitionMoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ambitionMoreFooterRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmbitionMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmbitionMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.ambition_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmbitionMoreFooterBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the footer layout
    LinearLayout ambitionMoreFooterRoot = (LinearLayout) rootView;

    // Passes the root for both parameters. The cast above throws ClassCastException unless the
    // root is a LinearLayout.
    return new AmbitionMoreFooterBinding(ambitionMoreFooterRoot, ambitionMoreFooterRoot);
  }
}
