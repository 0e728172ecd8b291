/*
 * Binds a sectioned list of financial report rows. Section headers open a statement page for the
 * stock. Item rows show a title and a value, plus an expandable area with a combined bar-and-line
 * chart and a five-column table. A row shows its chart only while its reportDataBeans list is
 * non-null. Collapsing clears that list and refreshes the row, while expanding is left to the
 * OnItemClickListener, which must supply the data. The expandedPositions list lets
 * onBindViewHolder rebuild charts when rows are rebound. Amounts are scaled into 万 (ten thousand)
 * and 亿 (hundred million) units, and per-share earnings get extra decimal places.
 */
package com.belromex.stock.finance.adapter;

import app.chart.FinanceChartFactory;
import app.chart.FinanceChartUtilsKt;
import app.chart.highlight.GestureHighlightController;
import app.chart.highlight.HighlightController;
import app.finance.bridge.FinanceSdkBridge;
import app.quote.util2.DecimalUtils;
import app.quote.util2.NumberFormatUtils;
import util.log.DensityUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.data.Stock;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.LineData;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.stock.R;
import com.belromex.stock.finance.data.FinanceBarBean;
import com.belromex.stock.finance.data.LibFinancialSectionItem;
import com.belromex.stock.finance.data.LibHsFinancialReportResult;
import com.belromex.stock.finance.view.FinanceMarkerItemView;
import com.belromex.stock.finance.view.LibCombinedFinanceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Header rows go through convertHead and content rows through convert; both attach click handlers
 * that report to the analytics helpers.
 */
