package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.optional.fennero.widget.OptionalPlateView;

/**
 * Binding for a layout rooted in a ConstraintLayout with two OptionalPlateView panels and their
 * labels.
 */
public final class FragmentInvestmentStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final OptionalPlateView opvDynamicPb;

  @NonNull
  public final OptionalPlateView opvPlateCharacteristics;

  @NonNull
  public final AppCompatTextView tvDynamicPb;

  @NonNull
  public final AppCompatTextView tvPlateCharacteristics;

  @NonNull
  public final View view;

  /**
   * The same view as {@link #llContent} (id 0x7f09027c), under the name the fragment reads: the id
   * sorts between closest and cloud_bottom_view, where cloudContainer falls.
   */
  @NonNull
  public final LinearLayout cloudContainer;

  /**
   * The same view as {@link #view} (id 0x7f091849), under the name the fragment reads: the id sorts
   * between vLine and vNum, where vLoading falls.
   */
  @NonNull
  public final View vLoading;

  /** The same view as tvPlateCharacteristics, under the name InvestmentStyleFragment reads (the overview text). By elimination: the layout's other text is id tvSecond, taken as textView2; doubtful. */
  @NonNull
  public final AppCompatTextView textView1;

  /** The same view as tvDynamicPb (id tvSecond), under the name InvestmentStyleFragment reads (the summary text). */
  @NonNull
  public final AppCompatTextView textView2;

  /** The same view as opvPlateCharacteristics (id 0x7f090bf0, which sorts between rank and ratingMarker, where rankPlateView falls), under the name InvestmentStyleFragment reads (the plate ranking panel). */
  @NonNull
  public final OptionalPlateView plateView1;

  /** The same view as opvDynamicPb (id hotPlateView), under the name InvestmentStyleFragment reads (the hot plates panel). */
  @NonNull
  public final OptionalPlateView plateView2;


  /**
   * tvTitle is required by bind but has no field, so callers cannot reach it through this binding.
   */
  public FragmentInvestmentStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull OptionalPlateView opvDynamicPb,
      @NonNull MediumBoldTextView tvTitle, @NonNull OptionalPlateView opvPlateCharacteristics,
      @NonNull AppCompatTextView tvDynamicPb, @NonNull AppCompatTextView tvPlateCharacteristics,
      @NonNull View view) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.opvDynamicPb = opvDynamicPb;
    this.opvPlateCharacteristics = opvPlateCharacteristics;
    this.tvDynamicPb = tvDynamicPb;
    this.tvPlateCharacteristics = tvPlateCharacteristics;
    this.view = view;
    this.cloudContainer = llContent;
    this.vLoading = view;
    this.textView1 = tvPlateCharacteristics;
    this.textView2 = tvDynamicPb;
    this.plateView1 = opvPlateCharacteristics;
    this.plateView2 = opvDynamicPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_investment_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentStyleBinding bind(@NonNull View rootView) {
    int id;
    // Seven children are required, checked in this order. The first absent one is reported by
    // name.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.hotPlateView;
      OptionalPlateView opvDynamicPb = ViewBindings.findChildViewById(rootView, id);
      if (opvDynamicPb == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      // Must exist and be a MediumBoldTextView, even though the binding does not keep it.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.opv_plate_characteristics;
      OptionalPlateView opvPlateCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (opvPlateCharacteristics == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvDynamicPb = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicPb == null) {
        break missingId;
      }

      id = R.id.tv_plate_characteristics;
      AppCompatTextView tvPlateCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateCharacteristics == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs last. A non-ConstraintLayout root throws ClassCastException only after
      // every child lookup passed.
      return new FragmentInvestmentStyleBinding((ConstraintLayout) rootView, llContent, opvDynamicPb,
          tvTitle, opvPlateCharacteristics, tvDynamicPb, tvPlateCharacteristics, view);
    }
    // id holds the ID of the failed lookup, set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
