/*
 * Lists stock concepts in a RecyclerView, each row showing the concept name and change rate plus
 * up to two leading stocks whose live quotes are held in a map keyed by market code. A caller sets
 * the concept list, asks getMarketCodes which quotes to fetch, passes each arriving Quotation to
 * updateQuotation and then calls scheduleRefresh, which folds a burst of updates into a single
 * notifyDataSetChanged 250 ms later. Binding reads the quote map on every redraw, so a stock slot
 * shows "--" until its quote has arrived. Clicks on a row's "more" area or on a filled stock slot
 * are sent to the item listener.
 */
package com.soltetec.newstar.module.quote.detail.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.data.Quotation;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.StockBkList;
import com.sina.ggt.httpprovider.data.TopStockInBkData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quotation.util.QuotationUtils;
import theme.ThemeResolver;

/**
 * 概念分析
 */
public class ConceptAnalysisAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount and getConceptAt both treat null as an empty list.
     */
    public List<StockBkList> concepts;
    /**
     * Latest quote per market code; updateQuotation overwrites the entry for a code, and
     * onBindViewHolder and the slot click handlers look stocks up here by the market code of the
     * concept's leading stocks.
     */
    public Map<String, Quotation> quotes = new HashMap<>();

    public ConceptAnalysisItemListener itemListener;
    public ThemeResolver themeProvider;

    /**
     * 更新行情延时
     */
    private static final long UPDATE_QUOTE_DELAY_MILLS = 250L;

    /**
     * A Handler built with the no-argument constructor posts to the looper of the thread that
     * creates the adapter, so refreshRunnable runs on that thread, where notifyDataSetChanged has
     * to be called.
     */
    public Handler handler = new Handler();

    /**
     * Set from the moment a refresh is posted until refreshRunnable has run; scheduleRefresh
     * checks it so at most one refresh is waiting at a time.
     */
    public boolean refreshPending = false;
    public Runnable refreshRunnable = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            // The inspect object belongs to the performance instrumentation; its pre and post
            // calls wrap the actual work and are skipped when it is null.
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            notifyDataSetChanged();
            // Cleared only after the redraw, so a scheduleRefresh made later posts a new refresh
            // and picks up quotes that arrived after this one.
            refreshPending = false;
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    };

    private ConceptAnalysisAdapter() {

    }

    /**
     * The theme resolver supplies every text color used in binding, so it has to be given through
     * this constructor.
     */
    public ConceptAnalysisAdapter(ThemeResolver themeProvider) {
        this.themeProvider = themeProvider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_concept_analysis, viewGroup, false);
        return new ConceptAnalysisViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates ConceptAnalysisViewHolder rows.
        ConceptAnalysisViewHolder holder = (ConceptAnalysisViewHolder) viewHolder;
        //更新线的可见性
        updateLineVisibility(holder, position);
        // getConceptAt returns null for a position past the end of the list or when no list is
        // set.
        StockBkList bk = getConceptAt(position);
        // Both stock slots first show "--" in the neutral color; a slot is filled below only once
        // its leading stock's quote has arrived.
        holder.quoteName1View.setText("--");
        holder.quotePrice1View.setText("--");
        holder.quotePrice1View.setTextColor(themeProvider.getThemeColor(R.color.quote_placeholder_text));
        holder.quotePercent1View.setText("--");
        holder.quotePercent1View.setTextColor(themeProvider.getThemeColor(R.color.quote_placeholder_text));
        holder.quoteName2View.setText("--");
        holder.quotePrice2View.setText("--");
        holder.quotePrice2View.setTextColor(themeProvider.getThemeColor(R.color.quote_placeholder_text));
        holder.quotePercent2View.setText("--");
        holder.quotePercent2View.setTextColor(themeProvider.getThemeColor(R.color.quote_placeholder_text));
        // Without a concept the row keeps the placeholders and its name views are left unchanged.
        if (bk == null) {
            return;
        }
        holder.nameView.setText(bk.getName());
        holder.namePercentView.setText(QuotationUtils.formatPercent(bk.getPxChangeRateDouble(), false, 2));
        // QuotationUtils picks a color resource from the change rate (cast to float), and the
        // theme resolver turns it into an actual color.
        holder.namePercentView.setTextColor(themeProvider.getThemeColor(QuotationUtils.getPriceColorRes(JupiterApplication.requireInstance(), (float) bk.getPxChangeRateDouble())));
        // With no leading stocks the two slots stay at "--".
        if (bk.getGrps() == null) {
            return;
        }
        // Slot 1 uses the first leading stock; if its quote is not yet in the map the slot keeps
        // the placeholders.
        if (bk.getGrps().size() >= 1) {
            Quotation quotation = quotes.get(bk.getGrps().get(0).getMarketCode());
            if (quotation != null) {
                holder.quoteName1View.setText(quotation.name);
                holder.quotePrice1View.setText(QuotationUtils.formatPrice(quotation.now, false, 2));
                // The price is colored by the percent change, not by the price, so price and
                // percent share one color.
                holder.quotePrice1View.setTextColor(themeProvider.getThemeColor(QuotationUtils.getPriceColorRes(JupiterApplication.requireInstance(), (float) quotation.upDownPercent)));
                holder.quotePercent1View.setText(QuotationUtils.formatPercent(quotation.upDownPercent, true, 2));
                holder.quotePercent1View.setTextColor(themeProvider.getThemeColor(QuotationUtils.getPriceColorRes(JupiterApplication.requireInstance(), (float) quotation.upDownPercent)));
            }
            // Nested under the first check, so slot 2 is filled only when the concept lists at
            // least two leading stocks.
            if (bk.getGrps().size() >= 2) {
                Quotation quotation2 = quotes.get(bk.getGrps().get(1).getMarketCode());
                if (quotation2 != null) {
                    holder.quoteName2View.setText(quotation2.name);
                    holder.quotePrice2View.setText(QuotationUtils.formatPrice(quotation2.now, false, 2));
                    holder.quotePrice2View.setTextColor(themeProvider.getThemeColor(QuotationUtils.getPriceColorRes(JupiterApplication.requireInstance(), (float) quotation2.upDownPercent)));
                    holder.quotePercent2View.setText(QuotationUtils.formatPercent(quotation2.upDownPercent, true, 2));
                    holder.quotePercent2View.setTextColor(themeProvider.getThemeColor(QuotationUtils.getPriceColorRes(JupiterApplication.requireInstance(), (float) quotation2.upDownPercent)));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return concepts == null ? 0 : concepts.size();
    }

    /**
     * 更新线的可见性
     *
     * @param viewHolder 当前viewHolder
     * @param position   当前行的位置
     */
    public final void updateLineVisibility(ConceptAnalysisViewHolder viewHolder, int position) {
        // Only the last row hides its divider, and INVISIBLE keeps the space it takes; with 5
        // concepts, position 4 hides it and positions 0 to 3 show it.
        viewHolder.lineView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Example: quotes for ten stocks arriving within 250 ms each call this, but only the first
     * posts, giving one redraw for all ten.
     */
    public void scheduleRefresh() {
        if (!refreshPending) {
            refreshPending = true;
            handler.postDelayed(refreshRunnable, UPDATE_QUOTE_DELAY_MILLS);
        }
    }

    public StockBkList getConceptAt(int position) {
        // Positions at or beyond the list size yield null rather than an exception.
        if (concepts != null && concepts.size() > position) {
            return concepts.get(position);
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when there are no concepts, so callers have to check for
     * null.
     */
    public List<String> getMarketCodes() {
        if (concepts == null || concepts.isEmpty()) {
            return null;
        }
        // Codes come in row order and repeats are kept: concepts with 3, 1 and 0 leading stocks
        // give 2 + 1 + 0 = 3 codes, and a stock leading two concepts appears twice.
        List<String> marketCodes = new ArrayList<>();
        for (StockBkList bk : concepts) {
            //将每个概念下领涨股的marketCode，最多2个
            if (bk != null && bk.getGrps() != null && !bk.getGrps().isEmpty()) {
                // The limit of two matches the two stock slots drawn in each row.
                for (int i = 0; i < 2 && i < bk.getGrps().size(); i++) {
                    if (bk.getGrps().get(i) != null) {
                        marketCodes.add(bk.getGrps().get(i).getMarketCode());
                    }
                }
            }
        }
        return marketCodes;
    }


    public void setConcepts(List<StockBkList> concepts) {
        // The list is stored as given and no redraw is requested here; the caller has to notify
        // the adapter.
        this.concepts = concepts;
    }

    public void updateQuotation(Quotation quotation) {
        // The key is the quotation's own market code, which must equal a leading stock's market
        // code for binding and clicks to find it.
        quotes.put(quotation.getMarketCode(), quotation);
    }

    /**
     * An inner (non-static) class, so its click handlers can reach the adapter's listener, quote
     * map and getConceptAt.
     */
    @NBSInstrumented
    public class ConceptAnalysisViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView nameView;
        @BindView(R.id.tv_name_percent)
        public TextView namePercentView;
        @BindView(R.id.tv_relative)
        public TextView relativeView;

        @BindView(R.id.tv_quote_name_1)
        public TextView quoteName1View;
        @BindView(R.id.tv_quote_price_1)
        public TextView quotePrice1View;
        @BindView(R.id.tv_quote_percent_1)
        public TextView quotePercent1View;

        @BindView(R.id.tv_quote_name_2)
        public TextView quoteName2View;
        @BindView(R.id.tv_quote_price_2)
        public TextView quotePrice2View;
        @BindView(R.id.tv_quote_percent_2)
        public TextView quotePercent2View;

        @BindView(R.id.ll_more_container)
        public View moreContainerView;

        @BindView(R.id.line)
        public View lineView;

        @BindView(R.id.rl_quote_container_1)
        public RelativeLayout stockContainer1;
        @BindView(R.id.rl_quote_container_2)
        public RelativeLayout stockContainer2;

        public ConceptAnalysisViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first, since the view fields stay null until ButterKnife fills
            // them.
            ButterKnife.bind(this, itemView);
            moreContainerView.setOnClickListener(this::onMoreClick);
            stockContainer1.setOnClickListener(this::onStockContainer1Click);
            stockContainer2.setOnClickListener(this::onStockContainer2Click);
        }

        @SensorsDataInstrumented
        private void onMoreClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (itemListener != null) {
                // getAdapterPosition returns -1 when the holder has no current position, for
                // example while its row is being removed, and the click is then ignored.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != -1) {
                    StockBkList bk = getConceptAt(adapterPosition);
                    // bk can be null here if the position lies past the end of the concept list.
                    itemListener.onConceptClick(bk);
                }
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onStockContainer1Click(View v) {
            // The first slot opens a stock only when its quote has already arrived, so tapping a
            // slot that still shows "--" does nothing.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != -1) {
                StockBkList bk = getConceptAt(adapterPosition);
                if (bk != null && bk.getGrps() != null && bk.getGrps().size() > 0) {
                    Quotation quotation = quotes.get(bk.getGrps().get(0).getMarketCode());
                    if (quotation != null) {
                        itemListener.onQuoteClick(quotation);
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onStockContainer2Click(View v) {
            // Same as the first slot but for the second leading stock, which requires at least two
            // entries in getGrps.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != -1) {
                StockBkList bk = getConceptAt(adapterPosition);
                if (bk != null && bk.getGrps() != null && bk.getGrps().size() > 1) {
                    Quotation quotation = quotes.get(bk.getGrps().get(1).getMarketCode());
                    if (quotation != null) {
                        itemListener.onQuoteClick(quotation);
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setConceptAnalysisItemListener(ConceptAnalysisItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Callbacks for taps on a row: the concept for its "more" area and the quote for a filled
     * stock slot.
     */
    public interface ConceptAnalysisItemListener {

        /**
         * 概念item点击
         */
        void onConceptClick(StockBkList bk);

        /**
         * 股票item点击
         */
        void onQuoteClick(Quotation quotation);

    }
}
