/*
 * A sortable header row for a stock list with two clickable columns, quoted price change and
 * quoted price, each showing a sort-direction icon on its right. Construction inflates the layout,
 * binds the views, gives both columns the default icon and registers this view as their click
 * listener. A click reports that column's current QuoteSortOrder to the registered
 * TabClickListener without changing it. The icon changes only when a caller passes a new order to
 * one of the two setters, which store it and redraw that column. The two order fields are the
 * state shared between click reporting and icon drawing.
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
public class DayOpticalStockListHeadWrap extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.tvHeadQuotedPriceChange)
    public TextView tvHeadQuotedPriceChange;
    @BindView(R.id.tvHeadQuotedPrice)
    public TextView tvHeadQuotedPrice;
    @BindView(R.id.v_cut_line)
    public View cutLine;
    /**
     * Sort order of the price change column. It starts at Normal, which matches the default icon
     * set in initView, and is reported unchanged on click.
     */
    public QuoteSortOrder raiseAndDownState = QuoteSortOrder.Normal;
    public QuoteSortOrder priceState = QuoteSortOrder.Normal;

    /**
     * May be null, in which case clicks reach only the instrumentation and tracking calls.
     */
    public TabClickListener tabClickListener;


    public DayOpticalStockListHeadWrap(@NonNull Context context) {
        this(context, null);
    }

    public DayOpticalStockListHeadWrap(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors delegate here, so every instance has its views inflated and bound
     * before any setter or click can run.
     */
    public DayOpticalStockListHeadWrap(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passes the stored order, not a toggled one. Choosing the next order and calling the matching
     * setter is left to the listener.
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
     * The TextView fields must already be bound, which is why initView calls this after
     * ButterKnife.bind; before that they are null.
     */
    public final void bindClickListeners() {
        tvHeadQuotedPriceChange.setOnClickListener(this);
        tvHeadQuotedPrice.setOnClickListener(this);
    }

    public final void initView(Context context) {
        // With attachToRoot true the layout's views become children of this FrameLayout and the
        // returned view is this layout, which ButterKnife then searches for the bound ids.
        View view = LayoutInflater.from(context).inflate(R.layout.day_optical_stock_list_head, this, true);
        ButterKnife.bind(this, view);

        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not show. The same Drawable
        // instance is placed on both columns.
        Drawable up = getResources().getDrawable(R.mipmap.ic_sort_default);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        tvHeadQuotedPriceChange.setCompoundDrawables(null, null, up, null);
        tvHeadQuotedPrice.setCompoundDrawables(null, null, up, null);

        bindClickListeners();
    }


    /**
     * Maps priceState to the price column's right-hand icon: Normal gives the default icon,
     * HighDown the descending one and DownHigh the ascending one. Any other value leaves the icon
     * as it was, and a null state throws at the switch.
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
     * Same mapping as updatePriceIcon, applied from raiseAndDownState to the price change column.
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
        // The enter and exit calls bracket the dispatch for the click instrumentation agent. The
        // analytics tracker is then told about every click, whichever view it came from.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.tvHeadQuotedPriceChange) {
            // 涨跌
            dispatchRaiseAndDownClick();
        }
        // The two ids differ, so at most one dispatch runs per click; a view with any other id
        // reaches only the tracking calls.
        if (v.getId() == R.id.tvHeadQuotedPrice) {
            // 最新价
            dispatchPriceClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The field is stored first because updatePriceIcon reads the field, not the argument. For
     * example, passing HighDown makes the price column show the descending icon.
     */
    public void setCurrentTitleBarPriceState(QuoteSortOrder priceState) {
        this.priceState = priceState;
        updatePriceIcon();
    }

    /**
     * Same order of steps as the price setter: store, then redraw the price change column's icon.
     */
    public void setCurrentTitleBarRaiseAndDownState(QuoteSortOrder raiseAndDownState) {
        this.raiseAndDownState = raiseAndDownState;
        updateRaiseAndDownIcon();
    }
}
