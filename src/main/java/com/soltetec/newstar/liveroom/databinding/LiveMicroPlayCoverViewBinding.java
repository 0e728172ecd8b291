/*
 * Binds the micro-course cover layout (live_micro_play_cover_view), whose root element is a
 * MicroRecordCoverView with no children to look up. bind checks the root for null, casts it and
 * builds the binding, and getRoot returns that cover view. The inflate overloads create the view
 * and route it through bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.alrivan.ui.widget.MicroRecordCoverView;
import com.soltetec.newstar.liveroom.R;

public final class LiveMicroPlayCoverViewBinding implements ViewBinding {
  @NonNull
  public final MicroRecordCoverView rootView;

  /**
   * bind passes the same view as both arguments; only the first is stored.
   */
  public LiveMicroPlayCoverViewBinding(@NonNull MicroRecordCoverView rootView,
      @NonNull MicroRecordCoverView rootView1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MicroRecordCoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMicroPlayCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMicroPlayCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the cover view itself is returned; attaching happens manually
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_micro_play_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMicroPlayCoverViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a MicroRecordCoverView, or this cast throws a
    // ClassCastException.
    MicroRecordCoverView rootView1 = (MicroRecordCoverView) rootView;

    return new LiveMicroPlayCoverViewBinding((MicroRecordCoverView) rootView, rootView1);
  }
}
