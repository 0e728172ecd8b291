/*
 * Exposes the title bar of the activity_hot_special_list layout together with its LinearLayout
 * root. Inflating always goes through bind. bind requires both fl_container and title_bar to be
 * present below the root and throws with the resource name of the first one missing. Of the views
 * bind finds, only the title bar is kept as a field beside the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.views.StandardTitleBar;

public final class ActivityHotSpecialListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StandardTitleBar titleBar;

  public ActivityHotSpecialListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull StandardTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_special_list, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSpecialListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // fl_container is checked first, so if both views are missing the error names fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else the cast throws ClassCastException.
      return new ActivityHotSpecialListBinding((LinearLayout) rootView, flContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
