/*
 * Binds the error layout that has an image and a message: bind checks that both children exist
 * under a RelativeLayout root and keeps the root and the message view in final fields. The
 * no-parent inflate overload delegates to the three-argument one, which delegates to bind, so
 * every instance is built after the same checks.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaCommonNewErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvErrorMsg;

  public MetaCommonNewErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView iv, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCommonNewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCommonNewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root the parent's layout params without
    // attaching it twice.
    View root = inflater.inflate(R.layout.meta_common_new_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCommonNewErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rootView1 = (RelativeLayout) rootView;
      // Lookups run in a fixed order, iv then tvErrorMsg, and id is updated before each one, so a
      // layout missing both children reports iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new MetaCommonNewErrorBinding(rootView1, rootView1, iv, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
