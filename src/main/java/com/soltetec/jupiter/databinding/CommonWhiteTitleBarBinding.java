/*
 * Binds the white title bar layout, a RelativeLayout root with a left icon and a center title, and
 * exposes only its root through getRoot. bind requires both children to exist and throws a
 * NullPointerException naming the first absent id. inflate creates the tree and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class CommonWhiteTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CommonWhiteTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout rlWhiteRoot,
      @NonNull MediumBoldTextView tvTitleCenter) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWhiteTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it directly.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.common_white_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWhiteTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // The root view serves as rlWhiteRoot, so it must be a RelativeLayout or the cast throws.
      RelativeLayout rlWhiteRoot = (RelativeLayout) rootView;

      id = R.id.tv_title_center;
      MediumBoldTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new CommonWhiteTitleBarBinding(rlWhiteRoot, ivTitleLeft, rlWhiteRoot,
          tvTitleCenter);
    }
    // Only a break reaches this line, so id names iv_title_left or tv_title_center, whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
