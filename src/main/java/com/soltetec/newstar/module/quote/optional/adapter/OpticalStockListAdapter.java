/*
 * A RecyclerView adapter that shows a list of stocks, one per row: name, code or an
 * abnormal-movement tag, last price and percent change, colored by trend. Binding reads the stock
 * at a position and picks a style for unsupported, suspended, special, delisted or trading stocks.
 * It sets the row background from the trend, pulses the row when the price differs from the one
 * cached in lastPrices, and then lets bindAbnormal show or hide the tag. Row clicks, long presses
 * and tag taps go to the listener by position. A tag tap also clears that stock's abnormal data
 * and rebinds the row. stocks and lastPrices are used without null checks.
 */
package com.soltetec.newstar.module.quote.optional.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.optional.data.OptionalStock;
import com.soltetec.newstar.support.widget.StockCodeView;
import com.soltetec.newstar.support.widget.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBean;

import java.util.HashMap;
import java.util.List;

import app.util3.PriceStyles;
import app.util3.StockUtils;
import app.util3.ViewPulseAnimator;
import app.news2.NewsRouter;
import app.news2.RouterServices;
import quote.plate.QuoteHelper;
import quote.text.StockChanges;
import quote.text.StockFormats;
import theme.ThemeResolver;

public class OpticalStockListAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Backing rows. The item count and every position lookup read this list directly.
     */
    public List<OptionalStock> stocks;
    /**
     * Holds the last price bound for each stock code so the next bind can detect a change. Entries
     * are only added or overwritten here.
     */
    public HashMap<String, Double> lastPrices;
    public OpticalStockActionListener listener;
    public ThemeResolver themeProvider;

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    /**
     * Returns null for any position outside 0 to size minus 1 instead of throwing; for example,
     * position 5 with 5 stocks gives null.
     */
    public Stock getStock8(int position) {
        if (position >= stocks.size() || position < 0) {
            return null;
        }

        return stocks.get(position).getStock();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        OpticalStockItemViewHolder holder = (OpticalStockItemViewHolder) viewHolder;
        Stock stock8 = getStock8(position);
        // A position out of range, or a row whose getStock is null, leaves the recycled views
        // showing their previous content.
        if (stock8 == null) return;

        // trendColor is only compared against color resource ids further down to choose the row
        // background. It is never painted directly.
        int trendColor = StockFormats.lastPriceColor(JupiterApplication.Companion.getAppContext(), stock8);
        holder.nameView.setText(StockUtils.getDisplayName(stock8));
        Context context = holder.priceView.getContext();

        // Names longer than six characters may shrink in steps of 1 down to 12, so they fit in the
        // row. Shorter names stay between 15 and 16.
        if (!TextUtils.isEmpty(stock8.name) && stock8.name.length() > 6) {
            holder.nameView.setAutoSizeTextTypeUniformWithConfiguration(12/*最小字体大小*/, 16/*最大字体大小*/, 1, 1);
        } else {
            holder.nameView.setAutoSizeTextTypeUniformWithConfiguration(15/*最小字体大小*/, 16/*最大字体大小*/, 1, 1);
        }

        //绑定股票代码及市场
        holder.codeView.bindStockCode(stock8.symbol, stock8.getMarket());
        holder.changeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        if (QuoteHelper.INSTANCE.isSupportedStock(stock8.market, stock8)) {
            // A stock without dynaQuotation shows a price of 0 rather than failing.
            holder.priceView.setText(StockFormats.formatNumber(null != stock8.dynaQuotation ? stock8.dynaQuotation.lastPrice : 0d, false, StockUtils.getSortOrder(stock8)));
            // Status checks run in the order suspended, special, delisted. The first match shows
            // its label in place of a percent and gets the neutral style.
            if (StockUtils.isSuspendedState(stock8.status)) {
                holder.changeView.setText(holder.changeView.getContext().getResources().getString(R.string.suspend));
                applyStatusStyle(holder, context);
            } else if (StockUtils.isSpecialState(stock8.status)) {
                holder.changeView.setText(holder.changeView.getContext().getResources().getString(R.string.special));
                applyStatusStyle(holder, context);
            } else if (StockUtils.isDelistState(stock8.status)) {
                holder.changeView.setText(holder.changeView.getContext().getResources().getString(R.string.delisted));
                applyStatusStyle(holder, context);
            } else {
                // Trading case. Colors follow the sign of the price change compared with 0. The
                // percent is built from the last price and the previous close as floats with 2
                // digits, and a missing quotation or statistics object falls back to 0.
                holder.priceView.setTextColor(QuoteHelper.INSTANCE.getChangeColor(context, StockChanges.priceChange(stock8), 0d));
                holder.changeView.setBackground(PriceStyles.getChangeThemeBackground(themeProvider, StockChanges.priceChange(stock8)));
                holder.changeView.setText(StockFormats.formatPercentChange((float) (null != stock8.dynaQuotation ? stock8.dynaQuotation.lastPrice : 0d), null != stock8.statistics ? (float) stock8.statistics.preClosePrice : 0f, 2));
                holder.changeView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            // Unsupported stocks show placeholder dashes in neutral colors.
            holder.changeView.setTextColor(ContextCompat.getColor(context, R.color.common_text_1));
            holder.priceView.setTextColor(themeProvider.getThemeColor(R.color.common_text_1));
            holder.priceView.setText("--");
            holder.changeView.setText("--");
            holder.changeView.setBackground(themeProvider.getThemeDrawable(R.drawable.optional_rectangle_bg));
        }

        // The trend color is mapped to a direction: red gives 1, green gives -1, and any other
        // color gives 0. getChangeIcon turns that direction into the row background resource.
        double degree = 0d;
        if (trendColor == R.color.common_red) {
            degree = 1.0d;
        } else if (trendColor == R.color.common_green) {
            degree = -1.0d;
        } else {
            degree = 0.0d;
        }

        holder.itemLayout.setBackgroundResource(QuoteHelper.INSTANCE.getChangeIcon(degree));

        // 跳动效果
        if (lastPrices.containsKey(stock8.getCode())) {
            Double prevPrice = lastPrices.get(stock8.getCode());
            if (null != stock8.dynaQuotation && prevPrice != stock8.getLastPrice()) {
                ViewPulseAnimator.INSTANCE.pulseAlpha(holder.itemLayout, 0, 1000L);
            }
        }

        // The cache is updated after the comparison, so the next bind compares against the price
        // shown now.
        lastPrices.put(stock8.getCode(), stock8.getLastPrice());

        // The touch listener is set again on each bind. Because onItemTouch returns false, the
        // event goes on to the click and long-click handlers.
        holder.touchArea.setOnTouchListener((v, event) -> onItemTouch(v, event));

        // Uses the same position, so the tag reflects the same stock as the rest of the row.
        bindAbnormal(holder, position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        OpticalStockItemViewHolder holder = new OpticalStockItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_stock_list_package, parent, false)
        );
        return holder;
    }

    /**
     * An inner class, so its click handlers read the adapter's current stocks and listener.
     */
    @NBSInstrumented
    public class OpticalStockItemViewHolder extends ViewHolder {

        public View itemLayout;
        public MediumBoldTextView nameView;
        public StockCodeView codeView;
        public TextView priceView;
        public TextView changeView;
        public TextView abnormalView;
        public FrameLayout touchArea;


        public OpticalStockItemViewHolder(View itemView) {
            super(JupiterApplication.Companion.getAppContext(), itemView);
            itemLayout = itemView.findViewById(R.id.layout_package);
            nameView = itemView.findViewById(R.id.stockNameView);
            codeView = itemView.findViewById(R.id.stockInfoView);
            priceView = itemView.findViewById(R.id.tv_last_price);
            changeView = itemView.findViewById(R.id.tv_rise_and_fall_data);
            touchArea = itemView.findViewById(R.id.fl_item_top);
            abnormalView = itemView.findViewById(R.id.tv_abnormal_flag);

            // Handlers are set once per holder and look up the position at click time, so a
            // recycled row reports the stock it currently shows.
            itemView.setOnClickListener(v -> onRowClick(v));

            abnormalView.setOnClickListener(v -> onAbnormalTagClick(v));

            itemView.setOnLongClickListener(v -> onRowLongClick(itemView, v));
        }

        @SensorsDataInstrumented
        private void onRowClick(View v){
            // While the adapter position is NO_POSITION, the listener is not called, but the click
            // is still tracked.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onRowClick(position);
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onAbnormalTagClick(View v){
            // A negative position means the row is no longer bound to an item. Then only the
            // tracking calls run.
            int position = getAbsoluteAdapterPosition();
            if (position < 0) {
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            OptionalStock stock = stocks.get(position);

            NewsRouter router = RouterServices.getProvider();
            if (null != router) {
                OptionalStockAbnormalBean abnormal = stock.getAbnormal();
                // Nothing happens unless the stock has abnormal data and a non-null stock.
                if (null != abnormal && stock.getStock() != null) {
                    // Dismissal needs a listener. It reports the symbol, trading day and intent
                    // code, clears the abnormal data, and notifyItemChanged rebinds the row so
                    // bindAbnormal shows the code view again.
                    if (listener != null) {
                        listener.onAbnormalDismiss( stock.getStock().symbol, abnormal.getTradingDay(), abnormal.getIntentCode());
                        stocks.get(position).setAbnormal(null);
                        notifyItemChanged(position);
                    }

                    // The event is logged with this stock number and name whenever a router
                    // exists, whether or not a listener is set.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("stock_no", stock.getStock().symbol);
                    map.put("stock_name", stock.getStock().name);
                    router.logEventWithExtra(abnormalView.getContext(), stock.getStock().symbol, stock.getStock().market,
                            stock.getStock().name, 1, "optional_page", abnormal.getQuestion(), 0, false, map, "");
                }
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


        /**
         * Always returns true, consuming the long press. The row is marked selected only when the
         * listener reports that it handled the press.
         */
        private boolean onRowLongClick(View parent, View v){
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION &&
                    listener.onRowLongPress(position, parent)) {
                parent.setSelected(true);
            }

            return true;
        }

    }

    public interface OpticalStockActionListener{
        /**
         * 每一行被点
         */
        void onRowClick(int position);

        /**
         * 行被长按
         */
        boolean onRowLongPress(int position, View itemView);

        /**
         * 关闭异常信息tip
         * @param symbol 关闭的股票symbol
         * @param tradingDay 关闭时对应异动信息的交易日期
         * @param intentCode 关闭时对应异动信息的异动code
         */
        void onAbnormalDismiss(String symbol, long tradingDay, String intentCode);
    }

    /**
     * Neutral colors and background shared by the suspended, special and delisted states.
     */
    public final void applyStatusStyle(OpticalStockItemViewHolder holder, Context context) {
        holder.priceView.setTextColor(themeProvider.getThemeColor(R.color.common_text_1));
        holder.changeView.setBackground(themeProvider.getThemeDrawable(R.drawable.optional_rectangle_bg));
        holder.changeView.setTextColor(ContextCompat.getColor(context, R.color.common_text_1));
    }

    /**
     * Always returns false, leaving every touch event to the view's other handlers.
     */
    private boolean onItemTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

        } else if (event.getAction() == MotionEvent.ACTION_UP) {

        }

        return false;
    }

    /**
     * When abnormal data exists, the tag replaces the code view. Otherwise the code view is
     * restored and the tag hidden. Both branches set visibility so a recycled row does not keep
     * the previous stock's state.
     */
    public void bindAbnormal(OpticalStockItemViewHolder holder, int position){
        OptionalStockAbnormalBean abnormal = stocks.get(position).getAbnormal();
        if (null != abnormal) {
            holder.abnormalView.setText(abnormal.getContent());
            holder.abnormalView.setVisibility(View.VISIBLE);
            holder.codeView.setVisibility(View.GONE);
            // A null direction gets the bottom style, 0 gets the up style, and any other value
            // gets the down style.
            if (abnormal.getDirection() == null) {
                holder.abnormalView.setBackgroundResource(R.drawable.optional_bg_abnormal_botton);
            } else if (abnormal.getDirection() == 0) {
                holder.abnormalView.setBackgroundResource(R.drawable.optional_bg_abnormal_up);
            } else {
                holder.abnormalView.setBackgroundResource(R.drawable.optional_bg_abnormal_down);
            }
        } else {
            holder.codeView.setVisibility(View.VISIBLE);
            holder.abnormalView.setVisibility(View.GONE);
        }
    }
}
