/*
 * Copies the name, position and number views of one company-master row into the holder's fields
 * and clears them on unbind. All three lookups are required, so a layout missing any id fails as
 * soon as the holder is built.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class CompanyMasterAdapter$CompanyMasterViewHolder_ViewBinding implements Unbinder {
  public CompanyMasterAdapter.CompanyMasterViewHolder target;

  @UiThread
  public CompanyMasterAdapter$CompanyMasterViewHolder_ViewBinding(
      CompanyMasterAdapter.CompanyMasterViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws at bind time with the field named in
    // the message.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'positionView'", TextView.class);
    target.numberview = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numberview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMasterAdapter.CompanyMasterViewHolder target = this.target;
    // Nulling target on the first call makes any repeat call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.positionView = null;
    target.numberview = null;
  }
}
