/*
 * Binds a setting row that is inflated into a parent the caller supplies, not into a root of its
 * own. inflate adds the layout's views directly into that parent and then binds against the
 * parent, so the parent becomes rootView. bind resolves six children and throws, naming the first
 * one missing.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

import java.util.Objects;

public final class SettingItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final View vFooterDivider;

  @NonNull
  public final View vHeaderDivider;

  public SettingItemLayoutBinding(@NonNull View rootView, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull TextView tvLeftText, @NonNull TextView tvRightText,
      @NonNull View vFooterDivider, @NonNull View vHeaderDivider) {
    this.rootView = rootView;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.vFooterDivider = vFooterDivider;
    this.vHeaderDivider = vHeaderDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This class has no parentless overload. The layout must be inflated into an existing ViewGroup,
   * and the returned binding's root is that ViewGroup, not a newly created view.
   */
  @NonNull
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check fails with a NullPointerException labelled "parent" before any inflation takes
    // place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. bind then searches the whole
    // parent, so any other views already in it with the same IDs are part of the search as well.
    inflater.inflate(R.layout.setting_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.v_footer_divider;
      View vFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFooterDivider == null) {
        break missingId;
      }

      // The header divider is looked up last, so it is reported only when every other child was
      // found.
      id = R.id.v_header_divider;
      View vHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderDivider == null) {
        break missingId;
      }

      // rootView is passed without a cast because here it may be any View, including the parent
      // given to inflate.
      return new SettingItemLayoutBinding(rootView, ivLeftIcon, ivRightIcon, tvLeftText,
          tvRightText, vFooterDivider, vHeaderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
