/*
 * Binds the custom keyboard layout: a LinearLayoutCompat root holding an included keyboard panel
 * and a KeyboardSwitcher. bind finds the panel's root view by id and wraps it in a nested
 * MetaKeyboardSwitchPanelBinding, then finds the switcher. keyboardPanel and ilKeyboardPanel hold
 * that one nested binding.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widgetmeta.stockkeyboard.KeyboardSwitcher;

public final class MetaWidgetViewCustomKeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MetaKeyboardSwitchPanelBinding keyboardPanel;

  /** Same view as {@code keyboardPanel}, under the name the caller reads. */
  @NonNull
  public final MetaKeyboardSwitchPanelBinding ilKeyboardPanel;

  @NonNull
  public final KeyboardSwitcher keyboardSwitcher;

  /**
   * When built by bind, cateLayout receives the same root object as rootView.
   */
  public MetaWidgetViewCustomKeyboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MetaKeyboardSwitchPanelBinding keyboardPanel,
      @NonNull KeyboardSwitcher keyboardSwitcher,
      @NonNull LinearLayoutCompat cateLayout) {
    this.rootView = rootView;
    this.keyboardPanel = keyboardPanel;
    this.keyboardSwitcher = keyboardSwitcher;
    this.ilKeyboardPanel = keyboardPanel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaWidgetViewCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaWidgetViewCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.meta_widget_view_custom_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaWidgetViewCustomKeyboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The panel is found through il_keyboard_panel, the id on the included view, and must be
      // present before the nested binding is built.
      id = R.id.il_keyboard_panel;
      View il_keyboard_panel = ViewBindings.findChildViewById(rootView, id);
      if (il_keyboard_panel == null) {
        break missingId;
      }
      // The views inside the panel are left to MetaKeyboardSwitchPanelBinding.bind; this method
      // only checks that the panel's root view exists.
      MetaKeyboardSwitchPanelBinding keyboardPanel = MetaKeyboardSwitchPanelBinding.bind(il_keyboard_panel);

      id = R.id.keyboardSwitcher;
      // A missing switcher is reported only after the panel has been found and wrapped, with id
      // then holding R.id.keyboardSwitcher.
      KeyboardSwitcher keyboardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSwitcher == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException only after both children are found.
      LinearLayoutCompat cateLayout = (LinearLayoutCompat) rootView;

      return new MetaWidgetViewCustomKeyboardBinding(cateLayout, keyboardPanel,
          keyboardSwitcher, cateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
