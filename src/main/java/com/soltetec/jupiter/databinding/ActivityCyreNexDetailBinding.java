/*
 * Binds the views of the activity_cyre_nex_detail layout, whose root is a LinearLayoutCompat.
 * Either inflate overload builds the view tree and passes it to bind. bind finds a
 * fragment_container FrameLayout and a titleBar view, wraps the title bar in its own
 * CommonNorthTitleBarBinding, and returns one holder for the root and that nested binding. If a
 * required view is not found, bind stops with a NullPointerException that names its resource.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class ActivityCyreNexDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding built by CommonNorthTitleBarBinding.bind from the view found under titleBar, so
   * the title bar's own children are reached through this field.
   */
  @NonNull
  public final CommonNorthTitleBarBinding commonNorthTitleBar;

  public ActivityCyreNexDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull CommonNorthTitleBarBinding commonNorthTitleBar) {
    this.rootView = rootView;
    this.commonNorthTitleBar = commonNorthTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false: a given parent only supplies layout params here,
    // and the actual attach happens in the addView below, before bind runs.
    View root = inflater.inflate(R.layout.activity_cyre_nex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCyreNexDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View commonNorthTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonNorthTitleBar == null) {
        break missingId;
      }
      CommonNorthTitleBarBinding binding_commonNorthTitleBar = CommonNorthTitleBarBinding.bind(commonNorthTitleBar);

      // The cast is checked at run time, so a layout root other than a LinearLayoutCompat throws
      // ClassCastException even after both children were found.
      return new ActivityCyreNexDetailBinding((LinearLayoutCompat) rootView, fragmentContainer,
          binding_commonNorthTitleBar);
    }
    // Reached only through a break. id still holds the lookup that failed, e.g. titleBar when
    // fragment_container was found but the title bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
