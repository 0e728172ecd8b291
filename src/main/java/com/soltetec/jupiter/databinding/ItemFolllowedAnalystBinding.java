/*
 * Binds the item_folllowed_analyst layout, including an included layout wrapped in its own binding
 * class. bind checks twelve child views in order, wraps the latest_report view with
 * LayoutLatestReportBinding.bind, and then constructs the binding. The constructor keeps the root,
 * the nested binding and five text views, then runs five further findViewById lookups on the root
 * for first_text, second_text, third_text, fourth_text and font_text.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemFolllowedAnalystBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding returned by LayoutLatestReportBinding.bind for the latest_report view, not
   * the raw view.
   */
  @NonNull
  public final LayoutLatestReportBinding latestReport;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvFirstDesc;

  @NonNull
  public final AppCompatTextView tvLead;

  @NonNull
  public final AppCompatTextView tvSecend;

  @NonNull
  public final FontTextView tvThird;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fontText;

  /**
   * Of the parameters, ivLine, guideline, container, tvFifth, tvFourth and tvThirdDesc are
   * received but not stored.
   */
  public ItemFolllowedAnalystBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashedView ivLine, @NonNull Guideline guideline,
      @NonNull ConstraintLayout container, @NonNull LayoutLatestReportBinding latestReport,
      @NonNull AppCompatTextView tvFifth, @NonNull AppCompatTextView tvFirst,
      @NonNull AppCompatTextView tvFirstDesc, @NonNull AppCompatTextView tvFourth,
      @NonNull AppCompatTextView tvLead, @NonNull AppCompatTextView tvSecend,
      @NonNull FontTextView tvThird, @NonNull AppCompatTextView tvThirdDesc) {
    this.rootView = rootView;
    this.latestReport = latestReport;
    this.tvFirst = tvFirst;
    this.tvFirstDesc = tvFirstDesc;
    this.tvLead = tvLead;
    this.tvSecend = tvSecend;
    this.tvThird = tvThird;
    // These five fields are found by findViewById in the constructor rather than passed in by
    // bind, so their IDs are outside bind's checks and the missing-view error never names them.
    this.firstText = rootView.findViewById(R.id.first_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.thirdText = rootView.findViewById(R.id.third_text);
    this.fourthText = rootView.findViewById(R.id.fourth_text);
    this.fontText = rootView.findViewById(R.id.font_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolllowedAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolllowedAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the item view rather than the parent,
    // while parent still supplies layout params; attaching is done manually below.
    View root = inflater.inflate(R.layout.item_folllowed_analyst, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolllowedAnalystBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_line;
      DashedView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.guide_vertical_center;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.container_2;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.latest_report;
      // Only presence is checked here, as a plain View; the next step wraps it, and the wrapped
      // binding is what the constructor receives.
      View latestReport = ViewBindings.findChildViewById(rootView, id);
      if (latestReport == null) {
        break missingId;
      }
      // This runs before the remaining tv_ lookups, so any exception from the nested bind
      // propagates before IDs such as tv_fifth are checked.
      LayoutLatestReportBinding binding_latestReport = LayoutLatestReportBinding.bind(latestReport);

      id = R.id.tv_fifth;
      AppCompatTextView tvFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tv_first;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_desc;
      AppCompatTextView tvFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDesc == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      AppCompatTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_lead;
      AppCompatTextView tvLead = ViewBindings.findChildViewById(rootView, id);
      if (tvLead == null) {
        break missingId;
      }

      id = R.id.tv_secend;
      AppCompatTextView tvSecend = ViewBindings.findChildViewById(rootView, id);
      if (tvSecend == null) {
        break missingId;
      }

      id = R.id.tv_third;
      FontTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_third_desc;
      AppCompatTextView tvThirdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdDesc == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and the nested bind succeed; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFolllowedAnalystBinding((ConstraintLayout) rootView, ivLine, guideline,
          container, binding_latestReport, tvFifth, tvFirst, tvFirstDesc, tvFourth, tvLead, tvSecend,
          tvThird, tvThirdDesc);
    }
    // Names the last ID assigned; for example, if tv_third_desc alone is missing, the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
