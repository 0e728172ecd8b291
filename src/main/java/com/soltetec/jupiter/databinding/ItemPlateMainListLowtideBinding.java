/*
 * Validates the item_plate_main_list_lowtide layout and wraps its LinearLayout root. bind casts
 * the root and looks up tv_value1 through tv_value4 in numeric order. It then either returns a
 * holder or throws a NullPointerException carrying the resource name of the first id it could not
 * find.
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

public final class ItemPlateMainListLowtideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes the root twice, as rootView and as rootLayout, along with the four checked text
   * views; the object stores rootView alone.
   */
  public ItemPlateMainListLowtideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull DinBoldTextView tvValue1, @NonNull DinBoldTextView tvValue2,
      @NonNull DinBoldTextView tvValue3, @NonNull DinBoldTextView tvValue4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is not attached anywhere; the caller adds getRoot() to a parent.
   */
  @NonNull
  public static ItemPlateMainListLowtideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateMainListLowtideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the item itself, which bind needs; parent, if
    // given, still supplies LayoutParams. Asking to attach requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_plate_main_list_lowtide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateMainListLowtideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookups, so a non-LinearLayout root throws ClassCastException
      // rather than a missing-id error.
      LinearLayout view = (LinearLayout) rootView;

      id = R.id.tv_value1;
      DinBoldTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      DinBoldTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      DinBoldTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      DinBoldTextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      return new ItemPlateMainListLowtideBinding(view, view, tvValue1, tvValue2,
          tvValue3, tvValue4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
