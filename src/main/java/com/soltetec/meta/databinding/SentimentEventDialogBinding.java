/*
 * Binds the sentiment event dialog layout, whose root LinearLayout also serves as llContent.
 * inflate builds the tree detached and passes it to bind. bind looks up twelve children by ID and
 * throws, naming the first one missing. The root itself is cast rather than searched. The binding
 * exposes the root plus tvAllThings, tvStyle1Content, tvStyle1EndDateTitle and tvStyle2Title.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class SentimentEventDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllThings;

  @NonNull
  public final TextView tvStyle1Content;

  @NonNull
  public final TextView tvStyle1EndDateTitle;

  @NonNull
  public final TextView tvStyle2Title;

  /**
   * The constructor receives the root twice, as rootView and as llContent, because bind passes the
   * same LinearLayout for both.
   */
  public SentimentEventDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEventDialogClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvDetail,
      @NonNull RelativeLayout style1, @NonNull LinearLayout style2, @NonNull TextView tvAllThings,
      @NonNull MediumBoldTextView tvCategoryTitle, @NonNull MediumBoldTextView tvRiskLevel,
      @NonNull TextView tvStyle1Content, @NonNull FontTextView tvStyle1EndDate,
      @NonNull TextView tvStyle1EndDateTitle, @NonNull TextView tvStyle2Title) {
    this.rootView = rootView;
    this.tvAllThings = tvAllThings;
    this.tvStyle1Content = tvStyle1Content;
    this.tvStyle1EndDateTitle = tvStyle1EndDateTitle;
    this.tvStyle2Title = tvStyle2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentimentEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentimentEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always receives the inflated LinearLayout
    // itself rather than the parent, whether or not attachToParent is set.
    View root = inflater.inflate(R.layout.sentiment_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentimentEventDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon is checked first, so a layout missing it fails before any other lookup is
      // tried.
      id = R.id.iv_event_dialog_close;
      AppCompatImageView ivEventDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEventDialogClose == null) {
        break missingId;
      }

      // llContent needs no lookup because it is the root itself, and id is left unchanged since no
      // missing-view failure can come from this step. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      // The type of each lookup comes from the variable it is assigned to. A view with the right
      // ID but another type therefore fails here with ClassCastException, not with the missing-ID
      // message.
      id = R.id.style1;
      RelativeLayout style1 = ViewBindings.findChildViewById(rootView, id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style2;
      LinearLayout style2 = ViewBindings.findChildViewById(rootView, id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.tv_all_things;
      TextView tvAllThings = ViewBindings.findChildViewById(rootView, id);
      if (tvAllThings == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      MediumBoldTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_risk_level;
      MediumBoldTextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_style1_content;
      TextView tvStyle1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle1Content == null) {
        break missingId;
      }

      id = R.id.tv_style1_end_date;
      FontTextView tvStyle1EndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle1EndDate == null) {
        break missingId;
      }

      id = R.id.tv_style1_end_date_title;
      TextView tvStyle1EndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle1EndDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_style2_title;
      TextView tvStyle2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle2Title == null) {
        break missingId;
      }

      // llContent fills both the rootView and llContent parameters, so getRoot and the content
      // container are the same object.
      return new SentimentEventDialogBinding(llContent, ivEventDialogClose, llContent,
          rlTitle, rvDetail, style1, style2, tvAllThings, tvCategoryTitle, tvRiskLevel,
          tvStyle1Content, tvStyle1EndDate, tvStyle1EndDateTitle, tvStyle2Title);
    }
    // id still holds the check that broke out, so the message points at the first absent view in
    // the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
