/*
 * Binds the layout list_item_market_sentiment, whose root must be a ShadowLayout. bind requires
 * six children in order and stops at the first missing one with a NullPointerException naming its
 * id. The constructor stores three of the text views twice, under two sets of field names, so both
 * sets refer to the same objects.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class ListItemPeldaTecBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final FontTextView buJin;

  @NonNull
  public final AppCompatTextView buJinTitle;

  @NonNull
  public final FontTextView shuJiaDie;

  /**
   * Names PeldaTecFragment's item binder uses (same views, by id): titleText, todayValueText,
   * yesterdayValueText.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FontTextView valueText;

  @NonNull
  public final FontTextView changeText;

  /**
   * qx, buJinTotal and shuJiaDieTotal are required by bind but no field keeps them; only their
   * presence matters.
   */
  public ListItemPeldaTecBinding(@NonNull ShadowLayout rootView, @NonNull ConstraintLayout qx,
      @NonNull AppCompatTextView buJinTitle, @NonNull LinearLayout buJinTotal,
      @NonNull FontTextView buJin, @NonNull LinearLayout shuJiaDieTotal,
      @NonNull FontTextView shuJiaDie) {
    this.rootView = rootView;
    this.buJinTitle = buJinTitle;
    this.buJin = buJin;
    this.shuJiaDie = shuJiaDie;
    // These are aliases, not copies. Text set through titleText shows through buJinTitle because
    // both hold the same AppCompatTextView, and likewise for valueText with buJin and changeText
    // with shuJiaDie.
    this.titleText = buJinTitle;
    this.valueText = buJin;
    this.changeText = shuJiaDie;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPeldaTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPeldaTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates list_item_market_sentiment, the layout whose children bind then checks.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_market_sentiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPeldaTecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids map to locals as llRoot to qx, titleText to buJinTitle, todayValueText to buJin and
      // yesterdayValueText to shuJiaDie. For example, a missing todayLayout throws after llRoot
      // and titleText have passed.
      id = R.id.llRoot;
      ConstraintLayout qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView buJinTitle = ViewBindings.findChildViewById(rootView, id);
      if (buJinTitle == null) {
        break missingId;
      }

      id = R.id.todayLayout;
      LinearLayout buJinTotal = ViewBindings.findChildViewById(rootView, id);
      if (buJinTotal == null) {
        break missingId;
      }

      id = R.id.todayValueText;
      FontTextView buJin = ViewBindings.findChildViewById(rootView, id);
      if (buJin == null) {
        break missingId;
      }

      id = R.id.yesterdayLayout;
      LinearLayout shuJiaDieTotal = ViewBindings.findChildViewById(rootView, id);
      if (shuJiaDieTotal == null) {
        break missingId;
      }

      id = R.id.yesterdayValueText;
      FontTextView shuJiaDie = ViewBindings.findChildViewById(rootView, id);
      if (shuJiaDie == null) {
        break missingId;
      }

      // The cast requires the root to be a ShadowLayout; any other root throws a
      // ClassCastException.
      return new ListItemPeldaTecBinding((ShadowLayout) rootView, qx, buJinTitle,
          buJinTotal, buJin, shuJiaDieTotal, shuJiaDie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
