package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * Holds the views of the inflated layout. Every field is non-null because bind throws rather than
 * build an instance when any required child is absent.
 */
public final class FragmentLimitUpPerformanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FontTextView firstFontText;

  @NonNull
  public final FontTextView secondFontText;

  @NonNull
  public final FontTextView thirdFontText;

  /** The view with id 0x7f090204 (thirdLayout), under the name the caller reads: the id sorts between clPe and clProfitGrow, where clPlateAvg falls, and no other id of this layout does. */
  @NonNull
  public final ConstraintLayout clPlateAvg;

  /** The same view as recyclerView (id rvLimit), under the name the caller reads. */
  @NonNull
  public final RecyclerView rvLimit;

  /** The view with id 0x7f0910bd (titleText), under the name the caller reads: the id sorts between tvAgree and tvAllNumber, where tvAll falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvAll;

  /** The view with id 0x7f0910d4 (firstFontText), under the name the caller reads: the id sorts between tvAvgPriceValue and tvAvgTime, where tvAvgRate falls, and no other id of this layout does. */
  @NonNull
  public final FontTextView tvAvgRate;

  /** The view with id 0x7f091283 (thirdFontText), under the name the caller reads: the id sorts between tvPlanBPercentage and tvPlateCount, where tvPlateAvg falls, and no other id of this layout does. */
  @NonNull
  public final FontTextView tvPlateAvg;

  /** The view with id 0x7f0901f0 (firstLayout), under the name the caller reads: this layout's three ConstraintLayout ids 0x7f0901f0/0x7f0901f1/0x7f090204 sort as clLimitAvg, clLimitRate, clPlateAvg. */
  @NonNull
  public final ConstraintLayout clLimitAvg;

  /** The view with id 0x7f0901f1 (secondLayout), under the name the caller reads (see clLimitAvg). */
  @NonNull
  public final ConstraintLayout clLimitRate;

  /** The view with id 0x7f0905e0 (firstImage), under the name the caller reads: it follows ivArrow (0x7f0905df), where ivArrow1 sorts. */
  @NonNull
  public final ImageView ivArrow1;

  /** The view with id 0x7f0905e1 (secondImage), under the name the caller reads: it follows ivArrow1, where ivArrow2 sorts. */
  @NonNull
  public final ImageView ivArrow2;

  public FragmentLimitUpPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ImageView spareImage,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull FontTextView firstFontText, @NonNull FontTextView secondFontText,
      @NonNull FontTextView thirdFontText, @NonNull FontTextView sparefontTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.firstFontText = firstFontText;
    this.secondFontText = secondFontText;
    this.thirdFontText = thirdFontText;
    this.clPlateAvg = thirdLayout;
    this.rvLimit = recyclerView;
    this.tvAll = titleText;
    this.tvAvgRate = firstFontText;
    this.tvPlateAvg = thirdFontText;
    this.clLimitAvg = firstLayout;
    this.clLimitRate = secondLayout;
    this.ivArrow1 = firstImage;
    this.ivArrow2 = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitUpPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitUpPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives that root. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_limit_up_performance, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitUpPerformanceBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view.
    // Lookups after that one never run.
    missingId: {
      id = R.id.first_layout;
      // A view found under this id but of another class fails with ClassCastException at the
      // assignment, not with the missing-view exception.
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView spareImage = ViewBindings.findChildViewById(rootView, id);
      if (spareImage == null) {
        break missingId;
      }

      id = R.id.first_image_2;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.rvLimit;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.label_text1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_font_text;
      FontTextView firstFontText = ViewBindings.findChildViewById(rootView, id);
      if (firstFontText == null) {
        break missingId;
      }

      id = R.id.second_font_text;
      FontTextView secondFontText = ViewBindings.findChildViewById(rootView, id);
      if (secondFontText == null) {
        break missingId;
      }

      id = R.id.third_font_text;
      FontTextView thirdFontText = ViewBindings.findChildViewById(rootView, id);
      if (thirdFontText == null) {
        break missingId;
      }

      // As the last check, this id is reported only when every view before it was found.
      id = R.id.tvTitle;
      FontTextView sparefontTextView = ViewBindings.findChildViewById(rootView, id);
      if (sparefontTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLimitUpPerformanceBinding((ConstraintLayout) rootView, firstLayout,
          secondLayout, thirdLayout, spareImage, firstImage, secondImage, recyclerView, titleText,
          firstFontText, secondFontText, thirdFontText, sparefontTextView);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
