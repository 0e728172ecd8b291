/*
 * Builds a header view that turns a stock's key financial indicators into a horizontal row of
 * selectable tabs and charts the chosen one. bind stores the model, stock and date type that
 * loadChart later reads, and fills the tab adapter. It then registers showChart on the model's
 * chart data with the fragment as owner and requests the first indicator, so the observer is in
 * place before the first answer. A tab click marks the tab and requests its field. Each answer
 * reaches showChart, which picks the error, empty or chart view and builds bar and line data.
 */
package com.belromex.stock.finance.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chart.FinanceChartUtilsKt;
import app.chart.highlight.GestureHighlightController;

import com.belromex.stock.R;
import com.belromex.stock.databinding.JfFinanceHeaderViewBinding;
import com.belromex.stock.finance.LibHsFinanceModel;
import com.belromex.stock.finance.adapter.LibFinanceHeaderAdapter;
import com.belromex.stock.finance.data.LibBarChartBean;
import com.belromex.stock.finance.data.LibFinanceHeaderBean;
import com.belromex.stock.finance.data.LibHsFinanceChartBean;
import com.belromex.stock.finance.data.LibHsFinancialResult;
import com.belromex.stock.finance.data.LibReportData;
import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

/**
 * Header of the financial statements list: key indicators (gjzb) as selectable tabs, and the
 * chart of the selected indicator, loaded through LibHsFinanceModel.
 */
public class FinanceHeaderView extends FrameLayout {

    private final JfFinanceHeaderViewBinding binding;
    private LibFinanceHeaderAdapter headerAdapter;
    private LibHsFinanceModel financeModel;
    private Stock stock;
    private int dateType;

    public FinanceHeaderView(Context context) {
        super(context);
        binding = JfFinanceHeaderViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(List<LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo> gjzb, Fragment fragment,
                     LibHsFinanceModel financeModel, Stock stock, int dateType, FragmentActivity activity) {
        this.financeModel = financeModel;
        this.stock = stock;
        this.dateType = dateType;

        List<LibFinanceHeaderBean> beans = new ArrayList<>();
        if (gjzb != null) {
            for (LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo info : gjzb) {
                // beans.isEmpty() is true only while the first indicator is added, so the first
                // tab starts selected and matches the chart requested at the end of bind.
                beans.add(new LibFinanceHeaderBean(info.title, beans.isEmpty(), info.source, info.field, info.precision));
            }
        }
        // Without key indicators the header shows only its title.
        if (beans.isEmpty()) {
            binding.conGjzb.setVisibility(View.GONE);
            // Returning here leaves the adapter, the chart setup and the observer unset, and no
            // chart request is made.
            return;
        }

        // The adapter gets the activity when one is passed, otherwise this view's context.
        headerAdapter = new LibFinanceHeaderAdapter(activity != null ? activity : getContext());
        binding.rcFiSelect.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rcFiSelect.setAdapter(headerAdapter);
        headerAdapter.setNewData(beans);
        headerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            headerAdapter.selectIndex(position);
            loadChart(headerAdapter.getData().get(position));
        });

        // The chart is configured before any data can be delivered to showChart.
        FinanceChartUtilsKt.setupCombinedChart(binding.combineChart, null, new GestureHighlightController());

        if (financeModel != null && financeModel.getChartData() != null) {
            financeModel.getChartData().observe(fragment, this::showChart);
        }
        loadChart(beans.get(0));
    }

    private void loadChart(LibFinanceHeaderBean bean) {
        // Without a model or a stock the request is skipped silently, so a click then only moves
        // the selection.
        if (financeModel == null || stock == null) return;
        financeModel.getHsFinancialReportData(stock.symbol, stock.market, bean.getField(), dateType);
    }

    /** null means the request failed; a bean without report data means "no data". */
    private void showChart(LibHsFinanceChartBean chartBean) {
        boolean error = chartBean == null;
        boolean empty = !error && (chartBean.getReport_data() == null || chartBean.getReport_data().isEmpty());
        // After these three lines exactly one of the error view, the empty view and the chart
        // frame is visible.
        binding.errorView.setVisibility(error ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.flChart.setVisibility(error || empty ? View.GONE : View.VISIBLE);
        // On failure the title and date texts keep whatever the previous answer set.
        if (error) return;
        binding.tvProfit.setText(chartBean.getCur_index_name());
        binding.tvMonth.setText(chartBean.getReport_date_descrip());
        if (empty) return;
        // A bar per report period (newest first in the answer, drawn oldest first as buildFinanceBeans reads it):
        // its last row's value as the bar's share of the tallest, labelled with the value; the line is the tongbi.
        List<List<LibReportData>> periods = chartBean.getReport_data();
        List<LibBarChartBean> bars = new ArrayList<>();
        List<Float> line = new ArrayList<>();
        float max = 0f;
        // Iterating from the last period down to index 0 reverses the order. For example, periods
        // [p0, p1, p2] give bars and line points for p2, p1 and p0, with one line point per bar.
        for (int i = periods.size() - 1; i >= 0; i--) {
            // An empty period falls back to a fresh LibReportData instead of indexing into an
            // empty list.
            LibReportData row = periods.get(i).isEmpty() ? new LibReportData() : periods.get(i).get(periods.get(i).size() - 1);
            bars.add(new LibBarChartBean(0f, row.getReportValues() != 0f, row.getReportValues()));
            line.add(row.getReport_tongbi() == null ? 0f : row.getReport_tongbi().floatValue());
            // max tracks the largest absolute value, so values 4, -8 and 2 give 8, and a negative
            // period can still set the scale.
            max = Math.max(max, Math.abs(row.getReportValues()));
        }
        // When every value is zero, max stays 0 and each bar is set to 0 instead of being divided
        // by zero.
        for (LibBarChartBean bar : bars) bar.setValue(max == 0f ? 0f : bar.isShowValue() / max);
        int barColor = getResources().getColor(R.color.color_financebar);
        // One shared empty list fills each list argument that this chart does not use.
        List<LibBarChartBean> none = new ArrayList<>();
        binding.combineChart.setData(FinanceChartUtilsKt.buildCombinedData(dateType, 0, bars, none, none, none, none, none, line,
                barColor, barColor, barColor, barColor, getResources().getColor(R.color.quote_tab_financial_bar_yellow), barColor, Typeface.DEFAULT));
        binding.combineChart.invalidate();
    }
}
