/*
 * Wraps an inflated trend index description item so callers reach its label icon, two source
 * icons, content text and bold label name through typed fields instead of repeated id lookups.
 * Both inflate overloads funnel into bind. bind looks up each child in a fixed order and then
 * either builds the binding or throws an exception that names the first absent id. The root must
 * be a ConstraintLayout for the final cast to succeed.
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
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaTrendIndexDescriptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivSrc1;

  @NonNull
  public final AppCompatImageView ivSrc2;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final MediumBoldTextView tvLabelName;

  public MetaTrendIndexDescriptionItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivLabel, @NonNull AppCompatImageView ivSrc1,
      @NonNull AppCompatImageView ivSrc2, @NonNull AppCompatTextView tvContent,
      @NonNull MediumBoldTextView tvLabelName) {
    this.root = root;
    this.ivLabel = ivLabel;
    this.ivSrc1 = ivSrc1;
    this.ivSrc2 = ivSrc2;
    this.tvContent = tvContent;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attachment, so the returned root has no layout params from a
   * container and callers add it to a hierarchy themselves.
   */
  @NonNull
  public static MetaTrendIndexDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaTrendIndexDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params.
    // Attaching is done separately with addView before binding.
    View root = inflater.inflate(R.layout.meta_trend_index_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaTrendIndexDescriptionItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found. For
    // example, if ivSrc2 is absent, it equals R.id.ivSrc2 when control reaches the throw.
    int id;
    missingId: {
      id = R.id.ivLabel;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivSrc1;
      AppCompatImageView ivSrc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc1 == null) {
        break missingId;
      }

      id = R.id.ivSrc2;
      AppCompatImageView ivSrc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc2 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      MediumBoldTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new MetaTrendIndexDescriptionItemBinding((ConstraintLayout) rootView, ivLabel, ivSrc1,
          ivSrc2, tvContent, tvLabelName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
