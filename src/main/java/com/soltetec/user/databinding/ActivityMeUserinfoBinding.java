/*
 * Connects the activity_me_userinfo layout to typed fields. inflate builds the view tree from the
 * layout resource, bind looks up each required child by id in a fixed order, and the constructor
 * stores what bind found. Several children are exposed under two field names, and both names in
 * each pair hold the same object, so callers may use either. If any required child is absent, bind
 * throws a NullPointerException naming the first missing id, and no binding object is built.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.view.SettingItemLayout;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Holds final references into one inflated tree with a RelativeLayout root; instances come from
 * bind, either directly or through inflate.
 */
public final class ActivityMeUserinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Plain View found at id divider_line_1; the next three come from divider_line_3, divider_line_4
   * and divider_line_5.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final View dividerLine4;

  @NonNull
  public final View dividerLine5;

  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Binding wrapped around the included view at rl_update_nick_name_container rather than the view
   * itself; that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutMeUserInfoUpdateNickNameBinding updateNickNameContainer;

  @NonNull
  public final SettingItemLayout ageItem;

  @NonNull
  public final SettingItemLayout cityItem;

  @NonNull
  public final SettingItemLayout genderItem;

  @NonNull
  public final SettingItemLayout nicknameItem;

  @NonNull
  public final SettingItemLayout phoneNumberItem;

  /**
   * Typed as RelativeLayout, not SettingItemLayout like the other sl_ rows, so SettingItemLayout
   * methods are not available on it.
   */
  @NonNull
  public final RelativeLayout wxAccountItem;

  /**
   * Found at id title_bar.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Found at id tvCopy.
   */
  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView jfNumberText;

  /**
   * Found at id tv_left_text.
   */
  @NonNull
  public final TextView leftText;

  /**
   * Found at id tv_tips.
   */
  @NonNull
  public final TextView tipsText;

  /**
   * Found at id view_space.
   */
  @NonNull
  public final View spaceView;

  // The names UserInfoActivity uses, one per id; each is the same view as the field named beside it.
  /** id iv_avatar, same view as {@link #avatarImage}. */
  @NonNull
  public final RoundedImageView ivAvatar;

  /** id rl_update_nick_name_container, same view as {@link #updateNickNameContainer}. */
  @NonNull
  public final LayoutMeUserInfoUpdateNickNameBinding rlUpdateNickNameContainer;

  /** id sl_age, same view as {@link #ageItem}. */
  @NonNull
  public final SettingItemLayout slAge;

  /** id sl_city, same view as {@link #cityItem}. */
  @NonNull
  public final SettingItemLayout slCity;

  /** id sl_gender, same view as {@link #genderItem}. */
  @NonNull
  public final SettingItemLayout slGender;

  /** id sl_nickname, same view as {@link #nicknameItem}. */
  @NonNull
  public final SettingItemLayout slNickname;

  /** id sl_phone_number, same view as {@link #phoneNumberItem}. */
  @NonNull
  public final SettingItemLayout slPhoneNumber;

  /** id sl_wx_account, same view as {@link #wxAccountItem}. */
  @NonNull
  public final RelativeLayout slWxAccount;

  /** id tvJFNumber, same view as {@link #jfNumberText}. */
  @NonNull
  public final TextView tvJFNumber;

  /**
   * Stores the views bind found and does no lookup or checking of its own, so arguments must come
   * from the tree under rootView for the fields and getRoot to agree.
   */
  public ActivityMeUserinfoBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine1,
      @NonNull View dividerLine3, @NonNull View dividerLine4, @NonNull View dividerLine5,
      @NonNull RoundedImageView avatarImage, @NonNull LinearLayout avatarLayout,
      @NonNull LayoutMeUserInfoUpdateNickNameBinding updateNickNameContainer,
      @NonNull SettingItemLayout ageItem, @NonNull SettingItemLayout cityItem,
      @NonNull SettingItemLayout genderItem, @NonNull SettingItemLayout nicknameItem,
      @NonNull SettingItemLayout phoneNumberItem, @NonNull RelativeLayout wxAccountItem,
      @NonNull TitleBar titleBar, @NonNull MediumBoldTextView wxAccountText,
      @NonNull TextView copyText, @NonNull TextView jfNumberText, @NonNull TextView leftText,
      @NonNull TextView tipsText, @NonNull AppCompatTextView wxNameText, @NonNull View spaceView) {
    this.rootView = rootView;
    this.dividerLine1 = dividerLine1;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.avatarImage = avatarImage;
    this.updateNickNameContainer = updateNickNameContainer;
    this.ageItem = ageItem;
    this.cityItem = cityItem;
    this.genderItem = genderItem;
    this.nicknameItem = nicknameItem;
    this.phoneNumberItem = phoneNumberItem;
    this.wxAccountItem = wxAccountItem;
    this.titleBar = titleBar;
    this.copyText = copyText;
    this.jfNumberText = jfNumberText;
    this.leftText = leftText;
    this.tipsText = tipsText;
    this.spaceView = spaceView;
    // The id-named fields take the same argument objects as the fields above, so ivAvatar ==
    // avatarImage holds by reference, and a listener set through one name is seen through the
    // other.
    this.ivAvatar = avatarImage;
    this.rlUpdateNickNameContainer = updateNickNameContainer;
    this.slAge = ageItem;
    this.slCity = cityItem;
    this.slGender = genderItem;
    this.slNickname = nicknameItem;
    this.slPhoneNumber = phoneNumberItem;
    this.slWxAccount = wxAccountItem;
    this.tvJFNumber = jfNumberText;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMeUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityMeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params for the root;
    // attaching, if asked for, is done separately in the next step.
    View root = inflater.inflate(R.layout.activity_me_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if bind throws for a missing id, the root stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether or not inflate made it;
   * ViewBindings.findChildViewById searches below rootView for each one.
   */
  @NonNull
  public static ActivityMeUserinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that was not
    // found; a view of the wrong class under an id fails its assignment with ClassCastException
    // instead.
    missingId: {
      id = R.id.divider_line_1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.divider_line_3;
      View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine3 == null) {
        break missingId;
      }

      id = R.id.divider_line_4;
      View dividerLine4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine4 == null) {
        break missingId;
      }

      id = R.id.divider_line_5;
      View dividerLine5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine5 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // ll_avatar must be present as well; a tree without it throws here like any other missing
      // id.
      id = R.id.ll_avatar;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.rl_update_nick_name_container;
      View updateNickNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateNickNameContainer == null) {
        break missingId;
      }
      // The container is handed to its own binding class, so its children are found relative to
      // that container rather than to rootView.
      LayoutMeUserInfoUpdateNickNameBinding binding_updateNickNameContainer = LayoutMeUserInfoUpdateNickNameBinding.bind(updateNickNameContainer);

      id = R.id.sl_age;
      SettingItemLayout ageItem = ViewBindings.findChildViewById(rootView, id);
      if (ageItem == null) {
        break missingId;
      }

      id = R.id.sl_city;
      SettingItemLayout cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }

      id = R.id.sl_gender;
      SettingItemLayout genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }

      id = R.id.sl_nickname;
      SettingItemLayout nicknameItem = ViewBindings.findChildViewById(rootView, id);
      if (nicknameItem == null) {
        break missingId;
      }

      id = R.id.sl_phone_number;
      SettingItemLayout phoneNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberItem == null) {
        break missingId;
      }

      id = R.id.sl_wx_account;
      RelativeLayout wxAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (wxAccountItem == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      MediumBoldTextView wxAccountText = ViewBindings.findChildViewById(rootView, id);
      if (wxAccountText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tvJFNumber;
      TextView jfNumberText = ViewBindings.findChildViewById(rootView, id);
      if (jfNumberText == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      AppCompatTextView wxNameText = ViewBindings.findChildViewById(rootView, id);
      if (wxNameText == null) {
        break missingId;
      }

      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded; the RelativeLayout cast happens here,
      // after all ids were checked.
      return new ActivityMeUserinfoBinding((RelativeLayout) rootView, dividerLine1, dividerLine3,
          dividerLine4, dividerLine5, avatarImage, avatarLayout, binding_updateNickNameContainer,
          ageItem, cityItem, genderItem, nicknameItem, phoneNumberItem, wxAccountItem, titleBar,
          wxAccountText, copyText, jfNumberText, leftText, tipsText, wxNameText, spaceView);
    }
    // getResourceName gives the full resource name of the last id tried, for example one ending in
    // id/sl_city when sl_city is the first absent id; if both sl_age and tv_tips are missing,
    // sl_age is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
