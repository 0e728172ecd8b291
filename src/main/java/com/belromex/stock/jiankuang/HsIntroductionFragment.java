/*
 * Shows a stock's company-profile page: key financial indexes, a company description that can be
 * expanded, a main-business pie chart and list, shareholder equity, dividends and top executives.
 * The presenter built in createPresenter loads data when the page becomes visible to the user or
 * when the error view is tapped, and fills the page through the show* callbacks of the view
 * interface. The Stock is passed in through the fragment arguments, kept in saved state, and used
 * both by the loaders and by the click handlers that open detail screens. The show* methods write
 * to the bound views and adapters without null checks, so onViewCreated has to finish first. The
 * lifecycle overrides wrap their super calls with tracing and click-tracking hooks.
 */
package com.belromex.stock.jiankuang;

import app.chart.ChartStyler;
import app.finance.bridge.FinanceSdkBridge;
import app.quote.util2.DateTimeUtils;
import app.quote.util2.NumberFormatUtils;
import app.quote.util2.DecimalUtils;
import quotation.util.QuotationUtils;
import introduction.ActivityStatus;
import introduction.HsIntroduceView;

import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.github.mikephil.vacharting.charts.PieChart;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.PieData;
import com.github.mikephil.vacharting.data.PieDataSet;
import com.github.mikephil.vacharting.data.PieEntry;
import com.github.mikephil.vacharting.utils.ViewPortHandler;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.belromex.common.framework.LibNbLazyFragment;
import com.belromex.common.widget.ProgressContent;
import com.belromex.stock.R;
import com.belromex.stock.finance.data.HsCompanyMasterResult;
import com.belromex.stock.finance.data.HsIntroduceResult;
import com.belromex.stock.jiankuang.detail.HsComDividentActivity;
import com.belromex.stock.jiankuang.detail.HsCompanyMasterActivity;
import com.belromex.stock.jiankuang.detail.HsStockHolderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 简况界面 公司简介
 *
 */
@NBSInstrumented
public class HsIntroductionFragment extends LibNbLazyFragment<ActivityStatus> implements HsIntroduceView {

    /**
     * Bundle key for the Stock, used both in the fragment arguments and in saved instance state,
     * so either source can restore it.
     */
    private static final String BUNDLE_STOCK = "key_stock_data";
    public ProgressContent progressContent;
    public TextView dateText;
    public TextView peRatioText;
    public TextView pbRatioText;
    public TextView perProfitText;
    public TextView perNetMoneyText;
    public TextView profitText;
    public TextView profitPercentText;
    public TextView netProfitText;
    public TextView netProfitPercentText;
    public TextView companyNameText;
    public TextView companyIntroText;
    public TextView expandCollapseText;
    public TextView industryText;
    public TextView inMarketTimeText;
    public TextView issuePriceText;
    public TextView workAddressText;
    public TextView mainBusinessText;
    public PieChart introPieChart;
    /**
     * Running sum of absolute main-business incomes, reset at the start of each updatePieChart
     * call and used as the denominator for each slice's share.
     */
    public float totalBizIncome = 0;
    public RecyclerView mainBusinessRecyclerView;
    public HsComBusinessAdapter businessAdapter;
    public TextView stockHolderDateText;
    public TextView totalMoneyText;
    public TextView flowMoneyText;
    public TextView stockHolderPersonsText;
    public TextView personsChangedText;
    public TextView perHoldStockText;
    public TextView firstStockHolderText;
    public TextView top10StockHolderText;
    public TextView top10FlowStockHolderText;
    public RecyclerView profitDeliveryRecyclerView;
    public HsComDividentAdapter dividendAdapter;
    public RecyclerView companyMasterRecyclerView;
    public HsCompanyMasterAdapter companyMasterAdapter;
    public View companyMasterContainer;
    public View profitDeliveryContainer;
    /**
     * Stock being described; read in readStockArgument and needed by both loaders and
     * detail-screen intents.
     */
    public Stock stock;

