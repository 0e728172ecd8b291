/*
 * Inflates or wraps the item_plate_selection_adapter layout and exposes its LinearLayout root and
 * four text views for a plate name, symbol, percent and five-day percent. bind looks up a
 * DashedView first and then the four text views, and builds the binding only when all five exist.
 * The first absent one is reported by resource name in a NullPointerException.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * A view binding for the layout R.layout.item_plate_selection_adapter.
 */
public final class ItemPlateSelectionAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView percent;

  @NonNull
  public final FontTextView percentFiveDay;

  @NonNull
  public final AppCompatTextView plateName;

  @NonNull
  public final FontTextView symbol;

  public ItemPlateSelectionAdapterBinding(@NonNull LinearLayout root,
      @NonNull DashedView dashView, @NonNull FontTextView percent,
      @NonNull FontTextView percentFiveDay, @NonNull AppCompatTextView plateName,
      @NonNull FontTextView symbol) {
    this.root = root;
    this.percent = percent;
    this.percentFiveDay = percentFiveDay;
    this.plateName = plateName;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlateSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns the layout root itself rather than
    // the parent, and the explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_plate_selection_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateSelectionAdapterBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves it holding the ID that was not found.
    int id;
    missingId: {
      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.textPercent;
      FontTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.textPercentFiveDay;
      FontTextView percentFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (percentFiveDay == null) {
        break missingId;
      }

      id = R.id.textPlateName;
      // The plate name is typed AppCompatTextView while the other three are FontTextView, so the
      // view at textPlateName must be compatible with that type or the assignment throws
      // ClassCastException.
      AppCompatTextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      FontTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ItemPlateSelectionAdapterBinding((LinearLayout) rootView, dashView, percent,
          percentFiveDay, plateName, symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
