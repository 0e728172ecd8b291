/*
 * Wraps a list-item layout rooted in a ShadowLayout with a tag container, an image, a label
 * RecyclerView and several text views. bind checks ten child ids in a fixed order and also passes
 * the root itself as the shadowLayout view. It either returns the binding or throws a
 * NullPointerException naming the first missing id. The binding keeps the root and the divider as
 * fields, and the other views pass through the constructor once bind has confirmed they exist.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igexin.hwp.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.ShadowLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class HomeDragonTorteTiaItemViewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final View divider;

  /**
   * bind passes the root for both rootView and shadowLayout, so those two arguments are the same
   * object.
   */
  public HomeDragonTorteTiaItemViewBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clTag, @NonNull View divider, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatImageView ivNew, @NonNull RecyclerView rvLabels,
      @NonNull MediumBoldTextView tvFund, @NonNull AppCompatTextView tvFundRate,
      @NonNull FontTextView tvFundRateNum, @NonNull AppCompatTextView tvMoneyIn,
      @NonNull AppCompatTextView tvMoneyOut, @NonNull FontTextView tvMoneyIntroduction) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDragonTorteTiaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDragonTorteTiaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and the root is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_dragon_torte_tia_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDragonTorteTiaItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // cl_tag is looked up first, so a layout missing every child is reported as missing cl_tag.
    // Each later failure leaves id at the id that failed.
    missingId: {
      id = R.id.cl_tag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so this step sets no id and can never be the
      // one a missing-id message names. A root that is not a ShadowLayout throws
      // ClassCastException here instead.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.ivLabel;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      // The lookups run in constructor order, so if tvName is missing the exception names it, and
      // volume_text_3 through tv_money_introduction are not checked.
      id = R.id.tvName;
      MediumBoldTextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.volume_text_3;
      AppCompatTextView tvFundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRate == null) {
        break missingId;
      }

      id = R.id.tv_money_in_ratio;
      FontTextView tvFundRateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRateNum == null) {
        break missingId;
      }

      id = R.id.tv_money_in;
      AppCompatTextView tvMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIn == null) {
        break missingId;
      }

      id = R.id.tv_money_out;
      AppCompatTextView tvMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOut == null) {
        break missingId;
      }

      id = R.id.tv_money_introduction;
      FontTextView tvMoneyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIntroduction == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in shadowLayout.
      return new HomeDragonTorteTiaItemViewBinding((ShadowLayout) rootView, clTag, divider,
          shadowLayout, ivNew, rvLabels, tvFund, tvFundRate, tvFundRateNum, tvMoneyIn, tvMoneyOut,
          tvMoneyIntroduction);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
