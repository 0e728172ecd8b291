/*
 * Binds the item_previous_stock_list layout: inflate builds the tree and passes it to bind, which
 * requires ten children by id. bind throws a NullPointerException naming the first absent child.
 * Two ConstraintLayout groups (clNormal and clSelect), each with a stock code and a stock name
 * text, plus tvNum and tvSelectBtn, become public fields beside the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemPreviousStockListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final DinTextView tvNum;

  @NonNull
  public final MediumBoldTextView tvSelectBtn;

  @NonNull
  public final TextView tvSelectStockCode;

  @NonNull
  public final MediumBoldTextView tvSelectStockName;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final MediumBoldTextView tvStockName;

  /**
   * bind passes the root twice, as rootView and as rootView2; the constructor stores only the
   * first, together with eight of the looked-up children.
   */
  public ItemPreviousStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout clNormal,
      @NonNull ConstraintLayout clSelect, @NonNull LinearLayout llTop,
      @NonNull MediumBoldTextView tvBtn, @NonNull DinTextView tvNum,
      @NonNull MediumBoldTextView tvSelectBtn, @NonNull TextView tvSelectStockCode,
      @NonNull MediumBoldTextView tvSelectStockName, @NonNull TextView tvStockCode,
      @NonNull MediumBoldTextView tvStockName) {
    this.rootView = rootView;
    this.clNormal = clNormal;
    this.clSelect = clSelect;
    this.tvNum = tvNum;
    this.tvSelectBtn = tvSelectBtn;
    this.tvSelectStockCode = tvSelectStockCode;
    this.tvSelectStockName = tvSelectStockName;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it. With
    // attachToParent true, addView is then called on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_previous_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousStockListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException before a missing child could be reported.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // Lookups run in the order of the constructor parameters, and the first null one decides the
      // reported id. With clNormal present and both clSelect and llTop absent, the message names
      // clSelect.
      id = R.id.clNormal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.clSelect;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      MediumBoldTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // findChildViewById returns an unchecked generic type. A view with this id that is not a
      // DinTextView therefore throws ClassCastException on assignment rather than being reported
      // as missing.
      id = R.id.tvNum;
      DinTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvSelectBtn;
      MediumBoldTextView tvSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBtn == null) {
        break missingId;
      }

      id = R.id.tvSelectStockCode;
      TextView tvSelectStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStockCode == null) {
        break missingId;
      }

      id = R.id.tvSelectStockName;
      MediumBoldTextView tvSelectStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStockName == null) {
        break missingId;
      }

      id = R.id.tvStockCode;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      return new ItemPreviousStockListBinding((ConstraintLayout) rootView, rootView2, clNormal,
          clSelect, llTop, tvBtn, tvNum, tvSelectBtn, tvSelectStockCode, tvSelectStockName,
          tvStockCode, tvStockName);
    }
    // Reached only through a break; id names the absent view, and its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
