/*
 * Binds meta_item_optional_operation: a ConstraintLayout root holding an ImageView (cbStock), an
 * AppCompatImageView (imageAddOrDelete), a MediumBoldTextView (textName) and a FontTextView
 * (textPercent). bind resolves those four ids in order and exposes the root a second time as
 * contentLayout, so both fields point to the same view object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaItemOptionalOperationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, unlike the CheckBox of the same id name in the search-item
   * binding, so no checked state is reachable through this field's type.
   */
  @NonNull
  public final ImageView cbStock;

  /**
   * Same object as rootView, because bind assigns the cast root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageAddOrDelete;

  @NonNull
  public final MediumBoldTextView textName;

  @NonNull
  public final FontTextView textPercent;

  public MetaItemOptionalOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbStock, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView imageAddOrDelete, @NonNull MediumBoldTextView textName,
      @NonNull FontTextView textPercent) {
    this.rootView = rootView;
    this.cbStock = cbStock;
    this.contentLayout = contentLayout;
    this.imageAddOrDelete = imageAddOrDelete;
    this.textName = textName;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemOptionalOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemOptionalOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.meta_item_optional_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemOptionalOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbStock;
      ImageView cbStock = ViewBindings.findChildViewById(rootView, id);
      if (cbStock == null) {
        break missingId;
      }

      // contentLayout needs no lookup and cannot be missing, so it sits between lookups without
      // touching id; a failure on imageAddOrDelete still reports imageAddOrDelete.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imageAddOrDelete;
      AppCompatImageView imageAddOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageAddOrDelete == null) {
        break missingId;
      }

      id = R.id.textName;
      MediumBoldTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPercent;
      FontTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same cast reference, so changing the padding or
      // visibility of one affects the other.
      return new MetaItemOptionalOperationBinding((ConstraintLayout) rootView, cbStock,
          contentLayout, imageAddOrDelete, textName, textPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