@NBSInstrumented
public class LibHsFinancialAdapter extends BaseSectionQuickAdapter<LibFinancialSectionItem, BaseViewHolder> {
    /**
     * Passed to the bridge when a header or the "more" link is tapped, so setStock should be
     * called before rows become clickable.
     */
    public Stock stock;
    /**
     * Required before any collapsed row is tapped, because onExpandClick calls it without a null
     * check.
     */
    public OnItemClickListener clickListener;
    /**
     * Holds boxed positions; add does not check for duplicates, and each collapse removes one
     * occurrence by value.
     */
    public List<Integer> expandedPositions = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemExpand(int position);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public LibHsFinancialAdapter(int layoutResId, int sectionHeadResId, List<LibFinancialSectionItem> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Negatives recurse on the absolute value and get a leading minus, so -25000 formats as "-"
     * plus the result for 25000. Below 10000 the raw value keeps two decimals. Below 100000000 it
     * is divided by 10000, so 123456 becomes 12.3456 with two decimals and 万. Anything larger is
     * divided by 100000000 and gets 亿.
     */
    public static String formatAmount(double value) {
        if (value < 0) {
            return "-" + formatAmount(Math.abs(value));
        }
        if (value < 10000) {
            return DecimalUtils.formatDouble(value, 2);
        }
        if (value < 100000000) {
            return DecimalUtils.formatDouble(value / 10000, 2) + "万";
        }
        return DecimalUtils.formatDouble(value / 100000000, 2) + "亿";
    }

    /**
     * Same scaling as formatAmount, except values under 10000 keep four decimals, so small
     * per-share figures such as 0.1234 are not cut to two.
     */
    public static String formatAmountPrecise(double value) {
        if (value < 0) {
            return "-" + formatAmountPrecise(Math.abs(value));
        }
        if (value < 10000) {
            return DecimalUtils.formatDouble(value, 4);
        }
        if (value < 100000000) {
            return DecimalUtils.formatDouble(value / 10000, 2) + "万";
        }
        return DecimalUtils.formatDouble(value / 100000000, 2) + "亿";
    }

    @Override
    public void convert(BaseViewHolder helper, LibFinancialSectionItem item) {
        // The title decides the number format: per-share earnings use the fixed variant, and other
        // titles use the plain one, each with the item's own precision.
        helper.setText(R.id.tv_name, item.itemInfo.title);
        if (isEpsTitle(item.itemInfo.title)) {
            helper.setText(R.id.tv_expand, NumberFormatUtils.formatByCodeFixed(item.itemInfo.value, item.itemInfo.precision));
        } else {
            helper.setText(R.id.tv_expand, NumberFormatUtils.formatByCode(item.itemInfo.value, item.itemInfo.precision));
        }
        View contentContainer = helper.getView(R.id.ll_financial_bar_container);
        View barTableView = helper.getView(R.id.vs_bar_table);
        TextView viewExpand = (TextView) helper.getView(R.id.tv_expand);
        // Stays 0 when the container view is absent, so no arrow icon is set. With data present
        // the icon points up; without data it points down.
        int drawleftId = 0;
        if (item.reportDataBeans == null && contentContainer != null) {
            contentContainer.setVisibility(View.GONE);
            drawleftId = R.mipmap.jf_icon_finance_rc_down;
        }
        if (item.reportDataBeans != null && contentContainer != null) {
            contentContainer.setVisibility(View.VISIBLE);
            drawleftId = R.mipmap.jf_icon_finance_rc_up;
        }

        // Builds the chart and table during normal binding whenever data has already been loaded
        // for this row.
        if (item.reportDataBeans != null && barTableView != null) {
            bindBarChart(helper.itemView, item);
            drawleftId = R.mipmap.jf_icon_finance_rc_up;
        }
        // The click listener below needs the expand view, so binding ends here when the layout
        // lacks it.
        if (null == viewExpand) return;

        if (drawleftId != 0) {
            viewExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawleftId, 0);
            viewExpand.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 9));
        }
        viewExpand.setOnClickListener(view -> onExpandClick(item, view));
    }

    @SensorsDataInstrumented
    private void onExpandClick(LibFinancialSectionItem item, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Uses the item's index in the data list rather than the adapter position of the holder.
        int pos = getData().indexOf(item);
        // An expanded row collapses locally. A collapsed row is handed to the listener, which is
        // expected to load data and mark it expanded.
        if (isExpanded(pos)) {
            setExpanded(pos, false);
        } else {
            clickListener.onItemExpand(pos);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void convertHead(BaseViewHolder helper, LibFinancialSectionItem item) {
        helper.setText(R.id.tv_title, item.header);

        View lineView = helper.getView(R.id.v_header_divider);

        Context context = helper.itemView.getContext();

        // The divider is hidden only for the item at index 0, so no line is drawn above the first
        // section.
        List<LibFinancialSectionItem> data = getData();
        if (null != data && data.size() >= 1) {
            if (null != lineView) {
                int location = data.indexOf(item);
                if (location == 0) {
                    lineView.setVisibility(View.GONE);
                } else {
                    lineView.setVisibility(View.VISIBLE);
                }
            }
        }
        helper.itemView.setOnClickListener((view) -> {
            onHeaderClick(context, item, view);

        });
    }

    @SensorsDataInstrumented
    private void onHeaderClick(Context context, LibFinancialSectionItem item, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The section type selects which statement page opens, and the same type picks the
        // analytics event name.
        FinanceSdkBridge.INSTANCE.openStockPage(context, stock, item.type);
        String event = getStatementEvent(item.type);
        FinanceSdkBridge.INSTANCE.trackEvent(event, null);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Maps the four known section type codes to event names. Null or any other code gives an empty
     * string.
     */
    public static String getStatementEvent(String type) {
        if (type == null) return "";
        switch (type) {
            case "fzb":
                return "click_debt_statement";
            case "llb":
                return "click_flow_meter";
            case "lrb":
                return "click_profit_statement";
            case "gjzb":
                return "click_key_indicators";
        }
        return "";
    }
    /**
     * Needs item.itemInfo to be non-null, because its title is read unconditionally further down.
     */
    public final void bindBarChart(View view, LibFinancialSectionItem item) {
        if (item.reportDataBeans == null || view == null) return;
        final View root = view;

        // The stub is inflated only while it is still in the layout. Later calls find null here
        // and reuse the inflated views.
        ViewStub barTableStub = view.findViewById(R.id.vs_bar_table);
        if (barTableStub != null) {
            barTableStub.inflate();
        }
        View contentContainer = view.findViewById(R.id.ll_financial_bar_container);
        if (contentContainer != null) {
            if (item.reportDataBeans == null) {
                contentContainer.setVisibility(View.GONE);
                return;
            }else {
                contentContainer.setVisibility(View.VISIBLE);
            }
        }
        final LibCombinedFinanceView chartView = (LibCombinedFinanceView) view.findViewById(R.id.combineChartItem);
        FinanceMarkerItemView markerItemView = new FinanceMarkerItemView(root.getContext(), R.layout.jf_finance_marker_item_view);
        GestureHighlightController controller = new GestureHighlightController();
        // Keeps the highlight on screen after the finger lifts instead of hiding it on a timer.
        controller.setAutoHide(false, 1000L);
        controller.setHighlightCallback(new HighlightController() {
            @Override
            public void setHighlightVisible(boolean visible) {
                if (root.getParent() != null) {
                    // When the highlight is hidden, the parent may intercept touches again, so
                    // list scrolling resumes and the chart's highlight is cleared.
                    root.getParent().requestDisallowInterceptTouchEvent(false);
                    chartView.hideHighlight();
                }
            }

            @Override
            public void onLongPressed() {
                if (root.getParent()!=null) {
                    // On long press, the parent is told not to intercept touches, so dragging
                    // across bars moves the highlight instead of scrolling the list.
                    root.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        TextView mTvMore = (TextView) view.findViewById(R.id.tv_more);
        if (mTvMore!=null && item.itemInfo!=null){
            mTvMore.setOnClickListener(v-> onMoreClick(mTvMore, item, v));
        }
        List<LibHsFinancialReportResult.HsFinancialReports.ReportDataBean> rdBeans = item.reportDataBeans;
        String title = item.itemInfo.title;
        List<FinanceBarBean> barDatas = new ArrayList<>();
        List<Float> scaleDatas = new ArrayList<>();
        // Walks the report list from last to first, so the chart series are in reverse list order.
        // Each bean still reaches bindReportRow with its original index. Unparseable values and
        // growth rates become 0.
        for (int i = rdBeans.size() - 1; i >= 0; i--) {
            LibHsFinancialReportResult.HsFinancialReports.ReportDataBean rdBean = rdBeans.get(i);
            String value = rdBean.value;
            if (isEpsTitle(title)) {
                barDatas.add(new FinanceBarBean(parseFloat(value).floatValue(), true));
            } else {
                barDatas.add(new FinanceBarBean(parseFloat(value).floatValue(), false));
            }
            //折线部分
            scaleDatas.add(parseFloat(rdBean.tongbi));
            //表格部分
            bindReportRow(root, rdBean, i, title);
        }
        // Chart styling and the marker are configured before data is set, and the marker gets one
        // bean per report entry.
        FinanceChartUtilsKt.setupCombinedChartItem(chartView,markerItemView,controller);
        markerItemView.setData(FinanceChartUtilsKt.buildItemBeans(rdBeans));
        Resources resources = view.getResources();
        int color_financebar = resources.getColor(R.color.color_financebar);
        int color_financeline = resources.getColor(R.color.quote_tab_financial_bar_yellow);
        BarData barData = FinanceChartFactory.createBarData(barDatas, "bar", color_financebar);
        LineData lineData = FinanceChartFactory.createLineData(scaleDatas, "line", color_financeline);
        CombinedData combinedData = new CombinedData();
        // Both series go into one CombinedData so the growth-rate line is drawn over the amount
        // bars.
        combinedData.setData(lineData);
        combinedData.setData(barData);
        chartView.setData(combinedData);
        chartView.invalidate();
    }

    @SensorsDataInstrumented
    private void onMoreClick(TextView mTvMore, LibFinancialSectionItem item, View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        FinanceSdkBridge.INSTANCE.showFinancialDetail(mTvMore.getContext(),stock,item.type,item.itemInfo);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Index 0 fills the "Five" column, 1 fills "Four", 2 fills "Three" and 3 fills "Two". Every
     * index from 4 up shares the "One" column. Because bindBarChart calls this from the highest
     * index down, the "One" column ends up showing index 4. With seven beans, indices 6, 5 and 4
     * write there in turn, and 4 stays.
     */
    public final void bindReportRow(View totalView, LibHsFinancialReportResult.HsFinancialReports.ReportDataBean rdBean, int i, String title) {
        String description = rdBean.description;
        String value = rdBean.value;
        TextView mTvData, mTvValue, mTvScale;
        switch (i) {
            case 0:
                mTvData = totalView.findViewById(R.id.tvDataFive);
                mTvValue = totalView.findViewById(R.id.tvMoFive);
                mTvScale = totalView.findViewById(R.id.tvPreFive);
                break;
            case 1:
                mTvData = totalView.findViewById(R.id.tvDataFour);
                mTvValue = totalView.findViewById(R.id.tvMoFour);
                mTvScale = totalView.findViewById(R.id.tvPreFour);
                break;
            case 2:
                mTvData = totalView.findViewById(R.id.tvDataThree);
                mTvValue = totalView.findViewById(R.id.tvMoThree);
                mTvScale = totalView.findViewById(R.id.tvPreThree);
                break;
            case 3:
                mTvData = totalView.findViewById(R.id.tvDataTwo);
                mTvValue = totalView.findViewById(R.id.tvMoTwo);
                mTvScale = totalView.findViewById(R.id.tvPreTwo);
                break;
            default:
                mTvData = totalView.findViewById(R.id.tvDataOne);
                mTvValue = totalView.findViewById(R.id.tvMoOne);
                mTvScale = totalView.findViewById(R.id.tvPreOne);
        }

        // Drops the first two characters of the label, so a six-character description keeps its
        // last four. Labels that are empty or two characters or shorter show "- -".
        if (!TextUtils.isEmpty(description) && description.length() > 2) {
            description = description.substring(2);
        } else {
            description = "- -";
        }
        mTvData.setText(description);

        // Per-share earnings use the four-decimal formatter for small values. The parsed Float is
        // widened to double for both formatters.
        if (isEpsTitle(title)) {
            mTvValue.setText(formatAmountPrecise(parseFloat(value).floatValue()));
        } else {
            mTvValue.setText(formatAmount(parseFloat(value).floatValue()));
        }

        // A missing growth rate shows "- -" in dark grey. Otherwise the text is a percent string,
        // coloured by its sign through getTrendColor.
        if (TextUtils.isEmpty(rdBean.tongbi)) {
            mTvScale.setText("- -");
            mTvScale.setTextColor(Color.parseColor("#333333"));

        } else {
            mTvScale.setText(NumberFormatUtils.formatPercentString(rdBean.tongbi));
            int colorId = getTrendColor(parseDouble(rdBean.tongbi));
            mTvScale.setTextColor(ContextCompat.getColor(mContext, colorId));
        }
    }

    /**
     * Matches titles starting with basic or diluted earnings per share. A null title throws, so
     * every item title must be set.
     */
    public boolean isEpsTitle(String title) {
        return title.startsWith("基本每股收益") || title.startsWith("稀释每股收益");
    }

    /**
     * Returns 0 for null, empty or non-numeric input, because every exception from the parse is
     * swallowed.
     */
    public Float parseFloat(String string) {
        float f = 0;
        try {
            f = Float.valueOf(string);
        } catch (Exception ignored) {
        }
        return f;
    }

    /**
     * Same fallback as parseFloat: any input that fails to parse gives 0.
     */
    public Double parseDouble(String string) {
        double i = 0;
        try {
            i = Double.parseDouble(string);
        } catch (Exception ignored) {
        }
        return i;
    }

    public boolean isExpanded(int position) {
        return expandedPositions.contains(position);
    }

    /**
     * Because pos is an Integer, remove takes the overload that removes by value, not by index.
     * Collapsing also clears the row's data and calls setData, so convert rebinds it with the down
     * arrow and a hidden container.
     */
    public void setExpanded(Integer pos, boolean expanded) {
        if (expanded) {
            expandedPositions.add(pos);
        } else {
            expandedPositions.remove(pos);
            LibFinancialSectionItem item = getData().get(pos);
            item.reportDataBeans = null;
            setData(pos, item);
        }
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        List<LibFinancialSectionItem> data = getData();
        // Rebuilds the chart for positions marked as expanded, after the superclass has run
        // convert or convertHead for the holder.
        if (expandedPositions.contains(position)) {
            if (data != null && data.get(position) != null) {
                bindBarChart(holder.itemView, data.get(position));
            }
        }
    }

    /**
     * Returns a colour resource id that the caller resolves with ContextCompat, so the bridge
     * lists must hold resource ids. Positive values use the first capital-in colour and negative
     * values the first capital-out colour, each falling back to a fixed resource when its list is
     * null. Zero gets the neutral grey.
     */
    public final int getTrendColor(double value) {
        if (value > 0) {
            if (FinanceSdkBridge.INSTANCE.getCapitalInColors() == null)
                return R.color.color_FE2F32;
            return FinanceSdkBridge.INSTANCE.getCapitalInColors().get(0);
        } else if (value < 0) {
            if (FinanceSdkBridge.INSTANCE.getCapitalOutColors() == null)
                return R.color.color_00A622;
            return FinanceSdkBridge.INSTANCE.getCapitalOutColors().get(0);
        } else {
            return R.color.color_3333;
        }
    }
}
