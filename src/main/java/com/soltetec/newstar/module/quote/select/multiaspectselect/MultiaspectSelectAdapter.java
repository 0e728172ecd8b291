/*
 * Holds the quotation list and an index of it by market code, and pushes the whole list into the
 * content and left-title adapters. addQuotations appends, indexes and refreshes at once.
 * updateQuotation copies new values into the indexed object in place and then schedules a refresh,
 * so a burst of updates within 100 ms leads to one redraw. clearAll empties both collections and
 * runs the refresh directly. Clicks from the child adapters are forwarded to actionListener.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ngt.quotation.data.Quotation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import panel.PanelAdapter;

/**
 * 多维度选股列表，由左侧股票名、顶部标题和内容三部分组成
 */
public class MultiaspectSelectAdapter extends PanelAdapter {
    public interface MultiaspectSelectListener {
        void onStockDetail(Quotation quotation);
        void onValneTro(Quotation quotation);
    }

    public List<Quotation> quotations = new ArrayList<>();
    /**
     * Maps getMarketCode() to the same objects held in quotations, which lets updateQuotation
     * change list entries in place. A duplicate code replaces the earlier entry in the map only.
     */
    public Map<String, Quotation> quotationsByMarketCode = new HashMap<>();

    public MultiaspectSelectListener actionListener;

    /**
     * True from scheduleRefresh until refreshRunnable finishes, so only one delayed refresh is
     * posted at a time.
     */
    public boolean refreshScheduled;
    /**
     * A Handler created without a looper argument uses the constructing thread's looper, so this
     * object must be built on a thread that has one.
     */
    public Handler handler = new Handler();
    public Runnable refreshRunnable = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            // Both children get the whole list; the flag is reset last so scheduleRefresh can post
            // again.
            refreshContent();
            refreshLeftTitle();
            refreshScheduled = false;
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    };

    @Override
    public RecyclerView.Adapter createContentAdapter() {
        MultiaspectContentAdapter adapter = new MultiaspectContentAdapter();
        // Content clicks map one-to-one onto the listener's two callbacks; with no actionListener
        // they are dropped.
        adapter.setListener(new MultiaspectContentAdapter.ContentClickListener() {
            @Override
            public void onValneTro(Quotation quotation) {
                if (actionListener != null) {
                    actionListener.onValneTro(quotation);
                }
            }

            @Override
            public void onStockDetail(Quotation quotation) {
                if (actionListener != null) {
                    actionListener.onStockDetail(quotation);
                }
            }
        });
        return adapter;
    }

    @Override
    public RecyclerView.Adapter createLeftTitleAdapter() {
        MultiaspectLeftTitleAdapter adapter = new MultiaspectLeftTitleAdapter();
        // Clicks on a left-side name are reported as onValneTro, never as onStockDetail.
        adapter.setClickListener(this::notifyStockClick);
        return adapter;
    }

    private void notifyStockClick(Quotation quotation) {
        if (actionListener != null) {
            actionListener.onValneTro(quotation);
        }
    }

    @Override
    public RecyclerView.Adapter createTopTitleAdapter() {
        return new TopTitleAdapter();
    }

    /**
     * Refreshes at once, unlike updateQuotation, and both children get the whole list, not only
     * the new items.
     */
    public void addQuotations(List<Quotation> quotations) {
        this.quotations.addAll(quotations);
        indexByMarketCode(quotations);
        refreshContent();
        refreshLeftTitle();
    }

    public void clearAll() {
        quotations.clear();
        quotationsByMarketCode.clear();
        // Runs the refresh directly on the calling thread instead of posting it.
        refreshRunnable.run();
    }

    public final void indexByMarketCode(List<Quotation> quotations) {
        for (Quotation quotation : quotations) {
            quotationsByMarketCode.put(quotation.getMarketCode(), quotation);
        }
    }

    /**
     * Only the first call in a window posts. Later calls are absorbed until the runnable runs, so
     * ten updates within 100 ms give one redraw.
     */
    public void scheduleRefresh() {
        if (!refreshScheduled) {
            refreshScheduled = true;
            handler.postDelayed(refreshRunnable, 100);
        }
    }

    /**
     * Returns the list size plus one; with 3 quotations it returns 4.
     */
    public int getDisplayCount() {
        return quotations.size() + 1;
    }

    public Map<String, Quotation> getQuotationsByMarketCode() {
        return quotationsByMarketCode;
    }

    public List<Quotation> getQuotations() {
        return quotations;
    }

    public void setActionListener(MultiaspectSelectListener actionListener) {
        this.actionListener = actionListener;
    }

    public final void refreshLeftTitle() {
        // The instanceof check makes this do nothing when the left adapter is absent or of another
        // type.
        if (getLeftTitleAdapter() instanceof MultiaspectLeftTitleAdapter) {
            ((MultiaspectLeftTitleAdapter) getLeftTitleAdapter()).setQuotations(this.quotations);
        }
    }

    public final void refreshContent() {
        if (getContentAdapter() instanceof MultiaspectContentAdapter) {
            ((MultiaspectContentAdapter) getContentAdapter()).setData(this.quotations);
        }
    }

    public void updateQuotation(Quotation quotation) {
        // A null update is ignored and schedules nothing.
        if (quotation == null) {
            return;
        }

        // An unknown market code adds nothing, but a refresh is still scheduled.
        Quotation realQuoation = this.quotationsByMarketCode.get(quotation.getMarketCode());
        // Copies these seven fields into the object already held in quotations, so the rows show
        // them after the next refresh.
        if (realQuoation != null) {
            realQuoation.name = quotation.name;
            realQuoation.code = quotation.code;
            realQuoation.market = quotation.market;
            realQuoation.now = quotation.now;
            realQuoation.state = quotation.state;
            realQuoation.upDownPercent = quotation.upDownPercent;
            realQuoation.upDown = quotation.upDown;
        }
        scheduleRefresh();
    }

}
