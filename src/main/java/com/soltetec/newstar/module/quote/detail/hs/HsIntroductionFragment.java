/*
 * Shows a company introduction page for one stock: key financial indicators, a profile text with
 * an expand/collapse toggle, a main-business pie chart and list, shareholder equity figures,
 * dividends and up to three executives. In onViewCreated the fragment restores its Stock, wires
 * the list adapters and asks the presenter to load the introduction for the stock's market and
 * symbol. The show* methods and loading/success/failure are the IHsIntroduceView callbacks that
 * fill the views and switch the ProgressContent between progress, content and error. Retry and
 * becoming visible to the user send further requests keyed by the same stock. The "more" links
 * open detail screens that carry the stock and record a click event.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.NBLazyFragment;
import com.lorneza.data.Stock;
import com.github.mikephil.chartingmeta.charts.PieChart;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.PieData;
import com.github.mikephil.chartingmeta.data.PieDataSet;
import com.github.mikephil.chartingmeta.data.PieEntry;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsComBusinessAdapter;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsComDividentAdapter;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsCompanyMasterAdapter;
import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import java.util.ArrayList;
import java.util.List;

import app.util3.ChartStyleUtil;
import app.util3.DateUtil;

import stock.format.DecimalFormatter;

import quotation.util.QuotationUtils;

import presenter.HsIntroducePresenter;

import contract.IHsIntroduceView;

/**
 * Each lifecycle override brackets its super call with NBS session hooks: a begin or start hook
 * before super and an end hook after it, so the measured span covers the framework's work.
 */
@NBSInstrumented
public class HsIntroductionFragment extends NBLazyFragment<HsIntroducePresenter> implements IHsIntroduceView {

    /**
     * Wraps the page content; loading, success and failure switch it between its progress, content
     * and error states, and its retry item reloads the data.
     */
    @BindView(R.id.progress_content)
    public ProgressContent progressContent;
    @BindView(R.id.tv_date)
    public TextView dateView;
    @BindView(R.id.ttl_1)
    public TextView peRatioView;
    @BindView(R.id.ttl_2)
    public TextView pbRatioView;
    @BindView(R.id.ttl_3)
    public TextView perProfitView;
    @BindView(R.id.ttl_4)
    public TextView perNetMoneyView;
    @BindView(R.id.ttl_5)
    public TextView profitView;
    @BindView(R.id.ttl_6)
    public TextView profitPercentView;
    @BindView(R.id.ttl_7)
    public TextView netProfitView;
    @BindView(R.id.ttl_8)
    public TextView netProfitPercentView;
    @BindView(R.id.ttl_9)
    public TextView companyNameView;
    @BindView(R.id.ttl_10)
    public TextView companyIntroView;
    /**
     * Its label text doubles as the toggle state that onExpandOrCollapse reads, so the label must
     * start as the expand text for the first tap to expand.
     */
    @BindView(R.id.ttl_11)
    public TextView expandCollapseView;
    @BindView(R.id.ttl_12)
    public TextView industryView;
    @BindView(R.id.ttl_13)
    public TextView inMarketTimeView;
    @BindView(R.id.ttl_14)
    public TextView issuePriceView;
    @BindView(R.id.ttl_15)
    public TextView workAddressView;
    @BindView(R.id.ttl_16)
    public TextView mainBusinessView;
    @BindView(R.id.pie_chart)
    public PieChart pieChart;
    @BindView(R.id.intro_recycler)
    public RecyclerView introRecyclerView;
    @BindView(R.id.ttl_18)
    public TextView totalMoneyView;
    @BindView(R.id.ttl_19)
    public TextView flowMoneyView;
    @BindView(R.id.ttl_20)
    public TextView stockHolderPersionsView;
    @BindView(R.id.ttl_21)
    public TextView persionsChangedView;
    @BindView(R.id.ttl_22)
    public TextView perHoldStockView;
    @BindView(R.id.ttl_23)
    public TextView firstStockHolderView;
    @BindView(R.id.ttl_24)
    public TextView top10StockHolderView;
    @BindView(R.id.ttl_25)
    public TextView top10FlowStockHolderView;
    @BindView(R.id.profit_delivery_recycler)
    public RecyclerView profitDeliveryRecyclerView;
    @BindView(R.id.company_master_recycler_view)
    public RecyclerView companyMasterRecyclerView;
    @BindView(R.id.company_master_container)
    public View companyMasterContainer;
    @BindView(R.id.profit_delivery_container)
    public View profitDeliveryContainer;

