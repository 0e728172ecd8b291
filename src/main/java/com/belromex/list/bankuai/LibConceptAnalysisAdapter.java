/*
 * RecyclerView adapter for a list of StockBkList sectors. Each row shows the sector name and its
 * change rate, plus up to two constituent quotes. Those quotes are looked up in quotationMap by
 * the market codes of the sector's first two groups. getMarketCodes collects exactly those codes
 * so a caller can fetch the quotes and fill the map. notifyRunnable, together with handler and
 * pendingNotify, gives callers a deferred way to refresh the whole list. Taps on the "more" area
 * or on either quote slot are forwarded to a ConceptItemListener.
 */
package com.belromex.list.bankuai;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ngt.quotation.data.Quotation;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.list.data.bk.StockBkList;
import com.belromex.simplelist.R;

import app.news.router.SimpleListRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvvm.ThemeColorProvider;
import quotation.util.QuotationUtils;

public class LibConceptAnalysisAdapter extends RecyclerView.Adapter {

    /**
     * Needed for every colour in onBindViewHolder. The no-argument constructor is private, so
     * instances can only be built with a helper.
     */
    public ThemeColorProvider themeHelper;

    public List<StockBkList> bkList;

    /**
     * Keyed by market code. When a group's code has no entry, that quote slot's views are not
     * written during binding, and a tap on that slot does nothing.
     */
    public Map<String, Quotation> quotationMap = new HashMap<>();

    /**
     * Cleared by notifyRunnable once the refresh has run.
     */
    public boolean pendingNotify;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * posted runnables run on that thread.
     */
    public Handler handler = new Handler();
    public ConceptItemListener listener;

    private LibConceptAnalysisAdapter(){}

    public LibConceptAnalysisAdapter(ThemeColorProvider helper){
        this.themeHelper = helper;
    }

