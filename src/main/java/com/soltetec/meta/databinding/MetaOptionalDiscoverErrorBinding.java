/*
 * Holds the views of the discover error layout, a LinearLayout root with a required error-message
 * TextView. The inflate overloads create the tree and defer to bind. bind checks that the error
 * text exists and builds the holder; otherwise it throws with the missing id's resource name.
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

public final class MetaOptionalDiscoverErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Error message text, looked up by R.id.tvErrorMsg.
   */
  @NonNull
  public final TextView tvErrorMsg;

  public MetaOptionalDiscoverErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaOptionalDiscoverErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaOptionalDiscoverErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_optional_discover_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaOptionalDiscoverErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before the missing-view check runs.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast root is passed both as the root view and as the rootLayout argument.
      return new MetaOptionalDiscoverErrorBinding(rootView0, rootView0, tvErrorMsg);
    }
    // This line is reached only when tvErrorMsg was not found, and id still holds that view's
    // resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
