/*
 * Binds the activity_test_virtual layout, whose root is a ConstraintLayout holding one required
 * FragmentContainerView. inflate creates the tree and passes its root to bind, which looks up the
 * container by id and throws NullPointerException naming the id if it is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class ActivityTestVirtualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Host view for fragments, found under R.id.fragmentContainer.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; parent is used only for layout
    // params unless attachToParent asks for it to be added.
    View root = inflater.inflate(R.layout.activity_test_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestVirtualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTestVirtualBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    // Reached only by the break above, so id is always R.id.fragmentContainer here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ActivityTestVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }
}
