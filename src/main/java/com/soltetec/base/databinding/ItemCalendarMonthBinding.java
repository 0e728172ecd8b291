/*
 * Binds the item_calendar_month layout, a LinearLayout root holding the lunar_day and solar_day
 * text views, to final fields. inflate creates the view and delegates to bind. bind finds the two
 * ids in order, lunar_day before solar_day, and at the first missing one throws an exception
 * naming that id instead of returning a half-filled binding.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.R;

public final class ItemCalendarMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lunarDay;

  @NonNull
  public final TextView solarDay;

  public ItemCalendarMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView lunarDay,
      @NonNull TextView solarDay) {
    this.rootView = rootView;
    this.lunarDay = lunarDay;
    this.solarDay = solarDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the layout params while the method still
    // gets back the item root that bind needs.
    View root = inflater.inflate(R.layout.item_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the break happens at lunar_day, so the message names only that id
    // and solar_day is never checked.
    missingId: {
      id = R.id.lunar_day;
      TextView lunarDay = ViewBindings.findChildViewById(rootView, id);
      if (lunarDay == null) {
        break missingId;
      }

      id = R.id.solar_day;
      TextView solarDay = ViewBindings.findChildViewById(rootView, id);
      if (solarDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root throws
      // ClassCastException here.
      return new ItemCalendarMonthBinding((LinearLayout) rootView, lunarDay, solarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
