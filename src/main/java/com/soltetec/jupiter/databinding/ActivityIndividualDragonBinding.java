/*
 * Wraps the activity_individual_dragon layout, whose root is a LinearLayoutCompat, and keeps only
 * that root as a field. bind still insists that fragment_container and statusBar exist under the
 * root, checked in that order. It throws naming the first one absent, so a layout lacking either
 * of them cannot be bound.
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

import com.soltetec.base.widget.StatusBarView;
import com.soltetec.common.data.R;

public final class ActivityIndividualDragonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ActivityIndividualDragonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualDragonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualDragonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it provide layout params without adding the view
    // twice; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_individual_dragon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualDragonBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayoutCompat root; a different root type throws
      // ClassCastException here.
      return new ActivityIndividualDragonBinding((LinearLayoutCompat) rootView, fragmentContainer,
          statusBar);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
