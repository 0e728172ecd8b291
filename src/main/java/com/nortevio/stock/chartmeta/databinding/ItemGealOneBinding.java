/*
 * Binds the item_geal_one layout, a ConstraintLayout with a count number text and a view with id
 * view_animal. bind finds tv_count first and view_animal second, and throws with the first missing
 * id's resource name. The binding keeps the root and view_animal.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class ItemGealOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewAnimal;

  public ItemGealOneBinding(@NonNull ConstraintLayout rootView, @NonNull GeneralNumberTextView tvCount,
      @NonNull View viewAnimal) {
    this.rootView = rootView;
    this.viewAnimal = viewAnimal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGealOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGealOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from the parent when one is given, while attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_geal_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGealOneBinding bind(@NonNull View rootView) {
    int id;
    // If tv_count is missing, the block exits before view_animal is searched, so the message names
    // tv_count even when both views are missing.
    missingId: {
      id = R.id.tv_count;
      GeneralNumberTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_animal;
      View viewAnimal = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimal == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemGealOneBinding((ConstraintLayout) rootView, tvCount, viewAnimal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
