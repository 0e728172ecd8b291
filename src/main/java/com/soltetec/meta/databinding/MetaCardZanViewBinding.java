/*
 * Inflates the meta_card_zan_view layout and binds seven required children below its LinearLayout
 * root. Both inflate overloads end in bind, which checks the children one by one and throws on the
 * first missing ID. The binding publishes the two image views, the two LinearLayout groups and the
 * Lottie view as fields. The two AppCompatTextViews are required but not stored.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.meta.R;

public final class MetaCardZanViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCai;

  @NonNull
  public final AppCompatImageView ivZan;

  @NonNull
  public final LinearLayout llCai;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * tv and tvNo are passed in but not assigned, so their presence matters only to bind.
   */
  public MetaCardZanViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCai,
      @NonNull AppCompatImageView ivZan, @NonNull LinearLayout llCai,
      @NonNull LinearLayout llZan, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tvNo) {
    this.rootView = rootView;
    this.ivCai = ivCai;
    this.ivZan = ivZan;
    this.llCai = llCai;
    this.llZan = llZan;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCardZanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCardZanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.meta_card_zan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCardZanViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order iv_cai, iv_zan, ll_cai, ll_zan, lottie, tv_, tv_no. If both ll_zan
      // and tv_no are missing, only ll_zan is reported, because the walk stops at the first null.
      id = R.id.iv_cai;
      AppCompatImageView ivCai = ViewBindings.findChildViewById(rootView, id);
      if (ivCai == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      AppCompatImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_cai;
      LinearLayout llCai = ViewBindings.findChildViewById(rootView, id);
      if (llCai == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The ID is tv_, so a missing view here is reported with a name ending in id/tv_.
      id = R.id.tv_;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_no;
      AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs after every lookup, so a root of another class throws
      // ClassCastException here.
      return new MetaCardZanViewBinding((LinearLayout) rootView, ivCai, ivZan, llCai, llZan, lottie,
          tv, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
