/*
 * Inflates or wraps the meta_stock_compare_error_layout tree under a LinearLayout root and exposes
 * two TextViews from it, error_view and iv_empty. Both inflate overloads hand the new view to
 * bind, which looks the children up in a fixed order and stops at the first one it cannot find.
 * Callers can then set text on errorView and ivEmpty directly.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaMinoLiaErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView ivEmpty;

  public MetaMinoLiaErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorView, @NonNull TextView ivEmpty) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMinoLiaErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMinoLiaErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the layout root, not the parent, is what bind
    // receives, and a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.meta_stock_compare_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMinoLiaErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order sets which id the exception reports: with both error_view and iv_empty absent, id
    // still holds error_view when the block is left, so the message names error_view.
    missingId: {
      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      TextView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new MetaMinoLiaErrorLayoutBinding((LinearLayout) rootView, errorView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
