/*
 * Binds one dividend row of HsComDividentAdapter. The constructor takes the container, timeView,
 * contentView and fqTimeView from the row view and stores them on the holder. unbind nulls all
 * four and throws if the bindings were already cleared.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapater;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class HsComDividentAdapter$ComDividentViewHolder_ViewBinding implements Unbinder {
  public HsComDividentAdapter.ComDividentViewHolder target;

  @UiThread
  public HsComDividentAdapter$ComDividentViewHolder_ViewBinding(
      HsComDividentAdapter.ComDividentViewHolder target, View source) {
    this.target = target;

    // The container must be a LinearLayout and each text id must be a TextView; otherwise the
    // lookup throws with a message naming the field.
    target.dividengContainerView = Utils.findRequiredViewAsType(source, R.id.dividentContainerView, "field 'dividengContainerView'", LinearLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentView'", TextView.class);
    target.fqTimeView = Utils.findRequiredViewAsType(source, R.id.tv_fq_time, "field 'fqTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsComDividentAdapter.ComDividentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividengContainerView = null;
    target.timeView = null;
    target.contentView = null;
    target.fqTimeView = null;
  }
}
