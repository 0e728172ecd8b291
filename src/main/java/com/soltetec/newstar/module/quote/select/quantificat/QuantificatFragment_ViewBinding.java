/*
 * Assigns the fragment's eight annotated view fields from the inflated view tree when the fragment
 * binds, and sets them back to null on unbind.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public class QuantificatFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks this binding as used.
   */
  public QuantificatFragment target;

  @UiThread
  public QuantificatFragment_ViewBinding(QuantificatFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field in that error.
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    target.chargeContainer = Utils.findRequiredViewAsType(source, R.id.charge_container, "field 'chargeContainer'", LinearLayout.class);
    target.vipNoDataContainer = Utils.findRequiredViewAsType(source, R.id.vip_no_data_container, "field 'vipNoDataContainer'", LinearLayout.class);
    target.hotStockYield = Utils.findRequiredViewAsType(source, R.id.hot_stock_yield, "field 'hotStockYield'", TextView.class);
    target.hsYield = Utils.findRequiredViewAsType(source, R.id.hs_yield, "field 'hsYield'", TextView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'gridLayout'", GridLayout.class);
    target.formUpdateTime = Utils.findRequiredViewAsType(source, R.id.form_update_time, "field 'formUpdateTime'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuantificatFragment target = this.target;
    // A second unbind throws because target was already set to null, so a binding can only be
    // cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressContent = null;
    target.chargeContainer = null;
    target.vipNoDataContainer = null;
    target.hotStockYield = null;
    target.hsYield = null;
    target.gridLayout = null;
    target.formUpdateTime = null;
    target.nestedScrollView = null;
  }
}
