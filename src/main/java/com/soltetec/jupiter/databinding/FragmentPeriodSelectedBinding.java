/*
 * Inflates the period-selected layout and returns a binding with its LinearLayout root and two
 * text views, one for a title and one for a value. bind finds the title text, a title view and the
 * value text in that order, stopping with a NullPointerException on the first absent ID. It casts
 * the root only when building the binding.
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

public final class FragmentPeriodSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public FragmentPeriodSelectedBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull CommonTitleView updateTimeView, @NonNull TextView valueText) {
    this.root = root;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPeriodSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_period_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // tv_percent_tip is the same ID the selected-pattern header binding reads as its title, so
      // both bindings expect it in their layouts.
      id = R.id.tv_percent_tip;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_time_view;
      CommonTitleView updateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeView == null) {
        break missingId;
      }

      id = R.id.value_text_11;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Because the cast comes last, a missing child is always reported by name before a root that
      // is not a LinearLayout can throw a ClassCastException.
      return new FragmentPeriodSelectedBinding((LinearLayout) rootView, titleText, updateTimeView,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
