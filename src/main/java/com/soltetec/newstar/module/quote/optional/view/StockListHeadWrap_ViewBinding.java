/*
 * Fills the header's three view fields from the inflated layout and nulls them again on unbind;
 * the header's ButterKnife.bind creates it. Each lookup is required, so a missing id fails during
 * construction with an error naming the field.
 */
package com.soltetec.newstar.module.quote.optional.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class StockListHeadWrap_ViewBinding implements Unbinder {
  public StockListHeadWrap target;

  @UiThread
  public StockListHeadWrap_ViewBinding(StockListHeadWrap target, View source) {
    this.target = target;

    // This lookup also fails if the view is not a TextView.
    target.tvHeadQuotedPriceChange = Utils.findRequiredViewAsType(source, R.id.tvHeadQuotedPriceChange, "field 'tvHeadQuotedPriceChange'", TextView.class);
    target.tvHeadQuotedPrice = Utils.findRequiredViewAsType(source, R.id.tvHeadQuotedPrice, "field 'tvHeadQuotedPrice'", TextView.class);
    target.cutLine = Utils.findRequiredView(source, R.id.v_cut_line, "field 'cutLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockListHeadWrap target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadQuotedPriceChange = null;
    target.tvHeadQuotedPrice = null;
    target.cutLine = null;
  }
}
