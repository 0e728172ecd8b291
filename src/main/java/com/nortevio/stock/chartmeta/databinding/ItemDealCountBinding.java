/*
 * Wraps the item_deal_count layout in a binding that exposes its root, the bottom divider and the
 * view with id view_animal. Inflation always goes through bind. bind requires the divider, the
 * count number text and view_animal to be present, checks them in that order, and otherwise throws
 * with the first missing id's name.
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

public final class ItemDealCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id divider_bottom, not from an id named divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View viewAnimal;

  public ItemDealCountBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull GeneralNumberTextView tvCount, @NonNull View viewAnimal) {
    this.rootView = rootView;
    this.divider = divider;
    this.viewAnimal = viewAnimal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root's layout attributes get no parent to resolve against
   * and nothing is attached.
   */
  @NonNull
  public static ItemDealCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached, so the item root comes back for
    // binding.
    View root = inflater.inflate(R.layout.item_deal_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // Reached only once all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemDealCountBinding((ConstraintLayout) rootView, divider, tvCount, viewAnimal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
