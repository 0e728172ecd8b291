/*
 * Binds the item_limit_up_list layout, a LinearLayout root that holds a horizontal scroll row of
 * text cells. The layout and all ids resolve through com.soltetec.common.data.R, not the app
 * module's R. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * sixteen children in a fixed order and throws a NullPointerException naming the first one absent.
 * The binding keeps the scroll view and twelve text views, and exposes three of them under a
 * second field name as well.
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

public final class ItemLimitUpListBinding implements ViewBinding {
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
  public final FontTextView fourthText;

  @NonNull
  public final FontTextView fifthText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final FontTextView volumeText;

  @NonNull
  public final FontTextView turnoverText;

  @NonNull
  public final FontTextView ratioText;

  /** The view with id 0x7f0912c3 (priceText), under the name the caller reads: the id sorts between tvRankHint and tvReason, where tvRate falls (as in ItemLimitBrokeListBinding). */
  @NonNull
  public final FontTextView tvRate;

  /** The view with id 0x7f0912cf (changeText), under the name the caller reads: the id sorts between tvRecordDiagnosis and tvRemind, where tvRelationOne falls. */
  @NonNull
  public final TextView tvRelationOne;

  /** The view with id 0x7f0912d0 (volumeText), under the name the caller reads: it follows tvRelationOne, where tvRelationTwo falls. */
  @NonNull
  public final FontTextView tvRelationTwo;

  public ItemLimitUpListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCount,
      @NonNull LinearLayout root, @NonNull RelativeLayout rlFirstView,
      @NonNull OptiHorizontalScrollView scrollView, @NonNull FontTextView firstText,
      @NonNull ImageView flLabeLayout, @NonNull FontTextView secondText,
      @NonNull FontTextView thirdText, @NonNull FontTextView fourthText,
      @NonNull FontTextView fifthText, @NonNull MediumBoldTextView nameText,
      @NonNull TextView numText, @NonNull FontTextView priceText, @NonNull TextView changeText,
      @NonNull FontTextView volumeText, @NonNull FontTextView turnoverText,
      @NonNull FontTextView ratioText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.nameText = nameText;
    this.numText = numText;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.turnoverText = turnoverText;
    this.ratioText = ratioText;
    // These three assignments reuse the same objects as priceText, changeText and volumeText. Text
    // or visibility set through either name changes the one view.
    this.tvRate = priceText;
    this.tvRelationOne = changeText;
    this.tvRelationTwo = volumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is what gets bound. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_limit_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitUpListBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    // The lookup order decides which id is reported. For example, if ll_other_container is
    // missing, bind stops at once and names it, even when later ids are also missing.
    missingId: {
      id = R.id.ll_other_container;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds. A layout missing ll_other_container
      // reports that id before a wrong root type would raise ClassCastException.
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

      id = R.id.first_text_3;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The generic lookup result is checked on assignment. The view with id tv_diagnosis must be
      // an ImageView, or this line throws ClassCastException.
      id = R.id.tv_diagnosis;
      ImageView flLabeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLabeLayout == null) {
        break missingId;
      }

      id = R.id.second_text_7;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_7;
      FontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      FontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      FontTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // tv_name must resolve to a MediumBoldTextView or a subclass of it for this assignment to
      // succeed.
      id = R.id.tv_name;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // tvPlateCount is taken as a plain TextView here, so any TextView subclass in the layout
      // satisfies it.
      id = R.id.tvPlateCount;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.value_text5;
      FontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.change_text_6;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.volume_text_4;
      FontTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      FontTextView turnoverText = ViewBindings.findChildViewById(rootView, id);
      if (turnoverText == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      FontTextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      // rootView and root are the same LinearLayout object, passed twice.
      return new ItemLimitUpListBinding((LinearLayout) rootView, llCount, root, rlFirstView,
          scrollView, firstText, flLabeLayout, secondText, thirdText, fourthText, fifthText,
          nameText, numText, priceText, changeText, volumeText, turnoverText, ratioText);
    }
    // The message ends with the entry name of the first absent id, for example id/scroll_view when
    // only the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
