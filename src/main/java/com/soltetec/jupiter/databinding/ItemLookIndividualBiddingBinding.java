/*
 * Binds the item_look_individual_bidding layout, a LinearLayout root with a horizontal scroll row.
 * The layout and ids resolve through com.soltetec.common.data.R. Each inflate overload inflates
 * without attaching and hands the root to bind. bind looks up twelve children in a fixed order and
 * stops at the first absent one with a NullPointerException naming it. The binding then exposes
 * the scroll view and eight text views.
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

public final class ItemLookIndividualBiddingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OptiHorizontalScrollView scrollView;

  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  @NonNull
  public final FontTextView thirdText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final FontTextView valueText;

  @NonNull
  public final FontTextView changeText;

  @NonNull
  public final FontTextView ratioText;

  public ItemLookIndividualBiddingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCount, @NonNull LinearLayout root,
      @NonNull RelativeLayout rlFirstView, @NonNull OptiHorizontalScrollView scrollView,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText,
      @NonNull ImageView flLabeLayout, @NonNull FontTextView thirdText,
      @NonNull TextView titleText, @NonNull MediumBoldTextView nameText,
      @NonNull FontTextView valueText, @NonNull FontTextView changeText,
      @NonNull FontTextView ratioText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.changeText = changeText;
    this.ratioText = ratioText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookIndividualBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookIndividualBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root. A true attachToParent needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_look_individual_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookIndividualBiddingBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    // The lookup order sets which id is reported. For example, if both top_ll and tv_name are
    // missing, the message names top_ll.
    missingId: {
      id = R.id.ll_other_container;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The root is cast only after ll_other_container is found. A missing ll_other_container is
      // therefore reported before a wrong root type would raise ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.top_ll;
      RelativeLayout rlFirstView = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Field names follow position, not id. title_text_8 becomes firstText, while titleText is
      // read from tvIndustry further down.
      id = R.id.title_text_8;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // value_text_5 and the value_text5 used below are two distinct ids. The first fills
      // secondText and the second fills changeText.
      id = R.id.value_text_5;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The view with id tv_diagnosis must be an ImageView, since the generic result is checked on
      // assignment and a mismatch throws ClassCastException.
      id = R.id.tv_diagnosis;
      ImageView flLabeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLabeLayout == null) {
        break missingId;
      }

      id = R.id.third_text_4;
      FontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This id comes from com.soltetec.common.data's R class. The layout must use that tv_name for
      // the lookup to succeed.
      id = R.id.tv_name;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // tvPlateCount must be a FontTextView in this layout. ItemLimitUpListBinding reads the same
      // id only as a plain TextView.
      id = R.id.tvPlateCount;
      FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.value_text5;
      FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      // ratioText is looked up by v_stock_code, so the layout must carry that exact id for bind to
      // succeed.
      id = R.id.v_stock_code;
      FontTextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      // rootView and root are the same LinearLayout object, passed twice.
      return new ItemLookIndividualBiddingBinding((LinearLayout) rootView, llCount, root,
          rlFirstView, scrollView, firstText, secondText, flLabeLayout, thirdText, titleText,
          nameText, valueText, changeText, ratioText);
    }
    // The message ends with the entry name of the first absent id, for example id/tvIndustry when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
