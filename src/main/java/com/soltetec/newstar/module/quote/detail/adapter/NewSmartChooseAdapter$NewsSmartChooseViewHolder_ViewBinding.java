/*
 * Finds the four views of a news row by resource id inside the source view, stores them in the
 * holder's fields, and clears them again on unbind. A missing id or wrong view type fails as soon
 * as the holder is built. unbind nulls its target reference first, so a second call throws instead
 * of clearing again.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.common.data.R;

public class NewSmartChooseAdapter$NewsSmartChooseViewHolder_ViewBinding implements Unbinder {
    public NewSmartChooseAdapter.NewsSmartChooseViewHolder target;

    @UiThread
    public NewSmartChooseAdapter$NewsSmartChooseViewHolder_ViewBinding(NewSmartChooseAdapter.NewsSmartChooseViewHolder target,
                                                                       View source) {
        this.target = target;

        // The quoted field name only appears in the exception raised when the id is absent or the
        // view has another type.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameView'", TextView.class);
        target.fromView = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'fromView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
        // The divider is a plain View, so no type cast is done.
        target.lineView = Utils.findRequiredView(source, R.id.line, "field 'lineView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSmartChooseAdapter.NewsSmartChooseViewHolder target = this.target;
        // Guards against unbinding the same holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameView = null;
        target.fromView = null;
        target.timeView = null;
        target.lineView = null;
    }
}
