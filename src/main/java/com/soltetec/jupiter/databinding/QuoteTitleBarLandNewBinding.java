/*
 * Inflates quote_title_bar_land_new and binds its ConstraintLayout root, three snapshot text
 * buttons and an autofit stock-name view as public fields. Both inflate overloads end in bind,
 * which looks up nine child views in a fixed order: two layouts, a list, four buttons including a
 * ShapeTextView, and the name and price views. If any one is absent, bind throws and names it.
 * Construction only succeeds once every lookup has found its view.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

import me.grantland.widget.AutofitTextView;

public final class QuoteTitleBarLandNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three snapshot buttons are found under btn_head_land_snapshot_first, second and third;
   * bind also requires the subscribe button, which sits between the second and third in lookup
   * order.
   */
  @NonNull
  public final TextView btnHeadLandSnapshotFirst;

  @NonNull
  public final TextView btnHeadLandSnapshotSecond;

  @NonNull
  public final TextView btnHeadLandSnapshotThird;

  /**
   * Filled from the view found under the stock_name_2 id, not an id matching the field name.
   */
  @NonNull
  public final AutofitTextView stockName;

  public QuoteTitleBarLandNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout quoteTileLandSnapshotHeadLeft,
      @NonNull RecyclerView quoteTileLandSnapshotHeadLeftList,
      @NonNull TextView btnHeadLandSnapshotFirst, @NonNull TextView btnHeadLandSnapshotSecond,
      @NonNull ShapeTextView btnHeadLandSnapshotSubscribe,
      @NonNull TextView btnHeadLandSnapshotThird,
      @NonNull ConstraintLayout quoteTileLandSnapshotHeadRight,
      @NonNull AutofitTextView stockName, @NonNull FontTextView stockPrice) {
    this.rootView = rootView;
    this.btnHeadLandSnapshotFirst = btnHeadLandSnapshotFirst;
    this.btnHeadLandSnapshotSecond = btnHeadLandSnapshotSecond;
    this.btnHeadLandSnapshotThird = btnHeadLandSnapshotThird;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteTitleBarLandNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteTitleBarLandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.quote_title_bar_land_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteTitleBarLandNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The nine lookups run in the order the ids appear below, and a null at any step skips the
    // remaining lookups and goes straight to the error path with id set to that view.
    missingId: {
      id = R.id.quote_tile_land_snapshot_head_left;
      ConstraintLayout quoteTileLandSnapshotHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (quoteTileLandSnapshotHeadLeft == null) {
        break missingId;
      }

      id = R.id.quote_tile_land_snapshot_head_left_list;
      RecyclerView quoteTileLandSnapshotHeadLeftList = ViewBindings.findChildViewById(rootView, id);
      if (quoteTileLandSnapshotHeadLeftList == null) {
        break missingId;
      }

      id = R.id.btn_head_land_snapshot_first;
      TextView btnHeadLandSnapshotFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadLandSnapshotFirst == null) {
        break missingId;
      }

      id = R.id.btn_head_land_snapshot_second;
      TextView btnHeadLandSnapshotSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadLandSnapshotSecond == null) {
        break missingId;
      }

      id = R.id.btn_head_land_snapshot_subscribe;
      ShapeTextView btnHeadLandSnapshotSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadLandSnapshotSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_head_land_snapshot_third;
      TextView btnHeadLandSnapshotThird = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadLandSnapshotThird == null) {
        break missingId;
      }

      id = R.id.quote_tile_land_snapshot_head_right;
      ConstraintLayout quoteTileLandSnapshotHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (quoteTileLandSnapshotHeadRight == null) {
        break missingId;
      }

      id = R.id.stock_name_2;
      AutofitTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_price;
      FontTextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      // Every found view is passed to the constructor in lookup order; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new QuoteTitleBarLandNewBinding((ConstraintLayout) rootView,
          quoteTileLandSnapshotHeadLeft, quoteTileLandSnapshotHeadLeftList, btnHeadLandSnapshotFirst,
          btnHeadLandSnapshotSecond, btnHeadLandSnapshotSubscribe, btnHeadLandSnapshotThird,
          quoteTileLandSnapshotHeadRight, stockName, stockPrice);
    }
    // id still holds the failed lookup, so if everything up to stock_name_2 is found but
    // stock_price is not, the message ends in id/stock_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
