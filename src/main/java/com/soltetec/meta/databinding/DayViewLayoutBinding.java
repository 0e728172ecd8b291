/*
 * Binds the day cell layout: a FontTextView with id dayView and a plain View with id v_dot inside
 * a ConstraintLayout root. inflate builds day_view_layout and passes the root to bind. bind finds
 * both views, dayView first, and throws a NullPointerException naming the first one missing. Every
 * field of a returned binding is therefore non-null.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class DayViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dayView;

  /**
   * Typed as a plain View because bind only needs to find it by id, not call any subclass method.
   */
  @NonNull
  public final View vDot;

  public DayViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView dayView,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params while inflating; the root joins the parent through
    // addView when attachToParent is true, which fails on a null parent.
    View root = inflater.inflate(R.layout.day_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If dayView is missing, the block exits before v_dot is searched, so the message reports
    // dayView even when both are absent.
    missingId: {
      id = R.id.dayView;
      FontTextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new DayViewLayoutBinding((ConstraintLayout) rootView, dayView, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
