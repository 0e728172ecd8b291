/*
 * Fills the header's three view fields from the inflated layout and clears them on unbind;
 * ButterKnife.bind in the header creates this binding. Every lookup is required, so a layout
 * missing one of the ids fails during construction with an error naming the field.
 */
package com.soltetec.newstar.module.quote.optional.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class DayOpticalStockListHeadWrap_ViewBinding implements Unbinder {
  public DayOpticalStockListHeadWrap target;

  @UiThread
  public DayOpticalStockListHeadWrap_ViewBinding(DayOpticalStockListHeadWrap target, View source) {
    this.target = target;

    // The type-checked lookup also fails if the view with this id is not a TextView.
    target.tvHeadQuotedPriceChange = Utils.findRequiredViewAsType(source, R.id.tvHeadQuotedPriceChange, "field 'tvHeadQuotedPriceChange'", TextView.class);
    target.tvHeadQuotedPrice = Utils.findRequiredViewAsType(source, R.id.tvHeadQuotedPrice, "field 'tvHeadQuotedPrice'", TextView.class);
    target.cutLine = Utils.findRequiredView(source, R.id.v_cut_line, "field 'cutLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DayOpticalStockListHeadWrap target = this.target;
    // target is cleared at the end of the first unbind, so a second call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadQuotedPriceChange = null;
    target.tvHeadQuotedPrice = null;
    target.cutLine = null;
  }
}
