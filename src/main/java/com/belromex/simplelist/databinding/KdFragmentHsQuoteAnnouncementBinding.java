/*
 * Connects the kd_fragment_hs_quote_announcement layout to typed fields: a recycler view, a
 * ProgressContent and a SmartRefreshLayout under a ConstraintLayout root. inflate creates the tree
 * and passes its root to bind. bind finds the three children in order and throws naming the first
 * one missing, or else builds the binding.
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

public final class KdFragmentHsQuoteAnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FixedRecycleView hsNew;

  /**
   * Found under the ID pc, not under an ID matching the field name.
   */
  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  public KdFragmentHsQuoteAnnouncementBinding(@NonNull ConstraintLayout rootView,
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
  public static KdFragmentHsQuoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdFragmentHsQuoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for parent;
    // attaching, if asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.kd_fragment_hs_quote_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdFragmentHsQuoteAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is hs_new, pc, smart_layout. id is reassigned before each search, so a
      // break keeps the ID that failed.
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

      // The root is cast to ConstraintLayout only once all three children exist.
      return new KdFragmentHsQuoteAnnouncementBinding((ConstraintLayout) rootView, hsNew,
          progressContent, smartLayout);
    }
    // Reached only by a break; the message carries the resource name of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
