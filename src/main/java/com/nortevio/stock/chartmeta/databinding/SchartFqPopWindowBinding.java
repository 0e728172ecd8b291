/*
 * Holds the views of the schart_fq_pop_window layout, found once by id, so callers can reach them
 * without searching the tree again. Both inflate methods build the tree and pass it to bind, and
 * bind also accepts a tree inflated elsewhere. bind checks each required id in a fixed order and
 * throws NullPointerException naming the first one absent, while two ids may be missing without
 * error. The instance keeps the root ConstraintLayout and four View fields, and getRoot returns
 * that root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class SchartFqPopWindowBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it, and it is the view a
   * caller places in a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the four line views is required by bind, so on any instance built through bind these
   * fields are non-null.
   */
  @NonNull
  public final View lineFqLeft;

  @NonNull
  public final View lineFqRight;

  @NonNull
  public final View linePriceLeft;

  @NonNull
  public final View linePriceRight;

  /**
   * Arguments arrive in the order bind looks them up; rlOverlayKline and tvOverlayStockName are
   * the only ones declared nullable, matching the two lookups bind does not check.
   */
  public SchartFqPopWindowBinding(@NonNull ConstraintLayout rootView, @NonNull View lineFqLeft,
      @NonNull View lineFqRight, @NonNull View linePriceLeft, @NonNull View linePriceRight,
      @NonNull RelativeLayout llMa, @NonNull AppCompatRadioButton rbAfterFq,
      @NonNull AppCompatRadioButton rbBeforeFq, @NonNull AppCompatRadioButton rbClose,
      @NonNull AppCompatRadioButton rbNoFq, @NonNull AppCompatRadioButton rbOpen,
      @NonNull AppCompatRadioButton rbSmartOn, @NonNull RadioGroup rgCallAuction,
      @NonNull RadioGroup rgFq, @Nullable RelativeLayout rlOverlayKline,
      @NonNull AppCompatTextView tvCallAuction, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvFq, @Nullable AppCompatTextView tvOverlayStockName,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvSure) {
    this.rootView = rootView;
    this.lineFqLeft = lineFqLeft;
    this.lineFqRight = lineFqRight;
    this.linePriceLeft = linePriceLeft;
    this.linePriceRight = linePriceRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the inflater has no parent to build
   * layout params for the root from, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static SchartFqPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchartFqPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the inflated root rather than the parent; the
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.schart_fq_pop_window, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a ConstraintLayout; the cast happens only after every required lookup
   * succeeds, and a wrong root type then throws ClassCastException.
   */
  @NonNull
  public static SchartFqPopWindowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id; optional views may be null.
    int id;
    // Each required lookup stores its id before testing for null, so a break leaves id holding the
    // first missing view; for example, if line_fq_right is absent, line_fq_left passes, the block
    // exits at the second check, the message names line_fq_right, and no later id is looked up.
    missingId: {
      id = R.id.line_fq_left;
      View lineFqLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineFqLeft == null) {
        break missingId;
      }

      id = R.id.line_fq_right;
      View lineFqRight = ViewBindings.findChildViewById(rootView, id);
      if (lineFqRight == null) {
        break missingId;
      }

      id = R.id.line_price_left;
      View linePriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (linePriceLeft == null) {
        break missingId;
      }

      id = R.id.line_price_right;
      View linePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (linePriceRight == null) {
        break missingId;
      }

      id = R.id.ll_ma;
      RelativeLayout llMa = ViewBindings.findChildViewById(rootView, id);
      if (llMa == null) {
        break missingId;
      }

      id = R.id.rb_after_fq;
      AppCompatRadioButton rbAfterFq = ViewBindings.findChildViewById(rootView, id);
      if (rbAfterFq == null) {
        break missingId;
      }

      id = R.id.rb_before_fq;
      AppCompatRadioButton rbBeforeFq = ViewBindings.findChildViewById(rootView, id);
      if (rbBeforeFq == null) {
        break missingId;
      }

      id = R.id.rb_close;
      AppCompatRadioButton rbClose = ViewBindings.findChildViewById(rootView, id);
      if (rbClose == null) {
        break missingId;
      }

      id = R.id.rb_no_fq;
      AppCompatRadioButton rbNoFq = ViewBindings.findChildViewById(rootView, id);
      if (rbNoFq == null) {
        break missingId;
      }

      id = R.id.rb_open;
      AppCompatRadioButton rbOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_smart_on;
      AppCompatRadioButton rbSmartOn = ViewBindings.findChildViewById(rootView, id);
      if (rbSmartOn == null) {
        break missingId;
      }

      id = R.id.rg_call_auction;
      RadioGroup rgCallAuction = ViewBindings.findChildViewById(rootView, id);
      if (rgCallAuction == null) {
        break missingId;
      }

      id = R.id.rg_fq;
      RadioGroup rgFq = ViewBindings.findChildViewById(rootView, id);
      if (rgFq == null) {
        break missingId;
      }

      // This lookup neither sets id nor checks for null; id still holds rg_fq, which does no harm
      // because the next required lookup overwrites it before any break.
      RelativeLayout rlOverlayKline = ViewBindings.findChildViewById(rootView, R.id.rl_overlay_kline);

      id = R.id.tv_call_auction;
      AppCompatTextView tvCallAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvCallAuction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fq;
      AppCompatTextView tvFq = ViewBindings.findChildViewById(rootView, id);
      if (tvFq == null) {
        break missingId;
      }

      // Likewise unchecked, so a layout without tv_overlay_stock_name still binds and passes null
      // for that argument.
      AppCompatTextView tvOverlayStockName = ViewBindings.findChildViewById(rootView, R.id.tv_overlay_stock_name);

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view.
      return new SchartFqPopWindowBinding((ConstraintLayout) rootView, lineFqLeft, lineFqRight,
          linePriceLeft, linePriceRight, llMa, rbAfterFq, rbBeforeFq, rbClose, rbNoFq, rbOpen,
          rbSmartOn, rgCallAuction, rgFq, rlOverlayKline, tvCallAuction, tvCancel, tvFq,
          tvOverlayStockName, tvSetting, tvSure);
    }
    // The numeric id from the failed check is turned into its full resource name so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
