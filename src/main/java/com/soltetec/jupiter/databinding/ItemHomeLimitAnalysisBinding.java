/*
 * Inflates or binds a home list item rooted in a ConstraintLayout and resolves fifteen child
 * views, from a stock info block to an expandable reason text. The inflate overloads build the
 * view tree and pass it to bind(). bind() looks up each id in a fixed order, returns a binding
 * whose fields hold most of the children, and otherwise throws naming the first id it could not
 * find. Many field names differ from their ids, so the field comments give each field's id.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.text.ExpandableTextView2;

public final class ItemHomeLimitAnalysisBinding implements ViewBinding {
  /**
   * The view passed to bind(), cast to ConstraintLayout, and what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the ivRecommend id.
   */
  @NonNull
  public final ImageView ivRecommend;

  /**
   * Found under the price_layout id.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found under the llStock id.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  /**
   * Found under the footer_layout_2 id.
   */
  @NonNull
  public final RelativeLayout rlReason;

  /**
   * Found under the foot_text id.
   */
  @NonNull
  public final FontTextView footText;

  /**
   * Found under the value_text_7 id.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Found under the layout_fund_name_text id.
   */
  @NonNull
  public final AppCompatTextView tagText;

  /**
   * Found under the code_text id.
   */
  @NonNull
  public final AppCompatTextView codeText;

  /**
   * Found under the name_text_2 id.
   */
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Found under the tvReason id.
   */
  @NonNull
  public final ExpandableTextView2 analysisText;

  /**
   * Found under the tvStockCode id.
   */
  @NonNull
  public final FontTextView summaryText;

  /**
   * Found under the tvStockName id.
   */
  @NonNull
  public final MediumBoldTextView headlineText;

  /**
   * Found under the tvStockPercent id.
   */
  @NonNull
  public final FontTextView titleText;

  /**
   * bind() passes the arguments in the same order as its lookups, starting with the view found
   * under the clStockInfo id.
   */
  public ItemHomeLimitAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivRecommend,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RelativeLayout rlReason, @NonNull AppCompatImageView logoImage,
      @NonNull FontTextView footText, @NonNull TextView valueText,
      @NonNull AppCompatTextView tagText, @NonNull AppCompatTextView codeText,
      @NonNull AppCompatTextView nameText, @NonNull ExpandableTextView2 analysisText,
      @NonNull FontTextView summaryText, @NonNull MediumBoldTextView headlineText,
      @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.rlReason = rlReason;
    this.footText = footText;
    this.valueText = valueText;
    this.tagText = tagText;
    this.codeText = codeText;
    this.nameText = nameText;
    this.analysisText = analysisText;
    this.summaryText = summaryText;
    this.headlineText = headlineText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLimitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLimitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but inflation itself never attaches it.
    View root = inflater.inflate(R.layout.item_home_limit_analysis, parent, false);
    // Attaching manually after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind() throw even though the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeLimitAnalysisBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the error.
    int id;
    // The block is left by break on the first null lookup, so id then holds that view's id.
    // Falling through to the return means all fifteen ids resolved.
    missingId: {
      id = R.id.clStockInfo;
      // findChildViewById searches beneath the root rather than the root itself, so the
      // clStockInfo id must sit on a descendant.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llStock;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout_2;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      // The view under the tvDiagnosis id must be an AppCompatImageView; the cast in this
      // assignment throws ClassCastException for a text view or any other type.
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.foot_text;
      FontTextView footText = ViewBindings.findChildViewById(rootView, id);
      if (footText == null) {
        break missingId;
      }

      id = R.id.value_text_7;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.layout_fund_name_text;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.code_text;
      AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.name_text_2;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvReason;
      // The view under tvReason must be an ExpandableTextView2, checked the same way by the
      // assignment's cast.
      ExpandableTextView2 analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.tvStockCode;
      FontTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.tvStockPercent;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ItemHomeLimitAnalysisBinding((ConstraintLayout) rootView, constraintLayout,
          ivRecommend, contentLayout, linearLayout, rlReason, logoImage, footText, valueText,
          tagText, codeText, nameText, analysisText, summaryText, headlineText, titleText);
    }
    // Builds the message from the resource name, for example package:id/tvReason if that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
