/*
 * Binds the layout_login_by_phone form: a SeparatorPhoneEditView phone field, a verification code
 * field, get-code and login buttons, a top prompt, a code divider and an included agreement
 * layout. bind looks up the ids in a fixed order and hands the included agreement view to
 * LayoutUserLoginAgreement2Binding.bind, so that layout gets its own nested binding. This binding
 * is built only when every lookup succeeds; otherwise bind throws naming the first absent id. The
 * root LinearLayout also serves as llLoginByPhone, and the four container layouts are checked but
 * not stored.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;
import com.soltetec.widget.text.SeparatorPhoneEditView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * <p>
 * 手机号验证登录
 * </p>
 *
 */
public final class LayoutLoginByPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeparatorPhoneEditView etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  /**
   * Nested binding for the included agreement layout; its child views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutUserLoginAgreement2Binding layoutLoginAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final MediumBoldTextView tvTopPrompt;

  @NonNull
  public final View vDividerCode;

  /**
   * Receives the four container layouts, with the root passed again as llLoginByPhone, but assigns
   * only the root and the seven exposed members.
   */
  public LayoutLoginByPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatorPhoneEditView etPhone, @NonNull AppCompatEditText etVerifyCode,
      @NonNull LinearLayout inputLayout, @NonNull LayoutUserLoginAgreement2Binding layoutLoginAgreement,
      @NonNull LinearLayout llCodeContainer, @NonNull LinearLayout llLoginByPhone,
      @NonNull LinearLayout llPhoneContainer, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull MediumBoldTextView tvTopPrompt, @NonNull View vDividerCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.layoutLoginAgreement = layoutLoginAgreement;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvTopPrompt = tvTopPrompt;
    this.vDividerCode = vDividerCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; attachToParent true needs a non-null
    // parent for the add below.
    View root = inflater.inflate(R.layout.layout_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginByPhoneBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id holds its resource id.
    int id;
    // The first failing id in this order wins: with both tv_login and tv_top_prompt missing,
    // tv_login is reported.
    missingId: {
      id = R.id.et_phone;
      SeparatorPhoneEditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layout_login_agreement;
      // Kept as a plain View because only its presence is checked here; the nested bind on the
      // next line resolves the views inside it.
      View layoutLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginAgreement == null) {
        break missingId;
      }
      // The nested bind runs before ll_code_container and the later ids are checked, so a problem
      // inside the agreement layout is raised by that binding first.
      LayoutUserLoginAgreement2Binding binding_layoutLoginAgreement = LayoutUserLoginAgreement2Binding.bind(layoutLoginAgreement);

      id = R.id.ll_code_container;
      LinearLayout llCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      // llLoginByPhone is the root itself rather than a lookup, so it needs no null check; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llLoginByPhone = (LinearLayout) rootView;

      id = R.id.ll_phone_container;
      LinearLayout llPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneContainer == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_top_prompt;
      MediumBoldTextView tvTopPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrompt == null) {
        break missingId;
      }

      id = R.id.v_divider_code;
      View vDividerCode = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCode == null) {
        break missingId;
      }

      return new LayoutLoginByPhoneBinding((LinearLayout) rootView, etPhone, etVerifyCode,
          inputLayout, binding_layoutLoginAgreement, llCodeContainer, llLoginByPhone,
          llPhoneContainer, tvGetCode, tvLogin, tvTopPrompt, vDividerCode);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
