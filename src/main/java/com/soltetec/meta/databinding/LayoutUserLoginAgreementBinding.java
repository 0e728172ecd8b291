/*
 * Binds the login agreement layout, whose root is a LinearLayout, and exposes the root and the
 * TextView with ID tv_user_protocol. bind checks ck_agreement, rl_agreement and tv_user_protocol
 * in that order, and the first one missing is named in a NullPointerException built from its
 * resource name. Both inflate overloads feed the same bind, so a layout that drops any of these
 * IDs fails at inflation rather than on later use.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class LayoutUserLoginAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUserProtocol;

  public LayoutUserLoginAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckAgreement, @NonNull LinearLayout root,
      @NonNull RelativeLayout rlAgreement, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoginAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so no ID check applies to it; a root that
      // is not a LinearLayout throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new LayoutUserLoginAgreementBinding((LinearLayout) rootView, ckAgreement, root,
          rlAgreement, tvUserProtocol);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null, for example
    // R.id.rl_agreement when the checkbox exists but the RelativeLayout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
