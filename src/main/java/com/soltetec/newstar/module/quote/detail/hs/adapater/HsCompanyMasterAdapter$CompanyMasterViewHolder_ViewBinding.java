/*
 * Attaches the three text views of a company-master row to the holder's fields, and unbind clears
 * them again. The constructor must run before unbind, and unbind works only once, because a second
 * call finds target already null and throws.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class HsCompanyMasterAdapter$CompanyMasterViewHolder_ViewBinding implements Unbinder {
  public HsCompanyMasterAdapter.CompanyMasterViewHolder target;

  @UiThread
  public HsCompanyMasterAdapter$CompanyMasterViewHolder_ViewBinding(
      HsCompanyMasterAdapter.CompanyMasterViewHolder target, View source) {
    this.target = target;

    // Each lookup uses the row layout's id and fails, naming the quoted field, if that view is
    // missing or is not a TextView.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'positionView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsCompanyMasterAdapter.CompanyMasterViewHolder target = this.target;
    // The guard makes a repeated unbind an error instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.positionView = null;
    target.numberView = null;
  }
}
