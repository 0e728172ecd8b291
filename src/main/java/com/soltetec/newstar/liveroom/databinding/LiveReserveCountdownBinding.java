/*
 * Ties the live_reserve_countdown layout to a binding that exposes its ConstraintLayout root. bind
 * checks five views in a fixed order: the two colon views, then the hour, minute and second
 * DinTextViews. It wraps each colon view with LiveTimeColonBinding.bind before moving on. Only
 * when every lookup succeeds is the instance built; otherwise the first missing ID's resource name
 * goes into the exception.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.DinTextView;

public final class LiveReserveCountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LiveReserveCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveTimeColonBinding colonOne, @NonNull LiveTimeColonBinding colonTwo,
      @NonNull DinTextView tvHour, @NonNull DinTextView tvMinute, @NonNull DinTextView tvSecond) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReserveCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReserveCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_reserve_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReserveCountdownBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // The view found for colon_one is treated as the root of a LiveTimeColonBinding, so it is
      // handed to LiveTimeColonBinding.bind rather than kept as a plain view.
      id = R.id.colon_one;
      View colonOne = ViewBindings.findChildViewById(rootView, id);
      if (colonOne == null) {
        break missingId;
      }
      // This nested bind runs before colon_two is looked up, so any failure it raises comes ahead
      // of the later checks.
      LiveTimeColonBinding binding_colonOne = LiveTimeColonBinding.bind(colonOne);

      id = R.id.colon_two;
      View colonTwo = ViewBindings.findChildViewById(rootView, id);
      if (colonTwo == null) {
        break missingId;
      }
      LiveTimeColonBinding binding_colonTwo = LiveTimeColonBinding.bind(colonTwo);

      id = R.id.tv_hour;
      DinTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // Example: if tv_minute and tv_second are both missing, id is R.id.tv_minute when the block
      // breaks, so only tv_minute is named in the error.
      id = R.id.tv_minute;
      DinTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      DinTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new LiveReserveCountdownBinding((ConstraintLayout) rootView, binding_colonOne,
          binding_colonTwo, tvHour, tvMinute, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
