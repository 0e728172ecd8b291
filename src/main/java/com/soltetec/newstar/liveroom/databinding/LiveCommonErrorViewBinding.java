/*
 * Binds the live_common_error_view layout, a FrameLayout holding an iv_bg image, a msg text and a
 * retry ShapeTextView, and fails fast if any of them is missing. Callers keep the root and msg
 * through the returned binding.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class LiveCommonErrorViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView msg;

  public LiveCommonErrorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv_bg,
      @NonNull TextView msg, @NonNull ShapeTextView retry) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommonErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. The parent, when given, only
    // supplies layout params unless attachToParent adds the view by hand.
    View root = inflater.inflate(R.layout.live_common_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommonErrorViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup so that, on a break, it still holds the
      // id of the child that was not found.
      id = R.id.iv_bg;
      ImageView iv_bg = ViewBindings.findChildViewById(rootView, id);
      if (iv_bg == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.retry;
      ShapeTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new LiveCommonErrorViewBinding((FrameLayout) rootView, iv_bg, msg, retry);
    }
    // For example, a layout lacking retry ends here with id equal to R.id.retry, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
