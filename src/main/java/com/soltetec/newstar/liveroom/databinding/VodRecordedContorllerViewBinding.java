/*
 * Binds the recorded-video controller layout, whose root view is itself the controller widget, so
 * the binding keeps nothing but that root. The inflate overloads create the view and pass it to
 * bind, which checks and casts it.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.TCVisionControllerView;
import com.soltetec.newstar.liveroom.R;

public final class VodRecordedContorllerViewBinding implements ViewBinding {
  @NonNull
  public final TCVisionControllerView rootView;

  public VodRecordedContorllerViewBinding(@NonNull TCVisionControllerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TCVisionControllerView getRoot() {
    return rootView;
  }

  @NonNull
  public static VodRecordedContorllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodRecordedContorllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached so parent only contributes layout params, then added explicitly
    // on request; that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.vod_recorded_contorller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodRecordedContorllerViewBinding bind(@NonNull View rootView) {
    // Null input is rejected here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout root is not a TCVisionControllerView.
    return new VodRecordedContorllerViewBinding((TCVisionControllerView) rootView);
  }
}
