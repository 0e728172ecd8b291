/*
 * Binds the activity_message_setting_layout layout: a ConstraintLayout root with a RecyclerView, a
 * StatusBarView and a TitleBar. inflate creates the tree and passes it to bind. bind checks the
 * three children in order and constructs the binding only when all are present. A layout without
 * one of these ids makes bind throw, naming the first absent id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;

public final class ActivityMessageSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMessageSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatusBarView statusBarView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.activity_message_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the report: if both recyclerView and titleBar are absent, only
      // recyclerView is named, because the block is left at the first miss.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // The assignment casts to StatusBarView, so a different view class with this id throws
      // ClassCastException instead of the missing-id exception.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // This lookup uses the id titleBar, so the layout must declare exactly that id for this
      // check to pass.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after all lookups have
      // passed.
      return new ActivityMessageSettingLayoutBinding((ConstraintLayout) rootView, recyclerView,
          statusBarView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
