/*
 * Binds the error view whose root is a FrameLayout, checking for a background image, a message
 * text and a retry view in that order. The binding keeps only the root and the message text. ivBg
 * and retry must exist but are not stored. inflate without a parent delegates with no attachment,
 * and either way the result comes from bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class MetaErrorViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView msgText;

  /**
   * ivBg and retry are taken to mirror bind's checks. Only rootView and msgText are assigned.
   */
  public MetaErrorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView msgText, @NonNull ShapeTextView retry) {
    this.rootView = rootView;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only contributes layout params. It is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // retry is the last check, so a layout missing only the retry view gets past the image and
      // message lookups before failing here.
      id = R.id.retry;
      ShapeTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all three lookups succeed. A root of another type fails
      // with ClassCastException only once the children are present.
      return new MetaErrorViewBinding((FrameLayout) rootView, ivBg, msgText, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
