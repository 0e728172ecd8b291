/*
 * Lists ranked quotations vertically, each row showing a top-three badge, name, code, price and
 * daily change, change since the selection price, selection date and an add-to-watchlist button.
 * setData replaces the backing list; each row's isAdd is recomputed from OptionalStockManager at
 * once only while the list is idle, otherwise the scroll listener does it when scrolling settles.
 * bindItem drives every per-row binder from the position. Row taps and taps on an already-added
 * button both reach the listener's onQuotationClick, while adding goes through onAddClick, which
 * reports onQuotationAdded, registers the stock and redraws.
 */
package com.soltetec.newstar.module.quote.select.hotnugget.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import chart.theme2.ChartTheme;

import com.nortevio.logutil.AppLog;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.optional.OptionalStockManager;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import quotation.util.QuotationUtils;

import app.util3.StockUtils;

import stock.format.StringExtKtKt;

@NBSInstrumented
public class HotNuggetAdapter extends RecyclerView.Adapter {

    /**
     * Backing list owned by the adapter; setData copies into it rather than keeping the caller's
     * list.
     */
    public List<Quotation> quotations = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    /**
     * Last scroll state reported by the listener; it starts idle, so setData refreshes add states
     * before any scroll has happened.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Callbacks for a row tap and for a quotation just added to the watchlist.
     */
    public interface OnItemClickListener{
        void onQuotationClick(Quotation quotation);
        void onQuotationAdded(Quotation quotation);
    }

