/*
 * Binds the second business-detail layout: a LinearLayout root containing a header, two recycler
 * views, two MediumBoldTextViews, a BugSellTrendView, a separator and a footer. bind requires all
 * eight children, checks them in that order and throws a NullPointerException with the first
 * missing id's name. The constructor receives every child but keeps only the root and the
 * separator, so callers reach the others through getRoot().
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.dragon.business.fund.BugSellTrendView;

public final class FragmentDtBusiDetail2FundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id separator_view passes the lookup.
   */
  @NonNull
  public final View separatorView;

  /**
   * The parameter list follows bind's lookup order; only rootView and separatorView are assigned.
   */
  public FragmentDtBusiDetail2FundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull MediumBoldTextView firstTextView,
      @NonNull MediumBoldTextView secondTextView, @NonNull BugSellTrendView trendView,
      @NonNull View separatorView, @NonNull FrameLayout footerLayout) {
    this.rootView = rootView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtBusiDetail2FundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtBusiDetail2FundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. When attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dt_busi_detail2_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtBusiDetail2FundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id naming the missing view and breaks to the throw; a full pass
    // returns a binding from inside the block.
    missingId: {
      id = R.id.header_layout_9;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view_2;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type, so a view with this id but of a class other
      // than MediumBoldTextView throws ClassCastException instead of being reported missing.
      id = R.id.first_text_view_3;
      MediumBoldTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_2;
      MediumBoldTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The trend view is required for bind to succeed, though the binding keeps no field for it.
      id = R.id.trend_view;
      BugSellTrendView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.footer_layout_3;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new FragmentDtBusiDetail2FundBinding((LinearLayout) rootView, headerLayout,
          firstRecyclerView, secondRecyclerView, firstTextView, secondTextView, trendView,
          separatorView, footerLayout);
    }
    // The message carries the full resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
