/*
 * Connects the kd_fragment_hs_quote_news layout to typed fields: a recycler view, a
 * ProgressContent and a SmartRefreshLayout inside a ConstraintLayout root. inflate builds the tree
 * and hands it to bind. bind searches for the three children in order and throws naming the first
 * one absent, or else returns the filled binding.
 */
package com.belromex.simplelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belromex.common.widget.ProgressContent;
import com.belromex.common.widget.fixed.FixedRecycleView;
import com.belromex.simplelist.R;

public final class KdFragmentHsQuoteNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FixedRecycleView hsNew;

  /**
   * Found under the ID pc, not under an ID named after this field.
   */
  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  public KdFragmentHsQuoteNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedRecycleView hsNew, @NonNull ProgressContent progressContent,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.hsNew = hsNew;
    this.progressContent = progressContent;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdFragmentHsQuoteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdFragmentHsQuoteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params; with it true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.kd_fragment_hs_quote_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdFragmentHsQuoteNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run hs_new, then pc, then smart_layout. Because id is set before each one, a break
      // leaves the failing ID for the message below.
      id = R.id.hs_new;
      FixedRecycleView hsNew = (FixedRecycleView) rootView.findViewById(id);
      if (hsNew == null) {
        break missingId;
      }

      id = R.id.pc;
      ProgressContent progressContent = (ProgressContent) rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new KdFragmentHsQuoteNewsBinding((ConstraintLayout) rootView, hsNew, progressContent,
          smartLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
