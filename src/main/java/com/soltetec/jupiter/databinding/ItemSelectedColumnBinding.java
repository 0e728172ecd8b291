/*
 * Binds the selected-column item: a ConstraintLayout with a rounded image, a name text and a value
 * text, all found by id in bind. bind checks four children in order (iv, name_2, tv_quantity_unit,
 * tvTime) and stops at the first missing one, so the error names that id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.drawable.RoundedImageView;

public final class ItemSelectedColumnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  public ItemSelectedColumnBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView image, @NonNull TextView name, @NonNull TextView value,
      @NonNull FontTextView tvTime) {
    this.root = root;
    this.image = image;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSelectedColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedColumnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // value is bound to tv_quantity_unit, so changing that id in the layout changes which view
      // value points at.
      id = R.id.tv_quantity_unit;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // tvTime is still required: a layout without it makes bind throw even though the other three
      // views are present.
      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout ends in ClassCastException here, not the
      // missing-view message.
      return new ItemSelectedColumnBinding((ConstraintLayout) rootView, image, name, value, tvTime);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, for
    // example name_2 when iv exists but name_2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
