/*
 * Binds the live_common_replay_view layout, a FrameLayout with a msg text and a retry
 * ShapeTextView, and checks both children before the binding is built. inflate goes through bind,
 * so either path gets the same check.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class LiveCommonReplayViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView msg;

  public LiveCommonReplayViewBinding(@NonNull FrameLayout rootView, @NonNull TextView msg,
      @NonNull ShapeTextView retry) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCommonReplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCommonReplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not the parent; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_common_replay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCommonReplayViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // msg is checked before retry, so when both are absent the error reports msg.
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

      // The cast requires the root to be a FrameLayout, or ClassCastException is thrown.
      return new LiveCommonReplayViewBinding((FrameLayout) rootView, msg, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
