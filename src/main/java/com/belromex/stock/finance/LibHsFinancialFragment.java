/*
 * Shows a stock's financial statements as a sectioned, expandable list, with a key-indicator
 * header and a button that shares a report image. newInstance stores the stock in the arguments,
 * and createPresenter reads it back to build a CloudSyncer around this fragment. onViewCreated
 * gets the activity-scoped LibHsFinanceModel, binds the views and starts loading the financial
 * info. The overridden show and load methods take results and loading states and display them in
 * ProgressContent and the adapter. Tapping a row loads report data by its position, and
 * showReportData writes that data back into the same row and expands it.
 */
package com.belromex.stock.finance;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.bridge.FinanceSdkBridge;
import app.quote.util2.DensityUtils;

import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.common.framework.LibNbLazyFragment;
import com.belromex.common.widget.ProgressContent;
import com.belromex.stock.R;
import com.belromex.stock.finance.adapter.LibHsFinancialAdapter;
import com.belromex.stock.finance.data.LibFinancialSectionItem;
import com.belromex.stock.finance.data.LibHsFinancialBusinessYear;
import com.belromex.stock.finance.data.LibHsFinancialReportResult;
import com.belromex.stock.finance.data.LibHsFinancialResult;
import com.belromex.stock.finance.view.FinanceHeaderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.CloudSyncer;
import contract.DimenUtils;

@NBSInstrumented
public class LibHsFinancialFragment extends LibNbLazyFragment<CloudSyncer> implements DimenUtils {

    public TextView gotoReportView;
    public TextView reportTimeView;
    public ProgressContent progressContent;
    public LibHsFinancialAdapter adapter;
    /**
     * Stays null until onBusinessYearLoaded runs; until then addFinanceHeader falls back to date
     * type 3.
     */
    public LibHsFinancialBusinessYear businessYear;
    /**
     * Left null if the fragment has no activity when its view is created.
     */
    public LibHsFinanceModel financeModel;
    public Stock stock;

    public static LibHsFinancialFragment newInstance(Stock stock) {
        LibHsFinancialFragment fragment = new LibHsFinancialFragment();
        Bundle bundle = new Bundle();
        // The "stock_data" key must match the one createPresenter reads.
        bundle.putParcelable("stock_data", stock);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.jf_fragment_hs_financial;

    }

