/*
 * Binds a stock list item whose root is a ConstraintLayout. inflate inflates the item without
 * attaching it, optionally adds it to the parent, then calls bind. bind resolves thirteen child
 * views (a frame, three guidelines and nine further views) in a fixed order and aborts at the
 * first one it cannot find, reporting that id's resource name.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.text.ExpandableTextView2;

public final class ItemChainStockListBinding implements ViewBinding {
  /**
   * The same object that bind was given, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChainStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull Guideline guidelineHorizontal1,
      @NonNull Guideline guidelineHorizontal2, @NonNull Guideline guidelineHorizontal3,
      @NonNull MediumBoldTextView tvTitle, @NonNull MediumBoldTextView tvName,
      @NonNull AppCompatTextView tvCode, @NonNull MediumBoldTextView tvPrice,
      @NonNull FontAutoTextView tvPercent, @NonNull AppCompatTextView tvTag,
      @NonNull ExpandableTextView2 etvDescription, @NonNull FontAutoTextView tvFooterCode,
      @NonNull FontAutoTextView tvFooterPercent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the item gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item root, which bind needs; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chain_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainStockListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so the failing id is kept. For example, if
    // guide_line_2 is absent, fl_reason and guide_line_1 have already passed, id equals
    // R.id.guide_line_2, and the ten later lookups never run.
    missingId: {
      id = R.id.fl_reason;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guide_line_1;
      Guideline guidelineHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      Guideline guidelineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guide_line_3;
      Guideline guidelineHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal3 == null) {
        break missingId;
      }

      id = R.id.tv_title_6;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_5;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_code_2;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent_2;
      FontAutoTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.etv_description;
      ExpandableTextView2 etvDescription = ViewBindings.findChildViewById(rootView, id);
      if (etvDescription == null) {
        break missingId;
      }

      id = R.id.tv_footer_code;
      FontAutoTextView tvFooterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterCode == null) {
        break missingId;
      }

      id = R.id.tv_footer_percent;
      FontAutoTextView tvFooterPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterPercent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemChainStockListBinding((ConstraintLayout) rootView, container,
          guidelineHorizontal1, guidelineHorizontal2, guidelineHorizontal3, tvTitle, tvName, tvCode,
          tvPrice, tvPercent, tvTag, etvDescription, tvFooterCode, tvFooterPercent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
