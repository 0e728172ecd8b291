/*
 * Wraps the collection-list layout, a LinearLayout root holding a frame container and a title bar,
 * behind the ViewBinding interface. Either inflate overload inflates the layout resource and hands
 * the root to bind. bind looks up the required children by ID in a fixed order and stops at the
 * first one it cannot find, reporting it by name.
 */
package com.soltetec.user.databinding;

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
import com.soltetec.user.R;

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
    // attachToRoot is false here, so a given parent only supplies layout parameters; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_my_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID that failed.
    // If fl_container is found but title_bar is not, the message names title_bar.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMyCollectionListBinding((LinearLayout) rootView, flContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
