/*
 * Binds a layout whose root is itself a RecordedBroadcastCoverView, with no child views to look
 * up. inflate creates the layout, adds it to the parent only when attachToParent is true, and
 * passes it to bind. bind rejects a null root and casts it to the cover view type.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.RecordedBroadcastCoverView;
import com.soltetec.newstar.liveroom.R;

public final class RecordedBroadcastCoverViewBinding implements ViewBinding {
  @NonNull
  public final RecordedBroadcastCoverView rootView;

  public RecordedBroadcastCoverViewBinding(@NonNull RecordedBroadcastCoverView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecordedBroadcastCoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordedBroadcastCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordedBroadcastCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters; the returned
    // root is the cover view itself.
    View root = inflater.inflate(R.layout.recorded_broadcast_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordedBroadcastCoverViewBinding bind(@NonNull View rootView) {
    // This is the only null check on this path, since there is no child lookup, and it labels the
    // exception "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type ends in ClassCastException.
    return new RecordedBroadcastCoverViewBinding((RecordedBroadcastCoverView) rootView);
  }
}
