/*
 * Binds MultiaspectHotStocksDetailActivity's six view fields from its content view and wires the
 * question view's click to onQuestionClick, then undoes both on unbind. ButterKnife.bind(this) in
 * the activity's onCreate builds this binding, and the activity's onDestroy calls unbind.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.OrientationsRecyclerView;
import com.soltetec.newstar.support.widget.RedCheckBox;

public class MultiaspectHotStocksDetailActivity_ViewBinding implements Unbinder {
  public MultiaspectHotStocksDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View questionView;

  @UiThread
  public MultiaspectHotStocksDetailActivity_ViewBinding(final MultiaspectHotStocksDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException naming the field, which fails
    // the activity's onCreate.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.pc, "field 'progressContent'", ProgressContent.class);
    target.orientationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.orientations_recycler_view, "field 'orientationsRecyclerView'", OrientationsRecyclerView.class);
    target.redCheckBoxHeavyVolume = Utils.findRequiredViewAsType(source, R.id.cb_whfl, "field 'redCheckBoxHeavyVolume'", RedCheckBox.class);
    target.redCheckBoxCapitalInflow = Utils.findRequiredViewAsType(source, R.id.cb_zjlr, "field 'redCheckBoxCapitalInflow'", RedCheckBox.class);
    target.redCheckBoxBullMarket = Utils.findRequiredViewAsType(source, R.id.cb_dtqs, "field 'redCheckBoxBullMarket'", RedCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onQuestionClick'");
    questionView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been posted, so a
    // rapid double tap opens the explanation page once. Enter and exit instrumentation hooks
    // bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onQuestionClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiaspectHotStocksDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.progressContent = null;
    target.orientationsRecyclerView = null;
    target.redCheckBoxHeavyVolume = null;
    target.redCheckBoxCapitalInflow = null;
    target.redCheckBoxBullMarket = null;

    // The listener is removed so the view no longer holds the activity through the anonymous
    // listener.
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