    /**
     * The three adapters are created in onViewCreated, and the show* callbacks call setDatas on
     * them, so those callbacks need onViewCreated to have run first.
     */
    public HsComDividentAdapter dividentAdapter;
    public HsCompanyMasterAdapter companyMasterAdapter;
    public HsComBusinessAdapter businessAdapter;

    /**
     * Sum of the absolute main-business incomes from the latest updatePieChart call; it is reset
     * to zero at the start of each call.
     */
    public float totalBizIncome = 0;

    /**
     * Saved and restored under "key_stock_data"; its market, symbol and market code key every
     * request, and it is passed on to the detail screens.
     */
    public Stock stock;

    @Override
    public HsIntroducePresenter createPresenter() {
        return new HsIntroducePresenter(this);
    }

    @Override
    public void loading() {
        progressContent.showProgress();
    }

    @Override
    public void success() {
        progressContent.showContent();
    }

    @Override
    public void failure() {
        progressContent.showError();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.soltetec.newstar.module.quote.detail.hs.HsIntroductionFragment", container);
        View view = inflater.inflate(R.layout.fragment_hs_introduction, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.detail.hs.HsIntroductionFragment");
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that restoreStock reads first, so the stock survives recreation of the
        // fragment.
        outState.putParcelable("key_stock_data", this.stock);

    }

    /**
     * Saved state takes priority and the fragment arguments are read only while stock is still
     * null. When there is no saved state, the arguments must exist and hold a Stock under
     * "key_stock_data", because later code reads stock's fields directly.
     */
    public final void restoreStock(Bundle saveInstanceBundle) {
        if (saveInstanceBundle != null) {
            this.stock = saveInstanceBundle.getParcelable("key_stock_data");
        }

        if (this.stock == null) {
            this.stock = getArguments().getParcelable("key_stock_data");
        }
    }

    /**
     * Retry sends both requests this page uses: the full introduction by market and symbol, and
     * the refresh by market code. It reads stock at tap time, so restoreStock must already have
     * set it.
     */
    public final void setupProgressClickListener() {
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onRetry() {
                presenter.loadIntroduction(HsIntroductionFragment.this.stock.market, HsIntroductionFragment.this.stock.symbol);
                presenter.refreshByMarketCode(HsIntroductionFragment.this.stock.getMarketCode());
            }
        });
    }


    /**
     * Refreshes by market code each time the page becomes visible to the user, and skips the
     * refresh while either the stock or the presenter is not yet set.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (this.stock != null) {
            if (presenter != null) {
                presenter.refreshByMarketCode(stock.getMarketCode());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before loadIntroduction below, which dereferences stock.
        restoreStock(savedInstanceState);

        setupProgressClickListener();
        // The chart's shared style is set once here; updatePieChart only supplies data, offsets
        // and label size.
        ChartStyleUtil.setupPieChartWithSubtitle(getContext(), pieChart);

        // The adapters are built before the presenter request is made, so the view callbacks
        // always find them.
        dividentAdapter = new HsComDividentAdapter(this);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        profitDeliveryRecyclerView.setLayoutManager(llm);
        profitDeliveryRecyclerView.setAdapter(dividentAdapter);

        companyMasterAdapter = new HsCompanyMasterAdapter();
        companyMasterRecyclerView.setAdapter(companyMasterAdapter);

        businessAdapter = new HsComBusinessAdapter();
        introRecyclerView.setAdapter(businessAdapter);

        presenter.loadIntroduction(stock.market, stock.symbol);
        showMainIndex(null);

    }

    /**
     * The current label decides the branch. On the expand text it lifts the line limit, then shows
     * the collapse text with an up arrow; any other label restores the 3-line limit and the down
     * arrow. That limit of 3 matches the line check in showCompanyProfile.
     */
    @OnClick(R.id.ttl_11)
    public void onExpandOrCollapse(View view) {
        if (expandCollapseView.getText().toString().equals("展开")) {
            companyIntroView.setMaxLines(Integer.MAX_VALUE);
            expandCollapseView.setText("收起");
            expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(null, null, getThemeMipmap(R.mipmap.icon_arrow_up), null);
        } else {
            companyIntroView.setMaxLines(3);
            expandCollapseView.setText("展开");
            expandCollapseView.setCompoundDrawablesWithIntrinsicBounds(null, null, getThemeMipmap(R.mipmap.icon_arrow_down), null);
        }

    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.soltetec.newstar.module.quote.detail.hs.HsIntroductionFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.detail.hs.HsIntroductionFragment");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * A null argument leaves every view unchanged. Ratios and per-share values are shown with 2
     * decimals, per-share values get the "元" suffix, totals use the compact formatter and growth
     * rates use the percent formatter.
     */
    @Override
    public void showMainIndex(HsIntroduceResult.HsIntroduce.MainIndex data) {
        if (data != null) {
            dateView.setText("(" + DateUtil.convertCompactDate(data.endDate) + ")");
            peRatioView.setText(QuotationUtils.formatPrice(data.pe, false, 2));
            pbRatioView.setText(QuotationUtils.formatPrice(data.nav, false, 2));
            perProfitView.setText(QuotationUtils.formatPrice(data.basiceps, false, 2) + "元");
            perNetMoneyView.setText(QuotationUtils.formatPrice(data.naps, false, 2) + "元");
            profitView.setText(DecimalFormatter.formatCompact(data.bizTotinco));
            netProfitView.setText(DecimalFormatter.formatCompact(data.netProfit));
            profitPercentView.setText(QuotationUtils.formatPercent(data.tagrt, false, 2));
            netProfitPercentView.setText(QuotationUtils.formatPercent(data.npgrt, false, 2));
        }

    }

    /**
     * A null or empty list hides the whole section. The adapter keeps whatever rows it had before.
     */
    @Override
    public void showDividends(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> data) {
        if (data != null && data.size() > 0) {
            dividentAdapter.setDatas(data);
            profitDeliveryContainer.setVisibility(View.VISIBLE);
        } else {
            profitDeliveryContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Expects non-null data. The total and circulating figures are multiplied by 10,000 before
     * compact formatting, for example 12.5 becomes 125000.0. The holder-count change uses the
     * integer formatter, and the top holder's name is shown as received.
     */
    @Override
    public void showShareholderEquity(HsIntroduceResult.HsIntroduce.ShareholderEquity data) {
        totalMoneyView.setText(DecimalFormatter.formatCompactTwo(data.totalShare * 10000.0));
        flowMoneyView.setText(DecimalFormatter.formatCompactTwo(data.circSkamt * 10000.0));
        stockHolderPersionsView.setText(DecimalFormatter.formatCompactTwo(data.totalShamt));
        persionsChangedView.setText(DecimalFormatter.formatCompactInt(data.totalShrto));
        perHoldStockView.setText(DecimalFormatter.formatCompactTwo(data.kavgsh));
        firstStockHolderView.setText(data.top1Holder);
        top10StockHolderView.setText(DecimalFormatter.formatCompactTwo(data.holderRto));
        top10FlowStockHolderView.setText(DecimalFormatter.formatCompactTwo(data.othoLderRto));
    }

    /**
     * Shows at most the first three entries, for example a list of 5 displays items 0 to 2. A null
     * or empty list hides the section.
     */
    @Override
    public void showCompanyMasters(List<HsCompanyMasterResult.HsCompanyMaster> data) {
        if (data != null && data.size() > 0) {
            if (data.size() > 3) {
                companyMasterAdapter.setDatas(data.subList(0, 3));
            } else {
                companyMasterAdapter.setDatas(data);
            }
            companyMasterContainer.setVisibility(View.VISIBLE);
        } else {
            companyMasterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Expects non-null data. TextUtils.isEmpty is also true for null, so a null or empty intro
     * goes to setText unchanged and only non-empty text has its spaces stripped.
     */
    @Override
    public void showCompanyProfile(HsIntroduceResult.HsIntroduce.CompanyProfile data) {
        companyNameView.setText(data.compName);
        if (TextUtils.isEmpty(data.compIntro)) {
            companyIntroView.setText(data.compIntro);
        } else {
            companyIntroView.setText(data.compIntro.replaceAll(" ", ""));
        }
        industryView.setText(data.industry);
        // The toggle is shown only when the view reports at least 3 lines and its last line has
        // ellipsized characters, meaning the text is cut off by the line limit. Otherwise the
        // toggle is hidden.
        int lineCount = companyIntroView.getLineCount();
        if (lineCount >= 3) {
            int ellipsisCount = companyIntroView.getLayout().getEllipsisCount(lineCount - 1);
            if (ellipsisCount != 0) {
                expandCollapseView.setVisibility(View.VISIBLE);
            } else {
                expandCollapseView.setVisibility(View.GONE);
            }
        } else {
            expandCollapseView.setVisibility(View.GONE);
        }

        inMarketTimeView.setText(data.listDate);
        issuePriceView.setText(data.issPrice + "元");
        workAddressView.setText(data.officeAddr);
        mainBusinessView.setText(data.majorBiz);
    }

    /**
     * A null or empty list leaves both the business list and the pie chart as they were.
     */
    @Override
    public void showMainBusiness(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> data) {
        if (data != null && !data.isEmpty()) {
            businessAdapter.setDatas(data);
            updatePieChart(data);
        }
    }

    /**
     * Builds the slices in two passes: first it sums the absolute incomes, then it keeps the
     * positive items that take at least a tenth of that sum. Colors are added in step with the
     * entries, so slice i gets the item's own color. A null list returns early after resetting the
     * total, and an empty list yields a chart with no slices.
     */
    public final void updatePieChart(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> data) {
        totalBizIncome = 0;
        if (data == null) {
            return;
        }
        List<PieEntry> pie = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        for (HsIntroduceResult.HsIntroduce.MainBusinessComposition bizIncome : data) {
            // Negative incomes count by their absolute value, so they enlarge the denominator even
            // though they never get a slice.
            totalBizIncome += Math.abs(bizIncome.tcoreBizIncome);
        }
        for (HsIntroduceResult.HsIntroduce.MainBusinessComposition composition : data) {
            // only positive items with at least a 10% share get a slice
            if ((float) composition.tcoreBizIncome > 0) {
                // The total is positive whenever this line runs, because the item itself is
                // positive. Example: incomes 60, 30, -8 and 5 sum to 103. The shares are 0.58 and
                // 0.29, so those two get slices; -8 is skipped as non-positive, and 5 is skipped
                // because 5/103 is about 0.049.
                if (Math.abs(composition.tcoreBizIncome) / totalBizIncome >= 0.1) {
                    String name = composition.className;
                    // Names longer than 7 characters keep their first 7 plus "..", so a
                    // 10-character name becomes 9 characters.
                    if (name.length() > 7) {
                        name = name.substring(0, 7) + "..";
                    }
                    pie.add(new PieEntry((float) Math.abs(composition.tcoreBizIncome), name));
                    colors.add(composition.color);
                }
            }
        }

        // The data set has no label. ChartStyleUtil applies the collected colors and the dark text
        // color.
        PieDataSet dataSet = new PieDataSet(pie, null);
        ChartStyleUtil.stylePieDataSet(dataSet, colors, getResources().getColor(R.color.common_text_dark));
        // Slice values are drawn as the entry's category name rather than as a number.
        dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPieLabel(value, entry, dataSetIndex, viewPortHandler));
        PieData pieData = new PieData(dataSet);
        pieChart.setExtraTopOffset(10f);
        pieChart.setEntryLabelTextSize(11f);
        pieChart.setData(pieData);
        // postInvalidate requests a redraw with the new data.
        pieChart.postInvalidate();
    }

    /**
     * One handler serves the three "more" links and picks the target screen by view id.
     */
    @OnClick({R.id.stock_holder_problems_more, R.id.profit_delivery_more,
            R.id.company_master_more})
    public void onStockHolderMore(View v) {
        Intent intent = null;
        String trackName = "";
        switch (v.getId()) {
            case R.id.stock_holder_problems_more:
                intent = HsStockHolderActivity.createIntent(getActivity(), stock);
                trackName = "click_shareholders_equity";
                break;
            case R.id.profit_delivery_more:
                intent = HsComDividentActivity.getStartIntent(getActivity(), stock);
                trackName = "click_bonus_distribution";
                break;
            case R.id.company_master_more:
                intent = HsCompanyMasterActivity.getStartIntent(getActivity(), stock);
                trackName = "click_company_executives";
                break;
        }
        // An unmatched id leaves intent null, so nothing starts and nothing is tracked. The
        // NativeAppClick event is sent only after the activity is started.
        if (null != intent) {
            startActivity(intent);
            new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent(trackName).track();
        }


    }

    /**
     * Ignores the value and returns the entry's label. The cast holds because updatePieChart adds
     * only PieEntry objects.
     */
    public static String formatPieLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return ((PieEntry) entry).getLabel();
    }

    /**
     * Tracing starts before super.onCreate, and the create-end hook runs after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.soltetec.newstar.module.quote.detail.hs.HsIntroductionFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.soltetec.newstar.module.quote.detail.hs.HsIntroductionFragment");
    }

    /**
     * The pause hook runs before super.onPause, unlike the other hooks that wrap super.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

}
