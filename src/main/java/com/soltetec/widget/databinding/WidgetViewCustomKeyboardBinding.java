/*
 * Binds the custom keyboard layout, a LinearLayoutCompat root holding an included keyboard panel
 * and a KeyboardSwitcher. bind finds the include by ID and delegates to
 * RtcKeyboardSwitchPanelBinding.bind, so the nested binding's checks run before the switcher is
 * looked up. The result exposes the nested binding under two field names, plus the switcher.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;
import com.soltetec.widgetmeta.stockkeyboard.KeyboardSwitcher;

public final class WidgetViewCustomKeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RtcKeyboardSwitchPanelBinding keyboardPanel;

  @NonNull
  public final KeyboardSwitcher keyboardSwitcher;

  /** Same include as keyboardPanel (il_keyboard_panel), under its id's name. */
  @NonNull
  public final RtcKeyboardSwitchPanelBinding ilKeyboardPanel;

  public WidgetViewCustomKeyboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RtcKeyboardSwitchPanelBinding keyboardPanel,
      @NonNull KeyboardSwitcher keyboardSwitcher, @NonNull LinearLayoutCompat root) {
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
  public static WidgetViewCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayoutCompat root for bind; attachment follows only on
    // request and then needs a parent.
    View root = inflater.inflate(R.layout.widget_view_custom_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewCustomKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.il_keyboard_panel;
      // The include is fetched as a plain View because its root type is checked by the nested
      // bind.
      View keyboardPanel = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPanel == null) {
        break missingId;
      }
      // If the panel lacks stockKeyboardView, the nested bind throws its own NullPointerException
      // naming that ID instead of falling through to the error below.
      RtcKeyboardSwitchPanelBinding binding_keyboardPanel = RtcKeyboardSwitchPanelBinding.bind(keyboardPanel);

      id = R.id.keyboardSwitcher;
      KeyboardSwitcher keyboardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSwitcher == null) {
        break missingId;
      }

      // root and rootView are the same object; the constructor receives it twice.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new WidgetViewCustomKeyboardBinding((LinearLayoutCompat) rootView,
          binding_keyboardPanel, keyboardSwitcher, root);
    }
    // Only il_keyboard_panel or keyboardSwitcher can be named here; errors inside the panel come
    // from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
