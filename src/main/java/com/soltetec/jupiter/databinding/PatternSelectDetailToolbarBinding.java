/*
 * Wraps the pattern_select_detail_toolbar layout, with layout and ids taken from the common data R
 * class. inflate passes the inflated root to bind. bind checks for a back image and a header
 * RelativeLayout, then reuses the root as the toolbar container. Only the root is stored, so the
 * checked children are reached through getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class PatternSelectDetailToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is kept; the other arguments exist for bind's checks.
   */
  public PatternSelectDetailToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout rlHeader,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSelectDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSelectDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pattern_select_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSelectDetailToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // If R.id.img_back and R.id.rl_header are both missing, the message names img_back, since it
      // is checked first.
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root with a missing child throws NullPointerException
      // before its type is tested; otherwise a non-ConstraintLayout root throws ClassCastException
      // here.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      return new PatternSelectDetailToolbarBinding((ConstraintLayout) rootView, back, rlHeader,
          toolbarContainer);
    }
    // id is set by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
