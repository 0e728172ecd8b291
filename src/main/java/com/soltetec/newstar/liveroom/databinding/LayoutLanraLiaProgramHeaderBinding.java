/*
 * Binds the program-header layout, a ConstraintLayout root, to typed fields for its seven numbered
 * day labels, week labels and LinearLayout rows. Both inflate overloads inflate
 * layout_big_live_program_header and pass the root to bind. bind resolves 23 child IDs in a fixed
 * order: day1 to day7, llWeek, llWeek1 to llWeek7, title, then week1 to week7. It stops at the
 * first one missing and throws a NullPointerException naming that ID. Because the constructor
 * takes its arguments in that same order, a change to the layout's IDs means matching changes in
 * both bind and the constructor.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Holds only non-null views, since bind returns an instance only after every lookup has succeeded.
 */
public final class LayoutLanraLiaProgramHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each numbered field holds the view found under the ID of the same name; for example, day3 is
   * the DinTextView found at R.id.day3.
   */
  @NonNull
  public final DinTextView day1;

  @NonNull
  public final DinTextView day2;

  @NonNull
  public final DinTextView day3;

  @NonNull
  public final DinTextView day4;

  @NonNull
  public final DinTextView day5;

  @NonNull
  public final DinTextView day6;

  @NonNull
  public final DinTextView day7;

  /**
   * llWeek1 to llWeek7 are the LinearLayouts found at the IDs of the same names, numbered the same
   * way as the day and week views.
   */
  @NonNull
  public final LinearLayout llWeek1;

  @NonNull
  public final LinearLayout llWeek2;

  @NonNull
  public final LinearLayout llWeek3;

  @NonNull
  public final LinearLayout llWeek4;

  @NonNull
  public final LinearLayout llWeek5;

  @NonNull
  public final LinearLayout llWeek6;

  @NonNull
  public final LinearLayout llWeek7;

  /**
   * week1 to week7 are plain TextViews, unlike the DinTextView day fields, found at R.id.week1 to
   * R.id.week7.
   */
  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final TextView week6;

  @NonNull
  public final TextView week7;

  /**
   * Positional parameters follow bind's lookup order exactly; several share a type, so swapping
   * two DinTextView or TextView arguments would compile but mix up the fields.
   */
  public LayoutLanraLiaProgramHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DinTextView day1, @NonNull DinTextView day2, @NonNull DinTextView day3,
      @NonNull DinTextView day4, @NonNull DinTextView day5, @NonNull DinTextView day6,
      @NonNull DinTextView day7, @NonNull LinearLayout llWeek, @NonNull LinearLayout llWeek1,
      @NonNull LinearLayout llWeek2, @NonNull LinearLayout llWeek3,
      @NonNull LinearLayout llWeek4, @NonNull LinearLayout llWeek5,
      @NonNull LinearLayout llWeek6, @NonNull LinearLayout llWeek7,
      @NonNull MediumBoldTextView title, @NonNull TextView week1, @NonNull TextView week2,
      @NonNull TextView week3, @NonNull TextView week4, @NonNull TextView week5,
      @NonNull TextView week6, @NonNull TextView week7) {
    this.rootView = rootView;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.llWeek1 = llWeek1;
    this.llWeek2 = llWeek2;
    this.llWeek3 = llWeek3;
    this.llWeek4 = llWeek4;
    this.llWeek5 = llWeek5;
    this.llWeek6 = llWeek6;
    this.llWeek7 = llWeek7;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.week7 = week7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanraLiaProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanraLiaProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still takes layout params from a non-null parent while returning the inflated
    // root itself. Attachment happens by hand afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_big_live_program_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanraLiaProgramHeaderBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // Any null lookup breaks out of this labeled block; only a run in which all 23 lookups succeed
    // reaches the return at the end.
    missingId: {
      id = R.id.day1;
      DinTextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      DinTextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      DinTextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      DinTextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      DinTextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      DinTextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      DinTextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      // llWeek, with no number, is a separate ID from llWeek1 to llWeek7 and must also be present,
      // or bind fails at this step.
      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.llWeek1;
      LinearLayout llWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek1 == null) {
        break missingId;
      }

      id = R.id.llWeek2;
      LinearLayout llWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek2 == null) {
        break missingId;
      }

      id = R.id.llWeek3;
      LinearLayout llWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek3 == null) {
        break missingId;
      }

      id = R.id.llWeek4;
      LinearLayout llWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek4 == null) {
        break missingId;
      }

      id = R.id.llWeek5;
      LinearLayout llWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek5 == null) {
        break missingId;
      }

      id = R.id.llWeek6;
      LinearLayout llWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek6 == null) {
        break missingId;
      }

      id = R.id.llWeek7;
      LinearLayout llWeek7 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek7 == null) {
        break missingId;
      }

      // The generic lookup casts to the type of the variable it is assigned to. A view under
      // R.id.title that is not a MediumBoldTextView therefore fails with a ClassCastException
      // rather than the missing-ID message.
      id = R.id.title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week1;
      TextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      TextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      TextView week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week4;
      TextView week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      id = R.id.week5;
      TextView week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }

      id = R.id.week6;
      TextView week6 = ViewBindings.findChildViewById(rootView, id);
      if (week6 == null) {
        break missingId;
      }

      id = R.id.week7;
      TextView week7 = ViewBindings.findChildViewById(rootView, id);
      if (week7 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another class throws a
      // ClassCastException here even after every child was found.
      return new LayoutLanraLiaProgramHeaderBinding((ConstraintLayout) rootView, day1, day2, day3,
          day4, day5, day6, day7, llWeek, llWeek1, llWeek2, llWeek3, llWeek4, llWeek5, llWeek6,
          llWeek7, title, week1, week2, week3, week4, week5, week6, week7);
    }
    // Example: if day1 to day7 are found but llWeek is not, id is R.id.llWeek and the message
    // names llWeek. Later IDs such as title are never checked in that run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
