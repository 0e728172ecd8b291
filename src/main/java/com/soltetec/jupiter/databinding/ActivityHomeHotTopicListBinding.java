/*
 * Holds typed references to the fragment container and title bar of the
 * activity_home_hot_topic_list layout, whose root is a LinearLayout. An inflate overload creates
 * the tree and passes its root to bind. bind looks up each child by id in a fixed order, container
 * before title_bar, and either builds the binding or throws naming the first missing id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class ActivityHomeHotTopicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final UniteTitleBar titleBar;

  public ActivityHomeHotTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull UniteTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHotTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeHotTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params here; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_hot_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHotTopicListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityHomeHotTopicListBinding((LinearLayout) rootView, container, titleBar);
    }
    // Turns the int id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
