/*
 * Binds the item_wind_industry row: bind casts the root to LinearLayout, checks five children in a
 * fixed order and hands them to the constructor. The constructor maps them onto generically named
 * fields and also looks up tv_rate and tv_five_rate itself. The first child found missing stops
 * the checks and is named in a NullPointerException. Both inflate overloads go through bind, so
 * every instance they produce has had the five required views resolved.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemWindIndustryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final FontTextView fontTextView1;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvFiveRate;

  /**
   * Arguments arrive from bind in the order root, root again, layout_optional, tv_bottom_tip,
   * tv_divider_title, tv_first, tv_second, so optionalLayout receives the root and
   * placeHolderLayout receives layout_optional; neither layout is stored.
   */
  public ItemWindIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionalLayout, @NonNull LinearLayout placeHolderLayout,
      @NonNull FontTextView bottomTip, @NonNull MediumBoldTextView dividerTitle,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText) {
    this.rootView = rootView;
    this.fontTextView = bottomTip;
    this.mediumBoldTextView = dividerTitle;
    this.fontTextView1 = firstText;
    this.fontTextView2 = secondText;
    // tv_rate and tv_five_rate are not among the views bind checks; they are resolved here with
    // findViewById, which returns null when no descendant carries the id.
    this.tvRate = rootView.findViewById(R.id.tv_rate);
    this.tvFiveRate = rootView.findViewById(R.id.tv_five_rate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout params during inflation; the view is added only when
    // attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wind_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindIndustryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.layout_optional;
      LinearLayout layoutOptional = ViewBindings.findChildViewById(rootView, R.id.layout_optional);
      if (layoutOptional == null) {
        break missingId;
      }
      id = R.id.tv_bottom_tip;
      FontTextView tvBottomTip = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_tip);
      if (tvBottomTip == null) {
        break missingId;
      }
      id = R.id.tv_divider_title;
      MediumBoldTextView tvDividerTitle = ViewBindings.findChildViewById(rootView, R.id.tv_divider_title);
      if (tvDividerTitle == null) {
        break missingId;
      }
      id = R.id.tv_first;
      FontTextView tvFirst = ViewBindings.findChildViewById(rootView, R.id.tv_first);
      if (tvFirst == null) {
        break missingId;
      }
      id = R.id.tv_second;
      FontTextView tvSecond = ViewBindings.findChildViewById(rootView, R.id.tv_second);
      if (tvSecond == null) {
        break missingId;
      }
      return new ItemWindIndustryBinding((LinearLayout) rootView, rootLayout, layoutOptional,
          tvBottomTip, tvDividerTitle, tvFirst, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
