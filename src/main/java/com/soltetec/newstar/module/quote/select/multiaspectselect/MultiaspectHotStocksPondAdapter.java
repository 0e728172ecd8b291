/*
 * Shows quotations in a RecyclerView framed by one header row and one footer row, so every adapter
 * position is one more than its quotation index. getItemViewType gives -1 for the header, 1 for
 * the footer and 0 for stock rows, onCreateViewHolder inflates a layout for each type, and
 * onBindViewHolder fills stock rows and hides the footer when the list is empty. Touching a stock
 * row sets the shared notifyEnabled flag to false until the finger lifts or the gesture is
 * cancelled. pondUpdateTask redraws only while that flag is true. Row clicks are passed to
 * clickListener.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quotation.util.QuotationUtils;

import com.nortevio.ngt.quotation.data.Quotation;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.support.widget.StockCodeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class MultiaspectHotStocksPondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header row; onBindViewHolder binds nothing into it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Stock row; ButterKnife.bind in the constructor fills these fields through the matching
     * binding class.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_stock_name)
        public TextView stockName;
        @BindView(R.id.stockCode)
        public StockCodeView stockCodeView;
        @BindView(R.id.tv_latest_price)
        public TextView lastestPrice;
        @BindView(R.id.tv_price_change)
        public TextView priceChange;
        @BindView(R.id.cut_line)
        public View cutLine;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer row; binding only switches its visibility.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnStockClickListener {
        void onStockClick(Quotation quotation);
    }

    /**
     * Backing data; the item at index i appears at adapter position i + 1 because of the header.
     */
    public List<Quotation> quotations = new ArrayList<>();
    private Map<String, Quotation> quotationsByMarketCode = new HashMap<>();
    /**
     * Read by pondUpdateTask, so a refresh does not redraw rows while a touch is in progress.
     */
    public boolean notifyEnabled = true;
    public boolean pendingUpdate;
    public OnStockClickListener clickListener;
    private final Handler pondUpdateHandler = new Handler();
    /**
     * Clears pendingUpdate and redraws every row unless a touch is in progress. The
     * instrumentation calls wrap the work.
     */
    private final Runnable pondUpdateTask = new Runnable() {
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            pendingUpdate = false;
            if (notifyEnabled) {
                notifyDataSetChanged();
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    };

    @SensorsDataInstrumented
    private void onItemClick(Quotation quotation, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (clickListener != null) {
            clickListener.onStockClick(quotation);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // Adds two rows, the header at 0 and the footer at the end. With 3 quotations the count is
        // 5, and an empty list still gives 2 rows.
        return this.quotations.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 quotations: position 0 is the header (-1), position 4 equals size + 1 and
        // is the footer (1), and positions 1 to 3 are stock rows (0).
        if (position == 0) {
            return -1;
        }
        if (position == (quotations.size() + 1)) {
            return 1;
        }
        return 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any type other than 0 or 1, which here can only be -1, gets the header layout.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ind_hot_stocks_pond, parent, false);
            return new NormalViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_no_more_data, parent, false);
            return new FooterViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_layout, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    /**
     * position is a quotation index, not an adapter position. Only the last quotation hides its
     * divider, and INVISIBLE keeps the divider's space. The cast means only stock-row holders may
     * be passed.
     */
    public final void updateCutLine(RecyclerView.ViewHolder viewHolder, int position) {
        ((NormalViewHolder) viewHolder).cutLine.setVisibility(position != (this.quotations.size() - 1) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            // Subtracts one to skip the header row.
            final Quotation quotation = quotations.get(position - 1);
            NormalViewHolder normalViewHolder = ((NormalViewHolder) holder);
            normalViewHolder.stockName.setText(quotation.name);
            normalViewHolder.stockCodeView.bindStockCode(quotation.code, quotation.market);
            normalViewHolder.lastestPrice.setText(QuotationUtils.formatPrice(quotation.now, false, 2));
            // A null state counts as normal trading; any other state shows the un_open text in the
            // auxiliary colour instead of the percentage.
            if (quotation.state == Quotation.STATE.NORMAL || quotation.state == null) {
                normalViewHolder.priceChange.setTextColor(QuotationUtils.getQuotationColor(JupiterApplication.requireInstance(), quotation));
                normalViewHolder.priceChange.setText(QuotationUtils.formatUpDownPercent(quotation));
            } else {
                normalViewHolder.priceChange.setText(normalViewHolder.priceChange.getContext().getResources().getString(R.string.un_open));
                normalViewHolder.priceChange.setTextColor(normalViewHolder.priceChange.getContext().getResources().getColor(R.color.auxiliary_text_color));
            }
            // The listener is set again on every bind, so a recycled row reports its current
            // quotation.
            holder.itemView.setOnClickListener(view -> onItemClick(quotation, view));

            //用户触屏时，不刷新列表
            holder.itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        notifyEnabled = false;
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        notifyEnabled = true;
                    }
                    // Returning false leaves the event unconsumed, so the click listener still
                    // gets it.
                    return false;
                }
            });

            // Converts back to a quotation index. For example, with 3 quotations, adapter position
            // 3 maps to index 2, which hides the divider.
            updateCutLine(holder, position - 1);
        }
        else if (holder instanceof FooterViewHolder) {
            // With no quotations the footer stays in the layout but is not drawn.
            if (quotations.size() == 0) {
                holder.itemView.setVisibility(View.INVISIBLE);
            }
            else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

}
