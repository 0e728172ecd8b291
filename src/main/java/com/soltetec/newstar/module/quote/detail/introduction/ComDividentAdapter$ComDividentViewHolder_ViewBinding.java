/*
 * Copies the four views of one dividend row into the holder's fields and clears them again on
 * unbind. Every lookup is required, so a row layout missing any of the ids fails when the holder
 * is built.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class ComDividentAdapter$ComDividentViewHolder_ViewBinding implements Unbinder {
  public ComDividentAdapter.ComDividentViewHolder target;

  @UiThread
  public ComDividentAdapter$ComDividentViewHolder_ViewBinding(ComDividentAdapter.ComDividentViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a LinearLayout throws at bind time, naming the field.
    target.dividengContainerView = Utils.findRequiredViewAsType(source, R.id.dividend_container_view, "field 'dividengContainerView'", LinearLayout.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentView'", TextView.class);
    target.fqTimeView = Utils.findRequiredViewAsType(source, R.id.tv_fq_time, "field 'fqTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComDividentAdapter.ComDividentViewHolder target = this.target;
    // The target is nulled on the first call, so a second call throws here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividengContainerView = null;
    target.timeView = null;
    target.contentView = null;
    target.fqTimeView = null;
  }
}
