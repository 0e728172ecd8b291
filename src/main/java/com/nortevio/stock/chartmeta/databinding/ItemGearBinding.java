/*
 * Binds the item_gear layout, whose RelativeLayout root holds a name text, a number text and a
 * value text. Inflation goes through bind. bind casts the root first, then finds tv_name,
 * tv_number and tv_value in that order, throwing a NullPointerException for the first missing one.
 * Callers get the root and the name view as fields.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberAutofitTextView;
import com.belromex.android.widget.GeneralNumberTextView;

import me.grantland.widget.AutofitTextView;

public final class ItemGearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the id tv_name.
   */
  @NonNull
  public final AutofitTextView name;

  public ItemGearBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull AutofitTextView name, @NonNull GeneralNumberAutofitTextView tvNumber,
      @NonNull GeneralNumberTextView tvValue) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gear, parent, false);
    // If attachToParent is true and the parent is null, this addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AutofitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      GeneralNumberAutofitTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_value;
      GeneralNumberTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemGearBinding((RelativeLayout) rootView, root, name, tvNumber, tvValue);
    }
    // Every break follows an assignment to id, and the cast never breaks out, so id always holds
    // the failed lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
