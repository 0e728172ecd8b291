/*
 * Binds a layout whose root is itself a MicroPlayTipsView and has no child views to look up.
 * inflate creates the layout, adds it to the parent only when attachToParent is true, and hands it
 * to bind. bind only checks for null and casts the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.alrivan.ui.widget.MicroPlayTipsView;
import com.soltetec.newstar.liveroom.R;

public final class LiveWidgetMicroPlayTipsViewBinding implements ViewBinding {
  @NonNull
  public final MicroPlayTipsView rootView;

  public LiveWidgetMicroPlayTipsViewBinding(@NonNull MicroPlayTipsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MicroPlayTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWidgetMicroPlayTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWidgetMicroPlayTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_widget_micro_play_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWidgetMicroPlayTipsViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException labeled "rootView", since no child
    // lookup runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type ends in ClassCastException here.
    return new LiveWidgetMicroPlayTipsViewBinding((MicroPlayTipsView) rootView);
  }
}
