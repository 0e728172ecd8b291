/*
 * Wraps a layout whose root view is itself the player controller, so the binding holds only that
 * root and looks up no children. inflate creates the view detached, optionally attaches it, and
 * bind casts the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.soltetec.meta.player.MetaLivingController;

public final class MetaPlayControllerViewBinding implements ViewBinding {
  @NonNull
  public final MetaLivingController rootView;

  public MetaPlayControllerViewBinding(@NonNull MetaLivingController rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MetaLivingController getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlayControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlayControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_play_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlayControllerViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null root
    // into an exception that names it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the controller itself; any other root type throws ClassCastException here.
    return new MetaPlayControllerViewBinding((MetaLivingController) rootView);
  }
}
