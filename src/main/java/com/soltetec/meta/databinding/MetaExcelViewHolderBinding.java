/*
 * Wraps an inflated spreadsheet-style row layout and exposes its child views as final fields. Both
 * inflate overloads feed into bind, which looks up every required child id in a fixed order and
 * either builds the binding or throws on the first absent view. The nested expandView subtree gets
 * its own binding object. Callers then read the fields directly, and the root is available through
 * getRoot for adapters that need the item view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Holds references captured once at bind time; the fields are final, so a binding never follows
 * later changes to the view tree.
 */
public final class MetaExcelViewHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Binding for the expandView child subtree, built by MetaExcelExpandViewBinding.bind on that
   * child rather than on this root.
   */
  @NonNull
  public final MetaExcelExpandViewBinding expandView;

  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final AppCompatTextView tvController;

  @NonNull
  public final TextView tvFoundTime;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPublicTime;

  /**
   * Stores whatever references it is given without checking them; bind is the path that guarantees
   * each one was found under the root.
   */
  public MetaExcelViewHolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MetaExcelExpandViewBinding expandView, @NonNull LinearLayoutCompat llControl,
      @NonNull LinearLayoutCompat llFound, @NonNull LinearLayoutCompat llIndustry,
      @NonNull LinearLayoutCompat llPercent, @NonNull LinearLayoutCompat llPublish,
      @NonNull StockInfoView stockInfo, @NonNull MediumBoldTextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull AppCompatTextView tvController, @NonNull TextView tvFoundTime,
      @NonNull TextView tvIndustry, @NonNull TextView tvPercent, @NonNull TextView tvPublicTime) {
    this.rootView = rootView;
    this.expandView = expandView;
    this.stockInfo = stockInfo;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvController = tvController;
    this.tvFoundTime = tvFoundTime;
    this.tvIndustry = tvIndustry;
    this.tvPercent = tvPercent;
    this.tvPublicTime = tvPublicTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaExcelViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. Inflating with
   * attachToRoot false and adding the view by hand makes the inflated layout root the value passed
   * to bind; with true, LayoutInflater would return the parent instead.
   */
  @NonNull
  public static MetaExcelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_excel_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaExcelViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expandView;
      View expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so its own lookups run
      // before the remaining ids below are checked.
      MetaExcelExpandViewBinding binding_expandView = MetaExcelExpandViewBinding.bind(expandView);

      id = R.id.llControl;
      LinearLayoutCompat llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.llFound;
      LinearLayoutCompat llFound = ViewBindings.findChildViewById(rootView, id);
      if (llFound == null) {
        break missingId;
      }

      id = R.id.llIndustry;
      LinearLayoutCompat llIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.llPercent;
      LinearLayoutCompat llPercent = ViewBindings.findChildViewById(rootView, id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.llPublish;
      LinearLayoutCompat llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.stock_info;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tv1;
      MediumBoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvController;
      AppCompatTextView tvController = ViewBindings.findChildViewById(rootView, id);
      if (tvController == null) {
        break missingId;
      }

      id = R.id.tvFoundTime;
      TextView tvFoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundTime == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPublicTime;
      TextView tvPublicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTime == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; any other root type
      // raises ClassCastException here even after every child was found.
      return new MetaExcelViewHolderBinding((LinearLayoutCompat) rootView, binding_expandView,
          llControl, llFound, llIndustry, llPercent, llPublish, stockInfo, tv1, tv2, tv3, tv4, tv5,
          tv6, tvController, tvFoundTime, tvIndustry, tvPercent, tvPublicTime);
    }
    // Reached only through a break, so id holds the first lookup that returned null;
    // getResourceName converts it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
