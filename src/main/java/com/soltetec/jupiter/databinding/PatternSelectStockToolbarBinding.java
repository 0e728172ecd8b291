/*
 * Wraps the pattern_select_stock_toolbar layout. inflate passes the inflated root to bind. bind
 * looks up a back image, reuses the root as the toolbar container, and then looks up a bold title.
 * It throws naming the first absent id. Only the root is stored, so the image and title are
 * reached through getRoot.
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

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class PatternSelectStockToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every argument other than rootView is dropped after construction.
   */
  public PatternSelectStockToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout toolbarContainer,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternSelectStockToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSelectStockToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the binding's root is the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pattern_select_stock_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSelectStockToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root cast happens before the title lookup. A non-ConstraintLayout root throws
      // ClassCastException here, even if R.id.title_9 is also missing.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.title_9;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PatternSelectStockToolbarBinding((ConstraintLayout) rootView, back,
          toolbarContainer, title);
    }
    // Reached only from a break, with id holding img_back or title_9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
