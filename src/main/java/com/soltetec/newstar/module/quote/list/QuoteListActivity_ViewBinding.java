/*
 * Sets and clears the four views that QuoteListActivity declares with @BindView: the constructor
 * finds each by id in source and casts it to the field's type, and unbind clears them again.
 */
package com.soltetec.newstar.module.quote.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.optional.view.OpticalStockListHeadWrap;

public class QuoteListActivity_ViewBinding implements Unbinder {
  public QuoteListActivity target;

  @UiThread
  public QuoteListActivity_ViewBinding(QuoteListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.listHeadWrapView = Utils.findRequiredViewAsType(source, R.id.list_headwrap_view, "field 'listHeadWrapView'", OpticalStockListHeadWrap.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently; nulling the
    // fields drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.listHeadWrapView = null;
    target.progressContent = null;
  }
}
