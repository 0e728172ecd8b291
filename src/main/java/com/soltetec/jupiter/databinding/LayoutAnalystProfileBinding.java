/*
 * Binds the layout_analyst_profile view: bind resolves nine required children under the root
 * ConstraintLayout (a Guideline, two image views, an expandable text view and five text views) and
 * reports the first missing one by its resource name. The constructor keeps six of them in
 * generically named fields along with the root, and separately looks up image_follow and
 * text_analyst_award, which bind never requires. Both inflate overloads end in bind, so the nine
 * ids are checked for every binding they produce.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.widget.text.ExpandableTextView2;

public final class LayoutAnalystProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * appCompatImageView holds human_one and appCompatImageView1 holds human_two.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  /**
   * expandableTextView holds the view with id profile_flag_four.
   */
  @NonNull
  public final ExpandableTextView2 expandableTextView;

  /**
   * Following the argument order bind uses, appCompatTextView holds profile_flag_one,
   * appCompatTextView1 holds profile_flag_three and appCompatTextView2 holds profile_id_one.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ImageView imageFollow;

  @NonNull
  public final TextView textAnalystAward;

  /**
   * center, signTwoTxt (profile_flag_two) and sumTwoTxt (profile_id_two) are checked by bind and
   * passed in, but no field keeps them.
   */
  public LayoutAnalystProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline center, @NonNull AppCompatImageView analystOneImg,
      @NonNull AppCompatImageView analystTwoImg, @NonNull ExpandableTextView2 expandTxt,
      @NonNull AppCompatTextView signOneTxt, @NonNull AppCompatTextView signThreeTxt,
      @NonNull AppCompatTextView signTwoTxt, @NonNull AppCompatTextView sumOneTxt,
      @NonNull AppCompatTextView sumTwoTxt) {
    this.rootView = rootView;
    this.appCompatImageView = analystOneImg;
    this.appCompatImageView1 = analystTwoImg;
    this.expandableTextView = expandTxt;
    this.appCompatTextView = signOneTxt;
    this.appCompatTextView1 = signThreeTxt;
    this.appCompatTextView2 = sumOneTxt;
    // findViewById runs on the root during construction; because bind does not check these ids,
    // either field is null when the layout lacks that view.
    this.imageFollow = rootView.findViewById(R.id.image_follow);
    this.textAnalystAward = rootView.findViewById(R.id.text_analyst_award);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalystProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalystProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_analyst_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalystProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Guideline must also be present, even though only its existence is tested; removing it
      // from the layout makes bind throw with R.id.center.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, R.id.center);
      if (center == null) {
        break missingId;
      }

      id = R.id.human_one;
      AppCompatImageView humanOne = ViewBindings.findChildViewById(rootView, R.id.human_one);
      if (humanOne == null) {
        break missingId;
      }

      id = R.id.human_two;
      AppCompatImageView humanTwo = ViewBindings.findChildViewById(rootView, R.id.human_two);
      if (humanTwo == null) {
        break missingId;
      }

      // The expandable text view is found under profile_flag_four, between the image checks and
      // the plain flag text views.
      id = R.id.profile_flag_four;
      ExpandableTextView2 expandTxt = ViewBindings.findChildViewById(rootView, R.id.profile_flag_four);
      if (expandTxt == null) {
        break missingId;
      }

      id = R.id.profile_flag_one;
      AppCompatTextView profileFlagOne = ViewBindings.findChildViewById(rootView, R.id.profile_flag_one);
      if (profileFlagOne == null) {
        break missingId;
      }

      id = R.id.profile_flag_three;
      AppCompatTextView profileFlagThree = ViewBindings.findChildViewById(rootView, R.id.profile_flag_three);
      if (profileFlagThree == null) {
        break missingId;
      }

      id = R.id.profile_flag_two;
      AppCompatTextView profileFlagTwo = ViewBindings.findChildViewById(rootView, R.id.profile_flag_two);
      if (profileFlagTwo == null) {
        break missingId;
      }

      id = R.id.profile_id_one;
      AppCompatTextView profileIdOne = ViewBindings.findChildViewById(rootView, R.id.profile_id_one);
      if (profileIdOne == null) {
        break missingId;
      }

      id = R.id.profile_id_two;
      AppCompatTextView profileIdTwo = ViewBindings.findChildViewById(rootView, R.id.profile_id_two);
      if (profileIdTwo == null) {
        break missingId;
      }

      return new LayoutAnalystProfileBinding((ConstraintLayout) rootView, center, humanOne, humanTwo, expandTxt, profileFlagOne, profileFlagThree, profileFlagTwo, profileIdOne, profileIdTwo);
    }
    // For example, if profile_id_one is missing, id holds R.id.profile_id_one at the break and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
