/*
 * Wraps the fragment_pelda_tec_layout layout, with a ConstraintLayout root, in typed fields. bind
 * requires title_view, fallCount, llContent, percentView, recyclerView, riseCount and viewSkeleton
 * in that order. It throws NullPointerException with the name of the first one missing, or passes
 * the found views to the constructor. The constructor stores four of them twice, once under a
 * generic name and again under an alias field, so both names refer to the same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.nortevio.arch.widget.HorizontalPercentView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentPeldaTecLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Holds the view found at fallCount; the fallCount field is the same object.
   */
  @NonNull
  public final FontTextView firstText;

  /**
   * Holds the view found at llContent; the llContent field is the same object.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final HorizontalPercentView percentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found at riseCount; the riseCount field is the same object.
   */
  @NonNull
  public final FontTextView secondText;

  /**
   * Holds the view found at viewSkeleton; the viewSkeleton field is the same object.
   */
  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Names PeldaTecFragment uses (same views, by id): riseCount, fallCount, llContent, viewSkeleton.
   */
  @NonNull
  public final FontTextView riseCount;

  @NonNull
  public final FontTextView fallCount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout viewSkeleton;

  public FragmentPeldaTecLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull FontTextView firstText,
      @NonNull LinearLayout firstLayout, @NonNull HorizontalPercentView percentView,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView secondText,
      @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstText = firstText;
    this.firstLayout = firstLayout;
    this.percentView = percentView;
    this.recyclerView = recyclerView;
    this.secondText = secondText;
    this.secondLayout = secondLayout;
    // The aliases cross over by id: riseCount takes secondText and fallCount takes firstText,
    // matching the ids bind used, so setting text through either name changes the same view.
    this.riseCount = secondText;
    this.fallCount = firstText;
    this.llContent = firstLayout;
    this.viewSkeleton = secondLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeldaTecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeldaTecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root itself, which bind casts; attaching,
    // if requested, follows through addView.
    View root = inflater.inflate(R.layout.fragment_pelda_tec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeldaTecLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the listed order, so a layout lacking both percentView and riseCount reports
    // percentView.
    missingId: {
      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.fallCount;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.percentView;
      HorizontalPercentView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riseCount;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.viewSkeleton;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new FragmentPeldaTecLayoutBinding((ConstraintLayout) rootView, titleView,
          firstText, firstLayout, percentView, recyclerView, secondText, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
