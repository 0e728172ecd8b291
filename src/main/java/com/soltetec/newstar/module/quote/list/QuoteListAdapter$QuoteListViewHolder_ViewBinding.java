/*
 * Sets and clears the five row views of QuoteListAdapter.QuoteListViewHolder: the constructor
 * finds each by id in the row layout and casts it, and unbind clears them again.
 */
package com.soltetec.newstar.module.quote.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.StockCodeView;

public class QuoteListAdapter$QuoteListViewHolder_ViewBinding implements Unbinder {
  public QuoteListAdapter.QuoteListViewHolder target;

  @UiThread
  public QuoteListAdapter$QuoteListViewHolder_ViewBinding(QuoteListAdapter.QuoteListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, naming the field in
    // the message.
    target.stockName = Utils.findRequiredViewAsType(source, R.id.stock_name, "field 'stockName'", TextView.class);
    target.stockCodeView = Utils.findRequiredViewAsType(source, R.id.stock_code, "field 'stockCodeView'", StockCodeView.class);
    target.lastedQuotedPriced = Utils.findRequiredViewAsType(source, R.id.lasted_quoted_price, "field 'lastedQuotedPriced'", TextView.class);
    target.raiseDownsData = Utils.findRequiredViewAsType(source, R.id.raise_downs_data, "field 'raiseDownsData'", TextView.class);
    // cutLine is looked up as a plain View, so no type check applies to it.
    target.cutLine = Utils.findRequiredView(source, R.id.cutline, "field 'cutLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteListAdapter.QuoteListViewHolder target = this.target;
    // Clearing target first makes a second unbind throw; the holder's view fields are then nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockName = null;
    target.stockCodeView = null;
    target.lastedQuotedPriced = null;
    target.raiseDownsData = null;
    target.cutLine = null;
  }
}
