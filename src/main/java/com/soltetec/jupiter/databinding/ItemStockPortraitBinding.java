/*
 * Binds the item_stock_portrait layout, whose ConstraintLayout root holds a divider, three icons,
 * a list container with a RecyclerView, and several texts. inflate builds the tree and hands the
 * root to bind. bind resolves each child in order, wraps the divider in its own binding class, and
 * throws naming the first missing id. Callers use the fields to set icons and texts and to attach
 * an adapter to recyclerList.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.databinding.CommonDividerBinding;

public final class ItemStockPortraitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from iv_rank.
   */
  @NonNull
  public final ImageView firstIcon;

  /**
   * Filled from second_icon_2.
   */
  @NonNull
  public final ImageView secondIcon;

  /**
   * Filled from recycler_list; callers set its adapter and layout manager on this field.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Filled from first_text_12.
   */
  @NonNull
  public final FontTextView firstText;

  /**
   * Filled from second_text_13.
   */
  @NonNull
  public final FontTextView secondText;

  /**
   * Filled from tv_stock_name.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  public ItemStockPortraitBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonDividerBinding dividerBinding, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull LinearLayoutCompat listContainer, @NonNull RecyclerView recyclerList,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText,
      @NonNull MediumBoldTextView titleText) {
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.recyclerList = recyclerList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemStockPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; otherwise
   * parent only supplies layout params to the inflater.
   */
  @NonNull
  public static ItemStockPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten ids in a fixed order and returns a binding only if all are present. Otherwise it
   * throws NullPointerException naming the first missing one.
   */
  @NonNull
  public static ItemStockPortraitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is looked up first, so a layout lacking it reports divider_3 even if later
      // views are also missing.
      id = R.id.divider_3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Wraps the divider view in CommonDividerBinding before the icon lookups continue.
      CommonDividerBinding binding_divider = CommonDividerBinding.bind(divider);

      id = R.id.iv_rank;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon_2;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.first_text_12;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_13;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemStockPortraitBinding((ConstraintLayout) rootView, binding_divider, firstIcon,
          secondIcon, thirdIcon, listContainer, recyclerList, firstText, secondText, titleText);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
