/*
 * Binds the views of the item_quote_list_bk_plate layout, whose root is a ShadowLayout, to typed
 * fields. Either inflate overload builds the layout detached from any parent, adds it to the
 * parent afterward when asked, and hands the root to bind. bind looks up four required children by
 * id and throws a NullPointerException naming the first one that is absent. Only the tv_plate_name
 * view and the content_price view are kept as fields; the other two lookups only confirm that
 * those views exist.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

import me.grantland.widget.AutofitTextView;

public final class ItemQuoteListBkPlateBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AutofitTextView bkName;

  @NonNull
  public final AutofitTextView bkNameValue;

  public ItemQuoteListBkPlateBinding(@NonNull ShadowLayout rootView,
      @NonNull AutofitTextView bkName, @NonNull DinBoldTextView contentChange,
      @NonNull AutofitTextView contentPrice, @NonNull DinBoldTextView contentStopColor) {
    this.rootView = rootView;
    this.bkName = bkName;
    // bkNameValue holds the view found under content_price rather than a view of its own; the
    // contentChange and contentStopColor arguments are not stored.
    this.bkNameValue = contentPrice;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteListBkPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteListBkPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand below, so a parent still
    // supplies layout params. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.item_quote_list_bk_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteListBkPlateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found. The checks run in this order: tv_plate_name, content_change, content_price,
    // content_stop_color.
    missingId: {
      id = R.id.tv_plate_name;
      AutofitTextView bkName = ViewBindings.findChildViewById(rootView, id);
      if (bkName == null) {
        break missingId;
      }

      id = R.id.content_change;
      DinBoldTextView contentChange = ViewBindings.findChildViewById(rootView, id);
      if (contentChange == null) {
        break missingId;
      }

      id = R.id.content_price;
      AutofitTextView contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_stop_color;
      DinBoldTextView contentStopColor = ViewBindings.findChildViewById(rootView, id);
      if (contentStopColor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; any other root type throws
      // ClassCastException, and only after all four children were found.
      return new ItemQuoteListBkPlateBinding((ShadowLayout) rootView, bkName, contentChange,
          contentPrice, contentStopColor);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so a missing content_price child produces a message that ends in
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
