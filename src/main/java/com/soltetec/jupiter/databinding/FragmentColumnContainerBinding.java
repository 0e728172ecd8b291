/*
 * Binds the fragment_column_container layout and exposes its root ConstraintLayout and a
 * HomeHeaderWidget. inflate builds the view tree and passes its root to bind. bind requires two
 * fragment container IDs and the header ID, found in that order. A missing one is named in a
 * NullPointerException.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;

public final class FragmentColumnContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeHeaderWidget headerWidget;

  public FragmentColumnContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull FragmentContainerView tabContainer,
      @NonNull HomeHeaderWidget headerWidget) {
    this.rootView = rootView;
    this.headerWidget = headerWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are derived from a container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, so bind sees the layout root.
    // Attaching is done manually below.
    View root = inflater.inflate(R.layout.fragment_column_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnContainerBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // Any break reaches the throw with id set to the ID that was not found. For example, if
    // fl_teacher_zone is absent, the message names it and headerView is never checked.
    missingId: {
      // fl_selected_column and fl_teacher_zone must both exist for bind to succeed, even though
      // neither becomes a field.
      id = R.id.fl_selected_column;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_teacher_zone;
      FragmentContainerView tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The header is looked up by the ID headerView but stored as headerWidget.
      id = R.id.headerView;
      HomeHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here.
      return new FragmentColumnContainerBinding((ConstraintLayout) rootView, fragmentContainer,
          tabContainer, headerWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
