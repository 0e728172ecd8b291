/*
 * Inflates or wraps the meta_stock_permission_layout view and returns a binding that exposes its
 * ConstraintLayout root, a button TextView, a close ImageView and a description TextView. bind
 * also requires an rlDescription RelativeLayout, and looks up all four children in order, raising
 * a NullPointerException with the first missing id. Every inflate path ends in bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaStockPermissionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.button, not from an id matching the field name.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Bound from R.id.textDescription; the field name and the id differ, so a search for one does
   * not find the other.
   */
  @NonNull
  public final TextView descriptionText;

  public MetaStockPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonText, @NonNull ImageView closeImage,
      @NonNull RelativeLayout rlDescription, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaStockPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaStockPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without becoming the returned view;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.meta_stock_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaStockPermissionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order: button, closeImage, rlDescription, textDescription; with closeImage and
      // textDescription both missing, the message names closeImage.
      id = R.id.button;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rlDescription;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MetaStockPermissionLayoutBinding((ConstraintLayout) rootView, buttonText,
          closeImage, rlDescription, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
