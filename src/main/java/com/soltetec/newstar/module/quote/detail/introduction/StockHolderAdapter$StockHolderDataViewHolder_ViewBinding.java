/*
 * Looks up the three text views of a stock-holder data row in the row's view and stores them on
 * the view holder. unbind clears those references again, and a second unbind throws because target
 * is already null by then.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class StockHolderAdapter$StockHolderDataViewHolder_ViewBinding implements Unbinder {
  public StockHolderAdapter.StockHolderDataViewHolder target;

  @UiThread
  public StockHolderAdapter$StockHolderDataViewHolder_ViewBinding(
      StockHolderAdapter.StockHolderDataViewHolder target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, if the id is missing from the row layout or the
    // view is not a TextView.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.percentView = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'percentView'", TextView.class);
    target.numberview = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockHolderAdapter.StockHolderDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the already-cleared check
    // instead of clearing twice.
    this.target = null;

    target.nameView = null;
    target.percentView = null;
    target.numberview = null;
  }
}
