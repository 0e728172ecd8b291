/*
 * Binds the layout_plate_list_view layout, which inflate places directly into a parent the caller
 * must supply, so that parent becomes the binding's root. bind checks six ids in order, building a
 * nested header binding for the last one. It throws with the missing id's resource name if any of
 * them is absent. Only the root and the views stored as divider and titleText are kept.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.ErrorView;

public final class LayoutPlateListViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * Receives every checked view and the nested header binding, but keeps only rootView, divider
   * and titleText.
   */
  public LayoutPlateListViewBinding(@NonNull View rootView, @NonNull AppCompatTextView extraText,
      @NonNull View divider, @NonNull ErrorView errorView, @NonNull TextView titleText,
      @NonNull FixedRecycleView view, @NonNull PlateMainListHeaderContainerBinding viewBinding_) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the root, so a null is rejected here with the name
    // of the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call has no attach flag, so the inflated views are added straight into parent.
    // That is why bind is then run on parent and not on a separate root view.
    inflater.inflate(R.layout.layout_plate_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPlateListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_tip_out;
      AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.loading_place_holder;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.plate_list_error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.plate_list_no_data;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view_optional_news;
      FixedRecycleView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.rl_plate_main_list_title;
      View viewBinding = ViewBindings.findChildViewById(rootView, id);
      if (viewBinding == null) {
        break missingId;
      }
      // Building the header binding checks that included layout's own children, and can throw
      // before the binding here is constructed.
      PlateMainListHeaderContainerBinding viewBinding_ = PlateMainListHeaderContainerBinding.bind(viewBinding);

      return new LayoutPlateListViewBinding(rootView, extraText, divider, errorView, titleText, view,
          viewBinding_);
    }
    // id still names whichever lookup broke out of the block, so the exception reports that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
