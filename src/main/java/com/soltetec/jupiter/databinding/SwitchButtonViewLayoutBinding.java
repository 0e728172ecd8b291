/*
 * Binds the switch_button_view_layout, a LinearLayout with two MediumBoldTextView children. bind
 * uses the root itself as the switch layout and looks up the two children beneath it. The binding
 * then keeps only the root. inflate builds the tree and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class SwitchButtonViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * switchButtonLayout, fansView and strategyView are required arguments, but only rootView is
   * stored.
   */
  public SwitchButtonViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout switchButtonLayout, @NonNull MediumBoldTextView fansView,
      @NonNull MediumBoldTextView strategyView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.switch_button_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchButtonViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch layout is the root itself rather than a lookup, because ViewBindings searches
      // only below rootView. A non-LinearLayout root throws ClassCastException here, before any ID
      // check.
      LinearLayout switchButtonLayout = (LinearLayout) rootView;

      // fans_view is checked before strategy_view, so if both are missing the message names
      // fans_view.
      id = R.id.fans_view;
      MediumBoldTextView fansView = ViewBindings.findChildViewById(rootView, id);
      if (fansView == null) {
        break missingId;
      }

      id = R.id.strategy_view;
      MediumBoldTextView strategyView = ViewBindings.findChildViewById(rootView, id);
      if (strategyView == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and switchButtonLayout.
      return new SwitchButtonViewLayoutBinding((LinearLayout) rootView, switchButtonLayout,
          fansView, strategyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
