/*
 * Inflates or binds vod_living_controller_view, whose root is a LivingController. It checks that
 * the root contains the keyboard container, the change-mode image and the bottom input layout,
 * looking up the three IDs in that order. It throws a NullPointerException naming the first
 * missing one. When all three are found, it returns a binding whose only field is the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.liveroom.support.widget.LivingController;
import com.soltetec.newstar.liveroom.R;

public final class VodLivingControllerViewBinding implements ViewBinding {
  /**
   * Typed as LivingController, so callers can use that widget's own methods through getRoot
   * without casting.
   */
  @NonNull
  public final LivingController root;

  public VodLivingControllerViewBinding(@NonNull LivingController root,
      @NonNull FrameLayout flLiveKeyboardContainer, @NonNull ImageView ivChangeMode,
      @NonNull LinearLayout llBottomInputLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public LivingController getRoot() {
    return root;
  }

  @NonNull
  public static VodLivingControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodLivingControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LivingController root instead of the parent; attaching is done
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.vod_living_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodLivingControllerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id holds the ID being searched at the moment a lookup fails. For example, if the keyboard
    // container exists but iv_change_mode does not, the message names iv_change_mode.
    missingId: {
      id = R.id.fl_live_keyboard_container;
      FrameLayout flLiveKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLiveKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.iv_change_mode;
      ImageView ivChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMode == null) {
        break missingId;
      }

      // This is the last required child, so reaching the constructor means all three lookups
      // succeeded.
      id = R.id.ll_bottom_input_layout;
      LinearLayout llBottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInputLayout == null) {
        break missingId;
      }

      // The root must be a LivingController; any other class fails here with a ClassCastException.
      return new VodLivingControllerViewBinding((LivingController) rootView,
          flLiveKeyboardContainer, ivChangeMode, llBottomInputLayout);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
