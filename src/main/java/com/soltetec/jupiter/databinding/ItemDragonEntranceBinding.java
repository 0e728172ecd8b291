/*
 * Binds the entrance item layout, whose root is a ShadowLayout, using ids from the common data R
 * class. inflate builds the view with layout params for the given parent and passes it to bind.
 * bind must find five child views, looked up in a fixed order, before it builds the binding. Only
 * two text views become fields: titleView holds the view found under tvLabel, and contentView
 * holds the view found under tvTitle.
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
import com.belromex.view.ShadowLayout;

public final class ItemDragonEntranceBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  /**
   * The parameters follow the order of the lookups in bind, and cl, dragonTitle and dragonTd are
   * needed only to match that call.
   */
  public ItemDragonEntranceBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView dragonValue,
      @NonNull FontTextView dragonTitle, @NonNull FontTextView dragonTd,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = dragonValue;
    this.contentView = titleView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragonEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragonEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is added to the parent below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dragon_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragonEntranceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // A null lookup breaks out of this block and skips the constructor, so id still holds the id
    // that was not found.
    missingId: {
      id = R.id.toolbar_layout_2;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView dragonValue = ViewBindings.findChildViewById(rootView, id);
      if (dragonValue == null) {
        break missingId;
      }

      id = R.id.dragon_title;
      FontTextView dragonTitle = ViewBindings.findChildViewById(rootView, id);
      if (dragonTitle == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      FontTextView dragonTd = ViewBindings.findChildViewById(rootView, id);
      if (dragonTd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws if the layout root is
      // not a ShadowLayout.
      return new ItemDragonEntranceBinding((ShadowLayout) rootView, cl, dragonValue, dragonTitle,
          dragonTd, titleView);
    }
    // getResourceName turns the numeric id into a package:type/entry name; if only the tvPercent
    // view is absent, the message ends in id/tvPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
