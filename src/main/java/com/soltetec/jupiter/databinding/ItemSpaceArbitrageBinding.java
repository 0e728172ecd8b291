/*
 * Binds the space-arbitrage row, a LinearLayout with an icon, five FontTextViews and two
 * MediumBoldTextViews, plus price and rate LinearLayouts and a horizontal scroll view that bind
 * also requires. bind looks up eleven children in a fixed order, stops at the first missing id,
 * and otherwise hands them all to the constructor. The constructor keeps the icon and text views
 * under positional names and also under three alias fields. As a result, ivRank, tvLatestRate and
 * tvSpace are the same objects as icon, thirdText and fifthText.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ItemSpaceArbitrageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  @NonNull
  public final FontTextView thirdText;

  @NonNull
  public final MediumBoldTextView firstValue;

  @NonNull
  public final MediumBoldTextView secondValue;

  @NonNull
  public final FontTextView fourthText;

  @NonNull
  public final FontTextView fifthText;

  /** The view with id 0x7f090648 (icon), under the name the caller reads: the id sorts between ivQrCode and iv_right, where ivRank falls. */
  @NonNull
  public final ImageView ivRank;

  /** The view with id 0x7f0911e6 (thirdText), under the name the caller reads: it directly follows tvLatestPrice, where tvLatestRate falls. */
  @NonNull
  public final FontTextView tvLatestRate;

  /** The view with id 0x7f091323 (fifthText), under the name the caller reads: the id sorts between tvSina and tvSpeed, where tvSpace falls. */
  @NonNull
  public final FontTextView tvSpace;

  /**
   * bind passes the root both as root and as layout, so those two arguments are one object.
   */
  public ItemSpaceArbitrageBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout rateLayout, @NonNull OptiHorizontalScrollView scrollView,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText,
      @NonNull FontTextView thirdText, @NonNull MediumBoldTextView firstValue,
      @NonNull MediumBoldTextView secondValue, @NonNull FontTextView fourthText,
      @NonNull FontTextView fifthText) {
    this.root = root;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    // The aliases copy references, so text set through tvSpace or through fifthText lands on the
    // same view.
    this.ivRank = icon;
    this.tvLatestRate = thirdText;
    this.tvSpace = fifthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpaceArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_space_arbitrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceArbitrageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast and used as layout without a lookup, so no id is set for it; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the declared type at the assignment, so a view
      // with this id but of another class throws ClassCastException instead of breaking out.
      id = R.id.scroll_view_3;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.first_text_5;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Names do not match ids in this binding: secondText is tvLatestPrice and firstValue is
      // tvName, so check the id, not the field name, when editing the layout.
      id = R.id.tvLatestPrice;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_6;
      FontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.second_value;
      MediumBoldTextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.fourth_text_2;
      FontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text_2;
      FontTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Argument order must match the constructor, because several parameters share a type:
      // swapping firstText and thirdText, both FontTextView, would still compile and point
      // tvLatestRate at the wrong view.
      return new ItemSpaceArbitrageBinding((LinearLayout) rootView, icon, layout, priceLayout,
          rateLayout, scrollView, firstText, secondText, thirdText, firstValue, secondValue,
          fourthText, fifthText);
    }
    // For example, if the first nine views exist but fourth_text_2 does not, id still holds
    // fourth_text_2 and the message names it; fifth_text_2 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
