/*
 * Wraps the pattern_select_toolbar layout. inflate passes the inflated root to bind. bind requires
 * one child, the back image, and reuses the root as the toolbar container. Only the root is kept
 * as a field.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PatternSelectToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * back and toolbarContainer are not stored; bind has already checked them.
   */
  public PatternSelectToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSelectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSelectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.pattern_select_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSelectToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast runs only once R.id.back_image is found. A root of another type then throws
      // ClassCastException.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      return new PatternSelectToolbarBinding((ConstraintLayout) rootView, back,
          toolbarContainer);
    }
    // With a single lookup, the message can only name R.id.back_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
