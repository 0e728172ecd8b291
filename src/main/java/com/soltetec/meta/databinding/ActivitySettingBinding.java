/*
 * Binds the activity_setting layout, a RelativeLayout root with a title bar, a logout text view
 * and several SettingItemLayout rows. Both inflate overloads build the tree and delegate to bind.
 * bind performs ten lookups in a fixed order and stops at the first failure. It then throws a
 * NullPointerException naming that id, so no instance is ever built from a partial layout. Callers
 * that need rows beyond tvLogout get them from the tree under getRoot.
 */
package com.soltetec.meta.databinding;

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
import com.soltetec.meta.R;
import com.soltetec.widget.view.SettingItemLayout;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Set from the tv_logout lookup, one of the ten that must succeed, so it is non-null on every
   * instance.
   */
  @NonNull
  public final TextView tvLogout;

  public ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingItemLayout rlClearCache, @NonNull SettingItemLayout rlDisclaimer,
      @NonNull SettingItemLayout rlPersonInformation,
      @NonNull SettingItemLayout rlPrivacyStatement, @NonNull SettingItemLayout rlSetAccount,
      @NonNull SettingItemLayout rlThreeSdk, @NonNull SettingItemLayout rlUserAppPower,
      @NonNull TitleBar titleBar, @NonNull TextView tvLogout,
      @NonNull SettingItemLayout voiceSettingLayout) {
    this.rootView = rootView;
    this.tvLogout = tvLogout;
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
    // Passing the parent with false lets the inflater create matching layout params; the flag then
    // triggers addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is validated whether or not it was attached, so a failing bind can leave an
    // attached but unbound root in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in declaration order, and the first miss wins. If rl_disclaimer and
      // tv_logout were both absent, only rl_disclaimer would be reported, because the block is
      // left at the second lookup and the later ones never run.
      id = R.id.rl_clear_cache;
      // Each result is cast to its declared type on assignment, so a view with this id of a class
      // other than SettingItemLayout throws ClassCastException rather than taking the missing-view
      // branch.
      SettingItemLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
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

      // This id is written rlUserAppPower, unlike the snake_case ids around it, so a layout change
      // must keep that exact spelling.
      id = R.id.rlUserAppPower;
      SettingItemLayout rlUserAppPower = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAppPower == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // This is the last required view; passing this check means all ten children were found.
      id = R.id.voiceSettingLayout;
      SettingItemLayout voiceSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSettingLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after every lookup has already
      // succeeded.
      return new ActivitySettingBinding((RelativeLayout) rootView, rlClearCache, rlDisclaimer,
          rlPersonInformation, rlPrivacyStatement, rlSetAccount, rlThreeSdk, rlUserAppPower,
          titleBar, tvLogout, voiceSettingLayout);
    }
    // The id still holds the lookup that failed, so getResourceName reports that entry, for
    // example "com.soltetec.meta:id/rl_three_sdk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
