/*
 * Binds the layout_custom_quick_login_auth screen, which has a logo, a back icon, the tvIdentify
 * and tvOtherLoginText texts, a personal-info checkbox row and the agreement tip texts. bind looks
 * up ten child ids in a fixed order and takes the root itself as rootLayout. It builds the binding
 * only when all ten are found; otherwise it throws a NullPointerException naming the first absent
 * id. Of the twelve constructor parameters, only the root and the three texts textAgreeTip2,
 * tvPersonalProtocol and vAgreeTip get fields.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

/**
 * <p>
 * 一键登录布局
 * </p>
 *
 */
public final class LayoutCustomQuickLoginAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textAgreeTip2;

  @NonNull
  public final TextView tvPersonalProtocol;

  @NonNull
  public final TextView vAgreeTip;

  /**
   * The root arrives twice, as rootView and as rootLayout, because bind passes the same view for
   * both.
   */
  public LayoutCustomQuickLoginAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbPersonalInfo, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llPersonalInfo, @NonNull TextView textAgreeTip2,
      @NonNull AppCompatTextView tvIdentify, @NonNull AppCompatTextView tvOtherLoginText,
      @NonNull TextView tvPersonalProtocol, @NonNull TextView vAgreeTip,
      @NonNull LinearLayout vLayoutTips) {
    this.rootView = rootView;
    this.textAgreeTip2 = textAgreeTip2;
    this.tvPersonalProtocol = tvPersonalProtocol;
    this.vAgreeTip = vAgreeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomQuickLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomQuickLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_custom_quick_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomQuickLoginAuthBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id holds its resource id.
    int id;
    // The lookup order decides the error: with both ivLogo and vAgreeTip missing, the exception
    // names ivLogo.
    missingId: {
      id = R.id.cbPersonalInfo;
      AppCompatCheckBox cbPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalInfo == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a lookup, so it cannot be null; because this cast comes
      // after the checkbox check, a missing checkbox is reported before a wrong root type would
      // throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llPersonalInfo;
      LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInfo == null) {
        break missingId;
      }

      id = R.id.textAgreeTip2;
      TextView textAgreeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textAgreeTip2 == null) {
        break missingId;
      }

      id = R.id.tvIdentify;
      AppCompatTextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tvOtherLoginText;
      AppCompatTextView tvOtherLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoginText == null) {
        break missingId;
      }

      id = R.id.tvPersonalProtocol;
      TextView tvPersonalProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalProtocol == null) {
        break missingId;
      }

      id = R.id.vAgreeTip;
      TextView vAgreeTip = ViewBindings.findChildViewById(rootView, id);
      if (vAgreeTip == null) {
        break missingId;
      }

      id = R.id.vLayoutTips;
      LinearLayout vLayoutTips = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument is non-null.
      return new LayoutCustomQuickLoginAuthBinding((ConstraintLayout) rootView, cbPersonalInfo,
          rootLayout, ivBack, ivLogo, llPersonalInfo, textAgreeTip2, tvIdentify, tvOtherLoginText,
          tvPersonalProtocol, vAgreeTip, vLayoutTips);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
