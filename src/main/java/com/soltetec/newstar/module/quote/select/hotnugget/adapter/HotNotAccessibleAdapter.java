/*
 * Binds a horizontal strip of quotation cards, three per screen width, each showing name, code,
 * change since the selection price, selection date and an add-to-watchlist button. setQuotations
 * replaces the list and recomputes every item's isAdd flag from OptionalStockManager before
 * redrawing, and convert reads that flag to pick the button state. Tapping add marks the item,
 * builds a Stock with an exchange filled in when StockUtils recognises a Shanghai or Shenzhen
 * code, hands it to OptionalStockManager and redraws so the card shows as added.
 */
package com.soltetec.newstar.module.quote.select.hotnugget.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import chart.theme2.ChartTheme;

import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.stock.chartmeta.util.NumberFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.JupiterApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.market.MarketNames;

import app.optional.OptionalStockManager;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import quotation.util.QuotationUtils;

import app.common.ScreenUtil;

import app.util3.StockUtils;

import stock.format.StringExtKtKt;

@NBSInstrumented
public class HotNotAccessibleAdapter extends BaseQuickAdapter<Quotation, BaseViewHolder> {

    /**
     * Application context, so the adapter does not keep an activity reference alive.
     */
    public Context context;
    public int itemWidth;
    public HotNotAccessibleAdapter(Context context) {
        super(R.layout.layout_hot_not_accessible);
        this.context = context.getApplicationContext();
        // The card width is the screen width minus the margin on both sides, split in three with
        // integer division; for example a 1080 px screen with 16 px margins gives (1080 - 32) / 3
        // = 349 px.
        int marginPx = context.getResources().getDimensionPixelSize(R.dimen.common_list_item_horizontal_margin);
        // three items share the screen width minus the side margins
        itemWidth = (ScreenUtil.getScreenWidthPx() - marginPx * 2) / 3;
    }

    public void setQuotations(List<Quotation> quotations) {
        // A null list keeps the current data, yet add states are still recomputed and the list is
        // redrawn.
        if (quotations != null) {
            getData().clear();
            addData(quotations);
        }
        refreshAddStates(true);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, Quotation item) {
        LinearLayout linearLayout = viewHolder.getView(R.id.ll_container);
        // The width is set on every bind so each recycled card gets the fixed third-of-screen
        // width; the cast relies on the card sitting directly in a RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        params.width = itemWidth;
        linearLayout.setLayoutParams(params);
        bindChangePercent(viewHolder, item);
        bindDate(viewHolder, item);
        bindAddButton(viewHolder, item);

        viewHolder.<TextView>getView(R.id.tv_stock_name).setText(TextUtils.isEmpty(item.name) ? "--" : item.name);
        viewHolder.<TextView>getView(R.id.tv_stock_code).setText(item.code);
    }

    /**
     * Change since the select price.
     */
    public final void bindChangePercent(BaseViewHolder viewHolder, Quotation quotation) {
        TextView selectChange = viewHolder.getView(R.id.select_change);
        // The "--" placeholder, an empty select price or a zero current price all show "--" in the
        // theme's default text color.
        if ("--".equals(quotation.selectPrice) || TextUtils.isEmpty(quotation.selectPrice) || quotation.now == 0) {
            selectChange.setText("--");
            selectChange.setTextColor(ChartTheme.defaultTheme.commonStyle.textColor);
            return;
        }

        float selectPrice = StringExtKtKt.toFloat(quotation.selectPrice);
        // This is a ratio, not yet a percent: now 11 and select price "10" give (11 - 10) / 10 =
        // 0.1, scaled by 100 below and shown with a plus sign; a select price that parses to zero
        // yields 0.
        float changePercent = selectPrice == 0 ? 0 : (quotation.now - selectPrice) / selectPrice;
        // Only positive changes get an explicit plus sign.
        String sign = changePercent > 0 ? "+" : "";
        int color = QuotationUtils.getPriceColor(JupiterApplication.requireInstance(), changePercent);
        selectChange.setTextColor(color);
        selectChange.setText(sign + NumberFormatUtils.formatScaled(changePercent * 100, 2) + "%");
    }

    /**
     * Select date.
     */
    public final void bindDate(BaseViewHolder viewHolder, Quotation quotation) {
        String date = "";
        if (!TextUtils.isEmpty(quotation.selectDate)) {
            // Parses the stored yyyy-MM-dd value and keeps only month and day; an empty date
            // leaves an empty string in the formatted label.
            DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(quotation.selectDate);
            date = dateTime.toString("MM-dd");
        }
        TextView dateView = viewHolder.getView(R.id.tv_date);
        dateView.setText(context.getResources().getString(R.string.hot_nugget_be_selected, date));
    }

    public void refreshAddStates(boolean notify) {
        if (getData() != null) {
            for (Quotation q : getData()) {
                // isAdd is derived from membership in any OptionalStockManager group rather than
                // kept independently.
                q.isAdd = OptionalStockManager.isInAllGroup(StockUtils.fromSinaQuotation(q));
            }
        }

        // Passing false lets callers update the flags without triggering a redraw.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public final void bindAddButton(BaseViewHolder viewHolder, Quotation quotation) {
        AppCompatCheckedTextView addButton = viewHolder.getView(R.id.tv_add_optional);
        if (quotation.isAdd) {
            updateAddButton(addButton, true);
            // The listener is cleared because views are recycled and could still hold an add
            // handler bound for another item.
            addButton.setOnClickListener(null);
        } else {
            updateAddButton(addButton, false);
            addButton.setOnClickListener(v -> onAddClick(quotation, v));
        }
    }

    @SensorsDataInstrumented
    private void onAddClick(Quotation quotation, View view) {
        // The flag is set first so that the notifyDataSetChanged below redraws this card as added.
        quotation.isAdd = true;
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
        // The stock is added with a fixed source tag and the market's display name.
        OptionalStockManager.addStock(stock, "xuangu_rgtj", MarketNames.marketDisplayName(stock.market));
        notifyDataSetChanged();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void updateAddButton(AppCompatCheckedTextView addButton, boolean add) {
        Resources res = addButton.getResources();
        String added = res.getString(R.string.text_added);
        String toAdd = res.getString(R.string.text_add);
        // Selected state and label both follow add, so the button's styling and text stay in step.
        addButton.setSelected(add);
        addButton.setText(add ? added : toAdd);
    }
}
