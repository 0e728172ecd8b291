/*
 * Backs the quote list with two views of the same rows: quotations holds the live objects in
 * server order, indexed in quotationMap by market code, while sortedQuotations holds sorted copies
 * once a sort is applied. updateQuotation merges a pushed quote into its live object and schedules
 * a delayed refresh that copies the live rows again, re-sorts them by the stored field and order,
 * and redraws. getQuotation prefers the sorted copy for a position, so binding and clicks both see
 * the displayed order. The Handler is bound to the thread that creates the adapter, which is the
 * UI thread when built in an activity.
 */
package com.soltetec.newstar.module.quote.list;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sort.NowPriceComparator;
import app.sort.UpDownPercentComparator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.data.Quotation;
import com.google.common.collect.Ordering;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.module.quote.QuoteSortOrder;
import com.soltetec.newstar.support.widget.StockCodeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import quotation.util.QuotationUtils;

import theme.ThemeResolver;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuoteListAdapter extends RecyclerView.Adapter {

    /**
     * Live rows in server order, null until setQuotations; their size drives getItemCount.
     */
    public List<Quotation> quotations;

    /**
     * Sorted copies with the same length as quotations after applySort; null means rows show in
     * server order.
     */
    public List<Quotation> sortedQuotations;

    /**
     * Reusable buffer of Quotation copies filled by copyQuotations; sortedQuotations is sorted
     * from it, so the sorted list holds copies rather than the live objects.
     */
    public List<Quotation> quotationsCopy;

    /**
     * Maps a market code to its live Quotation so pushed quotes can be merged into place.
     */
    public Map<String, Quotation> quotationMap = new HashMap<>();

    public OnQuoteClickListener quoteClickListener;

    public ThemeResolver context;

    /**
     * Order and field of the last sort, kept so a refresh after a push sorts the same way; "price"
     * selects NowPriceComparator and any other value UpDownPercentComparator.
     */
    public QuoteSortOrder sortState = QuoteSortOrder.Normal;

    public String sortField = "rise";

    public Handler handler = new Handler();

    /**
     * True while a refresh is posted but has not run yet; collapses a burst of updates into one
     * post.
     */
    public boolean refreshPending;

    public Runnable refreshRunnable = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            // Re-copies the live rows, which now hold merged pushes, and sorts them again in the
            // last chosen order; the flag is cleared afterwards so the next update can post again.
            applySort(sortState, sortField);
            notifyDataSetChanged();
            refreshPending = false;
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    };

    private QuoteListAdapter() {
    }

    public QuoteListAdapter(ThemeResolver context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_list, parent, false);
        return new QuoteListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        QuoteListViewHolder viewHolder = (QuoteListViewHolder) holder;

        Quotation quotation = getQuotation(position);

        viewHolder.stockName.setText(quotation.name);
        viewHolder.stockCodeView.bindStockCode(quotation.code, quotation.market);

        viewHolder.lastedQuotedPriced.setText(QuotationUtils.formatPrice(quotation.now, false, 2));
        // A non-null state other than NORMAL shows the suspended label in a fixed colour instead
        // of the change percent.
        if (quotation.state != null && quotation.state != Quotation.STATE.NORMAL) {
            viewHolder.raiseDownsData.setText(viewHolder.raiseDownsData.getContext().getResources().getString(R.string.home_overlay_state_suspended));
            viewHolder.raiseDownsData.setTextColor(viewHolder.raiseDownsData.getContext().getResources().getColor(R.color.text_998583A5));
        } else {
            // Otherwise the colour is picked from the quotation and resolved through the theme.
            viewHolder.raiseDownsData.setTextColor(context.getThemeColor(QuotationUtils.getQuotationColorRes(JupiterApplication.requireInstance(), quotation)));
            viewHolder.raiseDownsData.setText(QuotationUtils.formatUpDownPercent(quotation));
        }

        updateCutLine(viewHolder, position);
        updateItemMargin(viewHolder, position);
    }

    public final void updateCutLine(QuoteListViewHolder holder, int position) {
        // quotations has the same size as the sorted list, so the last displayed row hides its
        // divider; INVISIBLE keeps the row's height unchanged.
        holder.cutLine.setVisibility(position != quotations.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return quotations != null ? quotations.size() : 0;
    }

    // Batches quote updates into one re-sort and refresh every 250 ms.
    public void scheduleRefresh() {
        // The flag is cleared only by refreshRunnable, so updates inside the 250 ms window just
        // change live rows and ride on the refresh already posted.
        if (!refreshPending) {
            refreshPending = true;
            handler.postDelayed(refreshRunnable, 250);
        }
    }

    /**
     * A null list or an out-of-range pos yields null. The live row is only a fallback: when a
     * sorted list exists its entry wins. Example: server order A, B sorted as B, A gives B for pos
     * 0.
     */
    public Quotation getQuotation(int pos) {
        Quotation quotation = null;
        if (quotations != null && quotations.size() > pos) {
            quotation = quotations.get(pos);
        }

        if (quotation == null) {
            return null;
        }

        Quotation sortedQuotation = null;
        if (sortedQuotations != null && sortedQuotations.size() > pos) {
            sortedQuotation = sortedQuotations.get(pos);
        }

        return sortedQuotation != null ? sortedQuotation : quotation;
    }

    public Map<String, Quotation> getQuotationMap() {
        return quotationMap;
    }

    public List<Quotation> getQuotations() {
        return quotations;
    }

    public void setQuotations(List<Quotation> quotations) {
        this.quotations = quotations;
        // Clearing the sorted list shows the new rows in server order until the next applySort,
        // while sortState and sortField keep their values.
        sortedQuotations = null;
        buildQuotationMap();
        notifyDataSetChanged();
    }

    public final void updateItemMargin(QuoteListViewHolder holder, int position) {
        // The margin is written for every row, zero for all but the last, because recycled holders
        // keep the margin from their previous position.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.bottomMargin = position == quotations.size() - 1 ?
                holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.app_infoflow_qualitystock_mb_ahead) : 0;
        holder.itemView.setLayoutParams(layoutParams);
    }

    public final void buildQuotationMap() {
        for (Quotation quotation : quotations) {
            // Each row is put under its own market code; entries already in the map are kept
            // unless a row shares their code.
            quotationMap.put(quotation.getMarketCode(), quotation);
        }
    }

    public void setOnQuoteClickListener(OnQuoteClickListener quoteClickListener) {
        this.quoteClickListener = quoteClickListener;
    }

    public void applySort(QuoteSortOrder sortState, String sortField) {
        // Order and field are stored even when there are no rows yet, so the next refresh sorts
        // with them.
        this.sortState = sortState;
        this.sortField = sortField;
        if (quotations == null) {
            return;
        }

        List<Quotation> quotationsCopy = copyQuotations(quotations);
        sortedQuotations = sortQuotations(quotationsCopy);
        notifyDataSetChanged();
    }

    public final List<Quotation> sortQuotations(List<Quotation> quotations) {
        if (quotations == null) {
            return new ArrayList<>();
        }
        Ordering<Quotation> ordering;
        if (sortField.equals("price")) {
            ordering = Ordering.from(new NowPriceComparator(sortState));
        } else {
            ordering = Ordering.from(new UpDownPercentComparator(sortState));
        }
        return ordering.sortedCopy(quotations);
    }

    public final List<Quotation> copyQuotations(List<Quotation> quotations) {
        if (quotations == null) {
            return new ArrayList<>();
        }
        // New copies are allocated only when the row count changes; otherwise the existing copies
        // are overwritten in place, which also changes the objects sortedQuotations still holds
        // before it is replaced.
        if (quotationsCopy == null || quotationsCopy.size() != quotations.size()) {
            quotationsCopy = new ArrayList<>(quotations.size());

            for (int i = 0; i < quotations.size(); i++) {
                Quotation quotationCopy = new Quotation();
                quotationCopy.copy(quotations.get(i));
                quotationsCopy.add(quotationCopy);
            }
        } else {
            for (int i = 0; i < quotations.size(); i++) {
                quotationsCopy.get(i).copy(quotations.get(i));
            }
        }

        return quotationsCopy;
    }

    public void updateQuotation(Quotation quotation) {
        if (quotation == null) {
            return;
        }

        // Looks up by the quote's exact market code; when no row matches nothing is merged, but a
        // refresh is still scheduled.
        Quotation origin = quotationMap.get(quotation.getMarketCode());

        if (origin != null) {
            // Values are copied into the existing live object, so quotations and quotationMap keep
            // pointing at the same instance.
            origin.copy(quotation);
        }
        scheduleRefresh();
    }

    public interface OnQuoteClickListener {
        void onQuoteClick(Quotation quotation);
    }

    /**
     * An inner, non-static class so its click listener can reach the adapter's listener and
     * getQuotation.
     */
    public class QuoteListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.stock_name)
        public TextView stockName;

        @BindView(R.id.stock_code)
        public StockCodeView stockCodeView;

        @BindView(R.id.lasted_quoted_price)
        public TextView lastedQuotedPriced;

        @BindView(R.id.raise_downs_data)
        public TextView raiseDownsData;

        @BindView(R.id.cutline)
        public View cutLine;

        public QuoteListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (quoteClickListener != null) {
                        int pos = getAdapterPosition();
                        // Clicks on a holder that currently has no adapter position are ignored.
                        if (pos != RecyclerView.NO_POSITION) {
                            quoteClickListener.onQuoteClick(getQuotation(pos));
                        }
                    }
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


}
