/*
 * Binds the keyboard switcher bar, a RelativeLayout holding a keyboardDone frame and three labels:
 * tvStockNumKeyboard, tvStockWordKeyboard and tvSystemKeyboard. bind looks up the four children in
 * a fixed order and stops at the first missing one, reporting its resource name in a
 * NullPointerException. Both inflate overloads produce a detached root first, attach it if asked,
 * then go through bind.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class RtcKeyboardSwitcherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout keyboardDone;

  @NonNull
  public final DinTextView tvStockNumKeyboard;

  @NonNull
  public final MediumBoldTextView tvStockWordKeyboard;

  @NonNull
  public final MediumBoldTextView tvSystemKeyboard;

  public RtcKeyboardSwitcherBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout keyboardDone, @NonNull DinTextView tvStockNumKeyboard,
      @NonNull MediumBoldTextView tvStockWordKeyboard,
      @NonNull MediumBoldTextView tvSystemKeyboard) {
    this.rootView = rootView;
    this.keyboardDone = keyboardDone;
    this.tvStockNumKeyboard = tvStockNumKeyboard;
    this.tvStockWordKeyboard = tvStockWordKeyboard;
    this.tvSystemKeyboard = tvSystemKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcKeyboardSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcKeyboardSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets bind receive the switcher root itself; a caller passing
    // attachToParent true must also pass a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.rtc_keyboard_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcKeyboardSwitcherBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If, say, keyboardDone and tvStockNumKeyboard exist but
    // tvStockWordKeyboard is absent, id still holds R.id.tvStockWordKeyboard when the break fires,
    // so that name appears in the message and tvSystemKeyboard is never searched.
    missingId: {
      id = R.id.keyboardDone;
      FrameLayout keyboardDone = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDone == null) {
        break missingId;
      }

      id = R.id.tvStockNumKeyboard;
      DinTextView tvStockNumKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumKeyboard == null) {
        break missingId;
      }

      id = R.id.tvStockWordKeyboard;
      MediumBoldTextView tvStockWordKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvStockWordKeyboard == null) {
        break missingId;
      }

      id = R.id.tvSystemKeyboard;
      MediumBoldTextView tvSystemKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemKeyboard == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a missing child is reported before
      // a wrong root type would be.
      return new RtcKeyboardSwitcherBinding((RelativeLayout) rootView, keyboardDone,
          tvStockNumKeyboard, tvStockWordKeyboard, tvSystemKeyboard);
    }
    // Reached only through a break, so id always holds the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
