/*
 * Binds the capital_common_marker_view layout: bind looks up a RecyclerView under rv_list and a
 * time text view, in that order, and builds a holder around the ConstraintLayout root. The inflate
 * overloads feed a freshly inflated tree to bind; a missing child ends in a NullPointerException
 * whose message carries that child's resource name.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class CapitalCommonMarkerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The RecyclerView and time view are checked in bind but not stored; callers get only the root.
   */
  public CapitalCommonMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mMarkerView, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapitalCommonMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapitalCommonMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.capital_common_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapitalCommonMarkerViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // If rv_list is missing, id still holds R.id.rv_list at the break, so the message names it
      // and tv_time is never looked up.
      id = R.id.rv_list;
      RecyclerView mMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (mMarkerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CapitalCommonMarkerViewBinding((ConstraintLayout) rootView, mMarkerView, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
