/*
 * Binds the stub_net_reminder layout, whose RelativeLayout root also serves as reminderLayout and
 * whose only required child is an ImageView with id iv_net_remind. Bind throws
 * NullPointerException naming that id when it is absent; getRoot returns the root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class StubNetReminderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public StubNetReminderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNetRemind,
      @NonNull RelativeLayout reminderLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.stub_net_reminder, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNetReminderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // With only one lookup, iv_net_remind is the only id this block can report.
    missingId: {
      id = R.id.iv_net_remind;
      ImageView ivNetRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivNetRemind == null) {
        break missingId;
      }

      // The root is passed twice, as root and as reminderLayout, and must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new StubNetReminderBinding((RelativeLayout) rootView, ivNetRemind, (RelativeLayout) rootView);
    }
    // Converts iv_net_remind's numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
