/*
 * Binds the views of the item_calendar_month_include_dot layout to typed final fields, either by
 * inflating that layout or by wrapping a view that is already inflated. Both inflate overloads
 * lead into bind. bind looks up each required child by ID and builds the binding only when every
 * lookup succeeds. Otherwise it throws an exception that names the first missing ID.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;

public final class ItemCalendarMonthIncludeDotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lunarDay;

  @NonNull
  public final TextView solarDay;

  @NonNull
  public final View vDot;

  public ItemCalendarMonthIncludeDotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDay, @NonNull TextView lunarDay, @NonNull TextView solarDay,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.lunarDay = lunarDay;
    this.solarDay = solarDay;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthIncludeDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthIncludeDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater takes layout params from
    // the parent without attaching the view. Attaching happens below only when asked for, and a
    // true flag with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar_month_include_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthIncludeDotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found. Checks run in order, so if both lunar_day and v_dot are absent the message names
    // lunar_day.
    missingId: {
      id = R.id.fl_day;
      FrameLayout flDay = (FrameLayout) rootView.findViewById(id);
      if (flDay == null) {
        break missingId;
      }

      id = R.id.lunar_day;
      TextView lunarDay = (TextView) rootView.findViewById(id);
      if (lunarDay == null) {
        break missingId;
      }

      id = R.id.solar_day;
      TextView solarDay = (TextView) rootView.findViewById(id);
      if (solarDay == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      return new ItemCalendarMonthIncludeDotBinding((ConstraintLayout) rootView, flDay, lunarDay,
          solarDay, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
