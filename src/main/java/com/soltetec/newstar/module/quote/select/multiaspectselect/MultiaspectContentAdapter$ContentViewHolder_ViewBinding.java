package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the ContentViewHolder fields by view id. Each lookup fails at bind time if the view is
 * missing or has another type.
 */
public class MultiaspectContentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  public MultiaspectContentAdapter.ContentViewHolder target;

  @UiThread
  public MultiaspectContentAdapter$ContentViewHolder_ViewBinding(
      MultiaspectContentAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.currentPrice = Utils.findRequiredViewAsType(source, 2131301488, "field 'currentPrice'", TextView.class);
    target.upDownPercent = Utils.findRequiredViewAsType(source, 2131302337, "field 'upDownPercent'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, 2131302123, "field 'state'", AppCompatCheckedTextView.class);
    target.inflow = Utils.findRequiredViewAsType(source, 2131301689, "field 'inflow'", TextView.class);
    target.inflowProportion = Utils.findRequiredViewAsType(source, 2131301690, "field 'inflowProportion'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, 2131298587, "field 'content'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, 2131297299, "field 'empty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiaspectContentAdapter.ContentViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the holder no longer references the views.
    target.currentPrice = null;
    target.upDownPercent = null;
    target.state = null;
    target.inflow = null;
    target.inflowProportion = null;
    target.content = null;
    target.empty = null;
  }
}
