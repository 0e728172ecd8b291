/*
 * ButterKnife binding that assigns the fragment's recycler, title stub and progress view from the
 * given view and clears them on unbind.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;

public class BaseLoadMoreFragment_ViewBinding implements Unbinder {
  public BaseLoadMoreFragment target;

  @UiThread
  public BaseLoadMoreFragment_ViewBinding(BaseLoadMoreFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or has the wrong type; the field text is used in
    // the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.vsTitle = Utils.findRequiredViewAsType(source, R.id.vs_title, "field 'vsTitle'", ViewStub.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLoadMoreFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vsTitle = null;
    target.progressContent = null;
  }
}
