/*
 * Assigns the header's three view fields from the inflated layout and nulls them on unbind; the
 * header's ButterKnife.bind call creates it. All three lookups are required, so a layout missing
 * an id fails at construction with a message naming the field.
 */
package com.soltetec.newstar.module.quote.optional.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class OpticalStockListHeadWrap_ViewBinding implements Unbinder {
  public OpticalStockListHeadWrap target;

  @UiThread
  public OpticalStockListHeadWrap_ViewBinding(OpticalStockListHeadWrap target, View source) {
    this.target = target;

    // The type-checked variant also fails when the found view is not a TextView.
    target.tvHeadQuotedPriceChange = Utils.findRequiredViewAsType(source, R.id.tvHeadQuotedPriceChange, "field 'tvHeadQuotedPriceChange'", TextView.class);
    target.tvHeadQuotedPrice = Utils.findRequiredViewAsType(source, R.id.tvHeadQuotedPrice, "field 'tvHeadQuotedPrice'", TextView.class);
    target.cutLine = Utils.findRequiredView(source, R.id.v_cut_line, "field 'cutLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpticalStockListHeadWrap target = this.target;
    // Clearing target below makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadQuotedPriceChange = null;
    target.tvHeadQuotedPrice = null;
    target.cutLine = null;
  }
}
