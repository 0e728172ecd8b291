/*
 * Gives typed access to the meta_keyboard_switcher layout. Its RelativeLayout root holds a
 * FrameLayout done control, a DinTextView and two MediumBoldTextViews for the keyboard choices.
 * inflate() builds the tree and delegates to bind(). bind() resolves all four children in a fixed
 * order and either returns a complete binding or throws, naming the first view it could not find.
 * The fields are final and set once in the constructor, so a binding never changes which views it
 * points at.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaKeyboardSwitcherBinding implements ViewBinding {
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

  public MetaKeyboardSwitcherBinding(@NonNull RelativeLayout rootView,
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
  public static MetaKeyboardSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaKeyboardSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under the control of attachToParent; the parent only
    // helps create the root's layout params.
    View root = inflater.inflate(R.layout.meta_keyboard_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaKeyboardSwitcherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order affects only the message. For example, if both keyboardDone and tvSystemKeyboard are
    // missing, id stops at R.id.keyboardDone and only that view is reported.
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
      // tvStockWordKeyboard and tvSystemKeyboard share the MediumBoldTextView type, so if their
      // ids were swapped in the layout, bind() would still succeed, just with the views reversed.
      MediumBoldTextView tvStockWordKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvStockWordKeyboard == null) {
        break missingId;
      }

      id = R.id.tvSystemKeyboard;
      MediumBoldTextView tvSystemKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemKeyboard == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have already succeeded.
      return new MetaKeyboardSwitcherBinding((RelativeLayout) rootView, keyboardDone,
          tvStockNumKeyboard, tvStockWordKeyboard, tvSystemKeyboard);
    }
    // getResourceName turns the id into its package:type/entry name. For example, a missing
    // tvSystemKeyboard gives a message ending in id/tvSystemKeyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
