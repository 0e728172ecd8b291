/*
 * Gives typed access to the views of the item_diagnosis_record layout. Callers get an instance
 * either from inflate, which inflates the layout and hands its root to bind, or by calling bind on
 * a view that is already inflated. bind looks up nineteen child views by id in a fixed order and
 * throws on the first one it cannot find. Only when all of them resolve does it build the binding,
 * whose public final fields then hold the found views for the life of the instance.
 */
package com.soltetec.user.databinding;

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
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;
import com.soltetec.user.ui.view.FoldRecycleView;
import com.soltetec.widget.divider.DividerDashView;
import com.belromex.view.ShadowLayout;

public final class ItemDiagnosisRecordBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast to ShadowLayout in bind; getRoot hands back this same
   * object.
   */
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final FoldRecycleView foldRv;

  @NonNull
  public final ImageView ivOptional;

  @NonNull
  public final FontTextView tvFirstRange;

  @NonNull
  public final FontTextView tvFirstTime;

  @NonNull
  public final TextView tvFirstTimeTitle;

  @NonNull
  public final FontTextView tvLastRange;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceRange;

  @NonNull
  public final TextView tvRangeTitle;

  @NonNull
  public final TextView tvRangeTitle1;

  @NonNull
  public final FontTextView tvRecentTime;

  @NonNull
  public final MediumBoldTextView tvRecordDiagnosis;

  @NonNull
  public final FontTextView tvStockCode;

  @NonNull
  public final MediumBoldTextView tvStockName;

  @NonNull
  public final TextView tvTime;

  public ItemDiagnosisRecordBinding(@NonNull ShadowLayout rootView,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clStockInfo,
      @NonNull DividerDashView dashView, @NonNull FoldRecycleView foldRv,
      @NonNull ImageView ivOptional, @NonNull LinearLayout llStockInfo,
      @NonNull FontTextView tvFirstRange, @NonNull FontTextView tvFirstTime,
      @NonNull TextView tvFirstTimeTitle, @NonNull FontTextView tvLastRange,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceRange,
      @NonNull TextView tvRangeTitle, @NonNull TextView tvRangeTitle1,
      @NonNull FontTextView tvRecentTime, @NonNull MediumBoldTextView tvRecordDiagnosis,
      @NonNull FontTextView tvStockCode, @NonNull MediumBoldTextView tvStockName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.foldRv = foldRv;
    this.ivOptional = ivOptional;
    this.tvFirstRange = tvFirstRange;
    this.tvFirstTime = tvFirstTime;
    this.tvFirstTimeTitle = tvFirstTimeTitle;
    this.tvLastRange = tvLastRange;
    this.tvPrice = tvPrice;
    this.tvPriceRange = tvPriceRange;
    this.tvRangeTitle = tvRangeTitle;
    this.tvRangeTitle1 = tvRangeTitle1;
    this.tvRecentTime = tvRecentTime;
    this.tvRecordDiagnosis = tvRecordDiagnosis;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies ViewBinding and returns the same instance on every call, already typed as
   * ShadowLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent while still
    // returning the layout's own root rather than the parent, which is what bind needs; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.item_diagnosis_record, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosisRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next; the constructor call at the end is reached
    // only when all nineteen are found, and any break skips it and lands at the throw below.
    missingId: {
      id = R.id.clFirst;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are absent: with both
      // clStockInfo and tvTime missing, the message names clStockInfo.
      id = R.id.clStockInfo;
      ConstraintLayout clStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStockInfo == null) {
        break missingId;
      }

      id = R.id.dashView;
      DividerDashView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.foldRv;
      FoldRecycleView foldRv = ViewBindings.findChildViewById(rootView, id);
      if (foldRv == null) {
        break missingId;
      }

      id = R.id.ivOptional;
      ImageView ivOptional = ViewBindings.findChildViewById(rootView, id);
      if (ivOptional == null) {
        break missingId;
      }

      id = R.id.llStockInfo;
      LinearLayout llStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStockInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstRange;
      FontTextView tvFirstRange = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRange == null) {
        break missingId;
      }

      id = R.id.tvFirstTime;
      FontTextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeTitle;
      TextView tvFirstTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvLastRange;
      FontTextView tvLastRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRange == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      FontTextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle;
      TextView tvRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle == null) {
        break missingId;
      }

      id = R.id.tvRangeTitle1;
      TextView tvRangeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle1 == null) {
        break missingId;
      }

      id = R.id.tvRecentTime;
      FontTextView tvRecentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTime == null) {
        break missingId;
      }

      id = R.id.tvRecordDiagnosis;
      MediumBoldTextView tvRecordDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvStockCode;
      FontTextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShadowLayout; it runs only after
      // every id resolved, so a wrong root that also lacks children reports the missing id
      // instead.
      return new ItemDiagnosisRecordBinding((ShadowLayout) rootView, clFirst, clStockInfo, dashView,
          foldRv, ivOptional, llStockInfo, tvFirstRange, tvFirstTime, tvFirstTimeTitle, tvLastRange,
          tvPrice, tvPriceRange, tvRangeTitle, tvRangeTitle1, tvRecentTime, tvRecordDiagnosis,
          tvStockCode, tvStockName, tvTime);
    }
    // Turns the last assigned id into its package-qualified resource name, so a missing tvPrice
    // gives a message ending in id/tvPrice that names the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
