/*
 * Binds the WeChat login layout to typed view references. inflate builds the tree from the layout
 * resource, may attach it to a parent, and passes the root to bind. bind looks up eight children
 * in order and stops with a NullPointerException at the first one missing. The included agreement
 * layout is wrapped in its own LayoutUserLoginAgreementBinding. The result exposes only the login
 * container, close button, phone-login icon and agreement binding.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

public final class ActivityLoginWeChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ImageView phoneLoginIcon;

  @NonNull
  public final LayoutUserLoginAgreementBinding agreementBinding;

  /**
   * ivIcon, otherLoginLayout, bottomOtherLoginContainer and tvWechatLogin arrive from bind after
   * their presence is checked, but no field stores them.
   */
  public ActivityLoginWeChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout loginContainer, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView ivIcon, @NonNull ImageView phoneLoginIcon,
      @NonNull LayoutUserLoginAgreementBinding agreementBinding,
      @NonNull LinearLayout otherLoginLayout,
      @NonNull RelativeLayout bottomOtherLoginContainer, @NonNull MediumBoldTextView tvWechatLogin) {
    this.rootView = rootView;
    this.loginContainer = loginContainer;
    this.closeButton = closeButton;
    this.phoneLoginIcon = phoneLoginIcon;
    this.agreementBinding = agreementBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout params while inflating. Attachment is done manually below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWeChatBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cl_login;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone_login;
      ImageView phoneLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginIcon == null) {
        break missingId;
      }

      id = R.id.layout_login_agreement;
      // The included layout's root is fetched as a plain View, then wrapped by
      // LayoutUserLoginAgreementBinding.bind before the remaining lookups run.
      View agreementBinding = ViewBindings.findChildViewById(rootView, id);
      if (agreementBinding == null) {
        break missingId;
      }
      LayoutUserLoginAgreementBinding binding_agreementBinding =
          LayoutUserLoginAgreementBinding.bind(agreementBinding);

      // Binding still fails if any of these later children is missing, including those the
      // finished binding does not keep.
      id = R.id.ll_login_other;
      LinearLayout otherLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_other_login_container;
      RelativeLayout bottomOtherLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomOtherLoginContainer == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      MediumBoldTextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other type throws ClassCastException
      // on this cast.
      return new ActivityLoginWeChatBinding((LinearLayout) rootView, loginContainer, closeButton,
          ivIcon, phoneLoginIcon, binding_agreementBinding, otherLoginLayout,
          bottomOtherLoginContainer, tvWechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
