/*
 * Binds the settings layout: a RelativeLayout root with a title bar, a logout text view and
 * thirteen SettingItemLayout rows, each exposed as a final field. inflate creates the view tree
 * from the layout resource and hands the root to bind. bind resolves the fifteen children one by
 * one by ID and builds the binding only when every lookup succeeds. The first absent ID ends the
 * search and is reported by name in a NullPointerException.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;
import com.soltetec.widget.view.SettingItemLayout;

/**
 * Holds no state besides final view references, each set once in the constructor, so one instance
 * maps to one inflated tree.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SettingItemLayout permissionSettingLayout;

  @NonNull
  public final SettingItemLayout privacySettingLayout;

  @NonNull
  public final SettingItemLayout pushSettingLayout;

  @NonNull
  public final SettingItemLayout rlClearCache;

  @NonNull
  public final SettingItemLayout rlDebug;

  @NonNull
  public final SettingItemLayout rlDisclaimer;

  @NonNull
  public final SettingItemLayout rlPersonInformation;

  @NonNull
  public final SettingItemLayout rlPrivacyStatement;

  @NonNull
  public final SettingItemLayout rlSetAccount;

  @NonNull
  public final SettingItemLayout rlThreeSdk;

  @NonNull
  public final SettingItemLayout rlUserAppPower;

  @NonNull
  public final SettingItemLayout subscribeSettingLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound as a plain TextView, so callers get only TextView behaviour through this field.
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final SettingItemLayout voiceSettingLayout;

  /**
   * The parameter order must match the argument order in bind exactly. All but two parameters
   * share the SettingItemLayout type, so a swap would still compile yet wire rows to the wrong
   * fields.
   */
  public ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingItemLayout permissionSettingLayout,
      @NonNull SettingItemLayout privacySettingLayout, @NonNull SettingItemLayout pushSettingLayout,
      @NonNull SettingItemLayout rlClearCache, @NonNull SettingItemLayout rlDebug,
      @NonNull SettingItemLayout rlDisclaimer, @NonNull SettingItemLayout rlPersonInformation,
      @NonNull SettingItemLayout rlPrivacyStatement, @NonNull SettingItemLayout rlSetAccount,
      @NonNull SettingItemLayout rlThreeSdk, @NonNull SettingItemLayout rlUserAppPower,
      @NonNull SettingItemLayout subscribeSettingLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvLogout, @NonNull SettingItemLayout voiceSettingLayout) {
    this.rootView = rootView;
    this.permissionSettingLayout = permissionSettingLayout;
    this.privacySettingLayout = privacySettingLayout;
    this.pushSettingLayout = pushSettingLayout;
    this.rlClearCache = rlClearCache;
    this.rlDebug = rlDebug;
    this.rlDisclaimer = rlDisclaimer;
    this.rlPersonInformation = rlPersonInformation;
    this.rlPrivacyStatement = rlPrivacyStatement;
    this.rlSetAccount = rlSetAccount;
    this.rlThreeSdk = rlThreeSdk;
    this.rlUserAppPower = rlUserAppPower;
    this.subscribeSettingLayout = subscribeSettingLayout;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
    this.voiceSettingLayout = voiceSettingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters from
    // parent without adding it; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and can be
    // reported.
    int id;
    missingId: {
      // IDs mix camelCase and snake_case, and each lookup must use the exact ID from the layout.
      // The field names drop the underscores, so rl_clear_cache becomes rlClearCache.
      id = R.id.permissionSettingLayout;
      SettingItemLayout permissionSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingLayout == null) {
        break missingId;
      }

      id = R.id.privacySettingLayout;
      SettingItemLayout privacySettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacySettingLayout == null) {
        break missingId;
      }

      id = R.id.pushSettingLayout;
      SettingItemLayout pushSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingLayout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      SettingItemLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      // The debug row is looked up unconditionally, so bind fails if the layout omits it.
      id = R.id.rlDebug;
      SettingItemLayout rlDebug = ViewBindings.findChildViewById(rootView, id);
      if (rlDebug == null) {
        break missingId;
      }

      id = R.id.rl_disclaimer;
      SettingItemLayout rlDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rlDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_person_information;
      SettingItemLayout rlPersonInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonInformation == null) {
        break missingId;
      }

      id = R.id.rl_privacy_statement;
      SettingItemLayout rlPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.rl_set_account;
      SettingItemLayout rlSetAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlSetAccount == null) {
        break missingId;
      }

      id = R.id.rl_three_sdk;
      SettingItemLayout rlThreeSdk = ViewBindings.findChildViewById(rootView, id);
      if (rlThreeSdk == null) {
        break missingId;
      }

      id = R.id.rlUserAppPower;
      SettingItemLayout rlUserAppPower = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAppPower == null) {
        break missingId;
      }

      id = R.id.subscribeSettingLayout;
      SettingItemLayout subscribeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeSettingLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tvLogout and the title bar are the only children here that are not SettingItemLayout rows.
      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.voiceSettingLayout;
      SettingItemLayout voiceSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSettingLayout == null) {
        break missingId;
      }

      // Each argument is a view just found, so none can be null here. The root cast assumes the
      // layout's root element is a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, permissionSettingLayout,
          privacySettingLayout, pushSettingLayout, rlClearCache, rlDebug, rlDisclaimer,
          rlPersonInformation, rlPrivacyStatement, rlSetAccount, rlThreeSdk, rlUserAppPower,
          subscribeSettingLayout, titleBar, tvLogout, voiceSettingLayout);
    }
    // If the first fourteen lookups succeed and voiceSettingLayout is absent, id is
    // R.id.voiceSettingLayout and the exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
