/*
 * Wraps the view tree of the dialog_lv2_entrust_detail layout. Both inflate overloads funnel into
 * bind, which looks up twenty-nine child ids one after another and stops at the first one that is
 * absent. The root is not looked up: bind takes it by casting rootView to FrameLayout partway
 * through the checks. The constructor receives every view it found plus that cast root. It keeps
 * the root and sixteen TextViews as final fields, which callers use after bind returns.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.util.MediumBoldTextView;

public final class DialogLv2EntrustDetailBinding implements ViewBinding {
  /**
   * The same FrameLayout the constructor also receives as rootLayout, because bind passes the cast
   * rootView for both arguments.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The sixteen TextView fields hold the tv_bill_*, tv_direction_sell, tv_price_* and tv_status_*
   * views. The EditText, LinearLayout and MediumBoldTextView children are passed to the
   * constructor but not stored.
   */
  @NonNull
  public final TextView tvBillBig;

  @NonNull
  public final TextView tvBillMiddle;

  @NonNull
  public final TextView tvBillSmall;

  @NonNull
  public final TextView tvBillSuper;

  @NonNull
  public final TextView tvDirectionSell;

  @NonNull
  public final TextView tvPriceBuy1;

  @NonNull
  public final TextView tvPriceBuy2;

  @NonNull
  public final TextView tvPriceDown;

  @NonNull
  public final TextView tvPriceSell1;

  @NonNull
  public final TextView tvPriceSell2;

  @NonNull
  public final TextView tvPriceTop;

  @NonNull
  public final TextView tvStatusAllCancel;

  @NonNull
  public final TextView tvStatusAllDeal;

  @NonNull
  public final TextView tvStatusPartCancel;

  @NonNull
  public final TextView tvStatusPartDeal;

  @NonNull
  public final TextView tvStatusQueneDeal;

  /**
   * Parameter order follows bind's lookup order, with rootLayout placed after llBill. Many
   * neighbours share a type, so swapping two of them, such as tvPriceBuy1 and tvPriceBuy2, would
   * still compile and would quietly cross the fields.
   */
  public DialogLv2EntrustDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etBillHigh, @NonNull EditText etBillLow, @NonNull EditText etHighPrice,
      @NonNull EditText etLowPrice, @NonNull LinearLayout llBill,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout llContentContainer,
      @NonNull LinearLayout llDirection, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceFocus, @NonNull LinearLayout llStatus,
      @NonNull TextView tvBillBig, @NonNull TextView tvBillMiddle, @NonNull TextView tvBillSmall,
      @NonNull TextView tvBillSuper, @NonNull MediumBoldTextView tvConfirm,
      @NonNull MediumBoldTextView tvDirectionBuy, @NonNull TextView tvDirectionSell,
      @NonNull TextView tvPriceBuy1, @NonNull TextView tvPriceBuy2, @NonNull TextView tvPriceDown,
      @NonNull TextView tvPriceSell1, @NonNull TextView tvPriceSell2, @NonNull TextView tvPriceTop,
      @NonNull MediumBoldTextView tvReset, @NonNull TextView tvStatusAllCancel,
      @NonNull TextView tvStatusAllDeal, @NonNull TextView tvStatusPartCancel,
      @NonNull TextView tvStatusPartDeal, @NonNull TextView tvStatusQueneDeal) {
    this.rootView = rootView;
    this.tvBillBig = tvBillBig;
    this.tvBillMiddle = tvBillMiddle;
    this.tvBillSmall = tvBillSmall;
    this.tvBillSuper = tvBillSuper;
    this.tvDirectionSell = tvDirectionSell;
    this.tvPriceBuy1 = tvPriceBuy1;
    this.tvPriceBuy2 = tvPriceBuy2;
    this.tvPriceDown = tvPriceDown;
    this.tvPriceSell1 = tvPriceSell1;
    this.tvPriceSell2 = tvPriceSell2;
    this.tvPriceTop = tvPriceTop;
    this.tvStatusAllCancel = tvStatusAllCancel;
    this.tvStatusAllDeal = tvStatusAllDeal;
    this.tvStatusPartCancel = tvStatusPartCancel;
    this.tvStatusPartDeal = tvStatusPartDeal;
    this.tvStatusQueneDeal = tvStatusQueneDeal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLv2EntrustDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no container-specific LayoutParams and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLv2EntrustDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root, which bind needs to cast
    // to FrameLayout; the parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_lv2_entrust_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. Because the
    // view is added before bind, a later missing-id failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLv2EntrustDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Only break leaves the block, and it leaves id set to the failing lookup. For example, if
    // ll_price is absent, the message names ll_price and the twenty ids after it are never tried.
    missingId: {
      id = R.id.et_bill_high;
      EditText etBillHigh = ViewBindings.findChildViewById(rootView, id);
      if (etBillHigh == null) {
        break missingId;
      }

      id = R.id.et_bill_low;
      EditText etBillLow = ViewBindings.findChildViewById(rootView, id);
      if (etBillLow == null) {
        break missingId;
      }

      id = R.id.et_high_price;
      EditText etHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (etHighPrice == null) {
        break missingId;
      }

      id = R.id.et_low_price;
      EditText etLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (etLowPrice == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id check. The cast sits after the
      // first five lookups, so an absent et_bill_high is reported before a root of the wrong type,
      // while a wrong root type throws ClassCastException before ll_content_container is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_focus;
      LinearLayout llPriceFocus = ViewBindings.findChildViewById(rootView, id);
      if (llPriceFocus == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_bill_big;
      TextView tvBillBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBillBig == null) {
        break missingId;
      }

      id = R.id.tv_bill_middle;
      TextView tvBillMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMiddle == null) {
        break missingId;
      }

      id = R.id.tv_bill_small;
      TextView tvBillSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvBillSmall == null) {
        break missingId;
      }

      id = R.id.tv_bill_super;
      TextView tvBillSuper = ViewBindings.findChildViewById(rootView, id);
      if (tvBillSuper == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared MediumBoldTextView type decides the cast
      // made at this assignment. If the view with this id has another class, ClassCastException is
      // thrown here rather than a missing-id error.
      id = R.id.tv_confirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_direction_buy;
      MediumBoldTextView tvDirectionBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionBuy == null) {
        break missingId;
      }

      id = R.id.tv_direction_sell;
      TextView tvDirectionSell = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionSell == null) {
        break missingId;
      }

      id = R.id.tv_price_buy1;
      TextView tvPriceBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_price_buy2;
      TextView tvPriceBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_price_down;
      TextView tvPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDown == null) {
        break missingId;
      }

      id = R.id.tv_price_sell1;
      TextView tvPriceSell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSell1 == null) {
        break missingId;
      }

      id = R.id.tv_price_sell2;
      TextView tvPriceSell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSell2 == null) {
        break missingId;
      }

      id = R.id.tv_price_top;
      TextView tvPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTop == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      MediumBoldTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_status_all_cancel;
      TextView tvStatusAllCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAllCancel == null) {
        break missingId;
      }

      id = R.id.tv_status_all_deal;
      TextView tvStatusAllDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAllDeal == null) {
        break missingId;
      }

      id = R.id.tv_status_part_cancel;
      TextView tvStatusPartCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPartCancel == null) {
        break missingId;
      }

      id = R.id.tv_status_part_deal;
      TextView tvStatusPartDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPartDeal == null) {
        break missingId;
      }

      // The id name must match the layout's exactly; renaming it in the layout stops this line
      // from compiling until it is changed here too.
      id = R.id.tv_status_quene_deal;
      TextView tvStatusQueneDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusQueneDeal == null) {
        break missingId;
      }

      // This second cast of rootView is the same object as rootLayout, so both constructor
      // arguments end up as one FrameLayout.
      return new DialogLv2EntrustDetailBinding((FrameLayout) rootView, etBillHigh, etBillLow,
          etHighPrice, etLowPrice, llBill, rootLayout, llContentContainer, llDirection, llPrice,
          llPriceFocus, llStatus, tvBillBig, tvBillMiddle, tvBillSmall, tvBillSuper, tvConfirm,
          tvDirectionBuy, tvDirectionSell, tvPriceBuy1, tvPriceBuy2, tvPriceDown, tvPriceSell1,
          tvPriceSell2, tvPriceTop, tvReset, tvStatusAllCancel, tvStatusAllDeal, tvStatusPartCancel,
          tvStatusPartDeal, tvStatusQueneDeal);
    }
    // Builds the message from the resource name of the last id assigned, for example the
    // package:id/ll_price form when ll_price was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
