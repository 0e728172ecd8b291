/*
 * Binds item_limit_broke_list, a LinearLayout row from the common.data resources that contains an
 * OptiHorizontalScrollView. bind requires fourteen child ids, treats the root itself as
 * bottomLine, and passes everything to the constructor. The constructor stores the scroll view and
 * the text views, aliases tvPrice as tvRate and tvName as boldNameText, and then looks up seven
 * label views with findViewById, none of which bind checks. A missing required id ends in a
 * NullPointerException that names it.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ItemLimitBrokeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OptiHorizontalScrollView scrollView;

  @NonNull
  public final FontTextView tvBrokenBoardRate;

  @NonNull
  public final TextView tvCloseFirstTime;

  @NonNull
  public final FontTextView tvMarketCap;

  @NonNull
  public final FontTextView tvMarketCap2;

  @NonNull
  public final FontTextView tvMarketValue;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvReason;

  @NonNull
  public final FontTextView tvType;

  /** The view with id 0x7f0912c3 (tvPrice), under the name the caller reads: the id sorts between tvRankHint and tvReason, where tvRate falls, and no other id of this layout does. */
  @NonNull
  public final FontTextView tvRate;

  /** The same view as tvName (the bold MediumBoldTextView holding the stock name), under the name the caller reads. */
  @NonNull
  public final MediumBoldTextView boldNameText;

  /**
   * This field and the six labels after it are found by findViewById from rootView in the
   * constructor. Each is null when the layout has no such id, and a matching view that is not a
   * TextView throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  /**
   * Parameter names follow the fields, not the ids: tvPrice arrives from value_text5 and imageView
   * from tv_diagnosis, as mapped in bind.
   */
  public ItemLimitBrokeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout bottomLine,
      @NonNull RelativeLayout markLayout, @NonNull OptiHorizontalScrollView scrollView,
      @NonNull FontTextView tvBrokenBoardRate, @NonNull ImageView imageView,
      @NonNull TextView tvCloseFirstTime,
      @NonNull FontTextView tvMarketCap, @NonNull FontTextView tvMarketCap2,
      @NonNull FontTextView tvMarketValue, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvOpenCount, @NonNull FontTextView tvPrice, @NonNull FontTextView tvReason,
      @NonNull FontTextView tvType) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvBrokenBoardRate = tvBrokenBoardRate;
    this.tvCloseFirstTime = tvCloseFirstTime;
    this.tvMarketCap = tvMarketCap;
    this.tvMarketCap2 = tvMarketCap2;
    this.tvMarketValue = tvMarketValue;
    this.tvName = tvName;
    this.tvOpenCount = tvOpenCount;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvType = tvType;
    // tvRate and tvPrice are one object, as are boldNameText and tvName, so writes through either
    // name reach the same view.
    this.tvRate = tvPrice;
    this.boldNameText = tvName;
    // These lookups run after the fields from bind are set and search from the root row downward;
    // an absent id leaves its field null instead of throwing.
    this.firstLabel = rootView.findViewById(R.id.first_label);
    this.secondLabel = rootView.findViewById(R.id.second_label);
    this.thirdLabel = rootView.findViewById(R.id.third_label);
    this.fourthLabel = rootView.findViewById(R.id.fourth_label);
    this.fifthLabel = rootView.findViewById(R.id.fifth_label);
    this.eighthLabel = rootView.findViewById(R.id.eighth_label);
    this.ninthLabel = rootView.findViewById(R.id.ninth_label);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitBrokeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitBrokeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row rather than parent; bind needs the row
    // because it casts the root to LinearLayout.
    View root = inflater.inflate(R.layout.item_limit_broke_list, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitBrokeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // main_content is checked before the root cast below, so a missing main_content is reported
      // even when the root is not a LinearLayout.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // bottomLine is the root itself. A root of another type throws ClassCastException here,
      // after main_content is found but before the remaining lookups run.
      LinearLayout bottomLine = (LinearLayout) rootView;

      id = R.id.markLayout;
      RelativeLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_broken_board_rate;
      FontTextView tvBrokenBoardRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokenBoardRate == null) {
        break missingId;
      }

      // tv_diagnosis is bound as an ImageView, not a text view. The generic lookup casts on
      // assignment, so the layout must keep an ImageView or a subclass of it under this id.
      id = R.id.tv_diagnosis;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_close_first_time;
      TextView tvCloseFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_market_cap;
      FontTextView tvMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCap == null) {
        break missingId;
      }

      id = R.id.tv_market_cap2;
      FontTextView tvMarketCap2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCap2 == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      FontTextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketValue == null) {
        break missingId;
      }

      // Uses MediumBoldTextView from com.soltetec.newstar.base.support.widget; a view of another type
      // here throws ClassCastException on assignment.
      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_count;
      TextView tvOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCount == null) {
        break missingId;
      }

      // value_text5 fills tvPrice, which the constructor also exposes as tvRate.
      id = R.id.value_text5;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      FontTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This second cast to LinearLayout cannot fail, because bottomLine already passed the same
      // cast on the same object.
      return new ItemLimitBrokeListBinding((LinearLayout) rootView, mainContent, bottomLine,
          markLayout, scrollView, tvBrokenBoardRate, imageView, tvCloseFirstTime, tvMarketCap,
          tvMarketCap2, tvMarketValue, tvName, tvOpenCount, tvPrice, tvReason, tvType);
    }
    // The message names the id where the checks stopped; with tv_reason absent, for example, it
    // names tv_reason and tv_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
