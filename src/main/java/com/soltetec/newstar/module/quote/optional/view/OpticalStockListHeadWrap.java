/*
 * A sortable header row for a stock list with two clickable columns, quoted price change and
 * quoted price, each with a sort-direction icon on its right, plus a divider line whose visibility
 * callers control. Construction inflates the layout, binds the views, sets the default icon on
 * both columns and attaches this view as their click listener. A click reports the column's
 * current QuoteSortOrder to the TabClickListener without changing it. Icons change only through
 * the two state setters or through the clear methods, which remove a column's icon while keeping
 * its stored order.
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
public class OpticalStockListHeadWrap extends FrameLayout implements View.OnClickListener {
    @BindView(R.id.tvHeadQuotedPriceChange)
    public TextView tvHeadQuotedPriceChange;
    @BindView(R.id.tvHeadQuotedPrice)
    public TextView tvHeadQuotedPrice;
    @BindView(R.id.v_cut_line)
    public View cutLine;
    /**
     * Sort order of the price change column. It starts at Normal, matching the default icon from
     * initView, and a click passes it along unchanged.
     */
    public QuoteSortOrder raiseAndDownState = QuoteSortOrder.Normal;
    public QuoteSortOrder priceState = QuoteSortOrder.Normal;

    /**
     * When null, clicks reach only the instrumentation and tracking calls.
     */
    public TabClickListener tabClickListener;


    public OpticalStockListHeadWrap(@NonNull Context context) {
        this(context, null);
    }

    public OpticalStockListHeadWrap(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The other constructors delegate here, so inflation and binding always finish before any
     * other method can be called.
     */
    public OpticalStockListHeadWrap(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reports the stored order as-is; the listener decides the next order and applies it through
     * the setter.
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
     * The field is null after the binding is cleared, so this check turns the call into a no-op
     * then. INVISIBLE keeps the line's space in the layout, unlike GONE.
     */
    public void hideCutLine() {
        if (cutLine == null) {
            return;
        }
        cutLine.setVisibility(View.INVISIBLE);
    }

    /**
     * Needs the bound TextViews, which is why initView calls it only after ButterKnife.bind.
     */
    public final void bindClickListeners() {
        tvHeadQuotedPriceChange.setOnClickListener(this);
        tvHeadQuotedPrice.setOnClickListener(this);
    }

    public final void initView(Context context) {
        // attachToRoot true adds the layout's views under this FrameLayout and returns this
        // layout, which is the view then searched for the bound ids.
        View view = LayoutInflater.from(context).inflate(R.layout.optical_stock_list_head, this, true);
        ButterKnife.bind(this, view);

        // setCompoundDrawables uses the drawable's existing bounds, so they are sized to the
        // drawable's minimum dimensions first, or nothing would be drawn. Both columns share this
        // one Drawable instance.
        Drawable up = getResources().getDrawable(R.mipmap.ic_sort_default);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        tvHeadQuotedPriceChange.setCompoundDrawables(null, null, up, null);
        tvHeadQuotedPrice.setCompoundDrawables(null, null, up, null);

        bindClickListeners();
    }

    /**
     * 清除涨跌图标
     */
    public void clearRaiseAndDownIcon() {
        // Only the icon is removed; raiseAndDownState keeps its value, and a later
        // updateRaiseAndDownIcon or state setter draws the icon again.
        tvHeadQuotedPriceChange.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 清除最新价图标
     */
    public void clearPriceIcon() {
        // priceState is left unchanged, so calling updatePriceIcon afterwards restores the
        // matching icon.
        tvHeadQuotedPrice.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Same null guard as hideCutLine; this restores the line's visibility.
     */
    public void showCutLine() {
        if (cutLine == null) {
            return;
        }
        cutLine.setVisibility(View.VISIBLE);
    }

    /**
     * Normal selects the default icon, HighDown the descending one and DownHigh the ascending one,
     * all on the price column. Other values leave the current icon, and a null priceState throws
     * at the switch.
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
     * Same mapping as updatePriceIcon, driven by raiseAndDownState and drawn on the price change
     * column.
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
        // The enter and exit calls wrap the dispatch for the instrumentation agent, and each click
        // is then passed to the analytics tracker.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.tvHeadQuotedPriceChange) {
            // 涨跌
            dispatchRaiseAndDownClick();
        }
        // The ids are distinct, so at most one dispatch happens per click; clicks from other ids
        // go only to the tracking calls.
        if (v.getId() == R.id.tvHeadQuotedPrice) {
            // 最新价
            dispatchPriceClick();
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The field must be set before updatePriceIcon runs, because that method reads the field. For
     * example, DownHigh here shows the ascending icon on the price column.
     */
    public void setCurrentTitleBarPriceState(QuoteSortOrder priceState) {
        this.priceState = priceState;
        updatePriceIcon();
    }

    /**
     * Stores the order, then redraws the price change column from it.
     */
    public void setCurrentTitleBarRaiseAndDownState(QuoteSortOrder raiseAndDownState) {
        this.raiseAndDownState = raiseAndDownState;
        updateRaiseAndDownIcon();
    }
}
