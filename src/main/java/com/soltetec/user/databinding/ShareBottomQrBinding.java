/*
 * Binds the share_bottom_qr layout, whose RelativeLayout root is exposed through root and getRoot.
 * inflate loads the layout and calls bind. bind requires a child with id iv_qrcode and throws
 * NullPointerException naming that id when it is absent.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

/**
 * A view binding implementation for the share_bottom_qr.xml layout file
 */
public final class ShareBottomQrBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * ivQrcode is the view bind has just found; root is what getRoot returns.
   */
  public ShareBottomQrBinding(@NonNull RelativeLayout root, @NonNull ImageView ivQrcode) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareBottomQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. The addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.share_bottom_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ShareBottomQrBinding((RelativeLayout) rootView, ivQrcode);
    }
    // With a single lookup, this path always reports iv_qrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
