/*
 * Binds a panel of four figures, each made of a value view, a title and a unit, laid out against
 * three guidelines, so callers get typed references instead of id lookups. Both inflate methods go
 * through bind, which requires fifteen children in a fixed order and throws naming the first one
 * absent. The root itself serves as containerLayout. Four extra fields alias the value views, so
 * each of those views can be reached under two names.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.android.widget.GeneralNumberTextView;

public final class ViewDtRankingFundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Value view of the jme group. Its type differs from the other three value views, which are
   * FontTextView, so code that formats all four in one loop must handle this class separately.
   */
  @NonNull
  public final GeneralNumberTextView jme;

  @NonNull
  public final AppCompatTextView jmeTitle;

  @NonNull
  public final AppCompatTextView jmeUnit;

  @NonNull
  public final FontTextView mce;

  @NonNull
  public final AppCompatTextView mceTitle;

  @NonNull
  public final AppCompatTextView mceUnit;

  @NonNull
  public final FontTextView mre;

  @NonNull
  public final AppCompatTextView mreTitle;

  @NonNull
  public final AppCompatTextView mreUnit;

  @NonNull
  public final FontTextView number;

  @NonNull
  public final AppCompatTextView numberTitle;

  @NonNull
  public final AppCompatTextView numberUnit;

  /**
   * Not a child view: bind assigns the root here, so this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final FontTextView numberValue;

  @NonNull
  public final GeneralNumberTextView jmeValue;

  @NonNull
  public final FontTextView mreValue;

  @NonNull
  public final FontTextView mceValue;

  /**
   * Assigns every field from its arguments without checks, so a binding built by hand must receive
   * views that really belong to this layout.
   */
  public ViewDtRankingFundBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull GeneralNumberTextView jme,
      @NonNull AppCompatTextView jmeTitle, @NonNull AppCompatTextView jmeUnit,
      @NonNull FontTextView mce, @NonNull AppCompatTextView mceTitle,
      @NonNull AppCompatTextView mceUnit, @NonNull FontTextView mre,
      @NonNull AppCompatTextView mreTitle, @NonNull AppCompatTextView mreUnit,
      @NonNull FontTextView number, @NonNull AppCompatTextView numberTitle,
      @NonNull AppCompatTextView numberUnit, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.jme = jme;
    this.jmeTitle = jmeTitle;
    this.jmeUnit = jmeUnit;
    this.mce = mce;
    this.mceTitle = mceTitle;
    this.mceUnit = mceUnit;
    this.mre = mre;
    this.mreTitle = mreTitle;
    this.mreUnit = mreUnit;
    this.number = number;
    this.numberTitle = numberTitle;
    this.numberUnit = numberUnit;
    this.containerLayout = containerLayout;
    // The aliases reuse the same parameters, so numberValue == number, and likewise jmeValue,
    // mreValue and mceValue match their primaries. A change made through either name shows on the
    // one view.
    this.numberValue = number;
    this.jmeValue = jme;
    this.mreValue = mre;
    this.mceValue = mce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDtRankingFundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block past the return, with id still holding the id
    // that failed, and the lines after the block report it.
    missingId: {
      // The three guidelines are checked first, so a layout lacking one of them reports that
      // guideline even if value views are missing too.
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.jme;
      // A view under this id that is not a GeneralNumberTextView fails with ClassCastException at
      // this assignment, not with the missing-id message.
      GeneralNumberTextView jme = ViewBindings.findChildViewById(rootView, id);
      if (jme == null) {
        break missingId;
      }

      id = R.id.jmeTitle;
      AppCompatTextView jmeTitle = ViewBindings.findChildViewById(rootView, id);
      if (jmeTitle == null) {
        break missingId;
      }

      id = R.id.jmeUnit;
      AppCompatTextView jmeUnit = ViewBindings.findChildViewById(rootView, id);
      if (jmeUnit == null) {
        break missingId;
      }

      id = R.id.mce;
      FontTextView mce = ViewBindings.findChildViewById(rootView, id);
      if (mce == null) {
        break missingId;
      }

      id = R.id.mceTitle;
      AppCompatTextView mceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mceTitle == null) {
        break missingId;
      }

      id = R.id.mceUnit;
      AppCompatTextView mceUnit = ViewBindings.findChildViewById(rootView, id);
      if (mceUnit == null) {
        break missingId;
      }

      id = R.id.mre;
      FontTextView mre = ViewBindings.findChildViewById(rootView, id);
      if (mre == null) {
        break missingId;
      }

      id = R.id.mreTitle;
      AppCompatTextView mreTitle = ViewBindings.findChildViewById(rootView, id);
      if (mreTitle == null) {
        break missingId;
      }

      id = R.id.mreUnit;
      AppCompatTextView mreUnit = ViewBindings.findChildViewById(rootView, id);
      if (mreUnit == null) {
        break missingId;
      }

      id = R.id.number;
      FontTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberTitle;
      AppCompatTextView numberTitle = ViewBindings.findChildViewById(rootView, id);
      if (numberTitle == null) {
        break missingId;
      }

      id = R.id.numberUnit;
      AppCompatTextView numberUnit = ViewBindings.findChildViewById(rootView, id);
      if (numberUnit == null) {
        break missingId;
      }

      // The root cast comes only after all lookups pass. A root of the wrong type that also lacks
      // a child reports the missing id, not a ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new ViewDtRankingFundBinding((ConstraintLayout) rootView, gl1, gl2, gl3, jme, jmeTitle,
          jmeUnit, mce, mceTitle, mceUnit, mre, mreTitle, mreUnit, number, numberTitle, numberUnit,
          containerLayout);
    }
    // Converts the failing id into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDtRankingFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDtRankingFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.view_dt_ranking_fund, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
