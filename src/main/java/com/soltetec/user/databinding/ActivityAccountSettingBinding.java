/*
 * Binds the account-settings layout to typed view references. inflate turns the layout resource
 * into a view tree, may add it to a parent, and hands the root to bind. bind checks seven child
 * ids in a fixed order and throws on the first one absent. The phone, unsubscribe and WeChat
 * account rows are each exposed under two field names. Those two names hold one object, so either
 * name reaches the same view.
 */
package com.soltetec.user.databinding;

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
import com.soltetec.user.R;
import com.soltetec.widget.view.SettingItemLayout;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItemLayout phoneNumberLayout;

  @NonNull
  public final RelativeLayout unsubscribeLayout;

  @NonNull
  public final RelativeLayout wxAccountLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBindWx;

  @NonNull
  public final AppCompatTextView tvWechatName;

  /**
   * Names AccountSettingActivity uses (same views, by id): sl_phone_number, sl_unsubscribe,
   * sl_wx_account.
   */
  @NonNull
  public final SettingItemLayout slPhoneNumber;

  @NonNull
  public final RelativeLayout slUnsubscribe;

  @NonNull
  public final RelativeLayout slWxAccount;

  /**
   * tvWxName is accepted and checked for in bind, but no field stores it. The three sl fields are
   * filled from the same arguments as the layout fields.
   */
  public ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemLayout phoneNumberLayout, @NonNull RelativeLayout unsubscribeLayout,
      @NonNull RelativeLayout wxAccountLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBindWx, @NonNull AppCompatTextView tvWechatName,
      @NonNull AppCompatTextView tvWxName) {
    this.rootView = rootView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.unsubscribeLayout = unsubscribeLayout;
    this.wxAccountLayout = wxAccountLayout;
    this.titleBar = titleBar;
    this.tvBindWx = tvBindWx;
    this.tvWechatName = tvWechatName;
    // Both fields are final and set from one argument, so slPhoneNumber == phoneNumberLayout for
    // the life of the binding; the same holds for the unsubscribe and WeChat account pairs.
    this.slPhoneNumber = phoneNumberLayout;
    this.slUnsubscribe = unsubscribeLayout;
    this.slWxAccount = wxAccountLayout;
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
    // Parent only lends layout params during inflation. Attaching happens below, so attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap. For example, if sl_phone_number is
      // found but sl_unsubscribe is not, id is left at R.id.sl_unsubscribe and the error names it.
      id = R.id.sl_phone_number;
      SettingItemLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.sl_unsubscribe;
      RelativeLayout unsubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeLayout == null) {
        break missingId;
      }

      id = R.id.sl_wx_account;
      RelativeLayout wxAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxAccountLayout == null) {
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

      // tv_wx_name must be present for binding to succeed, even though the binding keeps no field
      // for it.
      id = R.id.tv_wx_name;
      AppCompatTextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, phoneNumberLayout,
          unsubscribeLayout, wxAccountLayout, titleBar, tvBindWx, tvWechatName, tvWxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
