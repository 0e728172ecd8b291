/*
 * Binds the activity_me_wechat_bind_phone layout. inflate builds the tree, and bind finds the
 * included phone-login layout and the title bar under a RelativeLayout root and passes them to the
 * constructor. The included layout is wrapped in its own binding, so its children are reached
 * through layoutLoginByPhone. A missing child makes bind throw a NullPointerException naming the
 * id that was not found.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;

public final class ActivityMeWechatBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutLoginByPhoneBinding layoutLoginByPhone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * bind passes the same cast root view as both rootView and root.
   */
  public ActivityMeWechatBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoginByPhoneBinding loginByPhone, @NonNull RelativeLayout root,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutLoginByPhone = loginByPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeWechatBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeWechatBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_wechat_bind_phone, parent, false);
    // parent must be non-null when attachToParent is true; either way, parent only supplies layout
    // params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWechatBindPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layout_login_by_phone;
      View loginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginByPhone == null) {
        break missingId;
      }
      // The included view is bound before title_bar is looked up, so this nested bind runs even
      // when title_bar turns out to be missing.
      LayoutLoginByPhoneBinding binding_loginByPhone = LayoutLoginByPhoneBinding.bind(loginByPhone);

      // A root that is not a RelativeLayout fails here with ClassCastException, after
      // layout_login_by_phone was found but before title_bar is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMeWechatBindPhoneBinding(root, binding_loginByPhone, root, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
