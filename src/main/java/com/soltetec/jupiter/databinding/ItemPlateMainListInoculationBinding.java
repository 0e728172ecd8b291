/*
 * Keeps the LinearLayout root of the item_plate_main_list_inoculation layout after checking that
 * three value text views exist beneath it. bind casts the root first, then looks up tv_value1,
 * tv_value3_2 and tv_value4 in order. It throws a NullPointerException naming the first one
 * absent, and otherwise returns the holder.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;

public final class ItemPlateMainListInoculationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes the same object as rootView and rootLayout, since the layout's root serves as
   * both; only rootView is stored.
   */
  public ItemPlateMainListInoculationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull DinBoldTextView tvValue1,
      @NonNull DinBoldTextView tvValue3, @NonNull DinBoldTextView tvValue4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateMainListInoculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateMainListInoculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plate_main_list_inoculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateMainListInoculationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // all three ids are present.
      LinearLayout view = (LinearLayout) rootView;

      id = R.id.tv_value1;
      DinBoldTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // The id tv_value3_2 is what fills the tvValue3 slot; no tv_value2 lookup is made for this
      // layout.
      id = R.id.tv_value3_2;
      DinBoldTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      DinBoldTextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      return new ItemPlateMainListInoculationBinding(view, view, tvValue1, tvValue3,
          tvValue4);
    }
    // With id still set to the failed lookup, for example R.id.tv_value4 after the first two
    // succeed, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
