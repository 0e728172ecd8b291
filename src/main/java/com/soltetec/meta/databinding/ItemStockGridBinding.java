/*
 * Inflates or wraps the item_stock_grid layout and exposes its ConstraintLayout root, an
 * add-or-delete image, a content text, a name text and a percent text. bind finds
 * imageAddOrDelete, textContent, textName and textPercent in that order and builds the binding
 * only when all four exist. Otherwise it throws a NullPointerException naming the first ID it
 * could not find.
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
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * A view binding for the layout R.layout.item_stock_grid.
 */
public final class ItemStockGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView addOrDeleteImage;

  /** Same view as {@code addOrDeleteImage}, under the name the caller reads. */
  @NonNull
  public final AppCompatImageView imageAddOrDelete;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MediumBoldTextView name;

  @NonNull
  public final FontTextView percent;

  public ItemStockGridBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView addOrDeleteImage, @NonNull AppCompatTextView content,
      @NonNull MediumBoldTextView name, @NonNull FontTextView percent) {
    this.root = root;
    this.addOrDeleteImage = addOrDeleteImage;
    this.content = content;
    this.name = name;
    this.percent = percent;
    // It is assigned from the same argument as addOrDeleteImage, and both fields are final, so
    // they cannot diverge after construction.
    this.imageAddOrDelete = addOrDeleteImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStockGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned view is the item root, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_stock_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockGridBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.imageAddOrDelete;
      AppCompatImageView addOrDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (addOrDeleteImage == null) {
        break missingId;
      }

      id = R.id.textContent;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.textName;
      // MediumBoldTextView here is the com.soltetec.newstar.base.support.widget class, so the view
      // at textName must be of that type or the assignment throws ClassCastException.
      MediumBoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textPercent;
      FontTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new ItemStockGridBinding((ConstraintLayout) rootView, addOrDeleteImage, content, name,
          percent);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
