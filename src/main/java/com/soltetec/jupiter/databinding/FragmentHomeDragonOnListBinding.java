/*
 * Inflates fragment_home_dragon_on_list and binds its ConstraintLayout root and two
 * DragonOnListItemView children. bind looks up fiveContainer for firstItem and second_item for
 * secondItem, in that order, and throws NullPointerException with the missing id's resource name
 * before any binding is built.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.home.dragontiger.DragonOnListItemView;

public final class FragmentHomeDragonOnListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DragonOnListItemView firstItem;

  @NonNull
  public final DragonOnListItemView secondItem;

  public FragmentHomeDragonOnListBinding(@NonNull ConstraintLayout root,
      @NonNull DragonOnListItemView firstItem, @NonNull DragonOnListItemView secondItem) {
    this.root = root;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeDragonOnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDragonOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout params; attachToParent true
    // adds it and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_dragon_on_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDragonOnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id always holds the id of the current lookup, so a layout with neither child reports
    // fiveContainer, the first one tried.
    missingId: {
      id = R.id.fiveContainer;
      DragonOnListItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      DragonOnListItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a top view other than
      // ConstraintLayout throws ClassCastException.
      return new FragmentHomeDragonOnListBinding((ConstraintLayout) rootView, firstItem, secondItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
