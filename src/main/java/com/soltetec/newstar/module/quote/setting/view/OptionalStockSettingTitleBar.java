/*
 * A title bar with complete and cancel buttons that forwards their taps to one listener.
 * bindClicks runs after the base constructor returns, so tv_complete and tv_cancel must already be
 * in the view tree at that point. onClick chooses onComplete or onCancel by view id and does
 * nothing when no listener is set.
 */
package com.soltetec.newstar.module.quote.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.nortevio.appframework.widget.TitleBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public class OptionalStockSettingTitleBar extends TitleBar implements View.OnClickListener {

  public OnCompleteClickListener completeListener;
  public TextView completeView;
  public TextView cancelView;

  public OptionalStockSettingTitleBar(Context context) {
    // Passes null attributes to the two-argument constructor, so both constructors end in
    // bindClicks.
    this(context, null);
  }

  public OptionalStockSettingTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    bindClicks();
  }

  public final void bindClicks() {
    completeView = findViewById(R.id.tv_complete);
    completeView.setOnClickListener(this);
    cancelView = findViewById(R.id.tv_cancel);
    cancelView.setOnClickListener(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v);
    // Both buttons share this handler, and the switch on id picks the callback. Other ids fall
    // through to the tracking calls only.
    switch (v.getId()) {
      case R.id.tv_complete:
        if (completeListener != null) {
          completeListener.onComplete();
        }
        break;
      case R.id.tv_cancel:
        if (completeListener != null) {
          completeListener.onCancel();
        }
        break;
    }
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public int getTitleBarLayout() {
    return R.layout.quote_optional_setting_title_bar;
  }

  public void setCompleteClickListener(OnCompleteClickListener completeListener) {
    this.completeListener = completeListener;
  }

  public interface OnCompleteClickListener {
    /**
     * 完成时回调
     */
    void onComplete();

    /**
     * 退出
     */
    void onCancel();
  }
}
