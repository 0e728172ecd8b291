/*
 * Binds the meta_keyboard_switch_panel layout, whose root is itself a DordaLioPanelRelativeLayout
 * panel that contains a StockKeyboardView. bind() takes the panel straight from the root and
 * searches only for the keyboard. The constructor then stores each view under two field names. So
 * rootView, switchPanel and kpsPanel all refer to one object, and stockKeyboard and
 * stockKeyboardView refer to another.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widgetmeta.stockkeyboard.DordaLioPanelRelativeLayout;
import com.soltetec.widgetmeta.stockkeyboard.StockKeyboardView;

public final class MetaKeyboardSwitchPanelBinding implements ViewBinding {
  @NonNull
  public final DordaLioPanelRelativeLayout rootView;

  @NonNull
  public final DordaLioPanelRelativeLayout switchPanel;

  /** Same view as {@code switchPanel}, under the name the caller reads. */
  @NonNull
  public final DordaLioPanelRelativeLayout kpsPanel;

  @NonNull
  public final StockKeyboardView stockKeyboard;

  /** Same view as {@code stockKeyboard}, under the name the caller reads. */
  @NonNull
  public final StockKeyboardView stockKeyboardView;

  public MetaKeyboardSwitchPanelBinding(@NonNull DordaLioPanelRelativeLayout rootView,
      @NonNull DordaLioPanelRelativeLayout switchPanel, @NonNull StockKeyboardView stockKeyboard) {
    this.rootView = rootView;
    this.switchPanel = switchPanel;
    this.stockKeyboard = stockKeyboard;
    // The aliases are assigned from the same arguments as the primary fields, so the two names for
    // each view can never point at different objects.
    this.kpsPanel = switchPanel;
    this.stockKeyboardView = stockKeyboard;
  }

  @Override
  @NonNull
  public DordaLioPanelRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaKeyboardSwitchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaKeyboardSwitchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, if given, only supplies layout params
    // until the optional addView.
    View root = inflater.inflate(R.layout.meta_keyboard_switch_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaKeyboardSwitchPanelBinding bind(@NonNull View rootView) {
    // The root view itself is the switch panel.
    DordaLioPanelRelativeLayout switchPanel = (DordaLioPanelRelativeLayout) rootView;

    int id;
    // If the root is not a DordaLioPanelRelativeLayout, the cast above throws before any lookup.
    // Only stockKeyboardView is looked up.
    missingId: {
      // findChildViewById searches beneath the root, not the root itself. That is why the panel
      // comes from the cast while the keyboard needs this lookup.
      id = R.id.stockKeyboardView;
      StockKeyboardView stockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (stockKeyboard == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held in
      // switchPanel.
      return new MetaKeyboardSwitchPanelBinding((DordaLioPanelRelativeLayout) rootView,
          switchPanel, stockKeyboard);
    }
    // With a single lookup, id here is always R.id.stockKeyboardView, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
