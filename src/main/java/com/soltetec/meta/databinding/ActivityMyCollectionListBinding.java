/*
 * Provides typed access to the activity_my_collection_list layout, a LinearLayout root holding a
 * FrameLayout container and a title bar. Both inflate overloads build the tree and delegate to
 * bind. bind verifies the two children in order, then builds the binding. If either is absent,
 * bind throws a NullPointerException carrying the missing child's resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.meta.R;

public final class ActivityMyCollectionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityMyCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for the parent without being attached; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      // Checked before title_bar, so when both are absent the exception names fl_container.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached with both children found; the cast requires a LinearLayout root.
      return new ActivityMyCollectionListBinding((LinearLayout) rootView, flContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
