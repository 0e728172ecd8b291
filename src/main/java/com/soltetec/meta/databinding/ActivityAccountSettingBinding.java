/*
 * Binds activity_account_setting, whose root is a LinearLayout. bind checks seven children: three
 * sl_ rows, the title bar and three text views. It stops at the first one absent and throws a
 * NullPointerException with that view's resource name. The constructor receives all seven but
 * keeps only the root, so this binding offers no typed access to the children.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.meta.R;
import com.soltetec.widget.view.SettingItemLayout;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemLayout slPhoneNumber, @NonNull RelativeLayout slUnsubscribe,
      @NonNull RelativeLayout slWxAccount, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBindWx, @NonNull AppCompatTextView tvWechatName,
      @NonNull AppCompatTextView tvWxName) {
    // Only the root survives construction; the seven child arguments serve only as proof that bind
    // found each of them.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added with addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order written, so when several views are missing the message names the
    // earliest one, for example sl_phone_number before title_bar.
    missingId: {
      id = R.id.sl_phone_number;
      SettingItemLayout slPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (slPhoneNumber == null) {
        break missingId;
      }

      // sl_unsubscribe and sl_wx_account are fetched as RelativeLayout, while sl_phone_number is a
      // SettingItemLayout. A view of a different class under these ids fails the implicit cast
      // instead of producing the missing-view error.
      id = R.id.sl_unsubscribe;
      RelativeLayout slUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (slUnsubscribe == null) {
        break missingId;
      }

      id = R.id.sl_wx_account;
      RelativeLayout slWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (slWxAccount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      AppCompatTextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      AppCompatTextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      AppCompatTextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, slPhoneNumber, slUnsubscribe,
          slWxAccount, titleBar, tvBindWx, tvWechatName, tvWxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
