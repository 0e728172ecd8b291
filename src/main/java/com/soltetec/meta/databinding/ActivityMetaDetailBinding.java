/*
 * Wraps the activity_meta_detail layout. inflate builds the view tree and passes it to bind, which
 * checks that five required child views exist and then wraps the ConstraintLayout root. Callers
 * reach the tree through getRoot. Only the root is held: the child views are checked at bind time
 * but are not stored as fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class ActivityMetaDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is stored. The other arguments are the views bind found, and finding all of them
   * is the condition for reaching this constructor.
   */
  public ActivityMetaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull MetaErrorViewBinding includeError,
      @NonNull ImageView ivChange, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches the view afterwards, so parent only supplies layout
    // params while inflating. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_meta_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetaDetailBinding bind(@NonNull View rootView) {
    // id holds the resource id of the view currently being looked up. After a break it names the
    // first view not found, in the order checked below.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // findChildViewById searches rootView's descendants, not rootView itself, and yields null
      // when no view with that id exists.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.includeError;
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      MetaErrorViewBinding binding_includeError = MetaErrorViewBinding.bind(includeError);

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMetaDetailBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_includeError, ivChange, ivClose, llTop);
    }
    // Example: if fragmentContainer and includeError are found but ivChange is not, id is
    // R.id.ivChange here, and the message ends with the full resource name of ivChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
