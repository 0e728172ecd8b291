/*
 * Binds the fragment_symbol_shape_view layout. Its ConstraintLayout root contains a
 * TechnicisKlineChartView, a StockInfoView, an image and four text or container views. inflate
 * creates the tree, optionally attaches it, and passes the root to bind. bind resolves seven ids
 * in a fixed order and either builds the binding or throws NullPointerException naming the first
 * missing id. The constructor stores every view it is given and repeats three under second names,
 * so both names of each pair refer to one view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.TechnicisKlineChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentSymbolShapeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id ivShape and must be an AppCompatImageView or a subclass, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivShape;

  @NonNull
  public final TechnicisKlineChartView klineChartView;

  @NonNull
  public final LinearLayoutCompat llcShapeContainer;

  @NonNull
  public final FontTextView markLabel;

  @NonNull
  public final StockInfoView stockInfo;

  /**
   * Typed as the base TextView, so any TextView subclass under this id passes the lookup.
   */
  @NonNull
  public final TextView tvMainIndex;

  @NonNull
  public final AppCompatTextView tvShapeDescribe;

  /** Same views under the names the fragment uses. */
  @NonNull
  public final LinearLayoutCompat shapeContainer;

  @NonNull
  public final AppCompatTextView shapeDescribe;

  @NonNull
  public final TechnicisKlineChartView klineChart;

  /**
   * Every argument is stored. shapeContainer, shapeDescribe and klineChart receive the same
   * references as llcShapeContainer, tvShapeDescribe and klineChartView.
   */
  public FragmentSymbolShapeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShape, @NonNull TechnicisKlineChartView klineChartView,
      @NonNull LinearLayoutCompat llcShapeContainer, @NonNull FontTextView markLabel,
      @NonNull StockInfoView stockInfo, @NonNull TextView tvMainIndex,
      @NonNull AppCompatTextView tvShapeDescribe) {
    this.rootView = rootView;
    this.ivShape = ivShape;
    this.klineChartView = klineChartView;
    this.llcShapeContainer = llcShapeContainer;
    this.markLabel = markLabel;
    this.stockInfo = stockInfo;
    this.tvMainIndex = tvMainIndex;
    this.tvShapeDescribe = tvShapeDescribe;
    this.shapeContainer = llcShapeContainer;
    this.shapeDescribe = tvShapeDescribe;
    this.klineChart = klineChartView;
  }

  /**
   * Returns the ConstraintLayout type itself, so callers can work with the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSymbolShapeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout_ attributes yield no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSymbolShapeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params while attach stays false; the
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_symbol_shape_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSymbolShapeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below rootView. A root that is not a ViewGroup makes this
      // first lookup fail, so ivShape is reported.
      id = R.id.ivShape;
      AppCompatImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      id = R.id.klineChartView;
      TechnicisKlineChartView klineChartView = ViewBindings.findChildViewById(rootView, id);
      if (klineChartView == null) {
        break missingId;
      }

      id = R.id.llcShapeContainer;
      LinearLayoutCompat llcShapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcShapeContainer == null) {
        break missingId;
      }

      id = R.id.markLabel;
      FontTextView markLabel = ViewBindings.findChildViewById(rootView, id);
      if (markLabel == null) {
        break missingId;
      }

      // The id here is stockInfo; a view under it that is not a StockInfoView throws
      // ClassCastException at this assignment.
      id = R.id.stockInfo;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tvMainIndex;
      TextView tvMainIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvMainIndex == null) {
        break missingId;
      }

      id = R.id.tvShapeDescribe;
      AppCompatTextView tvShapeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeDescribe == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if it is another type,
      // even after all seven views were found.
      return new FragmentSymbolShapeViewBinding((ConstraintLayout) rootView, ivShape, klineChartView,
          llcShapeContainer, markLabel, stockInfo, tvMainIndex, tvShapeDescribe);
    }
    // Only a break leads here, so id names the first absent view; for example, missing markLabel
    // and tvMainIndex yields a message for markLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
