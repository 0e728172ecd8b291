/*
 * Binds the three views of one main-business row to the fields of HsComBusinessViewHolder, looked
 * up under the row view passed to ButterKnife.bind. unbind nulls them again and throws if called
 * twice.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class HsComBusinessAdapter$HsComBusinessViewHolder_ViewBinding implements Unbinder {
  public HsComBusinessAdapter.HsComBusinessViewHolder target;

  @UiThread
  public HsComBusinessAdapter$HsComBusinessViewHolder_ViewBinding(HsComBusinessAdapter.HsComBusinessViewHolder target,
      View source) {
    this.target = target;

    // colorView uses the untyped lookup because only its background is set. tv_name and tv_money
    // must be TextViews, or the lookup throws naming the field.
    target.colorView = Utils.findRequiredView(source, R.id.view_color, "field 'colorView'");
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsComBusinessAdapter.HsComBusinessViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorView = null;
    target.nameView = null;
    target.moneyView = null;
  }
}
