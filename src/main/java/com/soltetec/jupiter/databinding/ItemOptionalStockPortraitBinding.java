/*
 * Binds the item_optional_stock_portrait layout, a ConstraintLayout holding a divider, an icon, a
 * label container, two header texts, a title and a RecyclerView. inflate creates the views and
 * hands the root to bind. bind resolves each child id in a fixed order and wraps the divider_3
 * view in its own CommonDividerBinding. It throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds the binding, whose three text views can each be reached through
 * two fields.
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

public final class ItemOptionalStockPortraitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FontTextView tvHeaderFirst;

  @NonNull
  public final FontTextView tvHeaderSecond;

  @NonNull
  public final MediumBoldTextView txtLabel;

  /**
   * The names OptionStockPortraitAdapter uses (by layout id): firstText = first_text_12
   * (tvHeaderFirst), secondText = second_text_13 (tvHeaderSecond), titleText = tv_stock_name
   * (txtLabel).
   */
  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * dividerTop, imgLabel and layoutLabel arrive as parameters and are assigned to no field, but
   * bind still demands that their ids exist.
   */
  public ItemOptionalStockPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDividerBinding dividerTop, @NonNull ImageView imgLabel,
      @NonNull LinearLayoutCompat layoutLabel, @NonNull RecyclerView listView,
      @NonNull FontTextView tvHeaderFirst, @NonNull FontTextView tvHeaderSecond,
      @NonNull MediumBoldTextView txtLabel) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvHeaderFirst = tvHeaderFirst;
    this.tvHeaderSecond = tvHeaderSecond;
    this.txtLabel = txtLabel;
    // The aliases copy references, so tvHeaderFirst and firstText are one object; text set through
    // either is what both read.
    this.firstText = tvHeaderFirst;
    this.secondText = tvHeaderSecond;
    this.titleText = txtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalStockPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalStockPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_optional_stock_portrait, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalStockPortraitBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing child view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both divider_3 and recycler_list absent, the
      // exception names divider_3.
      id = R.id.divider_3;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as the divider is found, before the remaining lookups,
      // so any failure inside CommonDividerBinding.bind surfaces ahead of later missing-id checks.
      CommonDividerBinding binding_dividerTop = CommonDividerBinding.bind(dividerTop);

      id = R.id.third_icon;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayoutCompat layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.first_text_12;
      FontTextView tvHeaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFirst == null) {
        break missingId;
      }

      id = R.id.second_text_13;
      FontTextView tvHeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSecond == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      MediumBoldTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise a
      // ClassCastException replaces the normal result even though every id was found.
      return new ItemOptionalStockPortraitBinding((ConstraintLayout) rootView, binding_dividerTop,
          imgLabel, layoutLabel, listView, tvHeaderFirst, tvHeaderSecond, txtLabel);
    }
    // id is the value assigned just before the failing lookup, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
