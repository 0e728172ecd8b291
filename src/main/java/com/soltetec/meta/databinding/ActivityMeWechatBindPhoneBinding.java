/*
 * Binds the activity_me_wechat_bind_phone layout, whose root is a RelativeLayout holding an
 * included phone-login layout and a title bar. inflate produces the tree and bind checks it. bind
 * resolves the include through its own binding class before looking for the title bar. The
 * constructor receives the root twice, once as rootView and once as rooyView.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.meta.R;

public final class ActivityMeWechatBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityMeWechatBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoginByPhoneBinding layoutLoginByPhone,
      @NonNull RelativeLayout rooyView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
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
    // With attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_me_wechat_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeWechatBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_login_by_phone;
      View layoutLoginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginByPhone == null) {
        break missingId;
      }
      // The nested binding runs before title_bar is checked, so a failure inside the included
      // layout is raised first.
      LayoutLoginByPhoneBinding binding_layoutLoginByPhone = LayoutLoginByPhoneBinding.bind(layoutLoginByPhone);

      // rooyView is the root itself, so no lookup can fail for it; a root that is not a
      // RelativeLayout throws ClassCastException here, before the title_bar check.
      RelativeLayout rooyView = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as rooyView.
      return new ActivityMeWechatBindPhoneBinding((RelativeLayout) rootView,
          binding_layoutLoginByPhone, rooyView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