    /**
     * Runs a full notifyDataSetChanged between the instrumentation pre and post hooks, then resets
     * pendingNotify.
     */
    public Runnable notifyRunnable = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            notifyDataSetChanged();
            pendingNotify = false;
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    };


    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return bkList == null ? 0 : bkList.size();
    }

    public StockBkList getItemAt(int position) {
        // Returns null when there is no list or the position is past its end, and every caller
        // checks for that null.
        return bkList != null && bkList.size() > position ? bkList.get(position) : null;
    }

    /**
     * Returns null, not an empty list, when there is no list or the list is empty. Null sectors
     * and sectors without groups are skipped. Only groups 0 and 1 are read, matching the two quote
     * slots. Example: a sector with three groups adds the codes of groups 0 and 1; a sector with
     * one group adds a single code.
     */
    public List<String> getMarketCodes(){
        if(bkList == null || bkList.isEmpty()){
            return null;
        }

        List<String> marketCodes = new ArrayList<>();
        for (StockBkList t : bkList) {
            if (t == null || t.getGrps() == null || t.getGrps().isEmpty()) {
                continue;
            }
            for (int i = 0; i < 2; i++) {
                if (i < t.getGrps().size() && t.getGrps().get(i) != null) {
                    marketCodes.add(t.getGrps().get(i).getMarketCode());
                }
            }
        }
        return marketCodes;
    }

    /**
     * Only swaps the reference. The caller must notify afterwards, either directly or by posting
     * notifyRunnable.
     */
    public void setBkList(List<StockBkList> list) {
        this.bkList = list;
    }


    // 涨、跌、平对应的颜色资源
    public static int resolveChangeColor(Context context, float value){
        if(value > 0){
            return SimpleListRouter.instance.getRiseColor();
        }else if(value < 0){
            return SimpleListRouter.instance.getFallColor();
        }else {
            return SimpleListRouter.instance.getFlatColor();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConceptViewHolder vh = (ConceptViewHolder) holder;
        StockBkList bk = getItemAt(position);
        // Both quote slots fall back to dashes in the default colour. The sector name and percent
        // views are not reset in this branch.
        if (bk == null || bk.getGrps() == null) {
            vh.quoteName1.setText("--");
            vh.quotePrice1.setText("--");
            vh.quotePrice1.setTextColor(themeHelper.getThemeColor(R.color.color_333333));
            vh.quotePercent1.setText("--");
            vh.quotePercent1.setTextColor(themeHelper.getThemeColor(R.color.color_333333));

            vh.quoteName2.setText("--");
            vh.quotePrice2.setText("--");
            vh.quotePrice2.setTextColor(themeHelper.getThemeColor(R.color.color_333333));
            vh.quotePercent2.setText("--");
            vh.quotePercent2.setTextColor(themeHelper.getThemeColor(R.color.color_333333));
            return;
        }

        vh.nameText.setText(bk.getName());
        vh.namePercentText.setText(QuotationUtils.formatPercent(bk.getPxChangeRateDouble(), false, 2));
        // The sector percent is coloured by the sign of its own change rate.
        vh.namePercentText.setTextColor(themeHelper.getThemeColor(resolveChangeColor(holder.itemView.getContext(), (float) bk.getPxChangeRateDouble())));

        // An empty group list leaves both quote slots untouched.
        if (bk.getGrps().size() >= 1) {
            Quotation quotation = quotationMap.get(bk.getGrps().get(0).getMarketCode());
            if (quotation != null) {
                vh.quoteName1.setText(quotation.name);

                vh.quotePrice1.setText(QuotationUtils.formatPrice(quotation.now, false, 2));
                // The price takes its colour from the percentage change, not from the price
                // itself.
                vh.quotePrice1.setTextColor(themeHelper.getThemeColor(resolveChangeColor(holder.itemView.getContext(), (float) quotation.upDownPercent)));

                vh.quotePercent1.setText(QuotationUtils.formatPercent(quotation.upDownPercent, true, 2));
                vh.quotePercent1.setTextColor(themeHelper.getThemeColor(resolveChangeColor(holder.itemView.getContext(), (float) quotation.upDownPercent)));
            }

            if (bk.getGrps().size() >= 2) {
                quotation = quotationMap.get(bk.getGrps().get(1).getMarketCode());
                if (quotation != null) {
                    vh.quoteName2.setText(quotation.name);
                    vh.quotePrice2.setText(QuotationUtils.formatPrice(quotation.now, false, 2));
                    vh.quotePrice2.setTextColor(themeHelper.getThemeColor(resolveChangeColor(holder.itemView.getContext(), (float) quotation.upDownPercent)));

                    vh.quotePercent2.setText(QuotationUtils.formatPercent(quotation.upDownPercent, true, 2));
                    vh.quotePercent2.setTextColor(themeHelper.getThemeColor(resolveChangeColor(holder.itemView.getContext(), (float) quotation.upDownPercent)));
                }
            } else {
                vh.quoteName2.setText("--");
                vh.quotePrice2.setText("--");
                vh.quotePrice2.setTextColor(themeHelper.getThemeColor(R.color.color_333333));
                vh.quotePercent2.setText("--");
                vh.quotePercent2.setTextColor(themeHelper.getThemeColor(R.color.color_333333));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ConceptViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bk_item_concept_analysis, parent, false));
    }

    /**
     * Non-static inner class, so the click handlers can reach listener, quotationMap and getItemAt
     * of the enclosing adapter.
     */
    @NBSInstrumented
    public class ConceptViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public TextView namePercentText;
        public TextView relativeText;

        public RelativeLayout stockContainer1;
        public TextView quoteName1;
        public TextView quotePrice1;
        public TextView quotePercent1;

        public RelativeLayout stockContainer2;
        public TextView quoteName2;
        public TextView quotePrice2;
        public TextView quotePercent2;
        public View moreContainer;

        public ConceptViewHolder(View itemView) {
            super(itemView);

            // Must run before the listeners below are set, since they are attached to the fields
            // it fills.
            bindViews(itemView);
            moreContainer.setOnClickListener(v -> onMoreClick(v));
            stockContainer1.setOnClickListener(v -> onStockClick1(v));
            stockContainer2.setOnClickListener(v -> onStockClick2(v));
        }

        /**
         * Forwards the row's StockBkList to the listener. NO_POSITION occurs while the item is
         * being removed or the layout is pending, and such taps are ignored.
         */
        @SensorsDataInstrumented
        private void onMoreClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            if(listener != null){
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onConceptClick(getItemAt(position));
                }
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Resolves the first group's quotation for the row at tap time, using the current map
         * contents rather than the values shown at bind time.
         */
        @SensorsDataInstrumented
        private void onStockClick1(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                StockBkList bk = getItemAt(position);
                if (bk != null && bk.getGrps() != null && bk.getGrps().size() > 0) {
                    Quotation quotation = quotationMap.get(bk.getGrps().get(0).getMarketCode());
                    if (quotation != null) {
                        listener.onQuoteClick(quotation);
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Same as onStockClick1, but needs at least two groups and reads group 1.
         */
        @SensorsDataInstrumented
        private void onStockClick2(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                StockBkList bk = getItemAt(position);
                if (bk != null && bk.getGrps() != null && bk.getGrps().size() > 1) {
                    Quotation quotation = quotationMap.get(bk.getGrps().get(1).getMarketCode());
                    if (quotation != null) {
                        listener.onQuoteClick(quotation);
                    }
                }
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * With a null view it returns early and leaves every field null.
         */
        public final void bindViews(View itemView){
            if(itemView == null){
                return;
            }

            nameText = itemView.findViewById(R.id.tv_name);
            namePercentText = itemView.findViewById(R.id.tv_name_percent);
            relativeText = itemView.findViewById(R.id.tv_relative);

            quoteName1 = itemView.findViewById(R.id.tv_quote_name1);
            quotePrice1 = itemView.findViewById(R.id.tv_quote_price1);
            quotePercent1 = itemView.findViewById(R.id.tv_quote_percent1);

            quoteName2 = itemView.findViewById(R.id.tv_quote_name2);
            quotePrice2 = itemView.findViewById(R.id.tv_quote_price2);
            quotePercent2 = itemView.findViewById(R.id.tv_quote_percent2);

            moreContainer = itemView.findViewById(R.id.rl_more_container);
            stockContainer1 = itemView.findViewById(R.id.rl_stock_container1);
            stockContainer2 = itemView.findViewById(R.id.rl_stock_container2);
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setConceptAnalysisItemListener(ConceptItemListener listener){
        this.listener = listener;
    }

    /**
     * Callback for row taps. onConceptClick receives the whole sector row, and onQuoteClick
     * receives the cached quotation of the tapped slot.
     */
    public interface ConceptItemListener{
        void onConceptClick(StockBkList bk);

        void onQuoteClick(Quotation quotation);
    }

}
