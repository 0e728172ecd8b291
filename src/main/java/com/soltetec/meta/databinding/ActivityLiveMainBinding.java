/*
 * Binds activity_live_main, a LinearLayout root with five Buttons: detail and textHomeA through
 * textHomeD. bind requires all five and throws a NullPointerException naming the first missing id.
 * The constructor keeps only the root, so the buttons are reached through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class ActivityLiveMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityLiveMainBinding(@NonNull LinearLayout rootView, @NonNull Button detail,
      @NonNull Button textHomeA, @NonNull Button textHomeB, @NonNull Button textHomeC,
      @NonNull Button textHomeD) {
    // Only the root is stored; the five button arguments are unused once bind has confirmed they
    // exist.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is attached by
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Buttons are checked in the order detail, A, B, C, D, and the first absent one is named in
      // the exception.
      id = R.id.detail;
      // A view under one of these ids that is not a Button causes a ClassCastException at the
      // assignment rather than the missing-view error.
      Button detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.textHomeA;
      Button textHomeA = ViewBindings.findChildViewById(rootView, id);
      if (textHomeA == null) {
        break missingId;
      }

      id = R.id.textHomeB;
      Button textHomeB = ViewBindings.findChildViewById(rootView, id);
      if (textHomeB == null) {
        break missingId;
      }

      id = R.id.textHomeC;
      Button textHomeC = ViewBindings.findChildViewById(rootView, id);
      if (textHomeC == null) {
        break missingId;
      }

      id = R.id.textHomeD;
      Button textHomeD = ViewBindings.findChildViewById(rootView, id);
      if (textHomeD == null) {
        break missingId;
      }

      return new ActivityLiveMainBinding((LinearLayout) rootView, detail, textHomeA, textHomeB,
          textHomeC, textHomeD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
