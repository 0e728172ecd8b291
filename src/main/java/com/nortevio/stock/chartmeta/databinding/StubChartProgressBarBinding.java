/*
 * Binds the stub_chart_progress_bar layout, whose root FrameLayout is itself the progressLayout
 * view, so bind needs no child lookup and cannot fail on a missing id. getRoot returns that root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;

public final class StubChartProgressBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public StubChartProgressBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout progressLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChartProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChartProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_chart_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChartProgressBarBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of id lookups; a null root fails here with the
    // message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed as both root and progressLayout; a root that is not a FrameLayout
    // throws ClassCastException.
    return new StubChartProgressBarBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
