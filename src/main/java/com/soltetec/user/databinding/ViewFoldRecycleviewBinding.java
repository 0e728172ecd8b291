/*
 * Wraps the view_fold_recycleview layout, a ConstraintLayout root with a shrink icon, an expand
 * container, a RecyclerView and a shrink label. inflate creates the layout and passes its root to
 * bind, which finds the four children by ID and builds a binding exposing each of them as a field.
 * The field names differ from the layout IDs, so the mapping lives only in bind. Any missing child
 * makes bind throw with that child's resource name.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

public final class ViewFoldRecycleviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView shrink;

  @NonNull
  public final LinearLayout expand;

  @NonNull
  public final RecyclerView info;

  @NonNull
  public final TextView shrinkText;

  public ViewFoldRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shrink, @NonNull LinearLayout expand, @NonNull RecyclerView info,
      @NonNull TextView shrinkText) {
    this.rootView = rootView;
    this.shrink = shrink;
    this.expand = expand;
    this.info = info;
    this.shrinkText = shrinkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoldRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoldRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params;
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_fold_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoldRecycleviewBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Field names differ from the layout IDs: ivShrink fills shrink, llExpand fills expand,
      // rvInfo fills info and tvShrink fills shrinkText, so renaming an ID needs only its R.id
      // reference changed here.
      id = R.id.ivShrink;
      ImageView shrink = ViewBindings.findChildViewById(rootView, id);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tvShrink;
      TextView shrinkText = ViewBindings.findChildViewById(rootView, id);
      if (shrinkText == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      return new ViewFoldRecycleviewBinding((ConstraintLayout) rootView, shrink, expand, info,
          shrinkText);
    }
    // With ivShrink present but llExpand missing, the message names llExpand, and rvInfo and
    // tvShrink are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
