/*
 * Binds the item_stock_individual_rebalanc layout: a ConstraintLayout root with an icon, three row
 * layouts, five value texts, a name and several divider views. inflate creates the tree and passes
 * the root to bind. bind finds each required child in a fixed order, and the first one it cannot
 * find ends the lookup with a NullPointerException carrying that id's resource name. Callers use
 * the exposed fields to fill the name and adjust the divider views.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemStockIndividualRebalancBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id circle_bg.
   */
  @NonNull
  public final View topDivider;

  /**
   * Filled from name_text_3.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Filled from view_bg.
   */
  @NonNull
  public final View firstDivider;

  /**
   * Filled from second_divider_2.
   */
  @NonNull
  public final View secondDivider;

  /**
   * Filled from third_divider.
   */
  @NonNull
  public final View thirdDivider;

  /**
   * The arguments arrive in bind's lookup order; bind calls this only once all of them have been
   * found, so none is null.
   */
  public ItemStockIndividualRebalancBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View topDivider, @NonNull ImageView iconView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout centerLayout, @NonNull LinearLayout rightLayout,
      @NonNull FontTextView firstValueText, @NonNull FontTextView secondValueText,
      @NonNull FontTextView thirdValueText, @NonNull FontTextView fourthValueText,
      @NonNull TextView nameText, @NonNull FontTextView fifthValueText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider) {
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.nameText = nameText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemStockIndividualRebalancBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockIndividualRebalancBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; the actual
    // adding, if requested, happens below.
    View root = inflater.inflate(R.layout.item_stock_individual_rebalanc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all fourteen children under rootView in a fixed order. The same order decides which
   * id an error reports.
   */
  @NonNull
  public static ItemStockIndividualRebalancBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a miss it still holds the id that failed.
    int id;
    // A miss breaks out to the throw below. For example, if view_bg is the only absent view, every
    // earlier lookup passes and the message names view_bg.
    missingId: {
      id = R.id.circle_bg;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.center_layout_2;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.first_value_text;
      FontTextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.second_value_text;
      FontTextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.third_value_text;
      FontTextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      id = R.id.fourth_value_text;
      FontTextView fourthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fourthValueText == null) {
        break missingId;
      }

      id = R.id.name_text_3;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.fifth_value_text_2;
      FontTextView fifthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fifthValueText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider_2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means the root must be that type, or a ClassCastException is
      // thrown here.
      return new ItemStockIndividualRebalancBinding((ConstraintLayout) rootView, topDivider,
          iconView, leftLayout, centerLayout, rightLayout, firstValueText, secondValueText,
          thirdValueText, fourthValueText, nameText, fifthValueText, firstDivider, secondDivider,
          thirdDivider);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
