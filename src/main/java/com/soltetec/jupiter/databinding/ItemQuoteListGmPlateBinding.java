/*
 * Binds the item_quote_list_gm_plate layout, whose root is a ShadowLayout. The three-argument
 * inflate builds the view detached, attaches it by hand when asked, and passes it to bind. bind
 * requires five child views to be present and reports the first missing one in a
 * NullPointerException. The constructor keeps only the root, so the binding has no child fields
 * and getRoot() is its only way to the views.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class ItemQuoteListGmPlateBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  public ItemQuoteListGmPlateBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatTextView bkName, @NonNull DinBoldTextView contentChange,
      @NonNull AppCompatTextView contentPrice, @NonNull DinBoldTextView contentPrice1,
      @NonNull DinBoldTextView contentChangeRate) {
    // Only the root is stored. The five child arguments matter only because bind must find them
    // before it calls this constructor.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteListGmPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteListGmPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params at this point; it must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_quote_list_gm_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteListGmPlateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Five lookups run in a fixed order, and id always holds the id of the lookup in progress, so
    // the first absent view is the one named in the exception.
    missingId: {
      id = R.id.tv_plate_name;
      AppCompatTextView bkName = ViewBindings.findChildViewById(rootView, id);
      if (bkName == null) {
        break missingId;
      }

      id = R.id.content_change;
      DinBoldTextView contentChange = ViewBindings.findChildViewById(rootView, id);
      if (contentChange == null) {
        break missingId;
      }

      id = R.id.content_price;
      AppCompatTextView contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_price1;
      DinBoldTextView contentPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice1 == null) {
        break missingId;
      }

      // The view found under content_stop_color is passed to the constructor as contentChangeRate.
      id = R.id.content_stop_color;
      DinBoldTextView contentChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (contentChangeRate == null) {
        break missingId;
      }

      return new ItemQuoteListGmPlateBinding((ShadowLayout) rootView, bkName, contentChange,
          contentPrice, contentPrice1, contentChangeRate);
    }
    // getResourceName converts the last id tried into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
