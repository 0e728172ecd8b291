/*
 * Binds a sectioned market list in a RecyclerView. It has collapsible rank-group headers (view
 * type 1), rank rows under them (type 2) and a strip of top quote tiles (type 3). convert resets
 * each row's bottom margin, then dispatches by view type to a bind method. Each bind method fills
 * views from the item, picks icons and sign-based colours through the shared ThemeResolver, and
 * wires click listeners that forward to the two listener interfaces. Top tiles fetch their numbers
 * from the quotations list by the stock code each tile already holds, and group clicks expand or
 * collapse the group and send an analytics event.
 */
package com.soltetec.newstar.module.quote.quote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rank.RankGroup;
import rank.RankItem;

import quotation.util.QuotationUtils;

import com.nortevio.logutil.AppLog;
import com.nortevio.ngt.quotation.data.AmplitudeRank;
import com.nortevio.ngt.quotation.data.Quotation;
import com.nortevio.ngt.quotation.data.RankResult;
import com.nortevio.ngt.quotation.data.TurnoverRateRank;
import com.nortevio.ngt.quotation.data.UpDownRank;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.QuoteRectangleLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeResolver;

public class QuoteAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Both listeners may stay null; clicks are then dropped after the instrumentation calls run.
     */
    public OnNormalChildClickListener normalChildListener;
    public OnTopQuoteItemClickListener topQuoteListener;

    /**
     * Protected, so only subclasses or classes in this package create the adapter.
     */
    protected QuoteAdapter() {
        super(null);
    }


    @Override
    public void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        // Runs before the type switch so every view type gets its margin reset; a recycled view
        // that was last would otherwise keep its extra margin in a new position.
        setLastItemDivider(holder);
        switch (holder.getItemViewType()) {
            // Type 1 is a group header, 2 a rank row, 3 the top strip; any other type is left
            // unbound.
            case 1:
                bindGroupItem(holder, item);
                break;
            case 2:
                bindQuoteItem(holder, item);
                break;
            case 3:
                bindTopQuotes(holder);
                break;
            default:
                break;
        }
    }

    // Only the last item gets a bottom margin
    public final void setLastItemDivider(BaseViewHolder holder) {
        // With 10 items only position 9 gets the dimension, all others 0. An unbound holder
        // reports -1, which never equals the last index, so it gets 0.
        int bottomPadding = holder.getAdapterPosition() == getItemCount() - 1 ? holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.stockInvestDivideViewHeight) : 0;

        // The cast holds because item views are children of the RecyclerView; setting the params
        // back applies the new margin.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.setMargins(0, 0, 0, bottomPadding);
        holder.itemView.setLayoutParams(lp);


    }

    public final void bindTopQuotes(BaseViewHolder holder) {
        ConstraintLayout topParent = (ConstraintLayout) holder.getView(R.id.ll_top_quote);

        // Every child of the container is cast to QuoteRectangleLayout. The listener is set even
        // when no quotation matches, so such a tile stays clickable with its previous text.
        for (int i = 0; i < topParent.getChildCount(); i++) {
            QuoteRectangleLayout quoteView = (QuoteRectangleLayout) topParent.getChildAt(i);
            Quotation quotation = findQuotation(quoteView.getStockCode());
            if (quotation != null) {
                bindQuoteData(quotation, quoteView);
            }
            final QuoteRectangleLayout finalQuoteView = quoteView;
            quoteView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (topQuoteListener != null) {
                        topQuoteListener.onStockClick(finalQuoteView.getStockCode());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    public final void bindQuoteData(Quotation quotation, QuoteRectangleLayout quoteView) {
        // Colour follows the sign of upDown, not of the price, so the price reads in the same
        // colour as its change.
        quoteView.getCurrentPriceText().setText(String.valueOf(QuotationUtils.formatPrice(quotation.now, false, 2)));
        quoteView.getCurrentPriceText().setTextColor(getChangeColor(quotation.upDown));
        StringBuffer upDownTextBuffer = new StringBuffer();
        // A plus is added only when the value is above zero; zero and negatives get no added sign.
        // For example, upDownPercent 1.5 gives "+" followed by the formatted value and "%". The
        // percent colour uses upDownPercent, while the other two lines use upDown.
        String upDownPrePrefix = quotation.upDown > 0.0 ? "+" : "";
        String upDown = QuotationUtils.formatPrice(quotation.upDown, true, 2);
        upDownTextBuffer.append(upDownPrePrefix).append(upDown);
        quoteView.getUpDownText().setText(upDownTextBuffer);
        quoteView.getUpDownText().setTextColor(getChangeColor(quotation.upDown));
        StringBuffer upDownPercentTextBuffer = new StringBuffer();
        String upDownPercentPrePrefix = quotation.upDownPercent > 0.0 ? "+" : "";
        String upDownPercent = QuotationUtils.formatPrice(quotation.upDownPercent, true, 2) + "%";
        upDownPercentTextBuffer.append(upDownPercentPrePrefix).append(upDownPercent);
        quoteView.getUpDownPercentText().setText(upDownPercentTextBuffer);
        quoteView.getUpDownPercentText().setTextColor(getChangeColor(quotation.upDownPercent));
    }

    public final void bindGroupItem(BaseViewHolder holder, MultiItemEntity item) {
        TextView groupTextView = holder.getView(R.id.tv_rank_title);
        // Type-1 items are cast to RankGroup, so items of that type must be rank groups.
        final RankGroup rankGroup = (RankGroup) item;
        groupTextView.setText(rankGroup.title);
        ImageView ivDropDown = holder.getView(R.id.iv_drop_down);
        // The icon shows the state at bind time; expand and collapse rebind the header, refreshing
        // it.
        ivDropDown.setImageDrawable(rankGroup.isExpanded() ? theme.getThemeMipmap(R.mipmap.icon_drop_off) : theme.getThemeMipmap(R.mipmap.icon_drop_down));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The position is read at click time, not bind time, because expanding or
                // collapsing earlier groups shifts rows. A negative value means the holder is no
                // longer bound, and the click is ignored.
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    // The exit and tracking calls still run on the early return, so each
                    // onClickEventEnter stays paired.
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String elementContent;
                if (rankGroup.isExpanded()) {
                    // Expand and collapse come from the base multi-item adapter and act on this
                    // header's current position.
                    collapse(pos);
                    elementContent = "排行榜收起";
                } else {
                    expand(pos);
                    elementContent = "排行榜展开";
                }
                // The event records the group title and which of the two actions happened.
                new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                        .withTitle("行情列表页")
                        .withElementContent(elementContent)
                        .withParam("name", rankGroup.title)
                        .track();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void bindQuoteItem(BaseViewHolder holder, MultiItemEntity item) {
        TextView stockNameText = holder.getView(R.id.tv_stock_name);
        TextView stockCodeText = holder.getView(R.id.tv_stock_code);
        TextView currentPriceText = holder.getView(R.id.tv_current_price);
        TextView upDownText = holder.getView(R.id.tv_up_and_down_percent);

        ImageView ivStockMarket = holder.getView(R.id.iv_rank_stock_market);

        // Type-2 items are cast to RankItem and their rank is dereferenced, so both must be
        // present.
        final RankItem rankItem = (RankItem) item;
        bindMarketIcon(ivStockMarket, rankItem.rank);
        stockNameText.setText(rankItem.rank.name);
        stockCodeText.setText(rankItem.rank.code);
        currentPriceText.setText(String.valueOf(QuotationUtils.formatPrice(rankItem.rank.price, false, 2)));
        bindRankValue(upDownText, rankItem);

        bindRankItemClick(holder.itemView, rankItem.rank);
    }

    public final void bindRankItemClick(View view, final RankResult rankResult) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (normalChildListener != null) {
                    normalChildListener.onRankClick(rankResult);
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void bindMarketIcon(ImageView iconMarket, RankResult rankResult) {
        // Only the market "sh" gets its own icon; any other value, null included, gets the other
        // one without throwing, since the literal is the receiver.
        iconMarket.setImageDrawable("sh".equals(rankResult.market) ? theme.getThemeMipmap(R.mipmap.icon_sh) : theme.getThemeMipmap(R.mipmap.icon_sz));
    }

    // Amplitude and turnover ranks show a plain percentage, the others a signed up/down percentage
    public final void bindRankValue(TextView upDownText, RankItem rankItem) {
        // Titles are matched against string resources in the current locale, so rank titles must
        // come from the same resources.
        if (upDownText.getContext().getResources().getString(R.string.surge_rank_amplitude).equals(rankItem.title)
                || upDownText.getContext().getResources().getString(R.string.surge_rank_trade_rate).equals(rankItem.title)) {
            bindAmplitudeText(upDownText, rankItem);
        } else {
            bindUpDownPercentText(upDownText, rankItem);
        }
    }

    public final void bindAmplitudeText(TextView upDownText, RankItem rankItem) {
        Context context = upDownText.getContext();
        double value = 0.0d;
        // The title picks which RankResult subclass to cast to. If neither matches, value stays
        // 0.0 and the text shows a formatted zero with "%". The colour is fixed whatever the sign.
        if (context.getResources().getString(R.string.surge_rank_trade_rate).equals(rankItem.title)) {
            value = ((TurnoverRateRank) rankItem.rank).turnoverRatio;
        }
        if (context.getResources().getString(R.string.surge_rank_amplitude).equals(rankItem.title)) {
            value = ((AmplitudeRank) rankItem.rank).amplitude;
        }
        String price = QuotationUtils.formatPrice(value, true, 2);
        StringBuffer amplitudeBuffer = new StringBuffer();
        amplitudeBuffer.append(price).append("%");
        upDownText.setText(amplitudeBuffer);
        upDownText.setTextColor(theme.getThemeColor(R.color.c_ffc629));
    }

    public final void bindUpDownPercentText(TextView upDownView, RankItem rankItem) {
        Context context = upDownView.getContext();
        double priceValue = 0.0d;
        String prePrefix = "";
        int changeValue = 0;
        // Up and down ranks both read upDownPercent. For example, -2.3 gets no prefix and the
        // falling colour. Other titles keep value 0.0 and an empty prefix.
        if (context.getResources().getString(R.string.surge_rank_up).equals(rankItem.title)) {
            priceValue = ((UpDownRank) rankItem.rank).upDownPercent;
            changeValue = getChangeColor(((UpDownRank) rankItem.rank).upDownPercent);
            prePrefix = getSignPrefix(((UpDownRank) rankItem.rank).upDownPercent);
        }
        if (context.getResources().getString(R.string.surge_rank_down).equals(rankItem.title)) {
            priceValue = ((UpDownRank) rankItem.rank).upDownPercent;
            changeValue = getChangeColor(((UpDownRank) rankItem.rank).upDownPercent);
            prePrefix = getSignPrefix(((UpDownRank) rankItem.rank).upDownPercent);
        }
        String price = QuotationUtils.formatPrice(priceValue, true, 2) + "%";
        StringBuffer priceBuffer = new StringBuffer();
        priceBuffer.append(prePrefix).append(price);
        upDownView.setText(priceBuffer);
        upDownView.setTextColor(changeValue);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Divider visibility is set again on every attach of a bound holder from the item's hidden
        // flag, because a recycled view may carry the previous row's state.
        int pos = holder.getAdapterPosition();
        if (pos < 0) {
            return;
        }
        MultiItemEntity item = getData().get(pos);
        // Header and top-strip layouts may lack this view, hence the null check before use.
        View divider = holder.getView(R.id.divide_view);
        if (item instanceof RankItem && divider != null) {
            setViewHidden(divider, ((RankItem) item).hidden);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i, List<Object> list) {
        super.onBindViewHolder(holder, i, list);
        // The bind position indexes the data list directly; rank rows log their name and hidden
        // flag.
        MultiItemEntity item = getData().get(i);
        if (item instanceof RankItem) {
            AppLog.debug(TAG, ((RankItem) item).rank.name + " " + ((RankItem) item).hidden);
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public final void setViewHidden(View view, boolean hidden) {
        // INVISIBLE rather than GONE keeps the divider's space, so row height stays the same
        // either way.
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Same sign rule as the inline prefixes in bindQuoteData: only values above zero get "+".
     */
    public final String getSignPrefix(double value) {
        String prePrefix = "";
        if (value > 0.0) {
            prePrefix = "+";
        }
        return prePrefix;
    }

    // Rising, falling and unchanged values each get their own theme colour
    public final int getChangeColor(double value) {
        // Zero takes the neutral colour, and so does NaN, since it fails both comparisons.
        if (value > 0.0) {
            return theme.getThemeColor(R.color.c_e9171f);
        } else if (value < 0.0) {
            return theme.getThemeColor(R.color.c_009900);
        } else {
            return theme.getThemeColor(R.color.c_ffc629);
        }
    }

    /**
     * Read by every bind method for icons and colours, so it needs to be assigned before items are
     * bound.
     */
    public ThemeResolver theme;
    /**
     * Searched by findQuotation for the top tiles; null or empty leaves the tiles' text unchanged.
     */
    public ArrayList<Quotation> quotations;

    public void setOnNormalChildClickListener(OnNormalChildClickListener normalChildListener) {
        this.normalChildListener = normalChildListener;
    }

    /**
     * Receives the RankResult of the tapped rank row.
     */
    public interface OnNormalChildClickListener {
        void onRankClick(RankResult rankResult);
    }

    /**
     * Receives the code stored on the tapped top tile, whether or not a quotation matched it.
     */
    public interface OnTopQuoteItemClickListener {
        void onStockClick(String stockCode);
    }

    public void setOnTopQuoteItemClickListener(OnTopQuoteItemClickListener topQuoteListener) {
        this.topQuoteListener = topQuoteListener;
    }

    public final Quotation findQuotation(String stockCode) {
        // An empty stock code returns null at once rather than scanning for it.
        if (quotations == null || quotations.isEmpty() || TextUtils.isEmpty(stockCode)) {
            return null;
        }
        // Linear scan comparing each quotation's market code with the tile's code; with duplicates
        // the first match wins.
        for (Quotation q : quotations) {
            if (q.getMarketCode().equals(stockCode)) {
                return q;
            }
        }
        return null;
    }
}
