/*
 * Binds a card layout, rooted in a ShadowLayout, to typed fields for its list sections, more text,
 * net inflow and trade day texts, and three included item rows. bind looks up seventeen children
 * by id in a fixed order and throws on the first one missing. The three included rows are found as
 * plain views, and each is handed to MetaItemDragonListBinding.bind. The constructor keeps a
 * subset of the found views and stores several under a second name that refers to the same object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.ShadowLayout;

public final class MetaFragmentLookMarketBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clDragon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llEmptyDragon;

  @NonNull
  public final LinearLayout llHotPlate;

  @NonNull
  public final TextView llMore;

  /**
   * This is produced during bind from the view at R.id.llPlateInfo. stock1 and stock2 are produced
   * the same way from llStock1 and llStock2.
   */
  @NonNull
  public final MetaItemDragonListBinding plateInfo;

  @NonNull
  public final MetaItemDragonListBinding stock1;

  @NonNull
  public final MetaItemDragonListBinding stock2;

  @NonNull
  public final RelativeLayout rlNorthboundFunds;

  @NonNull
  public final RecyclerView rvDragon;

  @NonNull
  public final TextView tvDragonTitle;

  @NonNull
  public final DinTextView tvNetInflow;

  @NonNull
  public final TextView tvTradeDay;

  /**
   * Names LookMarketFragment uses for the same views: the included rows by their ids
   * (llPlateInfo, llStock1, llStock2) and tradeDay = tvTradeDay.
   */
  @NonNull
  public final MetaItemDragonListBinding llPlateInfo;

  @NonNull
  public final MetaItemDragonListBinding llStock1;

  @NonNull
  public final MetaItemDragonListBinding llStock2;

  @NonNull
  public final TextView tradeDay;

  public MetaFragmentLookMarketBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clDragon, @NonNull FrameLayout flAvgChart, @NonNull View lineView,
      @NonNull LinearLayout llEmptyDragon, @NonNull LinearLayout llHotPlate,
      @NonNull LinearLayout llLeft, @NonNull TextView llMore,
      @NonNull MetaItemDragonListBinding plateInfo, @NonNull LinearLayout llRight,
      @NonNull MetaItemDragonListBinding stock1, @NonNull MetaItemDragonListBinding stock2,
      @NonNull RelativeLayout rlNorthboundFunds, @NonNull RecyclerView rvDragon,
      @NonNull TextView tvDragonTitle, @NonNull DinTextView tvNetInflow,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvTradeDay) {
    this.rootView = rootView;
    this.clDragon = clDragon;
    this.lineView = lineView;
    this.llEmptyDragon = llEmptyDragon;
    this.llHotPlate = llHotPlate;
    this.llMore = llMore;
    this.plateInfo = plateInfo;
    this.stock1 = stock1;
    this.stock2 = stock2;
    this.rlNorthboundFunds = rlNorthboundFunds;
    this.rvDragon = rvDragon;
    this.tvDragonTitle = tvDragonTitle;
    this.tvNetInflow = tvNetInflow;
    this.tvTradeDay = tvTradeDay;
    // Aliases copy references and do no further lookups. After this, plateInfo and llPlateInfo are
    // one binding instance, and tradeDay and tvTradeDay are one TextView.
    this.llPlateInfo = plateInfo;
    this.llStock1 = stock1;
    this.llStock2 = stock2;
    this.tradeDay = tvTradeDay;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentLookMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentLookMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the ShadowLayout root, while adding the root to the
    // parent is left to the explicit branch below.
    View root = inflater.inflate(R.layout.meta_fragment_look_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentLookMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clDragon;
      ConstraintLayout clDragon = ViewBindings.findChildViewById(rootView, id);
      if (clDragon == null) {
        break missingId;
      }

      id = R.id.flAvgChart;
      FrameLayout flAvgChart = ViewBindings.findChildViewById(rootView, id);
      if (flAvgChart == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llEmptyDragon;
      LinearLayout llEmptyDragon = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDragon == null) {
        break missingId;
      }

      id = R.id.llHotPlate;
      LinearLayout llHotPlate = ViewBindings.findChildViewById(rootView, id);
      if (llHotPlate == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llMore;
      TextView llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // The included row is first fetched as a plain View and null-checked. This way, a missing
      // row reports llPlateInfo through the error below before its own binding class is involved.
      id = R.id.llPlateInfo;
      View llPlateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPlateInfo == null) {
        break missingId;
      }
      // The nested bind is not wrapped in any handler, so whatever it throws propagates out of
      // this method unchanged and skips the missing-id message below.
      MetaItemDragonListBinding plateInfo = MetaItemDragonListBinding.bind(llPlateInfo);

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llStock1;
      View llStock1 = ViewBindings.findChildViewById(rootView, id);
      if (llStock1 == null) {
        break missingId;
      }
      MetaItemDragonListBinding stock1 = MetaItemDragonListBinding.bind(llStock1);

      id = R.id.llStock2;
      View llStock2 = ViewBindings.findChildViewById(rootView, id);
      if (llStock2 == null) {
        break missingId;
      }
      MetaItemDragonListBinding stock2 = MetaItemDragonListBinding.bind(llStock2);

      id = R.id.rlNorthboundFunds;
      RelativeLayout rlNorthboundFunds = ViewBindings.findChildViewById(rootView, id);
      if (rlNorthboundFunds == null) {
        break missingId;
      }

      id = R.id.rvDragon;
      RecyclerView rvDragon = ViewBindings.findChildViewById(rootView, id);
      if (rvDragon == null) {
        break missingId;
      }

      id = R.id.tvDragonTitle;
      TextView tvDragonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDragonTitle == null) {
        break missingId;
      }

      id = R.id.tvNetInflow;
      DinTextView tvNetInflow = ViewBindings.findChildViewById(rootView, id);
      if (tvNetInflow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeDay;
      TextView tvTradeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDay == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout only after all seventeen lookups succeed. A wrong root
      // type therefore surfaces as ClassCastException, not as a missing-view error.
      return new MetaFragmentLookMarketBinding((ShadowLayout) rootView, clDragon, flAvgChart, lineView,
          llEmptyDragon, llHotPlate, llLeft, llMore, plateInfo, llRight, stock1, stock2,
          rlNorthboundFunds, rvDragon, tvDragonTitle, tvNetInflow, tvTitle, tvTradeDay);
    }
    // id holds the last value assigned before the break. If only tvTradeDay is missing, every
    // earlier lookup succeeded and the message names tvTradeDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
