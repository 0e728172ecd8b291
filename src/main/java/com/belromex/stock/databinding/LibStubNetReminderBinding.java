/*
 * Binds the lib_stub_net_reminder layout, which holds a RelativeLayout root with the iv_net_remind
 * image. bind checks that the image exists before it returns a binding that keeps the root.
 * inflate builds the layout and then defers to bind.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;

public final class LibStubNetReminderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LibStubNetReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNetRemind, @NonNull RelativeLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibStubNetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibStubNetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The view is attached only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lib_stub_net_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibStubNetReminderBinding bind(@NonNull View rootView) {
    int id;
    // iv_net_remind is the only lookup, so any break here reports that view's ID.
    missingId: {
      id = R.id.iv_net_remind;
      ImageView ivNetRemind = rootView.findViewById(id);
      if (ivNetRemind == null) {
        break missingId;
      }

      // The root view itself is cast to RelativeLayout. This throws a ClassCastException for any
      // other root type.
      RelativeLayout root = (RelativeLayout) rootView;

      return new LibStubNetReminderBinding((RelativeLayout) rootView, ivNetRemind, root);
    }
    // Turns the missing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
