/*
 * Wraps activity_live_recommend_report in a typed holder exposing a text field, a title bar, a
 * RecyclerView, a NestedScrollView and a count label under the LinearLayout root. inflate passes
 * the fresh tree to bind, which resolves the five child IDs in a fixed order and throws on the
 * first that is absent, so a binding returned by bind has every field set.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.views.StandardTitleBar;

public final class ActivityLiveRecommendReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final StandardTitleBar reportTitleBar;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MediumBoldTextView tvNum;

  /**
   * Stores the views as given without checking them; it is public, so code that builds a binding
   * directly instead of through bind has to supply non-null views itself.
   */
  public ActivityLiveRecommendReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull StandardTitleBar reportTitleBar,
      @NonNull RecyclerView rvReason, @NonNull NestedScrollView scrollView,
      @NonNull MediumBoldTextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.reportTitleBar = reportTitleBar;
    this.rvReason = rvReason;
    this.scrollView = scrollView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRecommendReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRecommendReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, which keeps the
    // return value the layout root; a null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_live_recommend_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRecommendReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the first missing ID.
    int id;
    missingId: {
      // Lookups run etContent, reportTitleBar, rvReason, scrollView, tvNum, and id is overwritten
      // before each one; if etContent and reportTitleBar exist but rvReason does not, the break
      // leaves R.id.rvReason in id and the exception names it.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.reportTitleBar;
      StandardTitleBar reportTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleBar == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      MediumBoldTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityLiveRecommendReportBinding((LinearLayout) rootView, etContent,
          reportTitleBar, rvReason, scrollView, tvNum);
    }
    // Reached only through a break, when id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
