/*
 * Attaches the title bar, list and progress container of HsCompanyMasterActivity from a root view
 * and detaches them again. Each lookup in the constructor checks both id and type and fails with
 * the field's name if the view is absent; unbind clears the three fields and the stored target.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.common.data.R;

public class HsCompanyMasterActivity_ViewBinding implements Unbinder {
  public HsCompanyMasterActivity target;

  @UiThread
  public HsCompanyMasterActivity_ViewBinding(HsCompanyMasterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HsCompanyMasterActivity target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.progressContent = null;
  }
}
