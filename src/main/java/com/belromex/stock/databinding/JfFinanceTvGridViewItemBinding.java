/*
 * Binds the jf_finance_tv_grid_view_item layout. The inflate overloads inflate it and pass the
 * root to bind, which checks each required child id in a fixed order and throws on the first one
 * missing. The resulting object exposes only the root and the eight separator views as fields. The
 * guidelines and the data, mo and pre text views must still be present in the layout for bind to
 * succeed. Here the fifth mo and pre positions are the single views tvMoFive and tvPreFive.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;
import com.belromex.text.FontTextView;

public final class JfFinanceTvGridViewItemBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the root to ConstraintLayout first, so a layout with a different
   * root type throws ClassCastException before any lookup runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.viewF. Each separator field maps to an id that has view in place of separator,
   * for example separatorVth to R.id.viewVth.
   */
  @NonNull
  public final View separatorF;

  @NonNull
  public final View separatorT;

  @NonNull
  public final View separatorTopTwo;

  @NonNull
  public final View separatorVF;

  @NonNull
  public final View separatorVFi;

  @NonNull
  public final View separatorVSi;

  @NonNull
  public final View separatorVt;

  @NonNull
  public final View separatorVth;

  /**
   * Receives every view bind resolved, in lookup order, with rootView passed for both of the first
   * two arguments. Only the root and the separators are assigned.
   */
  public JfFinanceTvGridViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline guideH1, @NonNull Guideline guideH2,
      @NonNull Guideline guideV1, @NonNull Guideline guideV2, @NonNull Guideline guideV3,
      @NonNull Guideline guideV4, @NonNull FontTextView dataFive, @NonNull FontTextView dataFour,
      @NonNull FontTextView dataOne, @NonNull FontTextView dataThree,
      @NonNull FontTextView dataTwo, @NonNull FontTextView moFive, @NonNull FontTextView moFour,
      @NonNull FontTextView moOne, @NonNull FontTextView moThree, @NonNull FontTextView moTwo,
      @NonNull FontTextView preFive, @NonNull FontTextView preFour, @NonNull FontTextView preOne,
      @NonNull FontTextView preThree, @NonNull FontTextView preTwo, @NonNull View separatorF,
      @NonNull View separatorT, @NonNull View separatorTopTwo, @NonNull View separatorVF,
      @NonNull View separatorVFi, @NonNull View separatorVSi, @NonNull View separatorVt,
      @NonNull View separatorVth) {
    this.rootView = rootView;
    this.separatorF = separatorF;
    this.separatorT = separatorT;
    this.separatorTopTwo = separatorTopTwo;
    this.separatorVF = separatorVF;
    this.separatorVFi = separatorVFi;
    this.separatorVSi = separatorVSi;
    this.separatorVt = separatorVt;
    this.separatorVth = separatorVth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JfFinanceTvGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JfFinanceTvGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so bind always gets the item root;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.jf_finance_tv_grid_view_item, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is a ConstraintLayout and whose subtree holds every listed id. A view
   * passed in need not come from the inflate overloads above.
   */
  @NonNull
  public static JfFinanceTvGridViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The order here decides which id the exception names when several are missing: guidelines
      // first, then the data, mo, pre and separator views.
      id = R.id.guideH1;
      Guideline guideH1 = rootView.findViewById(id);
      if (guideH1 == null) {
        break missingId;
      }

      id = R.id.guideH2;
      Guideline guideH2 = rootView.findViewById(id);
      if (guideH2 == null) {
        break missingId;
      }

      id = R.id.guideV1;
      Guideline guideV1 = rootView.findViewById(id);
      if (guideV1 == null) {
        break missingId;
      }

      id = R.id.guideV2;
      Guideline guideV2 = rootView.findViewById(id);
      if (guideV2 == null) {
        break missingId;
      }

      id = R.id.guideV3;
      Guideline guideV3 = rootView.findViewById(id);
      if (guideV3 == null) {
        break missingId;
      }

      id = R.id.guideV4;
      Guideline guideV4 = rootView.findViewById(id);
      if (guideV4 == null) {
        break missingId;
      }

      id = R.id.tvDataFive;
      FontTextView dataFive = rootView.findViewById(id);
      if (dataFive == null) {
        break missingId;
      }

      id = R.id.tvDataFour;
      FontTextView dataFour = rootView.findViewById(id);
      if (dataFour == null) {
        break missingId;
      }

      id = R.id.tvDataOne;
      FontTextView dataOne = rootView.findViewById(id);
      if (dataOne == null) {
        break missingId;
      }

      id = R.id.tvDataThree;
      FontTextView dataThree = rootView.findViewById(id);
      if (dataThree == null) {
        break missingId;
      }

      id = R.id.tvDataTwo;
      FontTextView dataTwo = rootView.findViewById(id);
      if (dataTwo == null) {
        break missingId;
      }

      id = R.id.tvMoFive;
      FontTextView moFive = rootView.findViewById(id);
      if (moFive == null) {
        break missingId;
      }

      id = R.id.tvMoFour;
      FontTextView moFour = rootView.findViewById(id);
      if (moFour == null) {
        break missingId;
      }

      id = R.id.tvMoOne;
      FontTextView moOne = rootView.findViewById(id);
      if (moOne == null) {
        break missingId;
      }

      id = R.id.tvMoThree;
      FontTextView moThree = rootView.findViewById(id);
      if (moThree == null) {
        break missingId;
      }

      id = R.id.tvMoTwo;
      FontTextView moTwo = rootView.findViewById(id);
      if (moTwo == null) {
        break missingId;
      }

      id = R.id.tvPreFive;
      FontTextView preFive = rootView.findViewById(id);
      if (preFive == null) {
        break missingId;
      }

      id = R.id.tvPreFour;
      FontTextView preFour = rootView.findViewById(id);
      if (preFour == null) {
        break missingId;
      }

      id = R.id.tvPreOne;
      FontTextView preOne = rootView.findViewById(id);
      if (preOne == null) {
        break missingId;
      }

      id = R.id.tvPreThree;
      FontTextView preThree = rootView.findViewById(id);
      if (preThree == null) {
        break missingId;
      }

      id = R.id.tvPreTwo;
      FontTextView preTwo = rootView.findViewById(id);
      if (preTwo == null) {
        break missingId;
      }

      id = R.id.viewF;
      View separatorF = rootView.findViewById(id);
      if (separatorF == null) {
        break missingId;
      }

      id = R.id.viewT;
      View separatorT = rootView.findViewById(id);
      if (separatorT == null) {
        break missingId;
      }

      id = R.id.viewTopTwo;
      View separatorTopTwo = rootView.findViewById(id);
      if (separatorTopTwo == null) {
        break missingId;
      }

      id = R.id.viewVF;
      View separatorVF = rootView.findViewById(id);
      if (separatorVF == null) {
        break missingId;
      }

      id = R.id.viewVFi;
      View separatorVFi = rootView.findViewById(id);
      if (separatorVFi == null) {
        break missingId;
      }

      id = R.id.viewVSi;
      View separatorVSi = rootView.findViewById(id);
      if (separatorVSi == null) {
        break missingId;
      }

      id = R.id.viewVt;
      View separatorVt = rootView.findViewById(id);
      if (separatorVt == null) {
        break missingId;
      }

      id = R.id.viewVth;
      View separatorVth = rootView.findViewById(id);
      if (separatorVth == null) {
        break missingId;
      }

      // Reached only when all lookups found a view, so none of the arguments is null.
      return new JfFinanceTvGridViewItemBinding((ConstraintLayout) rootView, rootLayout, guideH1,
          guideH2, guideV1, guideV2, guideV3, guideV4, dataFive, dataFour, dataOne, dataThree,
          dataTwo, moFive, moFour, moOne, moThree, moTwo, preFive, preFour, preOne, preThree,
          preTwo, separatorF, separatorT, separatorTopTwo, separatorVF, separatorVFi, separatorVSi,
          separatorVt, separatorVth);
    }
    // getResourceName gives the package:type/entry form, so a missing viewVth is reported with a
    // name ending in id/viewVth.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no returned instance can hold a null in its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
