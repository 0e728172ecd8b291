/*
 * Binds the rank layout's root together with a description text and a top view. inflate inflates
 * the layout detached, adds it to the parent when asked, and hands the root to bind. bind resolves
 * both children in order and throws with the resource name of the first one that is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaPlateRankLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FontTextView topView;

  public MetaPlateRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull FontTextView topView) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlateRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlateRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.meta_plate_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlateRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before topView, so it determines which id the error reports when both are missing.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.topView;
      FontTextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MetaPlateRankLayoutBinding((ConstraintLayout) rootView, descriptionText, topView);
    }
    // The id left over from the failed lookup gives a message such as one ending in ":id/topView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
