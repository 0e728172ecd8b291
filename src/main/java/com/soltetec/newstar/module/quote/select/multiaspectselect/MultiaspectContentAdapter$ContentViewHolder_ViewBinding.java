/*
 * Looks up the seven views of one content row by resource id and stores them in the holder's
 * public fields, then clears those fields again on unbind.
 * MultiaspectContentAdapter.ContentViewHolder triggers this through ButterKnife.bind, so every id
 * here must exist in the item layout or the holder cannot be constructed.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import com.soltetec.jupiter.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MultiaspectContentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public MultiaspectContentAdapter.ContentViewHolder target;

  @UiThread
  public MultiaspectContentAdapter$ContentViewHolder_ViewBinding(
      MultiaspectContentAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so a layout change fails at bind time rather than later.
    target.currentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'currentPrice'", TextView.class);
    target.upDownPercent = Utils.findRequiredViewAsType(source, R.id.tv_up_down_percent, "field 'upDownPercent'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", AppCompatCheckedTextView.class);
    target.inflow = Utils.findRequiredViewAsType(source, R.id.inflow, "field 'inflow'", TextView.class);
    target.inflowProportion = Utils.findRequiredViewAsType(source, R.id.inflow_proportion, "field 'inflowProportion'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_2, "field 'content'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'empty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiaspectContentAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentPrice = null;
    target.upDownPercent = null;
    target.state = null;
    target.inflow = null;
    target.inflowProportion = null;
    target.content = null;
    target.empty = null;
  }
}
