/*
 * A header row for a stock list whose two columns, quoted price change and quoted price, are
 * clickable and carry a sort-direction icon on their right. Construction inflates the layout,
 * binds the views, applies the default icon to both columns and listens for their clicks. A click
 * hands the column's current QuoteSortOrder to the TabClickListener and does not alter it. Only
 * the setters, which store a new order and redraw that column's icon, change what is shown, apart
 * from clearPriceIcon, which removes the price icon while keeping its order.
 */
package com.soltetec.newstar.module.quote.optional.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.QuoteSortOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import listener.TabClickListener;

/**
 * 股票切换标题
 */
@NBSInstrumented
public class StockListHeadWrap extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.tvHeadQuotedPriceChange)
    public TextView tvHeadQuotedPriceChange;
    @BindView(R.id.tvHeadQuotedPrice)
    public TextView tvHeadQuotedPrice;
    @BindView(R.id.v_cut_line)
    public View cutLine;
    /**
     * Order of the price change column. It starts at Normal, consistent with the default icon from
     * initView, and is forwarded unchanged on click.
     */
    public QuoteSortOrder raiseAndDownState = QuoteSortOrder.Normal;
    public QuoteSortOrder priceState = QuoteSortOrder.Normal;

    /**
     * If null, a click reaches only the instrumentation and tracking calls.
     */
    public TabClickListener tabClickListener;


    public StockListHeadWrap(@NonNull Context context) {
        this(context, null);
    }

    public StockListHeadWrap(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The two shorter constructors end here, so the views are inflated and bound before any other
     * call.
     */
    public StockListHeadWrap(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sends the stored order, not a next one; producing the next order and applying it through the
     * setter is the listener's job.
     */
    public final void dispatchRaiseAndDownClick() {
        if (tabClickListener != null) {
            tabClickListener.onRaiseAndDownClick(raiseAndDownState);
        }
    }

    public final void dispatchPriceClick() {
        if (tabClickListener != null) {
            tabClickListener.onPriceClick(priceState);
        }
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Must follow ButterKnife.bind, as initView does, because the TextViews are null until bound.
     */
    public final void bindClickListeners() {
        tvHeadQuotedPriceChange.setOnClickListener(this);
        tvHeadQuotedPrice.setOnClickListener(this);
    }

    public final void initView(Context context) {
        // Because attachToRoot is true, the inflated views become children of this FrameLayout and
        // the returned root is this layout, which is then searched for the bound ids.
        View view = LayoutInflater.from(context).inflate(R.layout.stock_list_head, this, true);
        ButterKnife.bind(this, view);

        // setCompoundDrawables draws within the drawable's existing bounds, so these are set to
        // its minimum size first; empty bounds would show nothing. One Drawable instance serves
        // both columns.
        Drawable up = getResources().getDrawable(R.mipmap.ic_sort_default);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        tvHeadQuotedPriceChange.setCompoundDrawables(null, null, up, null);
        tvHeadQuotedPrice.setCompoundDrawables(null, null, up, null);

        bindClickListeners();
    }

    /**
     * 清除最新价图标
     */
    public void clearPriceIcon() {
        // priceState is not reset, so updatePriceIcon or the price setter can bring the icon back.
        tvHeadQuotedPrice.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Normal shows the default icon, HighDown the descending icon and DownHigh the ascending icon
     * on the price column. Other values keep the current icon, and a null priceState throws at the
     * switch.
     */
    public final void updatePriceIcon() {
        switch (priceState) {
            case Normal:
                Drawable up;
                up = getResources().getDrawable(R.mipmap.ic_sort_default);
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, up, null);
                break;
            case HighDown:
                Drawable down = getResources().getDrawable(R.mipmap.ic_sort_descending);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, down, null);
                break;
            case DownHigh:
                Drawable no = getResources().getDrawable(R.mipmap.ic_sort_ascending);
                no.setBounds(0, 0, no.getMinimumWidth(), no.getMinimumHeight());
                tvHeadQuotedPrice.setCompoundDrawables(null, null, no, null);
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping as updatePriceIcon, using raiseAndDownState and the price change column.
     */
    public final void updateRaiseAndDownIcon() {
        switch (raiseAndDownState) {
            case Normal:
                Drawable up;
                up = getResources().getDrawable(R.mipmap.ic_sort_default);
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, up, null);
                break;
            case HighDown:
                Drawable down = getResources().getDrawable(R.mipmap.ic_sort_descending);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, down, null);
                break;
            case DownHigh:
                Drawable no = getResources().getDrawable(R.mipmap.ic_sort_ascending);
                no.setBounds(0, 0, no.getMinimumWidth(), no.getMinimumHeight());
                tvHeadQuotedPriceChange.setCompoundDrawables(null, null, no, null);
                break;
            default:
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Enter and exit wrap the dispatch for the instrumentation agent, and the tracker then
        // records every click.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.tvHeadQuotedPriceChange) {
            // 涨跌
            dispatchRaiseAndDownClick();
        }
        // Distinct ids mean at most one dispatch per click; clicks from other views reach only the
        // tracking calls.
        if (v.getId() == R.id.tvHeadQuotedPrice) {
            // 最新价
            dispatchPriceClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The field is assigned before the redraw because updatePriceIcon reads it. For example,
     * passing Normal brings back the default icon after clearPriceIcon.
     */
    public void setCurrentTitleBarPriceState(QuoteSortOrder priceState) {
        this.priceState = priceState;
        updatePriceIcon();
    }

    /**
     * Stores the order, then redraws the price change column to match.
     */
    public void setCurrentTitleBarRaiseAndDownState(QuoteSortOrder raiseAndDownState) {
        this.raiseAndDownState = raiseAndDownState;
        updateRaiseAndDownIcon();
    }
}
