/*
 * Attaches the name, ratio and number text views of a shareholder row to the holder's fields, and
 * unbind clears them. The constructor runs first, and unbind may be called once only; a second
 * call throws because target is already null.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class HsStockHolderAdapter$StockHolderDataViewHolder_ViewBinding implements Unbinder {
  public HsStockHolderAdapter.StockHolderDataViewHolder target;

  @UiThread
  public HsStockHolderAdapter$StockHolderDataViewHolder_ViewBinding(
      HsStockHolderAdapter.StockHolderDataViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from the row or is not a
    // TextView.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.percentView = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'percentView'", TextView.class);
    target.numberview = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsStockHolderAdapter.StockHolderDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.percentView = null;
    target.numberview = null;
  }
}
