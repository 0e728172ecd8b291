/*
 * Binds and releases the widget fields of a NormalViewHolder. The constructor finds each widget in
 * the item view by its resource id and stores it on the holder, and unbind sets those fields back
 * to null. Unbind works only once per binding, because it clears target first and throws on a
 * second call.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.support.widget.StockCodeView;

public class MultiaspectHotStocksPondAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled; unbind sets this to null to mark the binding as cleared.
     */
    public MultiaspectHotStocksPondAdapter.NormalViewHolder target;

    @UiThread
    public MultiaspectHotStocksPondAdapter$NormalViewHolder_ViewBinding(MultiaspectHotStocksPondAdapter.NormalViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type makes Utils throw,
        // naming the quoted field in the message.
        target.stockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'stockName'", TextView.class);
        target.stockCodeView = Utils.findRequiredViewAsType(source, R.id.stockCode, "field 'stockCodeView'", StockCodeView.class);
        target.lastestPrice = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'lastestPrice'", TextView.class);
        target.priceChange = Utils.findRequiredViewAsType(source, R.id.tv_price_change, "field 'priceChange'", TextView.class);
        // cutLine is fetched as a plain View, so no type check applies to it.
        target.cutLine = Utils.findRequiredView(source, R.id.cut_line, "field 'cutLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MultiaspectHotStocksPondAdapter.NormalViewHolder target = this.target;
        // A second unbind finds target already null and fails rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stockName = null;
        target.stockCodeView = null;
        target.lastestPrice = null;
        target.priceChange = null;
        target.cutLine = null;
    }
}
