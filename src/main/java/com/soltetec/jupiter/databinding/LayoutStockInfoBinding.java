/*
 * Inflates layout_stock_info and wires seven required children into a binding; the layout and
 * every id bind looks up resolve through com.soltetec.common.data.R. bind searches rootView for
 * each id in order and throws a NullPointerException naming the first one it does not find. It
 * builds the binding only after all seven succeed. Six children are kept as public fields beside
 * the ConstraintLayout root, while refreshButton is checked for presence but not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstarmeta.base.support.widget.DinBoldTextView;
import com.soltetec.newstar.support.widget.StockCodeView;

public final class LayoutStockInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final DinBoldTextView priceText;

  @NonNull
  public final DinBoldTextView rateText;

  @NonNull
  public final StockCodeView stockCodeView;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final DinBoldTextView valueText;

  /**
   * Argument order differs from field order: valueText comes before priceText. bind passes the
   * views found under tvPercent and tv_price into these two parameters, in that order.
   */
  public LayoutStockInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView refreshButton, @NonNull AppCompatTextView nameText,
      @NonNull DinBoldTextView valueText, @NonNull DinBoldTextView priceText,
      @NonNull TextView unitText, @NonNull DinBoldTextView rateText,
      @NonNull StockCodeView stockCodeView) {
    this.root = root;
    this.nameText = nameText;
    this.valueText = valueText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.rateText = rateText;
    this.stockCodeView = stockCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.soltetec.common.data.R, not the jupiter R that the other
    // bindings import. parent only supplies layout params, because attachToRoot stays false.
    View root = inflater.inflate(R.layout.layout_stock_info, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refresh_button is checked first, so a layout missing both it and any later view reports
      // refresh_button.
      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // This and R.id.tv_price come from com.soltetec.common.data.R while the other ids are plain
      // ints; all must resolve below rootView.
      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The view under tvPercent becomes valueText. rateText is read from rate_text_3 further
      // down.
      id = R.id.tvPercent;
      DinBoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.rate_text_3;
      DinBoldTextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.v_stock_code;
      StockCodeView stockCodeView = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, which is separate from the
      // child checks above.
      return new LayoutStockInfoBinding((ConstraintLayout) rootView, refreshButton, nameText,
          valueText, priceText, unitText, rateText, stockCodeView);
    }
    // The message carries the package:type/name form of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
