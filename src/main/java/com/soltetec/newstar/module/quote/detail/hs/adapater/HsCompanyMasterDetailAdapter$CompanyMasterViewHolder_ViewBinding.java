/*
 * Attaches the six text views of a detailed company-master row, including the description and its
 * expand/collapse toggle, to the holder's fields, and unbind clears them. The constructor must run
 * first, and unbind works once only; a repeat call throws because target is already null.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class HsCompanyMasterDetailAdapter$CompanyMasterViewHolder_ViewBinding implements Unbinder {
  public HsCompanyMasterDetailAdapter.CompanyMasterViewHolder target;

  @UiThread
  public HsCompanyMasterDetailAdapter$CompanyMasterViewHolder_ViewBinding(
      HsCompanyMasterDetailAdapter.CompanyMasterViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent from the row layout or the
    // view there is not a TextView.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'positionView'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tv_expand_collapse, "field 'tvExpandCollapse'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stockNum, "field 'tvStockNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsCompanyMasterDetailAdapter.CompanyMasterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this call still releases every view while any later
    // call trips the guard.
    this.target = null;

    target.nameView = null;
    target.positionView = null;
    target.tvDescription = null;
    target.tvExpandCollapse = null;
    target.tvMoney = null;
    target.tvStockNum = null;
  }
}
