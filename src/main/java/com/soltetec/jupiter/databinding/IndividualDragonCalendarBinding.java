/*
 * Binds the individual_dragon_calendar layout, exposing a ConstraintLayout root, three
 * FontAutoTextViews that bind requires, and three more that the constructor finds on its own. bind
 * checks font_text_view_3, second_text_4 and third_text_3 in that order and throws on the first
 * one missing. iv_time_next, tv_select_time and iv_last_time are resolved afterwards with
 * findViewById on the root and are not part of that check. The inflate overloads inflate the
 * layout and delegate to bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontAutoTextView;

public final class IndividualDragonCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontAutoTextView ivTimeNext;

  @NonNull
  public final FontAutoTextView tvSelectTime;

  @NonNull
  public final FontAutoTextView ivLastTime;

  @NonNull
  public final FontAutoTextView firstText;

  @NonNull
  public final FontAutoTextView secondText;

  @NonNull
  public final FontAutoTextView thirdText;

  /**
   * The three time views come from findViewById over the root's subtree at construction time, so a
   * caller using this constructor directly gets them from the layout rather than from the
   * arguments.
   */
  public IndividualDragonCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontAutoTextView firstText, @NonNull FontAutoTextView secondText,
      @NonNull FontAutoTextView thirdText) {
    this.rootView = rootView;
    this.ivTimeNext = rootView.findViewById(R.id.iv_time_next);
    this.tvSelectTime = rootView.findViewById(R.id.tv_select_time);
    this.ivLastTime = rootView.findViewById(R.id.iv_last_time);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualDragonCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualDragonCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.individual_dragon_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualDragonCalendarBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // No root cast happens before these checks; the ConstraintLayout cast runs only at the return.
    // So a root of the wrong type that also lacks font_text_view_3 throws the missing-view
    // exception, not a ClassCastException.
    missingId: {
      id = R.id.font_text_view_3;
      FontAutoTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_4;
      FontAutoTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_3;
      FontAutoTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new IndividualDragonCalendarBinding((ConstraintLayout) rootView, firstText, secondText,
          thirdText);
    }
    // id is whichever of the three IDs failed; a missing third_text_3, for example, gives a
    // message ending in id/third_text_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
