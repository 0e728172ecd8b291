/*
 * Binds the market-statistics fragment layout, which shows a percent bar plus up, down, change and
 * total-amount text views under a ConstraintLayout root. Either inflate overload creates the tree
 * and passes it to bind. bind casts the root first, then checks eight child ids in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find; otherwise it builds the
 * binding.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.archmeta.widget.HorizontalNormalPercentView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentMetaMarketStatisticsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalNormalPercentView percentView;

  @NonNull
  public final FontTextView tvChange;

  @NonNull
  public final FontTextView tvDown;

  @NonNull
  public final FontTextView tvTotalAmount;

  @NonNull
  public final FontTextView tvUp;

  public FragmentMetaMarketStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull LinearLayout llCountLayout,
      @NonNull LinearLayout llPercent, @NonNull HorizontalNormalPercentView percentView,
      @NonNull FontTextView tvChange, @NonNull FontTextView tvDown,
      @NonNull AppCompatTextView tvLabel, @NonNull FontTextView tvTotalAmount,
      @NonNull FontTextView tvUp) {
    this.rootView = rootView;
    this.percentView = percentView;
    this.tvChange = tvChange;
    this.tvDown = tvDown;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaMarketStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaMarketStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it while leaving it detached; the add below
    // happens only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meta_market_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaMarketStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // contentRoot is the root itself, not a child lookup. Because this cast runs before any id
      // check, a root that is not a ConstraintLayout throws ClassCastException even if every child
      // is present.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // The eight lookups run ll_count_layout, llPercent, percentView, tvChange, tvDown, tv_label,
      // tvTotalAmount, tvUp; with tvDown and tvUp both absent, the exception names tvDown.
      id = R.id.ll_count_layout;
      LinearLayout llCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountLayout == null) {
        break missingId;
      }

      id = R.id.llPercent;
      LinearLayout llPercent = ViewBindings.findChildViewById(rootView, id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.percentView;
      HorizontalNormalPercentView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tvChange;
      FontTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDown;
      FontTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      // tv_label is looked up as an AppCompatTextView, unlike the FontTextView counters around it;
      // the assignment compiles for any View subtype, so the declared type governs what later code
      // can call.
      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      FontTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvUp;
      FontTextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument passed here is non-null.
      return new FragmentMetaMarketStatisticsBinding((ConstraintLayout) rootView, contentRoot,
          llCountLayout, llPercent, percentView, tvChange, tvDown, tvLabel, tvTotalAmount, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
