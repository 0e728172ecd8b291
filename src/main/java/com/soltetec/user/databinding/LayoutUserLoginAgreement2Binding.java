/*
 * Binds the second login-agreement layout, a LinearLayout root, and exposes its two checkboxes and
 * four text views as public final fields for callers to read after binding. inflate builds the
 * tree and hands it to bind. bind finds each child by id, stops at the first absent one with a
 * NullPointerException naming it, and otherwise passes the found views to the constructor. Field
 * names differ from layout ids, so bind maps them; for example, ck_agreement becomes
 * agreementCheckBox and vAgreeTip becomes agreeTipView.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

public final class LayoutUserLoginAgreement2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final TextView agreeTipText;

  @NonNull
  public final AppCompatTextView personalProtocolText;

  @NonNull
  public final AppCompatCheckBox personalInfoCheckBox;

  @NonNull
  public final AppCompatTextView userProtocolText;

  @NonNull
  public final TextView agreeTipView;

  /**
   * Parameter order differs from field order: personalInfoCheckBox comes first, matching bind,
   * which passes cbPersonalInfo before ckAgreement. Both checkboxes share a type, so swapping the
   * two arguments would compile and put each checkbox in the other's field.
   */
  public LayoutUserLoginAgreement2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox personalInfoCheckBox,
      @NonNull AppCompatCheckBox agreementCheckBox, @NonNull TextView agreeTipText,
      @NonNull AppCompatTextView personalProtocolText, @NonNull AppCompatTextView userProtocolText,
      @NonNull TextView agreeTipView) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreeTipText = agreeTipText;
    this.personalProtocolText = personalProtocolText;
    this.personalInfoCheckBox = personalInfoCheckBox;
    this.userProtocolText = userProtocolText;
    this.agreeTipView = agreeTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLoginAgreement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLoginAgreement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching; addView runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_user_login_agreement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoginAgreement2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The six lookups run cbPersonalInfo, ck_agreement, textAgreeTip2, tvPersonalProtocol,
    // tv_user_protocol and vAgreeTip, so reaching the return means none was null.
    missingId: {
      id = R.id.cbPersonalInfo;
      AppCompatCheckBox cbPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ck_agreement;
      AppCompatCheckBox ckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ckAgreement == null) {
        break missingId;
      }

      id = R.id.textAgreeTip2;
      TextView textAgreeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textAgreeTip2 == null) {
        break missingId;
      }

      id = R.id.tvPersonalProtocol;
      AppCompatTextView tvPersonalProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      AppCompatTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.vAgreeTip;
      TextView vAgreeTip = ViewBindings.findChildViewById(rootView, id);
      if (vAgreeTip == null) {
        break missingId;
      }

      // textAgreeTip2 becomes agreeTipText, tvPersonalProtocol becomes personalProtocolText and
      // tv_user_protocol becomes userProtocolText. A root that is not a LinearLayout makes the
      // cast throw a ClassCastException.
      return new LayoutUserLoginAgreement2Binding((LinearLayout) rootView, cbPersonalInfo,
          ckAgreement, textAgreeTip2, tvPersonalProtocol, tvUserProtocol, vAgreeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
