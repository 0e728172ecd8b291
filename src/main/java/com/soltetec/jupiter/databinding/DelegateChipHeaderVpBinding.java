/*
 * Binds the delegate_chip_header_vp layout, a LinearLayout with a FrameLayout container and a
 * CommonTabLayout, and exposes its root through getRoot. bind checks fl_container first and
 * tab_layout second, and reports the first absent one by name in a NullPointerException. inflate
 * creates the tree and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.jupiter.R;

public final class DelegateChipHeaderVpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DelegateChipHeaderVpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateChipHeaderVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateChipHeaderVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params; a true flag needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.delegate_chip_header_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateChipHeaderVpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup result is assigned to a CommonTabLayout, so a tab_layout view of
      // another type fails here with ClassCastException.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root is detected only after both children
      // were found.
      return new DelegateChipHeaderVpBinding((LinearLayout) rootView, flContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
