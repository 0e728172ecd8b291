/*
 * Inflates the selected-pattern header layout and returns a binding exposing its LinearLayout root
 * plus two text views, a title and a value. bind casts the root, then requires three children in
 * order: the two text views with a title view between them. It throws a NullPointerException with
 * the resource name of the first absent one.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;

public final class FragmentPatternSelectedHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public FragmentPatternSelectedHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull TextView titleText,
      @NonNull CommonTitleView updateTimeView, @NonNull TextView valueText) {
    this.root = root;
    // titleText holds the view found under tv_percent_tip, and valueText holds the one found under
    // tv_select_time_ceiling.
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_selected_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectedHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_percent_tip;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_period_ceiling;
      // This ID is looked up as a title-view class, not a TextView, so a view of another class
      // under this ID ends in a ClassCastException.
      CommonTitleView updateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeView == null) {
        break missingId;
      }

      id = R.id.tv_select_time_ceiling;
      // Example: if tv_percent_tip and tv_period_ceiling are found but this view is not, id is
      // tv_select_time_ceiling at the break, and that name is what the message reports.
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FragmentPatternSelectedHeaderBinding((LinearLayout) rootView, rootLayout,
          titleText, updateTimeView, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
