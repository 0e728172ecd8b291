/*
 * Binds ma_setting_activity, a ConstraintLayout root. bind looks up thirteen children in a fixed
 * order and throws a NullPointerException naming the first one that is missing. The constructor
 * stores eight of them under their own names and six again under alias fields, and it fetches
 * title_text itself.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.ma.MaSettingView;

public final class MaSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaSettingView btnDuration;

  @NonNull
  public final MaSettingView btnObserve;

  @NonNull
  public final MaSettingView btnSx;

  @NonNull
  public final MaSettingView btnWeeklyAverage;

  @NonNull
  public final MaSettingView btnYear;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final View view;

  /** The same views under the names MaSettingActivity reads, matched by id: average_one ..
   *  average_five and img_back. */
  @NonNull
  public final MaSettingView averageOne;

  @NonNull
  public final MaSettingView averageTwo;

  @NonNull
  public final MaSettingView averageThree;

  @NonNull
  public final MaSettingView averageFour;

  @NonNull
  public final MaSettingView averageFive;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Five arguments, tvAverage, tvAverageKey, tvAverageTag, tvJx and tvObservationCycle, only need
   * to exist for bind to succeed; no field keeps them.
   */
  public MaSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaSettingView btnDuration, @NonNull MaSettingView btnObserve,
      @NonNull MaSettingView btnSx, @NonNull MaSettingView btnWeeklyAverage,
      @NonNull MaSettingView btnYear, @NonNull AppCompatImageView ivHead,
      @NonNull MediumBoldTextView tvAverage, @NonNull MediumBoldTextView tvAverageKey,
      @NonNull RelativeLayout tvAverageTag, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvJx, @NonNull AppCompatTextView tvObservationCycle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnDuration = btnDuration;
    this.btnObserve = btnObserve;
    this.btnSx = btnSx;
    this.btnWeeklyAverage = btnWeeklyAverage;
    this.btnYear = btnYear;
    this.ivHead = ivHead;
    this.tvDuration = tvDuration;
    this.view = view;
    // Field order and id order do not line up, so the aliases follow the ids. btnSx holds
    // average_one, btnYear holds average_two, btnWeeklyAverage holds average_three, btnObserve
    // holds average_four and btnDuration holds average_five. For example, averageFour and
    // btnObserve are the same view.
    this.averageOne = btnSx;
    this.averageTwo = btnYear;
    this.averageThree = btnWeeklyAverage;
    this.averageFour = btnObserve;
    this.averageFive = btnDuration;
    // iconImage is the img_back view, the same object as ivHead.
    this.iconImage = ivHead;
    // title_text is not among the thirteen checks in bind; it is fetched here from the root and
    // its descendants.
    this.titleText = rootView.findViewById(R.id.title_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent by hand when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ma_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaSettingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the local names, not the order of the ids. If
      // both average_one and average_five are absent, the message names average_five, because
      // btnDuration is looked up first.
      id = R.id.average_five;
      MaSettingView btnDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnDuration == null) {
        break missingId;
      }

      id = R.id.average_four;
      MaSettingView btnObserve = ViewBindings.findChildViewById(rootView, id);
      if (btnObserve == null) {
        break missingId;
      }

      id = R.id.average_one;
      MaSettingView btnSx = ViewBindings.findChildViewById(rootView, id);
      if (btnSx == null) {
        break missingId;
      }

      id = R.id.average_three;
      MaSettingView btnWeeklyAverage = ViewBindings.findChildViewById(rootView, id);
      if (btnWeeklyAverage == null) {
        break missingId;
      }

      id = R.id.average_two;
      MaSettingView btnYear = ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_average;
      MediumBoldTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_key;
      MediumBoldTextView tvAverageKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageKey == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout tvAverageTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTag == null) {
        break missingId;
      }

      // tvDuration comes from tv_duration_2, which is the only one of its text views this binding
      // keeps.
      id = R.id.tv_duration_2;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvJx = ViewBindings.findChildViewById(rootView, id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_observation_cycle;
      AppCompatTextView tvObservationCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvObservationCycle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws a
      // ClassCastException here.
      return new MaSettingActivityBinding((ConstraintLayout) rootView, btnDuration, btnObserve,
          btnSx, btnWeeklyAverage, btnYear, ivHead, tvAverage, tvAverageKey, tvAverageTag,
          tvDuration, tvJx, tvObservationCycle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
