/*
 * Binds the analyst personal homepage layout, whose root is a CoordinatorLayout. inflate creates
 * the tree unattached, adds it to a parent on request, and calls bind. bind requires ten child
 * views and throws with the resource name of the first one missing. Three of those views are
 * included layouts, which it wraps in their own bindings before the constructor stores them. The
 * constructor also looks up iv_back_top directly, outside bind's checks.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ActivityAnalystPersonalHomepageBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout's top element must be one. The same
   * object is also passed as content.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LayoutAnalystProfileBinding profileLayout;

  @NonNull
  public final LayoutAnalystRecordBinding recordLayout;

  @NonNull
  public final LayoutAnalystReportDistributionTitleBinding reportTitleLayout;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /** The same included layout as reportTitleLayout (the only report-distribution title), under the name the caller reads. */
  @NonNull
  public final LayoutAnalystReportDistributionTitleBinding layoutAnalystReportDistributionTitle;

  @NonNull
  public final ImageView ivBackTop;

  /**
   * collapsingToolBar, content and titleText are accepted but not stored.
   */
  public ActivityAnalystPersonalHomepageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout collapsingToolBar,
      @NonNull CoordinatorLayout content, @NonNull ImageView coverImage,
      @NonNull LayoutAnalystProfileBinding profileLayout,
      @NonNull LayoutAnalystRecordBinding recordLayout,
      @NonNull LayoutAnalystReportDistributionTitleBinding reportTitleLayout,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coverImage = coverImage;
    this.profileLayout = profileLayout;
    this.recordLayout = recordLayout;
    this.reportTitleLayout = reportTitleLayout;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // This field and reportTitleLayout point to the same object, so a change through either name
    // shows in both.
    this.layoutAnalystReportDistributionTitle = reportTitleLayout;
    // Uses plain findViewById, which gives null rather than an error when the layout has no
    // iv_back_top.
    this.ivBackTop = rootView.findViewById(R.id.iv_back_top);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalystPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalystPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflate, so bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_analyst_personal_homepage, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalystPersonalHomepageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolBar;
      ConstraintLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      // content is the root itself rather than the result of a lookup, so it can never be the
      // missing view.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      // The include is looked up as a plain View and then wrapped by
      // LayoutAnalystProfileBinding.bind. The record and report-title includes below follow the
      // same pattern.
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      LayoutAnalystProfileBinding binding_profileLayout = LayoutAnalystProfileBinding.bind(profileLayout);

      id = R.id.recordLayout;
      View recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }
      LayoutAnalystRecordBinding binding_recordLayout = LayoutAnalystRecordBinding.bind(recordLayout);

      id = R.id.reportTitleLayout;
      View reportTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleLayout == null) {
        break missingId;
      }
      LayoutAnalystReportDistributionTitleBinding binding_reportTitleLayout = LayoutAnalystReportDistributionTitleBinding.bind(reportTitleLayout);

      // The progress view's id is status_view, but the field is named progressContent, so the
      // layout must use that id.
      id = R.id.status_view;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      // titleText must be present for bind to succeed, even though the binding does not keep it.
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once all ten lookups have passed.
      return new ActivityAnalystPersonalHomepageBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolBar, content, coverImage, binding_profileLayout, binding_recordLayout,
          binding_reportTitleLayout, progressContent, recyclerView, toolbar, titleText);
    }
    // id holds the last id set before the break, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
