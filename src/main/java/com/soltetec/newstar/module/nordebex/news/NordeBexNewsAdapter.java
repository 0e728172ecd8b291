/*
 * Binds news-and-risk entries to list rows and forwards taps on those rows to a listener. convert
 * fills each row with the entry's image, title and text. When a quote list has been handed in
 * through setStocks, convert also looks up the entry's stock in it by code and adds the last price
 * and the change percent, coloured by direction. Rows that carry a stock also get a name line, a
 * risk-count or safe label, and click handlers. Those handlers route to DetailListener's detail or
 * quotation callback, which setListener must supply.
 */
package com.soltetec.newstar.module.nordebex.news;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import quotation.util.QuotationUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.soltetec.common.data.R;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult;

import java.util.List;

import app.util3.PriceStyles;

import quote.text.StockChanges;

/**
 * Each row is inflated from item_god_eye_news, and convert fills it for one list entry.
 */
public class NordeBexNewsAdapter extends BaseQuickAdapter<NordeBexHomeResult.Blacklist, BaseViewHolder> {
    public Context mContext;
    /**
     * This list stays null until setStocks is called, and while it is null the rows show no price
     * fields.
     */
    public List<Stock> mStocks;
    public DetailListener mListener;

    public interface DetailListener {
        void onQuotationClick(NordeBexHomeResult.Blacklist stockHot);
        void onDetailClick(NordeBexHomeResult.Blacklist stockHot);
    }

    public NordeBexNewsAdapter(Context context) {
        super(R.layout.item_god_eye_news);
        this.mContext = context;
    }

    /**
     * Scans the list in order and returns the first stock whose symbol equals the code, or null if
     * none matches.
     */
    public static Stock findStock(String stockCode, List<Stock> stocks) {
        for (Stock stock : stocks) {
            if (stockCode.equals(stock.symbol)) {
                return stock;
            }
        }
        return null;
    }

    /**
     * Returns 0 when the stock has no dynamic quotation yet, so a price can still be formatted.
     */
    public static double getLastPrice(Stock stock) {
        return stock.dynaQuotation == null? 0: stock.dynaQuotation.lastPrice;
    }

    /**
     * Returns 0 when no statistics are attached.
     */
    public static double getPreClosePrice(Stock stock) {
        return stock.statistics == null? 0: stock.statistics.preClosePrice;
    }

    @Override
    public void convert(BaseViewHolder helper, NordeBexHomeResult.Blacklist itemData) {
        Glide.with(mContext).asDrawable()
                .load(itemData.listImage)
                .into((ImageView)helper.getView(R.id.tv_market_news_img));
        helper.setText(R.id.tv_type, itemData.listTitle);
        // Views are recycled, so the price fields are blanked first. This keeps a row whose stock
        // has no quote from showing the values of an earlier row.
        helper.setText(R.id.tv_price, "");
        helper.setText(R.id.tv_price_persent, "");
        if (mStocks != null && itemData.stock != null) {
            Stock stock = findStock(itemData.stock.code, mStocks);
            if (stock != null) {
                double lastPrice = getLastPrice(stock);
                double preClose = getPreClosePrice(stock);
                // The prices are narrowed to float for the formatter and shown with 2 decimals.
                String changePercent = QuotationUtils.formatChangePercent((float) lastPrice, (float) preClose, 2);
                helper.setText(R.id.tv_price, QuotationUtils.formatPrice(lastPrice, false, 2));
                helper.setText(R.id.tv_price_persent, changePercent);
                int priceColor = PriceStyles.getChangeColor(StockChanges.priceChange(stock));
                helper.setTextColor(R.id.tv_price_persent, priceColor);
                helper.setTextColor(R.id.tv_price, priceColor);
            }
        }
        helper.setText(R.id.tv_content, itemData.content);
        // Entries without a stock stop here, with no name line, risk label or click handlers
        // bound.
        if (itemData.stock == null) {
            return;
        }

        String stockName = mContext.getResources().
                getString(R.string.main_god_eye_stock_name, itemData.stock.name, itemData.stock.code);
        ((TextView)helper.getView(R.id.tv_stock_name)).setText(stockName);

        TextView tvDetail =  helper.getView(R.id.tv_detail);

        // The listeners are bound before the risk branch, because the safe branch below clears two
        // of them again.
        bindClickListeners(helper, itemData, tvDetail);

        int riskCount = itemData.stock.riskCount;
        if (riskCount > 0) {
            SpannableString riskCountStr = new SpannableString(
                    mContext.getString(R.string.template_risk_count, riskCount));
            String riskCountPrefix = mContext.getString(R.string.text_risk_count_prefix);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    mContext.getResources().getColor(R.color.color_CC191C22));
            int totalLength =  riskCountStr.length();
            // The colour span runs from just after the prefix to three characters before the end,
            // and it is applied only when the text is longer than 3 characters. For example, with
            // a 12-character string and a 4-character prefix, characters 4 to 8 are coloured.
            if (totalLength > 3) {
                riskCountStr.setSpan(colorSpan,
                        riskCountPrefix.length(),
                        totalLength - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvDetail.setText(riskCountStr);
            helper.getView(R.id.tv_risk_message).setVisibility(View.VISIBLE);
        } else {
            // A risk count of zero or below shows the safe text, hides the risk message and
            // removes the detail and risk-message taps. Only the stock name and the content stay
            // clickable.
            tvDetail.setText(R.string.text_safe);
            helper.getView(R.id.tv_risk_message).setVisibility(View.GONE);
            helper.getView(R.id.tv_risk_message).setOnClickListener(null);
            tvDetail.setOnClickListener(null);
        }
    }

    /**
     * Does nothing while no listener is set.
     */
    public final void notifyDetailOpen(NordeBexHomeResult.Blacklist stockHot) {
        if (mListener != null) {
            mListener.onDetailClick(stockHot);
        }
    }

    public void setListener(DetailListener listener) {
        mListener = listener;
    }

    /**
     * Of the four views, the detail and risk-message views open the detail page, the stock name
     * opens the quotation page, and the content view also ends in onDetailClick.
     */
    public final void bindClickListeners(
            BaseViewHolder helper,
            NordeBexHomeResult.Blacklist stockHot,
            TextView tvDetail) {

        tvDetail.setOnClickListener(view -> onTitleClick(stockHot, view));

        helper.getView(R.id.tv_risk_message)
                .setOnClickListener(view -> onRiskCountClick(stockHot, view));

        helper.getView(R.id.tv_stock_name)
                .setOnClickListener(view -> onStockNameClick(stockHot, view));

        helper.getView(R.id.tv_content)
                .setOnClickListener(view -> onContentClick(stockHot, view));
    }

    private void onTitleClick(NordeBexHomeResult.Blacklist stockHot, View view) {
        notifyDetailOpen(stockHot);
    }

    private void onRiskCountClick(NordeBexHomeResult.Blacklist stockHot, View view) {
        notifyDetailOpen(stockHot);
    }

    private void onStockNameClick(NordeBexHomeResult.Blacklist stockHot, View view) {
        if (mListener != null) {
            mListener.onQuotationClick(stockHot);
        }
    }

    private void onContentClick(NordeBexHomeResult.Blacklist stockHot, View view) {
        if (mListener != null) {
            mListener.onDetailClick(stockHot);
        }
    }

    /**
     * Swaps in the quote list and rebinds every row so the prices are looked up again.
     */
    public void setStocks(List<Stock> stocks) {
        this.mStocks = stocks;
        notifyDataSetChanged();
    }
}
