package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;
import com.soltetec.widget.OptiHorizontalScrollView;

/**
 * Binds a LinearLayout root with a refresh layout, a list and a set of text views. Every view
 * looked up in bind is required.
 */
public final class ActivityResearchAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final OptiHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewSmartFreshLayout refreshLayout;

  @NonNull
  public final UniteTitleBar titleBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final FontTextView firstFontTextView;

  @NonNull
  public final FontTextView secondFontTextView;

  @NonNull
  public final MediumBoldTextView boldTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  /** The view with id 0x7f0901de (constraintLayout), under the name the caller reads: the id sorts between clContent and clDragon, where clDetail falls. */
  @NonNull
  public final ConstraintLayout clDetail;

  /** The view with id 0x7f0905de (imageView), under the name the caller reads: the id sorts just before ivArrow, where ivAddOptional falls. */
  @NonNull
  public final ImageView ivAddOptional;

  /** The view with id 0x7f09085a (firstLayout), under the name the caller reads: the id sorts between llExpand and llFactor, where llExplain falls. */
  @NonNull
  public final LinearLayout llExplain;

  /** The view with id 0x7f0908d2 (fourthLayout), under the name the caller reads: the id sorts just before llUpLimit, where llUnscramble falls. */
  @NonNull
  public final LinearLayout llUnscramble;

  /** The same view as firstFontTextView (id tvLatestPrice), under the name the caller reads. */
  @NonNull
  public final FontTextView tvLatestPrice;

  /** The view with id 0x7f0911e6 (secondFontTextView), under the name the caller reads: the id sorts right after tvLatestPrice, where tvLatestRate falls. */
  @NonNull
  public final FontTextView tvLatestRate;

  /** The same view as boldTextView (id tvName, the bold stock name), under the name the caller reads. */
  @NonNull
  public final MediumBoldTextView headlineText;

  /** Sort header for "count" (getSortFieldName(0)): the same view as firstTextView (id tvCount). */
  @NonNull
  public final TextView titleText;

  /** Sort header for "successRate": the view with id 0x7f091345 (seventhTextView), between tvSubscribe and tv_week, where a tvSuccess… name falls. */
  @NonNull
  public final TextView countText;

  /** Sort header for "targetRate": the view with id 0x7f09119a (secondTextView); of the two headers left after the others are placed by id, the first. */
  @NonNull
  public final TextView timeText;

  /** Sort header for "forecastsRate": the view with id 0x7f0911e4 (thirdTextView); of the two headers left after the others are placed by id, the second. */
  @NonNull
  public final TextView noteText;

  /** Sort header for "targetPrice": the view with id 0x7f09129c (fourthTextView), just after tvPreUnit, where a tvPrice… name falls. */
  @NonNull
  public final TextView nameText;

  /** Sort header for "spaceRate": the view with id 0x7f091323 (sixthTextView), between tvSina and tvSpeed, where tvSpace falls. */
  @NonNull
  public final TextView rateText;

  /** Sort header for "publishDate": the view with id 0x7f0912b4 (fifthTextView), between tvPublicTime and tvPublishTime, where a tvPublish… name falls. */
  @NonNull
  public final TextView statusText;

  public ActivityResearchAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull OptiHorizontalScrollView horizontalScrollView, @NonNull ImageView imageView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull NewSmartFreshLayout refreshLayout, @NonNull UniteTitleBar titleBar,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull FontTextView firstFontTextView,
      @NonNull FontTextView secondFontTextView, @NonNull MediumBoldTextView boldTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull TextView seventhTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.fourthLayout = fourthLayout;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstFontTextView = firstFontTextView;
    this.secondFontTextView = secondFontTextView;
    this.boldTextView = boldTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.clDetail = constraintLayout;
    this.ivAddOptional = imageView;
    this.llExplain = firstLayout;
    this.llUnscramble = fourthLayout;
    this.tvLatestPrice = firstFontTextView;
    this.tvLatestRate = secondFontTextView;
    this.headlineText = boldTextView;
    this.titleText = firstTextView;
    this.countText = seventhTextView;
    this.timeText = secondTextView;
    this.noteText = thirdTextView;
    this.nameText = fourthTextView;
    this.rateText = sixthTextView;
    this.statusText = fifthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its own layout attributes have no effect until it
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. attachToParent is handled below instead.
    View root = inflater.inflate(R.layout.activity_research_analysis, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup breaks out on the first null, so id ends up holding the id of that view.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // The view type comes from the declared variable. If the layout holds a different class
      // under this id, the assignment throws ClassCastException, not the NullPointerException
      // below.
      OptiHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_layout_3;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout_3;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_15;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      NewSmartFreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Other layouts use this same id for a StandardTitleBar. Here it must be a UniteTitleBar, or
      // the assignment fails.
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_3;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view_3;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tvLatestPrice;
      FontTextView firstFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstFontTextView == null) {
        break missingId;
      }

      id = R.id.third_text_6;
      FontTextView secondFontTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondFontTextView == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view_2;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view_2;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_2;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.seventh_text_view_2;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor. Many arguments share the TextView or
      // LinearLayout type, so a swap still compiles but binds the wrong view.
      return new ActivityResearchAnalysisBinding((LinearLayout) rootView, constraintLayout,
          horizontalScrollView, imageView, firstLayout, secondLayout, thirdLayout, fourthLayout,
          progressContent, recyclerView, refreshLayout, titleBar, firstTextView, secondTextView,
          thirdTextView, firstFontTextView, secondFontTextView, boldTextView, fourthTextView,
          fifthTextView, sixthTextView, seventhTextView);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
