/*
 * Binds layout cyre_nex_today_overview_layout to typed fields: a LinearLayout root holding three
 * RelativeLayout rows and six FontTextView values. inflate builds the tree and hands it to bind,
 * which resolves the nine child ids in a fixed order and throws naming the first missing one. Each
 * text view is exposed twice, under a tvHgt or tvSgt name and under a value name, and both names
 * point to the same object.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class CyreNexTodayOverviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final FontTextView tvHgtFirst;

  @NonNull
  public final FontTextView tvHgtSecond;

  @NonNull
  public final FontTextView tvHgtThird;

  @NonNull
  public final FontTextView tvHgtZero;

  @NonNull
  public final FontTextView tvSgtFirst;

  @NonNull
  public final FontTextView tvSgtSecond;

  /*
   * The names TodayOverview reads, the same views by id: valueOne = tvOne, valueTwo = tvOnePrice,
   * valueFive = tvTwo, valueSix = tvTwoPrice, valueThree = tvThree, valueFour = tvThreePrice.
   */
  @NonNull
  public final FontTextView valueOne;

  @NonNull
  public final FontTextView valueTwo;

  @NonNull
  public final FontTextView valueThree;

  @NonNull
  public final FontTextView valueFour;

  @NonNull
  public final FontTextView valueFive;

  @NonNull
  public final FontTextView valueSix;

  /**
   * The constructor takes only the six text views and fills both name sets from them, so the value
   * fields can never point at different views than the tvHgt and tvSgt fields.
   */
  public CyreNexTodayOverviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rowOne, @NonNull RelativeLayout rowThree,
      @NonNull RelativeLayout rowTwo, @NonNull FontTextView tvHgtFirst,
      @NonNull FontTextView tvHgtSecond, @NonNull FontTextView tvHgtThird,
      @NonNull FontTextView tvHgtZero, @NonNull FontTextView tvSgtFirst,
      @NonNull FontTextView tvSgtSecond) {
    this.rootView = rootView;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.tvHgtFirst = tvHgtFirst;
    this.tvHgtSecond = tvHgtSecond;
    this.tvHgtThird = tvHgtThird;
    this.tvHgtZero = tvHgtZero;
    this.tvSgtFirst = tvSgtFirst;
    this.tvSgtSecond = tvSgtSecond;
    // valueFour gets tvHgtZero and valueFive gets tvSgtFirst, so the value numbering does not
    // follow the tvHgt-then-tvSgt order; check this mapping before renaming either set.
    this.valueOne = tvHgtFirst;
    this.valueTwo = tvHgtSecond;
    this.valueThree = tvHgtThird;
    this.valueFour = tvHgtZero;
    this.valueFive = tvSgtFirst;
    this.valueSix = tvSgtSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyreNexTodayOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyreNexTodayOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent set the root's layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cyre_nex_today_overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyreNexTodayOverviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order rlOne, rlThree, rlTwo, tvOne, tvOnePrice, tvThree,
      // tvThreePrice, tvTwo, tvTwoPrice; if both tvThree and tvTwo are missing, the exception
      // names tvThree, since the block is left at the first null.
      id = R.id.rlOne;
      RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rlThree;
      RelativeLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rlTwo;
      RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.tvOne;
      // tvHgtFirst is bound to id tvOne; the tvHgt fields hold tvOne, tvOnePrice, tvThree and
      // tvThreePrice, and the tvSgt fields hold tvTwo and tvTwoPrice.
      FontTextView tvHgtFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvHgtFirst == null) {
        break missingId;
      }

      id = R.id.tvOnePrice;
      FontTextView tvHgtSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHgtSecond == null) {
        break missingId;
      }

      id = R.id.tvThree;
      FontTextView tvHgtThird = ViewBindings.findChildViewById(rootView, id);
      if (tvHgtThird == null) {
        break missingId;
      }

      id = R.id.tvThreePrice;
      FontTextView tvHgtZero = ViewBindings.findChildViewById(rootView, id);
      if (tvHgtZero == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      FontTextView tvSgtFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSgtFirst == null) {
        break missingId;
      }

      id = R.id.tvTwoPrice;
      FontTextView tvSgtSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSgtSecond == null) {
        break missingId;
      }

      // The arguments are positional and several share a type, so reordering them would compile
      // yet bind the wrong views; the root cast fails with ClassCastException if the layout's root
      // is not a LinearLayout.
      return new CyreNexTodayOverviewLayoutBinding((LinearLayout) rootView, rowOne, rowThree,
          rowTwo, tvHgtFirst, tvHgtSecond, tvHgtThird, tvHgtZero, tvSgtFirst, tvSgtSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
