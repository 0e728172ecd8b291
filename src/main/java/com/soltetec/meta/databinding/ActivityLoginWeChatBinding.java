/*
 * Turns the activity_login_we_chat layout into a typed object so callers can reach its views
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each required child by id in a fixed order and binds the included agreement layout through
 * that layout's own binding. Only when every check passes does it build the instance; if a child
 * is missing, the first bind fails rather than some later use.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.meta.R;

public final class ActivityLoginWeChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled by bind from the tv_wechat_login lookup, so it is never null once an instance exists.
   */
  @NonNull
  public final TextView tvWechatLogin;

  public ActivityLoginWeChatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutUserLoginAgreementBinding layoutLoginAgreement,
      @NonNull TitleBar titleBar, @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached, without layout params taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the inflater can size the root's layout
    // params for that parent; attaching is done below. A true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWeChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_login_agreement;
      View layoutLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginAgreement == null) {
        break missingId;
      }
      // The included layout is bound before title_bar is looked up, so anything that nested bind
      // throws surfaces before the later checks run.
      LayoutUserLoginAgreementBinding binding_layoutLoginAgreement = LayoutUserLoginAgreementBinding.bind(layoutLoginAgreement);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityLoginWeChatBinding((LinearLayout) rootView,
          binding_layoutLoginAgreement, titleBar, tvWechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
