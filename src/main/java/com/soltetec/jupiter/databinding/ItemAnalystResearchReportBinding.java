/*
 * Gives access to the item_analyst_research_report layout, rooted at a LinearLayout. bind first
 * finds the latest_report child and wraps it in its own LayoutLatestReportBinding. It then checks
 * six more ids in order and throws on the first that is missing. The constructor keeps the nested
 * binding and five text views, and separately looks up five more text views by plain findViewById
 * on the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemAnalystResearchReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutLatestReportBinding latestReport;

  /**
   * The field names differ from the layout ids: tvApproval is found under header2, tvAuthor under
   * header3, tvDate under tv_date_2 and tvType under header5.
   */
  @NonNull
  public final FontTextView tvApproval;

  @NonNull
  public final FontTextView tvAuthor;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHonour;

  @NonNull
  public final FontTextView tvType;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Arguments are positional and four share the FontTextView type, so the order in bind's call
   * decides which view each field gets.
   */
  public ItemAnalystResearchReportBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLatestReportBinding latestReport, @NonNull LinearLayout root,
      @NonNull FontTextView tvApproval, @NonNull FontTextView tvAuthor, @NonNull FontTextView tvDate,
      @NonNull AppCompatTextView tvHonour, @NonNull FontTextView tvType) {
    this.rootView = rootView;
    this.latestReport = latestReport;
    this.tvApproval = tvApproval;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvHonour = tvHonour;
    this.tvType = tvType;
    // These five lookups run in the constructor on the finished root, outside bind's missing-id
    // block, so no missing-view exception covers them.
    this.firstText = rootView.findViewById(R.id.first_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.thirdText = rootView.findViewById(R.id.third_text);
    this.fourthText = rootView.findViewById(R.id.fourth_text);
    this.fifthText = rootView.findViewById(R.id.fifth_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalystResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalystResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_analyst_research_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalystResearchReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.latest_report;
      // Looked up as a plain View and handed to LayoutLatestReportBinding.bind, so the nested
      // binding is built before layout_list and the later ids are checked.
      View latestReport = ViewBindings.findChildViewById(rootView, id);
      if (latestReport == null) {
        break missingId;
      }
      LayoutLatestReportBinding binding_latestReport = LayoutLatestReportBinding.bind(latestReport);

      id = R.id.layout_list;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.header2;
      FontTextView tvApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.header3;
      FontTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_honour;
      AppCompatTextView tvHonour = ViewBindings.findChildViewById(rootView, id);
      if (tvHonour == null) {
        break missingId;
      }

      id = R.id.header5;
      FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // at this point.
      return new ItemAnalystResearchReportBinding((LinearLayout) rootView, binding_latestReport,
          root, tvApproval, tvAuthor, tvDate, tvHonour, tvType);
    }
    // id still holds the failed lookup; for example, a missing header5 yields a message ending in
    // id/header5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
