/*
 * Binds the lib_dialog_calendar layout. Its root is a LinearLayout that holds a CalendarView, the
 * month and year Last and Next images and layouts, a title and a cancel text. inflate passes the
 * inflated root to bind. bind looks each child up in order and throws with the name of the first
 * missing id. The resulting object exposes only the root, title and cancel views as fields.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;
import com.belromex.stock.abnormal.calendar.CalendarView;

public final class LibDialogCalendarBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Bound to R.id.tvCancel, not to an id named cancelButton; title is bound to R.id.title.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * bind passes rootView for both of the first two parameters. The calendar and the month and year
   * views must all be found by bind before this runs.
   */
  public LibDialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull CalendarView calendar,
      @NonNull ImageView monthLastImage, @NonNull ImageView monthNextImage,
      @NonNull ImageView yearLastImage, @NonNull ImageView yearNextImage,
      @NonNull LinearLayout monthLastLayout, @NonNull LinearLayout monthNextLayout,
      @NonNull LinearLayout yearLastLayout, @NonNull LinearLayout yearNextLayout,
      @NonNull TextView title, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.title = title;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog root itself. When attachToParent is
    // true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.lib_dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each id anywhere in rootView's subtree. The calendar is looked up first, so a layout
   * that lacks several views including it reports R.id.calendar.
   */
  @NonNull
  public static LibDialogCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.ivMonthLast;
      ImageView monthLastImage = rootView.findViewById(id);
      if (monthLastImage == null) {
        break missingId;
      }

      id = R.id.ivMonthNext;
      ImageView monthNextImage = rootView.findViewById(id);
      if (monthNextImage == null) {
        break missingId;
      }

      id = R.id.ivYearLast;
      ImageView yearLastImage = rootView.findViewById(id);
      if (yearLastImage == null) {
        break missingId;
      }

      id = R.id.ivYearNext;
      ImageView yearNextImage = rootView.findViewById(id);
      if (yearNextImage == null) {
        break missingId;
      }

      id = R.id.llMonthLast;
      LinearLayout monthLastLayout = rootView.findViewById(id);
      if (monthLastLayout == null) {
        break missingId;
      }

      id = R.id.llMonthNext;
      LinearLayout monthNextLayout = rootView.findViewById(id);
      if (monthNextLayout == null) {
        break missingId;
      }

      id = R.id.llYearLast;
      LinearLayout yearLastLayout = rootView.findViewById(id);
      if (yearLastLayout == null) {
        break missingId;
      }

      id = R.id.llYearNext;
      LinearLayout yearNextLayout = rootView.findViewById(id);
      if (yearNextLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      return new LibDialogCalendarBinding((LinearLayout) rootView, rootLayout, calendar,
          monthLastImage, monthNextImage, yearLastImage, yearNextImage, monthLastLayout,
          monthNextLayout, yearLastLayout, yearNextLayout, title, cancelButton);
    }
    // The message carries the full resource name; for example, it ends in id/tvCancel when the
    // cancel text is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
