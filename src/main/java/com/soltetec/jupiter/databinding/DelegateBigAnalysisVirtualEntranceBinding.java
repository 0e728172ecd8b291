/*
 * Binds the big analysis virtual entrance layout to typed fields: a FrameLayout root holding a
 * ConstraintLayout with an entrance image and entrance text. bind requires clRoot, iv_entrance and
 * tv_entrance. clRoot's id comes from the common data module's R, while the other two ids come
 * from the app module's R.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class DelegateBigAnalysisVirtualEntranceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The inner ConstraintLayout, found by its clRoot id; it is a child of the root, not the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvEntrance;

  /**
   * The same view as {@link #tvEntrance} (the layout's only text view, the tappable entrance),
   * under the name BigAnalysisVirtualEntranceDelegate reads.
   */
  @NonNull
  public final AppCompatTextView tvVirtualPlay;

  public DelegateBigAnalysisVirtualEntranceBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivEntrance,
      @NonNull FrameLayout rootContainer, @NonNull AppCompatTextView tvEntrance) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvEntrance = tvEntrance;
    this.tvVirtualPlay = tvEntrance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateBigAnalysisVirtualEntranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateBigAnalysisVirtualEntranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added to it after
    // inflation.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.delegate_big_analysis_virtual_entrance,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateBigAnalysisVirtualEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = com.soltetec.jupiter.R.id.iv_entrance;
      // The entrance image must be present for bind to succeed.
      AppCompatImageView ivEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivEntrance == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once clRoot and iv_entrance were both found.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = com.soltetec.jupiter.R.id.tv_entrance;
      AppCompatTextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and rootContainer parameters, since they are one
      // view.
      return new DelegateBigAnalysisVirtualEntranceBinding(rootContainer, clRoot,
          ivEntrance, rootContainer, tvEntrance);
    }
    // The message names whichever of clRoot, iv_entrance or tv_entrance was absent first, taken
    // from id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
