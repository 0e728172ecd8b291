/*
 * Binds the recommendation row meta_input_item_recommend, whose root is a LinearLayout, to a hot
 * icon and three text views. inflate creates the row and passes its root to bind. bind resolves
 * ivHot, tvDes, tvIndex and tvViewNum in that order, then either builds the binding or throws,
 * naming the first ID it could not find.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaInputItemRecommendBinding implements ViewBinding {
  /**
   * Top view of the row; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvViewNum;

  public MetaInputItemRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHot,
      @NonNull TextView tvDes, @NonNull TextView tvIndex, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.tvDes = tvDes;
    this.tvIndex = tvIndex;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaInputItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaInputItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; with attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.meta_input_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaInputItemRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Example: if ivHot and tvDes resolve but tvIndex does not, id is R.id.tvIndex at the break,
      // and tvViewNum is never looked up.
      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvViewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast happens here, after the child
      // checks.
      return new MetaInputItemRecommendBinding((LinearLayout) rootView, ivHot, tvDes, tvIndex,
          tvViewNum);
    }
    // getResourceName turns id into a package:id/entry string, or throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
