/*
 * Binds a list-item row: a LinearLayout holding a header, a top row, a horizontal scroll view and
 * a set of text cells. bind checks fifteen ids in order and throws a NullPointerException naming
 * the first absent one. When all are present, bind passes them to the constructor together with
 * the root, cast twice. The constructor keeps the root, the header, the scroll view and eleven
 * text fields. It also fetches four more views by id through com.soltetec.jupiter.R, while inflate
 * and bind use the imported common data R.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class WeldeTixListItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final FontTextView tvStake;

  @NonNull
  public final FontTextView tvHouseholds;

  @NonNull
  public final AppCompatTextView tvXj;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final NewHorizontalScrollView scrollView;

  @NonNull
  public final FontTextView openText;

  @NonNull
  public final FontTextView highText;

  @NonNull
  public final FontTextView lowText;

  @NonNull
  public final FontTextView closeText;

  @NonNull
  public final FontTextView changeText;

  @NonNull
  public final FontTextView volumeText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final FontTextView amountText;

  @NonNull
  public final FontTextView rateText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final FontTextView netText;

  public WeldeTixListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout thirdLayout,
      @NonNull NewHorizontalScrollView scrollView, @NonNull FontTextView openText,
      @NonNull FontTextView highText, @NonNull FontTextView lowText,
      @NonNull FontTextView closeText, @NonNull FontTextView changeText,
      @NonNull FontTextView volumeText, @NonNull MediumBoldTextView nameText,
      @NonNull FontTextView amountText, @NonNull FontTextView rateText,
      @NonNull AppCompatTextView tagText, @NonNull FontTextView netText) {
    // bind supplies the same root both as rootView and as the rootLayout parameter. The field is
    // set from rootView.
    this.rootLayout = rootView;
    // tvName and nameText hold the same tv_name view, so either field reaches it.
    this.tvName = nameText;
    // The fully qualified com.soltetec.jupiter.R is required because the unqualified R in this
    // file refers to the common data module. These four views are looked up here rather than
    // checked in bind.
    this.rlItemLayout = rootView.findViewById(com.soltetec.jupiter.R.id.rl_item_layout);
    this.tvStake = rootView.findViewById(com.soltetec.jupiter.R.id.tv_stake);
    this.tvHouseholds = rootView.findViewById(com.soltetec.jupiter.R.id.tv_households);
    this.tvXj = rootView.findViewById(com.soltetec.jupiter.R.id.tv_xj);
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.openText = openText;
    this.highText = highText;
    this.lowText = lowText;
    this.closeText = closeText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.nameText = nameText;
    this.amountText = amountText;
    this.rateText = rateText;
    this.tagText = tagText;
    this.netText = netText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WeldeTixListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeldeTixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching happens afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.welde_tix_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeldeTixListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_other_container is checked before the root is cast, so its absence is reported ahead of
      // any ClassCastException.
      id = R.id.ll_other_container;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // sandbox is the root viewed as a LinearLayout. A root of another type throws
      // ClassCastException here, after the first lookup has passed.
      LinearLayout sandbox = (LinearLayout) rootView;

      id = R.id.header_layout_12;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Field names are positional, not taken from the ids: text_view2_2 becomes openText,
      // text_view3 highText, text_view4_2 lowText, text_view5 closeText, text_view6 changeText and
      // text_view7 volumeText.
      id = R.id.text_view2_2;
      FontTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.text_view3;
      FontTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.text_view4_2;
      FontTextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.text_view5;
      FontTextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.text_view6;
      FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.text_view7;
      FontTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // amount_text_2, text_view9_2, tag_text_2 and v_stock_code map to amountText, rateText,
      // tagText and netText. A layout missing only v_stock_code passes fourteen checks and then
      // fails naming it.
      id = R.id.amount_text_2;
      FontTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.text_view9_2;
      FontTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tag_text_2;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.v_stock_code;
      FontTextView netText = ViewBindings.findChildViewById(rootView, id);
      if (netText == null) {
        break missingId;
      }

      // The root is passed once as a fresh cast and again as sandbox, so both constructor slots
      // hold one object.
      return new WeldeTixListItemBinding((LinearLayout) rootView, firstLayout, sandbox,
          headerLayout, thirdLayout, scrollView, openText, highText, lowText, closeText, changeText,
          volumeText, nameText, amountText, rateText, tagText, netText);
    }
    // Each required id is checked once, in source order, so the message names only the first
    // absent view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
