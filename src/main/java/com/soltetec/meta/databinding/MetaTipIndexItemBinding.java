/*
 * Binds meta_tip_index_item, a ConstraintLayout holding an icon, a lock-state text, an expandable
 * info text and a title. Either inflate overload leads to bind, which casts the root and resolves
 * ivTipIcon, tvLockState, tvTipInfo and tvTitle in that order. It builds the holder only when all
 * four are found; otherwise it throws a NullPointerException that names the id that failed.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.guide.ExpandTextView;

public final class MetaTipIndexItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTipIcon;

  @NonNull
  public final AppCompatTextView tvLockState;

  /**
   * Typed as ExpandTextView, so the view with id tvTipInfo must be of that class, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvTipInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind calls this with the same root for rootView and rootLayout, after all four lookups have
   * returned non-null views.
   */
  public MetaTipIndexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivTipIcon, @NonNull AppCompatTextView tvLockState,
      @NonNull ExpandTextView tvTipInfo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTipIcon = ivTipIcon;
    this.tvLockState = tvLockState;
    this.tvTipInfo = tvTipInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaTipIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params. Use the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaTipIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.meta_tip_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaTipIndexItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child id
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivTipIcon;
      AppCompatImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.tvLockState;
      AppCompatTextView tvLockState = ViewBindings.findChildViewById(rootView, id);
      if (tvLockState == null) {
        break missingId;
      }

      id = R.id.tvTipInfo;
      ExpandTextView tvTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetaTipIndexItemBinding(rootLayout, rootLayout, ivTipIcon, tvLockState,
          tvTipInfo, tvTitle);
    }
    // For example, if ivTipIcon and tvLockState are found but tvTipInfo is not, id equals
    // R.id.tvTipInfo, tvTitle is never looked up, and the message ends with id/tvTipInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
