/*
 * Implements ButterKnife's Unbinder for HotNuggetFragment. The constructor looks up each annotated
 * view by id and writes it into the fragment's public fields. It also routes clicks on the
 * question view to onQuestionClick, wrapped in NBS click instrumentation. unbind clears those
 * fields and the click listener. A second unbind throws IllegalStateException.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortevio.appframework.widget.ProgressContent;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.common.data.R;
import com.soltetec.newstar.support.widget.RedCheckBox;

public class HotNuggetFragment_ViewBinding implements Unbinder {
  public HotNuggetFragment target;

  public View questionView;

  @UiThread
  public HotNuggetFragment_ViewBinding(final HotNuggetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is of
    // another type; the quoted text names the field in that message.
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.whfl = Utils.findRequiredViewAsType(source, R.id.whfl, "field 'whfl'", RedCheckBox.class);
    target.zjlr = Utils.findRequiredViewAsType(source, R.id.zjlr, "field 'zjlr'", RedCheckBox.class);
    target.dtqs = Utils.findRequiredViewAsType(source, R.id.dtqs, "field 'dtqs'", RedCheckBox.class);
    target.checkboxContainer = Utils.findRequiredViewAsType(source, R.id.checkbox_container, "field 'checkboxContainer'", LinearLayout.class);
    // The view is kept in questionView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.question, "method 'onQuestionClick'");
    questionView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
    // double tap calls onQuestionClick once.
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
    HotNuggetFragment target = this.target;
    // target is cleared before the fields, so a repeated call always fails here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressContent = null;
    target.recyclerView = null;
    target.whfl = null;
    target.zjlr = null;
    target.dtqs = null;
    target.checkboxContainer = null;

    // Removes the anonymous listener, which holds a reference to the fragment.
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
