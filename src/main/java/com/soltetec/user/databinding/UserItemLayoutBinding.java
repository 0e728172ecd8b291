/*
 * Binds the user_item_layout layout: a LinearLayout root with left and right icons, left and right
 * text views, and header and footer divider views. inflate loads the layout and calls bind, which
 * requires all six child ids and builds the binding from them. Callers reach the root, both text
 * views and both dividers through public fields. The first missing id, in lookup order, is named
 * in a NullPointerException.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

/**
 * A view binding implementation for the user_item_layout.xml layout file
 */
public final class UserItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  /**
   * The dividers are typed as plain View, so any view class is accepted under their ids.
   */
  public UserItemLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull View footerDivider, @NonNull View headerDivider) {
    this.root = root;
    this.leftText = leftText;
    this.rightText = rightText;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. addView then
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLayoutBinding bind(@NonNull View rootView) {
    // Lookups go icons, then texts, then dividers, and id keeps whichever id was tried last.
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

      // Field names drop the id prefixes: tv_left_text becomes leftText, and v_footer_divider
      // becomes footerDivider.
      id = R.id.tv_left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Because the type is View, this lookup fails only when the id is absent, never on a type
      // mismatch.
      id = R.id.v_footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.v_header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout fails only after all six
      // lookups pass.
      return new UserItemLayoutBinding((LinearLayout) rootView, ivLeftIcon, ivRightIcon, leftText,
          rightText, footerDivider, headerDivider);
    }
    // For example, if both dividers were missing, v_footer_divider is named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
