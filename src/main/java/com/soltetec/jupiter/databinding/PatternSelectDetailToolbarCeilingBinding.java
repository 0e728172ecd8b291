/*
 * Wraps the pattern_select_detail_toolbar_ceiling layout, using ids from the common data R class.
 * inflate passes the inflated root to bind. bind checks three children, casts the root as the
 * toolbar container, then checks a bold title. It throws on the first missing view. Only the root
 * is kept as a field.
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
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class PatternSelectDetailToolbarCeilingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only rootView is kept; the views passed alongside it serve bind's existence checks.
   */
  public PatternSelectDetailToolbarCeilingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView icon, @NonNull RelativeLayout rlHeader,
      @NonNull ConstraintLayout toolbarContainer, @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSelectDetailToolbarCeilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSelectDetailToolbarCeilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a later addView, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pattern_select_detail_toolbar_ceiling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSelectDetailToolbarCeilingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_ai_logo_ceiling;
      // The view stored as back is the one under R.id.img_ai_logo_ceiling. The one under
      // R.id.img_back_ceiling is stored as icon.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_back_ceiling;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here even when tv_detail_title is missing, so that missing view is
      // never reported.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.tv_detail_title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PatternSelectDetailToolbarCeilingBinding((ConstraintLayout) rootView, back, icon,
          rlHeader, toolbarContainer, title);
    }
    // id names the first of the four looked-up children found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