    /**
     * 返回实例
     * @param  stock
     * @return HsIntroductionFragment
     */
    public static HsIntroductionFragment newInstance(Stock stock) {
        // The Stock goes into the arguments Bundle rather than a constructor, so the system can
        // rebuild the fragment with the same stock after recreation.
        HsIntroductionFragment fragment = new HsIntroductionFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_STOCK, stock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the stock must be resolved before listeners that read it can fire, and
        // views must be bound before the listener setup, chart styling and adapter wiring below
        // use those fields.
        readStockArgument(savedInstanceState);

        bindViews(view);

        setupProgressListener();

        onStockHolderMore(view);

        ChartStyler.showPieData(getContext(), introPieChart);

        // recyclerview
        dividendAdapter = new HsComDividentAdapter();
        // Only the dividend list gets a layout manager here; the master and business lists get
        // only adapters, so their layout managers must come from elsewhere.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        profitDeliveryRecyclerView.setLayoutManager(linearLayoutManager);
        profitDeliveryRecyclerView.setAdapter(dividendAdapter);

        // The adapters are created here because the show* callbacks call setDatas on them directly
        // and would fail if data arrived first.
        companyMasterAdapter = new HsCompanyMasterAdapter();
        companyMasterRecyclerView.setAdapter(companyMasterAdapter);

        businessAdapter = new HsComBusinessAdapter();
        mainBusinessRecyclerView.setAdapter(businessAdapter);

        // With null, showMainIndex writes nothing, so the index fields keep the text they had when
        // inflated.
        showMainIndex(null);
    }

    /**
     * Precedence is saved state first, then the arguments from newInstance; if the fragment was
     * not built through newInstance, getArguments() returns null and this throws.
     */
    public final void readStockArgument(Bundle savedInstanceState) {
        // The Bundle is null on a first creation, so the stock then comes from the arguments.
        if (savedInstanceState != null) {
            stock = savedInstanceState.getParcelable(BUNDLE_STOCK);
        }
        if (stock == null) {
            stock = getArguments().getParcelable(BUNDLE_STOCK);
        }
    }

    /**
     * Value formatter for pie slices: it ignores the numeric value and returns the entry's label,
     * so each slice shows its business name; it assumes every entry is a PieEntry.
     */
    public static String formatPieLabel(float value, Entry e, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return ((PieEntry) e).getLabel();
    }


    @Override
    public ActivityStatus createPresenter(){
        // Supplies the presenter that the base fragment keeps in the presenter field; it gets this
        // fragment as its view.
        return new ActivityStatus(this);
    }


    /**
     * The layout has to contain every id looked up here; a missing id leaves the field null and a
     * later setText or setAdapter on it fails.
     */
    public final void bindViews(View view) {
        progressContent = view.findViewById(R.id.progress_content);
        dateText = view.findViewById(R.id.tv_date);
        peRatioText = view.findViewById(R.id.tv_pe_ratio);
        pbRatioText = view.findViewById(R.id.tv_pb_ratio);
        perProfitText = view.findViewById(R.id.tv_per_profit);
        perNetMoneyText = view.findViewById(R.id.tv_per_net_money);
        profitText = view.findViewById(R.id.tv_profit);
        profitPercentText = view.findViewById(R.id.tv_profit_percent);
        netProfitText = view.findViewById(R.id.tv_net_profit);
        netProfitPercentText = view.findViewById(R.id.tv_net_profit_percent);
        companyNameText = view.findViewById(R.id.tv_company_name);
        companyIntroText = view.findViewById(R.id.tv_company_intro);
        expandCollapseText = view.findViewById(R.id.tv_expand_collapse);
        industryText = view.findViewById(R.id.tv_industry);
        inMarketTimeText = view.findViewById(R.id.tv_in_market_time);
        issuePriceText = view.findViewById(R.id.tv_issue_price);
        workAddressText = view.findViewById(R.id.tv_work_address);
        mainBusinessText = view.findViewById(R.id.tv_main_business);
        introPieChart = view.findViewById(R.id.intro_pie_chart);
        mainBusinessRecyclerView = view.findViewById(R.id.intro_recycler_view);
        stockHolderDateText = view.findViewById(R.id.tv_stock_holder_date);
        totalMoneyText = view.findViewById(R.id.tv_total_money);
        flowMoneyText = view.findViewById(R.id.tv_flow_money);
        stockHolderPersonsText = view.findViewById(R.id.tv_stock_holder_persons);
        personsChangedText = view.findViewById(R.id.tv_persons_changed);
        perHoldStockText = view.findViewById(R.id.tv_per_hold_stock);
        firstStockHolderText = view.findViewById(R.id.tv_first_stock_holder);
        top10StockHolderText = view.findViewById(R.id.tv_top10_stock_holder);
        top10FlowStockHolderText = view.findViewById(R.id.tv_top10_flow_stock_holder);
        profitDeliveryRecyclerView = view.findViewById(R.id.profit_delivery_recycler_view);
        companyMasterRecyclerView = view.findViewById(R.id.company_master_recycler_view);
        companyMasterContainer = view.findViewById(R.id.cl_company_master_container);
        profitDeliveryContainer = view.findViewById(R.id.cl_profit_delivery_container);
    }

