/*
 * Binds the jf_finance_tv_grid_view layout to typed fields, so callers reach its text cells and
 * divider views without searching by id. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one missing. bind can also be called directly on a root that is already inflated. The
 * instance keeps final references to the views it was given, so it stays tied to the root that
 * getRoot returns.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;
import com.belromex.text.FontTextView;

public final class JfFinanceTvGridViewBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts it to ConstraintLayout before any child lookup, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments;
   * changes made through either field affect a single view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from R.id.tvDataFive. Every data, mo and pre field is bound to the id of the same name
   * with a tv prefix, for example moUnit to R.id.tvMoUnit.
   */
  @NonNull
  public final FontTextView dataFive;

  @NonNull
  public final FontTextView dataFour;

  @NonNull
  public final FontTextView dataOne;

  @NonNull
  public final FontTextView dataThree;

  @NonNull
  public final FontTextView dataTwo;

  /**
   * The fifth mo position has two views, Max and Min, while positions one to four have one view
   * each. The pre fields use the same split.
   */
  @NonNull
  public final FontTextView moFiveMax;

  @NonNull
  public final FontTextView moFiveMin;

  @NonNull
  public final FontTextView moFour;

  @NonNull
  public final FontTextView moOne;

  @NonNull
  public final FontTextView moThree;

  @NonNull
  public final FontTextView moTwo;

  /**
   * A plain TextView rather than a FontTextView, unlike the other mo fields, so calls specific to
   * FontTextView are not available on it; preUnit is the same.
   */
  @NonNull
  public final TextView moUnit;

  @NonNull
  public final FontTextView preFiveMax;

  @NonNull
  public final FontTextView preFiveMin;

  @NonNull
  public final FontTextView preFour;

  @NonNull
  public final FontTextView preOne;

  @NonNull
  public final FontTextView preThree;

  @NonNull
  public final FontTextView preTwo;

  @NonNull
  public final TextView preUnit;

  /**
   * Separator fields are bound to ids that start with view instead of separator: separatorF to
   * R.id.viewF, separatorVt to R.id.viewVt, and so on for all eight.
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
   * Receives every view bind resolves, in the order bind finds them; bind passes rootView for both
   * of the first two parameters.
   */
  public JfFinanceTvGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline guideH1, @NonNull Guideline guideH2,
      @NonNull Guideline guideV1, @NonNull Guideline guideV2, @NonNull Guideline guideV3,
      @NonNull Guideline guideV4, @NonNull LinearLayout moFiveLayout,
      @NonNull LinearLayout preFiveLayout, @NonNull FontTextView dataFive,
      @NonNull FontTextView dataFour, @NonNull FontTextView dataOne,
      @NonNull FontTextView dataThree, @NonNull FontTextView dataTwo,
      @NonNull FontTextView moFiveMax, @NonNull FontTextView moFiveMin,
      @NonNull FontTextView moFour, @NonNull FontTextView moOne, @NonNull FontTextView moThree,
      @NonNull FontTextView moTwo, @NonNull TextView moUnit, @NonNull FontTextView preFiveMax,
      @NonNull FontTextView preFiveMin, @NonNull FontTextView preFour,
      @NonNull FontTextView preOne, @NonNull FontTextView preThree, @NonNull FontTextView preTwo,
      @NonNull TextView preUnit, @NonNull View separatorF, @NonNull View separatorT,
      @NonNull View separatorTopTwo, @NonNull View separatorVF, @NonNull View separatorVFi,
      @NonNull View separatorVSi, @NonNull View separatorVt, @NonNull View separatorVth) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.dataFive = dataFive;
    this.dataFour = dataFour;
    this.dataOne = dataOne;
    this.dataThree = dataThree;
    this.dataTwo = dataTwo;
    this.moFiveMax = moFiveMax;
    this.moFiveMin = moFiveMin;
    this.moFour = moFour;
    this.moOne = moOne;
    this.moThree = moThree;
    this.moTwo = moTwo;
    this.moUnit = moUnit;
    this.preFiveMax = preFiveMax;
    this.preFiveMin = preFiveMin;
    this.preFour = preFour;
    this.preOne = preOne;
    this.preThree = preThree;
    this.preTwo = preTwo;
    this.preUnit = preUnit;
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
  public static JfFinanceTvGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JfFinanceTvGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent.
    // Attaching is then done by hand, because inflating with true would return the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.jf_finance_tv_grid_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as it is a ConstraintLayout that holds every required
   * id in itself or its descendants; findViewById searches the whole subtree.
   */
  @NonNull
  public static JfFinanceTvGridViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: guidelines, the two layouts, then the data, mo, pre and
      // separator views. When several ids are missing, only the first in this order is reported.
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

      id = R.id.llMoFive;
      LinearLayout moFiveLayout = rootView.findViewById(id);
      if (moFiveLayout == null) {
        break missingId;
      }

      id = R.id.llPreFive;
      LinearLayout preFiveLayout = rootView.findViewById(id);
      if (preFiveLayout == null) {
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

      id = R.id.tvMoFiveMax;
      FontTextView moFiveMax = rootView.findViewById(id);
      if (moFiveMax == null) {
        break missingId;
      }

      id = R.id.tvMoFiveMin;
      FontTextView moFiveMin = rootView.findViewById(id);
      if (moFiveMin == null) {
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

      id = R.id.tvMoUnit;
      TextView moUnit = rootView.findViewById(id);
      if (moUnit == null) {
        break missingId;
      }

      id = R.id.tvPreFiveMax;
      FontTextView preFiveMax = rootView.findViewById(id);
      if (preFiveMax == null) {
        break missingId;
      }

      id = R.id.tvPreFiveMin;
      FontTextView preFiveMin = rootView.findViewById(id);
      if (preFiveMin == null) {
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

      id = R.id.tvPreUnit;
      TextView preUnit = rootView.findViewById(id);
      if (preUnit == null) {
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

      // Reached only when every lookup found a view. The second cast of the root cannot fail,
      // because the cast to rootLayout already succeeded.
      return new JfFinanceTvGridViewBinding((ConstraintLayout) rootView, rootLayout, guideH1,
          guideH2, guideV1, guideV2, guideV3, guideV4, moFiveLayout, preFiveLayout, dataFive,
          dataFour, dataOne, dataThree, dataTwo, moFiveMax, moFiveMin, moFour, moOne, moThree,
          moTwo, moUnit, preFiveMax, preFiveMin, preFour, preOne, preThree, preTwo, preUnit,
          separatorF, separatorT, separatorTopTwo, separatorVF, separatorVFi, separatorVSi,
          separatorVt, separatorVth);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tvMoUnit
    // gives a message ending in id/tvMoUnit and the log names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps every @NonNull field non-null in any instance that bind returns, so a
    // missing view shows up at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
