/*
 * Inflates fragment_home_dragon_active_money and holds its ConstraintLayout root and two
 * RecyclerViews, firstLineMoneyList under id firstLineMoneyList and wellKnownMoneyList under id
 * second_list_2. bind resolves the two ids in that order and throws NullPointerException naming
 * the first missing one, so callers get either a binding with both lists or an exception.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeDragonActiveMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView firstLineMoneyList;

  @NonNull
  public final RecyclerView wellKnownMoneyList;

  public FragmentHomeDragonActiveMoneyBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView firstLineMoneyList, @NonNull RecyclerView wellKnownMoneyList) {
    this.root = root;
    this.firstLineMoneyList = firstLineMoneyList;
    this.wellKnownMoneyList = wellKnownMoneyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeDragonActiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDragonActiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the view is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_dragon_active_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDragonActiveMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so if both lists are absent the message names
    // firstLineMoneyList, the first one tried.
    missingId: {
      id = R.id.firstLineMoneyList;
      RecyclerView firstLineMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (firstLineMoneyList == null) {
        break missingId;
      }

      // The field name and the id differ here: wellKnownMoneyList is filled from second_list_2.
      id = R.id.second_list_2;
      RecyclerView wellKnownMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (wellKnownMoneyList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentHomeDragonActiveMoneyBinding((ConstraintLayout) rootView, firstLineMoneyList,
          wellKnownMoneyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