    @Override
    public CloudSyncer createPresenter() {
        // With no arguments, an empty Stock is used. If the bundle lacks the key, stock ends up
        // null, which onGotoReportClick checks for.
        Bundle bundle = getArguments();
        if (bundle != null) {
            stock = bundle.getParcelable("stock_data");
        } else {
            stock = new Stock();
        }
        return new CloudSyncer(stock, this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getActivity();
        if (context != null) {
            // Scoping to the activity means every fragment of that activity that asks for this
            // class gets the same model instance.
            financeModel = new ViewModelProvider(getActivity()).get(LibHsFinanceModel.class);
        }
        // Views and the adapter must exist before the load is requested, because the result
        // methods use progressContent and adapter directly.
        initViews(view);
        presenter.loadFinancialInfo();
    }

    public final void initViews(View view) {
        progressContent = view.findViewById(R.id.progress_content);
        gotoReportView = view.findViewById(R.id.tv_goto_financial_report);
        styleReportButton(gotoReportView);
        reportTimeView = view.findViewById(R.id.tv_financial_report_time);
        RecyclerView rvFinancial = view.findViewById(R.id.rv_hs_financial);
        adapter = new LibHsFinancialAdapter(R.layout.jf_finance_item_hs_financial,
                R.layout.jf_finance_item_hs_financial_title, null);
        adapter.setStock(stock);
        // Clicks pass the adapter position, which later comes back unchanged to showReportData.
        adapter.setOnItemClickListener(position -> loadItemDetail(position));
        rvFinancial.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvFinancial.setAdapter(adapter);
        adapter.expandAll();
        gotoReportView.setOnClickListener(this::onGotoReportClick);

        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onEmptyViewClicked() {
            }

            @Override
            public void onErrorViewClicked() {
                progressContent.showProgress();
                presenter.loadFinancialInfo();
                presenter.loadReportDate();
                presenter.loadBusinessYear();
            }
        });
    }

    public final void styleReportButton(TextView gotoReportView) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        FinanceSdkBridge bridge = FinanceSdkBridge.INSTANCE;

        // The fill color is set only when the bridge gives a non-empty hex. Without one the
        // drawable keeps only its 6dp corners. A malformed hex makes Color.parseColor throw
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(bridge.getPrimaryColorHex())) {
            gradientDrawable.setColor(Color.parseColor(bridge.getPrimaryColorHex()));
        }
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(6.0F));
        gotoReportView.setBackground(gradientDrawable);
    }

    private void loadItemDetail(int position) {
        // The position indexes adapter data that holds section titles and items together. Rows
        // with no itemInfo start no request.
        List<LibFinancialSectionItem> dataList = adapter.getData();
        LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo financialItemInfo = dataList.get(position).itemInfo;
        if (financialItemInfo != null) {
            presenter.loadReportData(financialItemInfo.source, financialItemInfo.field, 0, position);
        }
    }

    @SensorsDataInstrumented
    private void onGotoReportClick(View view) {
        // The NBS enter and exit calls bracket the handler body so that its time is measured even
        // when nothing is shared.
        NBSActionInstrumentation.onClickEventEnter(view);
        TextView reportTime = reportTimeView;
        // Sharing needs a shown report time, a stock with symbol, market and name, and an attached
        // activity; otherwise the tap is ignored.
        if (reportTime != null && !TextUtils.isEmpty(reportTime.getText()) && stock != null
                && !TextUtils.isEmpty(stock.symbol) && !TextUtils.isEmpty(stock.market)
                && !TextUtils.isEmpty(stock.name) && getActivity() != null) {
            String title = "一图读财报";
            FinanceSdkBridge.INSTANCE.shareStock(getActivity(), title, reportTimeView.getText().toString(), stock);
            trackReportPageEntry(stock);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();

    }

    @Override
    public void showFinancialInfo(LibHsFinancialResult.HsFinancialInfo hsFinancialInfo) {
        progressContent.showContent();
        adapter.setNewData(null);
        Resources resources = getResources();
        // The header is added only while none exists. Later refreshes keep the first header's gjzb
        // data. If addFinanceHeader returns early while the fragment is detached, the count stays
        // 0 and the next call tries again.
        if (adapter.getHeaderLayoutCount() == 0) {
            //需要增加header
            addFinanceHeader(hsFinancialInfo.gjzb);
        }
        String[] titles = resources.getStringArray(R.array.financial_hs_titles);
        // Array index picks the list: 0 is lrb, 1 is fzb, 2 is llb, and titles beyond the third
        // add nothing. Example: lrb with 2 items, fzb null and llb with 1 item gives 5 rows: the
        // lrb title, 2 items, the llb title, 1 item. A null list drops its title too. An empty
        // list still shows its title.
        for (int i = 0; i < titles.length; i++) {
            LibFinancialSectionItem title = new LibFinancialSectionItem(true, titles[i]);
            switch (i) {
                case 0:
                    List<LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo> lrb = hsFinancialInfo.lrb;
                    if (lrb != null) {
                        // The type is set before the items are created so each item carries its
                        // section's type.
                        title.type = "lrb";
                        adapter.addData(title);
                        for (LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo info : lrb) {
                            LibFinancialSectionItem item = new LibFinancialSectionItem(info, title.type);
                            adapter.addData(item);
                        }
                    }
                    break;
                case 1:
                    List<LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo> fzb = hsFinancialInfo.fzb;
                    if (fzb != null) {
                        title.type = "fzb";
                        adapter.addData(title);
                        for (LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo info : fzb) {
                            LibFinancialSectionItem item = new LibFinancialSectionItem(info, title.type);
                            adapter.addData(item);
                        }
                    }
                    break;
                case 2:
                    List<LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo> llb = hsFinancialInfo.llb;
                    if (llb != null) {
                        title.type = "llb";
                        adapter.addData(title);
                        for (LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo info : llb) {
                            LibFinancialSectionItem item = new LibFinancialSectionItem(info, title.type);
                            adapter.addData(item);
                        }
                    }
                    break;
            }
        }

    }

    public final void addFinanceHeader(List<LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo> gjzb) {
        if (getContext() == null || getActivity() == null) return;
        // Uses the loaded business year's date type, or 3 while none has arrived, so the header
        // depends on whether onBusinessYearLoaded ran first.
        int dateType = businessYear == null ? 3 : businessYear.getDate_type();

        FinanceHeaderView financeHeaderView = new FinanceHeaderView(getContext());
        financeHeaderView.bind(gjzb, LibHsFinancialFragment.this, financeModel, stock, dateType, getActivity());
        adapter.addHeaderView(financeHeaderView);
    }

    @Override
    public void showFinancialError() {
        progressContent.showError();
    }

    @Override
    public void showFinancialLoading() {
        progressContent.showProgress();
    }

    @Override
    public void showFinancialEmpty() {
        progressContent.showEmpty();
    }

    @Override
    public void showReportData(String type, List<LibHsFinancialReportResult.HsFinancialReports.ReportDataBean> reportDataBeans,
                   int position) {
        progressContent.showContent();
        // Position must still point at the row that was clicked. The data is stored on that item,
        // the item is expanded, and setData refreshes it.
        LibFinancialSectionItem item = adapter.getData().get(position);
        item.reportDataBeans = reportDataBeans;
        adapter.setExpanded(position, true);
        adapter.setData(position, item);

    }

    @Override
    public void showReportTime(String text) {
        // Ignored when the view has not been bound yet.
        if (reportTimeView != null) {
            reportTimeView.setText(text);
        }
    }

    @Override
    public void onBusinessYearLoaded(LibHsFinancialBusinessYear libHsFinancialBusinessYear) {
        businessYear = libHsFinancialBusinessYear;
    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * Maps the section type codes (fzb, lrb, llb, gjzb) to display titles. Null or unknown codes
     * give an empty string.
     */
    public static String getReportTitle(String type) {
        if (type == null) return "";
        switch (type) {
            case "fzb":
                return "负债表";
            case "lrb":
                return "利润表";
            case "llb":
                return "流量表";
            case "gjzb":
                return "关键指标";
            default:
                return "";
        }
    }

    /**
     * The caller has already checked stock.name and stock.symbol as non-empty. The fixed keys name
     * the page, its source and its tab for the event.
     */
    public final void trackReportPageEntry(Stock stock) {
        Map<String, String> params = new HashMap<>();
        params.put("page_title", "一图读财报");
        params.put("page_source", "stock_detail_page");
        params.put("tab_title", "finance");
        params.put("stock_name", stock.name);
        params.put("stock_no", stock.symbol);
        FinanceSdkBridge bridge = FinanceSdkBridge.INSTANCE;
        bridge.trackEvent("enter_finance_report_page", params);
    }
}
