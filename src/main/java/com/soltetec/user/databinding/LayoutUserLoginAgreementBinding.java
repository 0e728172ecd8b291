/*
 * Binds the login-agreement layout. Alongside the LinearLayout root, it exposes the checkbox, a
 * RelativeLayout and the user-protocol text view as fields. Both inflate methods lead to bind,
 * which looks up the three children by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.user.R;

public final class LayoutUserLoginAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final TextView userProtocolText;

  public LayoutUserLoginAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout agreementLayout, @NonNull TextView userProtocolText) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLayout = agreementLayout;
    this.userProtocolText = userProtocolText;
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
    // Inflated with parent for layout params but left unattached; addView then runs only for
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoginAgreementBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ck_agreement;
      CheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a LinearLayout therefore throws
      // a ClassCastException even if rl_agreement or tv_user_protocol would also be missing. The
      // same object is later passed as both rootView and linearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Reached only after ck_agreement was found, so a missing rl_agreement is reported only when
      // the checkbox exists.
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

      return new LayoutUserLoginAgreementBinding(linearLayout, ckAgreement, linearLayout,
          rlAgreement, tvUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