    public void setData(List<Quotation> quotations) {
        if (quotations != null) {
            this.quotations.clear();
            this.quotations.addAll(quotations);

            // While the list is moving the membership lookup is skipped; the scroll listener
            // performs it once scrolling stops.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshAddStates();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The refresh is deferred only after this is called; without it scrollState stays idle and
     * setData always refreshes immediately.
     */
    public void attachScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AppLog.debug("HotNuggetAdapter", "onScrollStateChanged: " + newState);
                super.onScrollStateChanged(recyclerView, newState);
                // Every state change redraws, but membership is recomputed only on reaching idle.
                scrollState = newState;
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshAddStates();
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (quotations == null || quotations.isEmpty()) {
            return 0;
        }

        return quotations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only HotNuggetViewHolder, so this check always passes for
        // holders from this adapter.
        if (holder instanceof HotNuggetViewHolder) {
            HotNuggetViewHolder h = (HotNuggetViewHolder) holder;
            bindItem(h, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotNuggetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_nugget, parent, false));
    }

    public final void bindItem(HotNuggetViewHolder holder, int position) {
        // The badge is bound before the null check, so it is set or hidden even when the position
        // has no quotation.
        bindTagIcon(holder.tagIcon, position);
        Quotation quotation = getQuotation(position);
        // getQuotation returns null for a position outside the list, and the rest of the row is
        // then left as it was.
        if (quotation == null) {
            return;
        }

        holder.codeView.setText(quotation.code);
        holder.nameView.setText(TextUtils.isEmpty(quotation.name)? "--" : quotation.name);

        // add button
        bindAddButton(holder, position);

        // The handler keeps the position from bind time and reads the quotation from the list only
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (onItemClickListener != null) {
                    onItemClickListener.onQuotationClick(quotations.get(position));
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bindPrices(holder, position);
        bindChangePercent(holder, position);
        // The margin uses the holder's adapter position while the divider uses the bound position;
        // both single out the last row.
        updateBottomMargin(holder);
        bindDivider(holder, position);
        bindDate(holder, position);
    }

    public final void bindTagIcon(ImageView tagIcon, int position) {
        // -1 marks "no badge", which applies to every position from 3 onward.
        int imageResId = -1;
        // 前3个使用tag icon
        if (position == 0) {
            imageResId = R.mipmap.ic_first;
        } else if (position == 1) {
            imageResId = R.mipmap.ic_second;
        } else if (position == 2) {
            imageResId = R.mipmap.ic_third;
        }

        if (imageResId != -1) {
            tagIcon.setImageResource(imageResId);
            tagIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, so row content sits in the same
            // place with or without a badge.
            tagIcon.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindPrices(HotNuggetViewHolder viewHolder, int position) {
        Quotation quotation = quotations.get(position);
        // A row without a name shows "--" for both price and change in the default color.
        if (TextUtils.isEmpty(quotation.name)) {
            viewHolder.upDownView.setText("--");
            viewHolder.priceView.setText("--");
            viewHolder.upDownView.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
            viewHolder.priceView.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
            return;
        }

        // A change of exactly -100 is replaced by 0 and written back into the quotation, so it is
        // shown as zero change without a plus sign here and on later binds.
        double upDownPercent = quotation.upDownPercent == -100 ? 0 : quotation.upDownPercent;
        quotation.upDownPercent = upDownPercent;
        String sign = quotation.upDownPercent > 0 ? "+" : "";
        // Price and change share one color, derived from the sign of upDownPercent.
        int color = QuotationUtils.getPriceColor(JupiterApplication.requireInstance(), (float) quotation.upDownPercent);
        // A zero current price shows "--", while the change column is still filled in.
        String price = quotation.now != 0 ? NumberFormatUtils.formatScaled(quotation.now, 2) : "--";
        String upDown = QuotationUtils.formatNum(quotation.upDownPercent, true, 2) + "%";

        viewHolder.priceView.setText(price);
        viewHolder.priceView.setTextColor(color);

        viewHolder.upDownView.setText(sign + upDown);
        viewHolder.upDownView.setTextColor(color);
    }

    public final void bindChangePercent(HotNuggetViewHolder viewHolder, int position) {
        Quotation quotation = quotations.get(position);
        // Same rule as the price column: a placeholder, empty select price or zero current price
        // shows "--".
        if ("--".equals(quotation.selectPrice) || TextUtils.isEmpty(quotation.selectPrice) || quotation.now == 0) {
            viewHolder.selectChange.setText("--");
            viewHolder.selectChange.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
            return;
        }

        float selectPrice = StringExtKtKt.toFloat(quotation.selectPrice);
        // For example now 9 and select price "12" give (9 - 12) / 12 = -0.25, shown as -25 to two
        // places after scaling by 100; a zero select price yields 0.
        float changePercent = selectPrice == 0 ? 0 : (quotation.now - selectPrice) / selectPrice;
        String sign = changePercent > 0 ? "+" : "";
        int color = QuotationUtils.getPriceColor(JupiterApplication.requireInstance(), changePercent);
        viewHolder.selectChange.setTextColor(color);
        viewHolder.selectChange.setText(sign + NumberFormatUtils.formatScaled(changePercent * 100, 2) + "%");

    }

    public final void bindDate(HotNuggetViewHolder viewHolder, int position) {
        String date = "";
        // Keeps only month and day of a yyyy-MM-dd value; an empty date fills the label with an
        // empty string.
        if (!TextUtils.isEmpty(quotations.get(position).selectDate)) {
            DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(quotations.get(position).selectDate);
            date = dateTime.toString("MM-dd");
        }
        viewHolder.dateView.setText(viewHolder.dateView.getContext().getResources().getString(R.string.hot_nugget_be_selected, date));
    }

    public final void updateBottomMargin(HotNuggetViewHolder viewHolder) {
        int bottomMargin = 0;
        if (viewHolder.getAdapterPosition() == getItemCount() - 1) {
            // The last row gets a 60 dp bottom margin converted to pixels for the screen density;
            // every other row gets 0, so a recycled former last row loses it.
            bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, viewHolder.itemView.getContext().getResources().getDisplayMetrics());
        }

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        params.setMargins(0, 0, 0, bottomMargin);
        viewHolder.itemView.setLayoutParams(params);
    }

    public final void bindDivider(HotNuggetViewHolder viewHolder, int position) {
        // The last row hides its divider but keeps the divider's space.
        viewHolder.divider.setVisibility(position == getItemCount() - 1? View.INVISIBLE : View.VISIBLE);
    }

    public final void bindAddButton(HotNuggetViewHolder viewHolder, int position) {
        if (quotations.get(position).isAdd) { // 已添加
            viewHolder.addButton.setSelected(true);
            viewHolder.addButton.setText(viewHolder.itemView.getContext().getResources().getString(R.string.text_added));
            // An already-added button acts as a row tap by forwarding to itemView.performClick,
            // which reaches onQuotationClick.
            viewHolder.addButton.setOnClickListener(v -> performItemClick(viewHolder, v));
        } else {  // 未添加
            viewHolder.addButton.setSelected(false);
            viewHolder.addButton.setText(viewHolder.itemView.getContext().getResources().getString(R.string.text_add));
            // The position is captured when the row is bound; onAddClick looks up the quotation
            // for it at tap time.
            viewHolder.addButton.setOnClickListener(v -> onAddClick(position, v));
        }
    }

    @SensorsDataInstrumented
    private void onAddClick(int position, View view) {
        Quotation quotation = quotations.get(position);
        // The flag is set first so that the listener sees the updated quotation and the redraw
        // below shows the added state.
        quotation.isAdd = true;
        if (onItemClickListener != null) {
            onItemClickListener.onQuotationAdded(quotation);
        }

        Stock stock = StockUtils.fromSinaQuotation(quotation);
        if (stock != null && !TextUtils.isEmpty(stock.market)) {
            // 如果是沪深A股，则手动设置exchange
            if (TextUtils.isEmpty(stock.exchange)) {
                // The two checks are independent; if neither matches, exchange stays empty.
                if (StockUtils.isShStock(stock)) {
                    stock.exchange = "SHA";
                }
                if (StockUtils.isSzStock(stock)) {
                    stock.exchange = "SZA";
                }
            }
        }
        // Unlike the horizontal strip, the third argument here is the stock type from StockUtils
        // rather than a market display name.
        OptionalStockManager.addStock(stock, "xuangu_rgtj", StockUtils.getStockType(stock));
        notifyDataSetChanged();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void performItemClick(HotNuggetViewHolder holder, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // performClick runs the row's own listener, reusing its instrumentation and its
        // onQuotationClick callback.
        holder.itemView.performClick();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final Quotation getQuotation(int position) {
        // The bounds check makes this lookup null-returning; the other binders index the list
        // directly.
        if (position >= 0 && position < quotations.size()) {
            return quotations.get(position);
        }

        return null;
    }

    public final void refreshAddStates() {
        if (quotations != null) {
            for (Quotation q : quotations) {
                // Recomputes membership for each quotation without notifying; callers redraw
                // themselves.
                q.isAdd = OptionalStockManager.isInAllGroup(StockUtils.fromSinaQuotation(q));
            }
        }
    }

    /**
     * Looks up each row's views once per inflated view, so binding does not repeat findViewById.
     */
    public static class HotNuggetViewHolder extends RecyclerView.ViewHolder {
        public final ImageView tagIcon;
        public final TextView selectChange;
        public final TextView dateView;
        public final TextView nameView;
        public final TextView codeView;
        public final TextView priceView;
        public final TextView upDownView;
        public final AppCompatCheckedTextView addButton;
        public final View divider;

        public HotNuggetViewHolder(View itemView) {
            super(itemView);
            tagIcon = itemView.findViewById(R.id.iv_tag);
            selectChange = itemView.findViewById(R.id.select_change);
            dateView = itemView.findViewById(R.id.tv_date);
            nameView = itemView.findViewById(R.id.tv_stock_name);
            codeView = itemView.findViewById(R.id.tv_stock_code);
            priceView = itemView.findViewById(R.id.tv_current_price);
            upDownView = itemView.findViewById(R.id.tv_up_down_percent);
            addButton = itemView.findViewById(R.id.tv_add_optional);
            divider = itemView.findViewById(R.id.divider_bottom);
        }
    }
}
