/*
 * Binds the live_time_colon layout, whose only bound view is its root LinearLayout, so bind checks
 * nothing beyond the root itself.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveTimeColonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LiveTimeColonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTimeColonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTimeColonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_time_colon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTimeColonBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root fails here with a
    // NullPointerException naming rootView instead of passing into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a LinearLayout.
    return new LiveTimeColonBinding((LinearLayout) rootView);
  }
}
