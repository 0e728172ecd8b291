/*
 * Copies the colour swatch, name and amount views of one business-income row into the holder's
 * fields and clears them on unbind. Every lookup is required, so a missing id fails when the
 * holder is created.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class CorebizIncrtoAdapter$CorebizIncrtoViewHolder_ViewBinding implements Unbinder {
  public CorebizIncrtoAdapter.CorebizIncrtoViewHolder target;

  @UiThread
  public CorebizIncrtoAdapter$CorebizIncrtoViewHolder_ViewBinding(
      CorebizIncrtoAdapter.CorebizIncrtoViewHolder target, View source) {
    this.target = target;

    // Looked up as a plain View, because it is only used for its background colour.
    target.colorView = Utils.findRequiredView(source, R.id.view_color, "field 'colorView'");
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'moneyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorebizIncrtoAdapter.CorebizIncrtoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled on the first call, so a later call throws here.
    this.target = null;

    target.colorView = null;
    target.nameView = null;
    target.moneyView = null;
  }
}