    public final void setupProgressListener() {
        // Retrying from the error view reloads the same two data sets as onUserVisible, but
        // without its null guards on stock and presenter.
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onErrorViewClicked() {
                presenter.loadIntroduce(stock.market, stock.symbol);
                presenter.loadStockByMarket(stock.getMarketCode());
            }

            @Override
            public void onEmptyViewClicked() {

            }
        });
    }

    /**
     * Despite its name, this wires all four tappable areas: the three detail-screen headers and
     * the description expand/collapse toggle.
     */
    public void onStockHolderMore(View view) {
        view.findViewById(R.id.cl_holder_title_container).setOnClickListener(v -> openStockHolder(v));
        view.findViewById(R.id.cl_profit_delivery).setOnClickListener(v -> openDividend(v));
        view.findViewById(R.id.cl_company_master_title_container).setOnClickListener(v -> openCompanyMaster(v));
        view.findViewById(R.id.tv_expand_collapse).setOnClickListener(v -> toggleIntroExpand(v));
    }

    //股东权益更多跳转
    @SensorsDataInstrumented
    private void openStockHolder(View view) {
        // Each click handler opens and closes the tracing span and reports the click on every
        // path, including the early return when the fragment is detached.
        NBSActionInstrumentation.onClickEventEnter(view);

        // getContext() is null once the fragment is detached, and starting an activity then would
        // throw, so the click is only recorded.
        if (getContext() == null) {
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Starts the detail screen for the same stock, then logs an analytics event named for the
        // section.
        getContext().startActivity(HsStockHolderActivity.newIntent(getContext(), stock));
        FinanceSdkBridge.INSTANCE.trackEvent("click_shareholders_equity", null);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //公司分红跳转
    @SensorsDataInstrumented
    private void openDividend(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);

        if (getContext() == null) {
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        getContext().startActivity(HsComDividentActivity.newIntent(getContext(), stock));
        FinanceSdkBridge.INSTANCE.trackEvent("click_bonus_distribution", null);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //公司高管
    @SensorsDataInstrumented
    private void openCompanyMaster(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);

        if (getContext() == null) {
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        getContext().startActivity(HsCompanyMasterActivity.newIntent(getContext(), stock));
        FinanceSdkBridge.INSTANCE.trackEvent("click_company_executives", null);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //展开
    @SensorsDataInstrumented
    private void toggleIntroExpand(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);

        // The expanded or collapsed state is kept only in the label's text: "展开" means collapsed,
        // and any other text is treated as expanded and collapses.
        if (expandCollapseText.getText().toString().equals("展开")) {
            companyIntroText.setMaxLines(Integer.MAX_VALUE);
            expandCollapseText.setText("收起");
            expandCollapseText.setCompoundDrawablesWithIntrinsicBounds(null, null, getThemeMipmap(R.mipmap.jf_ggt_ic_optional_fold), null);
        } else {
            // Three lines matches the threshold showCompanyProfile uses to decide whether the
            // toggle is shown.
            companyIntroText.setMaxLines(3);
            expandCollapseText.setText("展开");
            expandCollapseText.setCompoundDrawablesWithIntrinsicBounds(null, null, getThemeMipmap(R.mipmap.jf_ggt_ic_optional_spread), null);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the stock so readStockArgument can restore it before falling back to the
        // arguments.
        outState.putParcelable(BUNDLE_STOCK, stock);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Lazy-load hook: nothing loads until the page becomes visible to the user, and it is
        // skipped if either the stock or the presenter is missing.
        if (stock == null || presenter == null) {
            return;
        }

        // Both loads go out each time the page becomes visible; their results come back through
        // the show* callbacks.
        presenter.loadStockByMarket(stock.getMarketCode());
        presenter.loadIntroduce(stock.market, stock.symbol);
    }

    @Override
    public void showContent() {
        progressContent.showContent();
    }

    @Override
    public void showError() {
        progressContent.showError();
    }

    @Override
    public void showProgress() {
        progressContent.showProgress();
    }

    @Override
    public void showMainIndex(HsIntroduceResult.HsIntroduce.MainIndexx mainIndex) {
        // A null index leaves the previous values on screen instead of clearing them.
        if (mainIndex != null) {
            dateText.setText(DateTimeUtils.convertCompactDate(mainIndex.endDate));
            peRatioText.setText(QuotationUtils.formatPrice(mainIndex.pe, false, 2));
            pbRatioText.setText(QuotationUtils.formatPrice(mainIndex.nav, false, 2));
            // Earnings and net assets per share get a yuan suffix; PE and PB above are plain
            // two-decimal numbers.
            perProfitText.setText(QuotationUtils.formatPrice(mainIndex.basiceps, false, 2) + "元");
            perNetMoneyText.setText(QuotationUtils.formatPrice(mainIndex.naps, false, 2) + "元");
            profitText.setText(NumberFormatUtils.formatAmountTwoDecimals(mainIndex.bizTotinco));
            netProfitText.setText(NumberFormatUtils.formatAmountTwoDecimals(mainIndex.netProfit));
            // The growth rates are formatted as signed percentages with two decimals, for example
            // a gain shows with a leading plus sign.
            profitPercentText.setText(QuotationUtils.formatPercentWithSign(mainIndex.tagrt, false, 2, false));
            netProfitPercentText.setText(QuotationUtils.formatPercentWithSign(mainIndex.npgrt, false, 2, false));
        }
    }

    @Override
    public void showCompanyProfile(HsIntroduceResult.HsIntroduce.CompanyProfile companyProfile) {
        companyNameText.setText(companyProfile.compName);

        // Null or empty text is set as is; otherwise the regex removes every ASCII space, but not
        // other whitespace.
        if (TextUtils.isEmpty(companyProfile.compIntro)) {
            companyIntroText.setText(companyProfile.compIntro);
        } else {
            companyIntroText.setText(companyProfile.compIntro.replaceAll(" ", ""));
        }
        industryText.setText(companyProfile.industry);

        //判断是否显示
        int lineCount = companyIntroText.getLineCount();
        // The toggle is useful only when the text reaches the line limit and its last visible line
        // is cut off.
        if (lineCount >= 3) {
            Layout layout = companyIntroText.getLayout();
            // A non-zero ellipsis count on the last line means the text was truncated; if it fits
            // exactly in three lines the toggle stays hidden.
            if (layout.getEllipsisCount(lineCount - 1) != 0) {
                expandCollapseText.setVisibility(View.VISIBLE);
            } else {
                expandCollapseText.setVisibility(View.GONE);
            }
        }else{
            expandCollapseText.setVisibility(View.GONE);
        }

        // The listing date is shown as received, without the date conversion used for the other
        // dates.
        inMarketTimeText.setText(companyProfile.listDate);
        // The issue price is rounded to two decimals and given a yuan suffix.
        issuePriceText.setText(DecimalUtils.formatDouble(companyProfile.issPrice, 2) + "元");
        workAddressText.setText(companyProfile.officeAddr);
        mainBusinessText.setText(companyProfile.majorBiz);
    }

    @Override
    public void showMainBusiness(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> mainBusis) {
        // A null or empty list returns early, so both the list and the pie keep their earlier
        // contents.
        if (mainBusis == null || mainBusis.isEmpty()) {
            return;
        }
        // 主营构成
        businessAdapter.setDatas(mainBusis);
        updatePieChart(mainBusis);
    }

    @Override
    public void showDividends(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> divids) {

        // The dividend section is hidden completely when there is nothing to list, rather than
        // showing an empty list.
        if (divids != null && divids.size() > 0){
            dividendAdapter.setDatas(divids);
            profitDeliveryContainer.setVisibility(View.VISIBLE);
        }else{
            profitDeliveryContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCompanyMaster(List<HsCompanyMasterResult.HsCompanyMaster> companyMasterList) {
        // The executive section is hidden when the list is null or empty.
        if (companyMasterList == null || companyMasterList.size() <= 0) {
            companyMasterContainer.setVisibility(View.GONE);
            return;
        }

        // At most three executives are shown here; subList gives a view of the first three, for
        // example 5 names leave the first 3.
        if (companyMasterList.size() > 3) {
            companyMasterAdapter.setDatas(companyMasterList.subList(0, 3));
        } else {
            companyMasterAdapter.setDatas(companyMasterList);
        }
        companyMasterContainer.setVisibility(View.VISIBLE);
    }

    public final void updatePieChart(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> mainBusis) {
        // The total is reset before the null check, so a null list also leaves it at zero.
        totalBizIncome = 0;
        if (mainBusis == null) {
            return;
        }
        List<PieEntry> list = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();

        for (HsIntroduceResult.HsIntroduce.MainBusinessComposition item : mainBusis) {
            // The total sums absolute values, so negative incomes still enlarge the denominator
            // even though their slices are skipped below.
            totalBizIncome += Math.abs(item.tcoreBizIncome);
        }
        for (HsIntroduceResult.HsIntroduce.MainBusinessComposition item : mainBusis) {

                    // Only positive incomes become slices; this also prevents dividing by a zero
                    // total, because a zero total means every income is zero.
                    if((float) item.tcoreBizIncome > 0){

                        // Slices under 10% of the total are dropped. For example, incomes 80, 15,
                        // 5 and -10 give a total of 110; 80 (72.7%) and 15 (13.6%) are kept, 5
                        // (4.5%) is dropped and -10 is skipped.
                        if ( Math.abs(item.tcoreBizIncome)/totalBizIncome >= 0.1) {
                            String name = item.className;
                            // Names longer than seven characters are cut to their first seven
                            // followed by two dots, so "ABCDEFGHIJ" becomes "ABCDEFG..".
                            if(name.length()> 7){
                                name = name.substring(0,7)+"..";
                            }
                            // Each slice's color is added in step with its entry, so the two lists
                            // stay aligned by index for the styler.
                            list.add( new PieEntry((float) Math.abs(item.tcoreBizIncome), name) );
                            colorList.add(item.color);
                        }
                    }
        }
        // The data set has no label; with no qualifying slices, the chart is given empty data.
        PieDataSet pieDataSet = new PieDataSet(list, null);
        ChartStyler.styleOutsidePieSet(pieDataSet, colorList, getResources().getColor(R.color.common_text_dark));
        // Slice values are replaced with the business names through formatPieLabel.
        pieDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPieLabel(value, entry, dataSetIndex, viewPortHandler));
        PieData pieData = new PieData(pieDataSet);
        // Small extra top and bottom offsets leave room for the labels drawn outside the slices.
        introPieChart.setExtraTopOffset(2);
        introPieChart.setExtraBottomOffset(2);
        introPieChart.setEntryLabelTextSize(11);
        introPieChart.setData(pieData);
        introPieChart.postInvalidate();
    }

    @Override
    public void showShareholderEquity(HsIntroduceResult.HsIntroduce.ShareholderEquity shareholderEquity) {
        stockHolderDateText.setText(DateTimeUtils.convertCompactDate(shareholderEquity.endDate));
        // The share counts are multiplied by 10000 before formatting, so a raw 12.5 is passed as
        // 125000.
        totalMoneyText.setText(NumberFormatUtils.formatUnitTwoDecimals(shareholderEquity.totalShare*10000));
        flowMoneyText.setText(NumberFormatUtils.formatUnitTwoDecimals(shareholderEquity.circSkamt*10000));
        stockHolderPersonsText.setText(NumberFormatUtils.formatUnitTwoDecimals(shareholderEquity.totalShamt));
        // This figure uses the wan/yi formatter, unlike the two-decimal unit formatter used for
        // the neighboring fields.
        personsChangedText.setText(NumberFormatUtils.formatWanOrYi(shareholderEquity.totalShrto));
        perHoldStockText.setText(NumberFormatUtils.formatUnitTwoDecimals(shareholderEquity.kavgsh));
        firstStockHolderText.setText(shareholderEquity.top1Holder);
        top10StockHolderText.setText(NumberFormatUtils.formatUnitTwoDecimals(shareholderEquity.holderRto));
        top10FlowStockHolderText.setText(NumberFormatUtils.formatUnitTwoDecimals(shareholderEquity.othoLderRto));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the measured span includes the base class's
        // creation work.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.belromex.stock.jiankuang.HsIntroductionFragment", container);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.jf_fragment_introduction, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.belromex.stock.jiankuang.HsIntroductionFragment");
        return view;
    }

    /**
     * Set a hint to the system about whether this fragment's UI is currently visible
     * to the user. This hint defaults to true and is persistent across fragment instance
     * state save and restore.
     * <p>
     * <p>An app may set this to false to indicate that the fragment's UI is
     * scrolled out of visibility or is otherwise not directly visible to the user.
     * This may be used by the system to prioritize operations such as fragment lifecycle updates
     * or loader ordering behavior.</p>
     *
     * @param isVisibleToUser true if this fragment's UI is currently visible to the user (default),
     *                        false if it is not.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is reported to the tracing session before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onStart() Activity.onStart} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStart() {
        // Session start and end hooks bracket super.onStart so the base class's start work is
        // counted in the span.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.belromex.stock.jiankuang.HsIntroductionFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.belromex.stock.jiankuang.HsIntroductionFragment");
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.belromex.stock.jiankuang.HsIntroductionFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.belromex.stock.jiankuang.HsIntroductionFragment");
    }

    /**
     * Called when the Fragment is no longer resumed.  This is generally
     * tied to {@link Activity#onPause() Activity.onPause} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onPause() {
        // The pause is recorded before super.onPause, and no end hook follows, unlike onStart and
        // onResume.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }
}
