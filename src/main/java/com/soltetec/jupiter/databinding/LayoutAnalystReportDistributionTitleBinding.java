package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once in the constructor, so the binding always refers to one
 * view tree.
 */
public final class LayoutAnalystReportDistributionTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id divider_line; the field name and id differ, so a search by id must use
   * divider_line.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView header1;

  @NonNull
  public final AppCompatTextView header2;

  @NonNull
  public final AppCompatTextView header3;

  @NonNull
  public final AppCompatTextView header4;

  /**
   * Unlike header1 to header4, header5 has no textHeader alias.
   */
  @NonNull
  public final AppCompatTextView header5;

  /** The same view as header1 (first sort header), under the name the caller reads. */
  @NonNull
  public final AppCompatTextView textHeaderFirst;

  /** The same view as header2 (second sort header), under the name the caller reads. */
  @NonNull
  public final AppCompatTextView textHeaderSecond;

  /** The same view as header3 (third sort header), under the name the caller reads. */
  @NonNull
  public final AppCompatTextView textHeaderThird;

  /** The same view as header4 (fourth sort header), under the name the caller reads. */
  @NonNull
  public final AppCompatTextView textHeaderFourth;

  @NonNull
  public final TextView textAnalystMoreReport;

  /**
   * Parameters follow bind's lookup order, which interleaves the header ids with tv_header2 and
   * tv_header6; bind's constructor call must match that order.
   */
  public LayoutAnalystReportDistributionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout layoutList,
      @NonNull AppCompatTextView header1, @NonNull AppCompatTextView tvHeader2,
      @NonNull AppCompatTextView header2, @NonNull AppCompatTextView header3,
      @NonNull AppCompatTextView header4, @NonNull AppCompatTextView tvHeader6,
      @NonNull AppCompatTextView header5) {
    this.rootView = rootView;
    this.divider = divider;
    this.header1 = header1;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.header5 = header5;
    // The aliases share the header objects, so a change made through textHeaderFirst shows on
    // header1, and the same holds for the other three pairs.
    this.textHeaderFirst = header1;
    this.textHeaderSecond = header2;
    this.textHeaderThird = header3;
    this.textHeaderFourth = header4;
    // findViewById searches rootView and all its descendants; it runs on every construction,
    // including a direct constructor call that skips bind.
    this.textAnalystMoreReport = rootView.findViewById(R.id.text_analyst_more_report);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutAnalystReportDistributionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalystReportDistributionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while keeping parent for layout params; the manual attach below keeps the
    // returned view as the layout's own root.
    View root = inflater.inflate(R.layout.layout_analyst_report_distribution_title, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalystReportDistributionTitleBinding bind(@NonNull View rootView) {
    // Holds the id under test; a break leaves it at the first view that could not be found.
    int id;
    missingId: {
      id = R.id.divider_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_report;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.header1;
      AppCompatTextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      AppCompatTextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.header2;
      AppCompatTextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      AppCompatTextView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.header4;
      AppCompatTextView header4 = ViewBindings.findChildViewById(rootView, id);
      if (header4 == null) {
        break missingId;
      }

      id = R.id.tv_header6;
      AppCompatTextView tvHeader6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader6 == null) {
        break missingId;
      }

      id = R.id.header5;
      AppCompatTextView header5 = ViewBindings.findChildViewById(rootView, id);
      if (header5 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new LayoutAnalystReportDistributionTitleBinding((ConstraintLayout) rootView, divider,
          ivIcon, layoutList, header1, tvHeader2, header2, header3, header4, tvHeader6, header5);
    }
    // For example, if divider_line, image_report and layout_list are found but header1 is not, the
    // message names header1's resource in the form package:id/header1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
