/*
 * Binds the sign_in_fragment_layout view tree, a ConstraintLayout with background, stamp, date,
 * reward and text children. bind requires nine children to exist before it constructs the binding.
 * The constructor keeps six of them as fields and drops backIv, shiningBg and stampIv. It also
 * exposes rewardTv and tvContinuedSign a second time as signBtn and contentView, so each pair
 * refers to one view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class SignInFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgStamp;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rewardTv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final FontTextView tvContinuedSign;

  /**
   * Name SignInFragment uses for the reward image (reward_tv), its tap target.
   */
  @NonNull
  public final ImageView signBtn;

  /**
   * Name SignInFragment uses for the time label (timeText), which shows the time left today.
   */
  @NonNull
  public final FontTextView contentView;

  /**
   * The nine child arguments map one-to-one to bind's lookups. backIv, shiningBg and stampIv must
   * be non-null but are not stored, so callers reach them only through getRoot().
   */
  public SignInFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull View bgStamp, @NonNull TextView dateTv, @NonNull View line,
      @NonNull ImageView rewardTv, @NonNull ImageView shiningBg, @NonNull ImageView stampIv,
      @NonNull TextView textTv, @NonNull FontTextView tvContinuedSign) {
    this.rootView = rootView;
    this.bgStamp = bgStamp;
    this.dateTv = dateTv;
    this.line = line;
    this.rewardTv = rewardTv;
    this.textTv = textTv;
    this.tvContinuedSign = tvContinuedSign;
    this.signBtn = rewardTv;
    this.contentView = tvContinuedSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.sign_in_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg, bg_stamp, date_tv, line, reward_tv, shining_bg, stamp_iv,
    // text_tv, timeText. The first null breaks out, leaving id on that child for the message.
    missingId: {
      id = R.id.bg;
      // backIv is read from id bg.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bg_stamp;
      View bgStamp = ViewBindings.findChildViewById(rootView, id);
      if (bgStamp == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      // reward_tv is read as an ImageView, so the layout must declare an ImageView or subclass
      // under that id. Otherwise this line throws ClassCastException.
      ImageView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.shining_bg;
      ImageView shiningBg = ViewBindings.findChildViewById(rootView, id);
      if (shiningBg == null) {
        break missingId;
      }

      id = R.id.stamp_iv;
      ImageView stampIv = ViewBindings.findChildViewById(rootView, id);
      if (stampIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.timeText;
      // tvContinuedSign is read from id timeText and is also the object exposed as contentView.
      FontTextView tvContinuedSign = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuedSign == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new SignInFragmentLayoutBinding((ConstraintLayout) rootView, backIv, bgStamp, dateTv,
          line, rewardTv, shiningBg, stampIv, textTv, tvContinuedSign);
    }
    // The message carries the resolved name of the first missing id, ending in id/ followed by
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
