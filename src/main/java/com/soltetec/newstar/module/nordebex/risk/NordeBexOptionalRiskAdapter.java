/*
 * Fills the rows of a risk list with each stock's name, code, risk count and market icon. Once
 * quote snapshots are supplied through setStocks, each row is matched to a snapshot by code and
 * also gets its last price and change percent. Both quote values are colored by the sign of the
 * price change.
 */
package com.soltetec.newstar.module.nordebex.risk;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.nordebex.news.NordeBexNewsAdapter;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;

import java.util.List;

import app.util3.PriceStyles;

import quote.plate.QuoteHelper;

import quotation.util.QuotationUtils;

import quote.text.StockChanges;

public class NordeBexOptionalRiskAdapter extends BaseQuickAdapter<NordeBexHomeResult.Stock, BaseViewHolder> {
    /**
     * Stays null until setStocks is called, and until then rows show only the static fields.
     */
    public List<Stock> stocks;

    public NordeBexOptionalRiskAdapter(Context context) {
        super(R.layout.item_risk_optional_list);
    }

    @Override
    public void convert(BaseViewHolder helper, NordeBexHomeResult.Stock item) {
        // riskCount is shown as a plain decimal string.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_code, item.code)
                .setText(R.id.risk_tips, String.valueOf(item.riskCount))
                .setImageResource(R.id.img_market, QuoteHelper.INSTANCE.getMarketIcon(item.market));

        // 行情数据
        if (stocks != null) {
            // When no snapshot matches the code, the price and change views are left as they are.
            final Stock stock = NordeBexNewsAdapter.findStock(item.code, stocks);
            if(stock != null) {
                final double lastPrice = NordeBexNewsAdapter.getLastPrice(stock);
                final double preClose = StockChanges.preClosePrice(stock);
                // The change is computed from the last price against the previous close, to two
                // decimals. For example, last 10.5 against a close of 10.0 is a 5% rise.
                String chg = QuotationUtils.formatChangePercent((float) lastPrice, (float) preClose, 2);
                helper.setText(R.id.tv_price, QuotationUtils.formatPrice(lastPrice, false, 2))
                        .setText(R.id.tv_chg, chg);

                double diff = StockChanges.priceChange(stock);
                // One color, chosen from the sign of diff, is applied to both the price and the
                // change text.
                int color = PriceStyles.getAlwaysRedColor(diff);
                helper.setTextColor(R.id.tv_price, color);
                helper.setTextColor(R.id.tv_chg, color);
            }
        }
    }

    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
        // Rebinds every row so the prices appear on the rows already shown.
        notifyDataSetChanged();
    }
}
