/*
 * Binds the schart_widget_kline_cyq layout, whose root is a LinearLayout kept as the only field
 * and returned by getRoot. Bind looks up eleven child views by id, including three
 * GeneralNumberTextView views and several AppCompatTextView views, and requires every one of them.
 * The first id not found stops the search and produces a NullPointerException naming it. Both
 * inflate methods build the tree and then call bind.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class SchartWidgetKlineCyqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root and the eleven child views in bind's lookup order; all are declared non-null
   * because bind passes them only after each is found.
   */
  public SchartWidgetKlineCyqBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flWrapper,
      @NonNull LinearLayout llDate, @NonNull GeneralNumberTextView tvContent1,
      @NonNull GeneralNumberTextView tvContent2, @NonNull GeneralNumberTextView tvDate,
      @NonNull AppCompatTextView tvDistributionPattern, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvViewDetails) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchartWidgetKlineCyqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchartWidgetKlineCyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes the call return the new root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.schart_widget_kline_cyq, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a different type throws ClassCastException, but only once
   * every lookup has succeeded.
   */
  @NonNull
  public static SchartWidgetKlineCyqBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Lookups run in a fixed order, each storing its id first, so only the earliest missing view
    // is reported; for example, if tv_date and tv_empty are both absent, the sixth check breaks
    // and the message names tv_date.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_wrapper;
      FrameLayout flWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flWrapper == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      GeneralNumberTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      GeneralNumberTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      GeneralNumberTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distribution_pattern;
      AppCompatTextView tvDistributionPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionPattern == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new SchartWidgetKlineCyqBinding((LinearLayout) rootView, clContent, flWrapper, llDate,
          tvContent1, tvContent2, tvDate, tvDistributionPattern, tvEmpty, tvTitle1, tvTitle2,
          tvViewDetails);
    }
    // The failing numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
