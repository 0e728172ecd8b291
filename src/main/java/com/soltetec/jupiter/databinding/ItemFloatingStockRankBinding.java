/*
 * Binds the item_floating_stock_rank layout, taking its layout and ID constants from the common
 * data module's R class. Inflation builds the view tree, then bind checks seventeen child views in
 * a fixed order and constructs the binding only when all exist. The instance exposes the root plus
 * two text views, tvName and tvValue; every other located view is passed to the constructor but
 * not kept.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;
import com.soltetec.newstar.support.widget.StockCodeView;

public final class ItemFloatingStockRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from the view with ID tvReason, not from an ID matching the field name, so changing
   * that ID in the layout changes which view this field holds.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Only the root, tvName and tvValue are stored; the remaining fifteen parameters are received
   * but not retained, so their only effect is that bind must find them first.
   */
  public ItemFloatingStockRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout llLayout,
      @NonNull RecyclerView recyclerView, @NonNull NewHorizontalScrollView scrollView,
      @NonNull FontAutoTextView tvAmplitude, @NonNull FontAutoTextView tvAmplitudeFive,
      @NonNull FontAutoTextView tvAmplitudeTen, @NonNull FontAutoTextView tvAmplitudeThree,
      @NonNull FontAutoTextView tvChadie, @NonNull FontAutoTextView tvChegu,
      @NonNull TextView tvName, @NonNull FontAutoTextView tvTurnover,
      @NonNull FontAutoTextView tvTurnoverFive, @NonNull TextView tvValue,
      @NonNull FontAutoTextView tvVolume, @NonNull FontAutoTextView tvZhangDie,
      @NonNull StockCodeView tvZhangting) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatingStockRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingStockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the item view rather than the
    // parent, while parent still supplies layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_floating_stock_rank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingStockRankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block; for instance, if
    // ll_other_container is absent, no later ID is tried and the error names ll_other_container.
    missingId: {
      id = R.id.ll_other_container;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_layout_2;
      RelativeLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_19;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_2;
      FontAutoTextView tvAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitude == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_five;
      FontAutoTextView tvAmplitudeFive = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeFive == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_ten;
      FontAutoTextView tvAmplitudeTen = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeTen == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_three;
      FontAutoTextView tvAmplitudeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeThree == null) {
        break missingId;
      }

      id = R.id.tv_chadie;
      FontAutoTextView tvChadie = ViewBindings.findChildViewById(rootView, id);
      if (tvChadie == null) {
        break missingId;
      }

      id = R.id.tv_chegu;
      FontAutoTextView tvChegu = ViewBindings.findChildViewById(rootView, id);
      if (tvChegu == null) {
        break missingId;
      }

      // tv_name is the one lookup whose result backs the tvName field.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      FontAutoTextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.tv_turnover_five;
      FontAutoTextView tvTurnoverFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverFive == null) {
        break missingId;
      }

      // The tvValue field comes from the tvReason ID.
      id = R.id.tvReason;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_volume_3;
      FontAutoTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_zhang_die;
      FontAutoTextView tvZhangDie = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangDie == null) {
        break missingId;
      }

      // A StockCodeView under v_stock_code, held in a variable named tvZhangting.
      id = R.id.v_stock_code;
      StockCodeView tvZhangting = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangting == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast of the root throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFloatingStockRankBinding((ConstraintLayout) rootView, llHeader, llLayout,
          recyclerView, scrollView, tvAmplitude, tvAmplitudeFive, tvAmplitudeTen, tvAmplitudeThree,
          tvChadie, tvChegu, tvName, tvTurnover, tvTurnoverFive, tvValue, tvVolume, tvZhangDie,
          tvZhangting);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
