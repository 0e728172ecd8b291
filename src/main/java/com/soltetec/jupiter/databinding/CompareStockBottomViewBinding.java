/*
 * Binds the compare-stock bottom view to typed fields. The view is a ConstraintLayout holding four
 * numbered text views, a title text, and stock, prompt and compare text views. bind checks five
 * children by id and throws on the first absent one. The constructor keeps those five and finds
 * four more with findViewById on the root. All ids here come from the app module's R.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class CompareStockBottomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final MediumBoldTextView tvTitleCenter;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  @NonNull
  public final AppCompatTextView tvFourth;

  @NonNull
  public final TextView tvStock1;

  @NonNull
  public final TextView tvStock2;

  @NonNull
  public final TextView tvPleaseChoose;

  @NonNull
  public final TextView tvCompare;

  public CompareStockBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatTextView tvFirst,
      @NonNull MediumBoldTextView tvTitleCenter, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvThird, @NonNull AppCompatTextView tvFourth) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvTitleCenter = tvTitleCenter;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    // These four are found by findViewById at construction, and bind does not require them; if the
    // layout lacks one, findViewById returns null for it.
    this.tvStock1 = rootView.findViewById(R.id.tv_stock1);
    this.tvStock2 = rootView.findViewById(R.id.tv_stock2);
    this.tvPleaseChoose = rootView.findViewById(R.id.tv_please_choose);
    this.tvCompare = rootView.findViewById(R.id.tv_compare);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareStockBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareStockBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params; a true flag needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.compare_stock_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareStockBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check runs.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_first;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      // tvTitleCenter is the child whose id is tvCompare, which is a different id from the
      // tv_compare used for the tvCompare field.
      id = R.id.tvCompare;
      MediumBoldTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Lookups run in the order tv_first, tvCompare, tv_second, tv_third, tv_fourth. When several
      // are absent, the message names the earliest: tv_second when both tv_second and tv_fourth
      // are missing.
      id = R.id.tv_second;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_third;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      AppCompatTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootContainer, because it is the same
      // ConstraintLayout.
      return new CompareStockBottomViewBinding(rootContainer, rootContainer, tvFirst,
          tvTitleCenter, tvSecond, tvThird, tvFourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
