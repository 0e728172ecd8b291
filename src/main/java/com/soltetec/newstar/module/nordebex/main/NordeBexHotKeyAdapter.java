/*
 * Binds hot-stock entries to text items in a horizontal list, one item per
 * NordeBexHomeResult.StockHot, and forwards a tapped entry to the HotKeyClickListener that the
 * screen sets.
 */
package com.soltetec.newstar.module.nordebex.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;

public class NordeBexHotKeyAdapter extends BaseQuickAdapter<NordeBexHomeResult.StockHot, BaseViewHolder> {

    private HotKeyClickListener hotKeyClickListener;

    public NordeBexHotKeyAdapter() {
        super(R.layout.view_hot_key);
    }

    @Override
    protected void convert(BaseViewHolder helper, NordeBexHomeResult.StockHot item) {
        helper.setText(R.id.tv_text, item.name);
        // A new listener is set on each bind and captures that row's item, so a recycled view
        // reports the stock it shows now. The listener field is read at tap time, so taps before
        // setOnhotKeyClickListener are ignored, and a listener set later also applies to rows
        // already bound.
        helper.getView(R.id.tv_text).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if(hotKeyClickListener != null){
                    hotKeyClickListener.onHotKeyClick(item);
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnhotKeyClickListener(HotKeyClickListener hotKeyClickListener) {
        this.hotKeyClickListener = hotKeyClickListener;
    }

    public interface HotKeyClickListener{
        void onHotKeyClick(NordeBexHomeResult.StockHot hotKey);
    }
}
