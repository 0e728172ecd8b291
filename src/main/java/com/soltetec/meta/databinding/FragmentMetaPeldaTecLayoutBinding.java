/*
 * Binds the fragment_meta_market_sentiment_layout resource and exposes rise and fall counts, a
 * percent bar, two lists and a date text under a ConstraintLayout root. Either inflate overload
 * creates the tree and passes it to bind. bind casts the root, then checks nine child ids in
 * order, throwing a NullPointerException naming the first one absent. rootView, contentRoot and
 * clMainLayout all hold the same root view, so any of them can be used to reach it.
 */
package com.soltetec.meta.databinding;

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

import com.nortevio.archmeta.widget.HorizontalNormalPercentView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentMetaPeldaTecLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the cast root in bind, so this is the root view itself rather than a nested
   * container.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final FontTextView fallCount;

  @NonNull
  public final HorizontalNormalPercentView percentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView riseCount;

  @NonNull
  public final RecyclerView rvLimit;

  @NonNull
  public final FontTextView tvDate;

  /** The layout root under the name the fragment uses (same view as rootView). */
  @NonNull
  public final ConstraintLayout clMainLayout;

  public FragmentMetaPeldaTecLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull FontTextView fallCount,
      @NonNull LinearLayout llContent, @NonNull HorizontalNormalPercentView percentView,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView riseCount,
      @NonNull RecyclerView rvLimit, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvTitleSnake, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.fallCount = fallCount;
    this.percentView = percentView;
    this.recyclerView = recyclerView;
    this.riseCount = riseCount;
    this.rvLimit = rvLimit;
    this.tvDate = tvDate;
    // Assigned the same root instance as rootView, so clMainLayout == rootView for every binding
    // made here.
    this.clMainLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaPeldaTecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaPeldaTecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent's layout params without adding it;
    // the add below requires parent non-null.
    View root = inflater.inflate(R.layout.fragment_meta_market_sentiment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaPeldaTecLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Nine lookups run fallCount, llContent, percentView, recyclerView, riseCount, rvLimit,
      // tv_date, tv_title, tvTitle; with riseCount and tv_date both absent, the message names
      // riseCount.
      id = R.id.fallCount;
      FontTextView fallCount = ViewBindings.findChildViewById(rootView, id);
      if (fallCount == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.percentView;
      HorizontalNormalPercentView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riseCount;
      FontTextView riseCount = ViewBindings.findChildViewById(rootView, id);
      if (riseCount == null) {
        break missingId;
      }

      id = R.id.rvLimit;
      RecyclerView rvLimit = ViewBindings.findChildViewById(rootView, id);
      if (rvLimit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_title and tvTitle are two distinct ids, and both must exist for bind to succeed;
      // neither lookup substitutes for the other.
      id = R.id.tv_title;
      FontTextView tvTitleSnake = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSnake == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; contentRoot and the cast rootView passed here
      // are the same object.
      return new FragmentMetaPeldaTecLayoutBinding((ConstraintLayout) rootView,
          contentRoot, fallCount, llContent, percentView, recyclerView, riseCount, rvLimit, tvDate,
          tvTitleSnake, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
