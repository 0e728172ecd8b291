/*
 * Shows research information for one stock in three sections: rating statistics, profit
 * predictions and a paged list of research reports. Each section is filled by its own request to
 * the news API, observed on the main thread. The stock arrives through the fragment arguments set
 * in newInstance and is read in onViewCreated before any request, because every loader depends on
 * it. updateViews starts requests only for sections whose cached data is empty, and runs when the
 * view is created while visible or when the fragment later becomes visible. Per-section done and
 * empty flags are combined so the shared progress view switches to error or empty only when all
 * three sections agree.
 */
package com.belromex.list.yanbao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.belromex.common.data.LibResult;
import com.belromex.common.framework.LibNbLazyFragment;
import com.belromex.common.widget.ProgressContent;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.belromex.list.data.ReportProfitInfo;
import com.belromex.list.data.ReportRatingInfo;
import com.belromex.list.data.ResearchReportListInfo;
import com.belromex.simplelist.R;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import app.news.router.SimpleListRouter;

import app.quote.api.ApiFactory;
import app.quote.api.NewsApi;

import app.mvvm.ApiException;
import app.mvvm.ResultSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lazy-loading fragment whose lifecycle overrides below wrap each super call with session-tracing
 * hooks.
 */
@NBSInstrumented
public class ResearchReportFragment extends LibNbLazyFragment {
    private FixedNestedScrollView scrollView;
    private ProgressContent progressContent;
    private RecyclerView recyclerView;
    /**
     * Zero-based page index sent with every report request; page zero replaces the accumulated
     * list, while higher pages append to it.
     */
    private int page = 0;
    private RatingStatisticsAdapter ratingStatisticsAdapter;
    private ProfitPredictionAdapter profitPredictionAdapter;
    private ResearchReportAdapter reportAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Whether another page of reports may exist; it is passed to the report adapter on every
     * update.
     */
    private boolean hasMore = false;
    private LinearLayout ratingContainer, profitContainer, reportContainer;
    /**
     * Each flag is set when its request returned no items; once all three are set, the empty page
     * is shown.
     */
    private boolean ratingEmpty = false, profitEmpty = false, listEmpty = false;
    /**
     * Accumulated reports across pages; the adapter is built with this list, and a page-zero
     * response replaces the reference with the fetched list.
     */
    private List<ResearchReportListInfo> reports = new ArrayList<>();
    private List<ReportRatingInfo> ratingInfos = new ArrayList<>();
    private List<ReportProfitInfo> profitInfos = new ArrayList<>();
    /**
     * Holds only the most recent report response, which updateViews checks to decide whether the
     * list needs another request.
     */
    private List<ResearchReportListInfo> latestReports = new ArrayList<>();
    /**
     * Kept so each loader can cancel its earlier request and onDestroyView can cancel all three;
     * scroll paging also checks reportSubscription to avoid overlapping page requests.
     */
    private Subscription ratingSubscription, profitSubscription, reportSubscription;
    private Stock stock;
    /**
     * These done flags are set only when the matching request fails and are cleared when it
     * restarts; all three true triggers the error page.
     */
    private boolean ratingDone = false;
    private boolean profitDone = false;
    private boolean listDone = false;

    /**
     * Stores the stock under the key that onViewCreated reads back, so the fragment must be
     * created here for its arguments to hold the stock.
     */
    public static ResearchReportFragment newInstance(Stock stock) {
        ResearchReportFragment fragment = new ResearchReportFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_stock_data", stock);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before updateViews, because every loader reads symbol and market from this
        // stock.
        stock = getArguments().getParcelable("key_stock_data");
        initViews(view);
        bindListeners();
        // The progress view stays up until the first successful response switches it to content.
        progressContent.showProgress();
        // When the fragment is not yet visible, loading waits for setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            updateViews();
        }
    }

    private void loadProfitInfo() {
        // Cancelling the earlier subscription first ensures at most one profit request updates the
        // views at a time.
        unsubscribeQuietly(profitSubscription);
        profitDone = false;
        profitSubscription = ApiFactory.INSTANCE.createService(NewsApi.class).getReportProfitInfo(stock.symbol, stock.market)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<LibResult<List<ReportProfitInfo>>>() {
                    @Override
                    public void onApiError(ApiException libApiException) {
                        super.onApiError(libApiException);
                        profitDone = true;
                        showContentIfReady();
                    }

                    @Override
                    public void onNext(LibResult<List<ReportProfitInfo>> result) {
                        // Any response, even one with no data, replaces the progress view with
                        // content; the empty page may then override it.
                        progressContent.showContent();
                        if (result != null) {
                            // updateViews checks this cached list, so a missing or empty result
                            // causes the next visit to request again.
                            profitInfos = result.data;
                            if (result.data == null || result.data.size() == 0) {
                                profitContainer.setVisibility(View.GONE);
                                profitEmpty = true;
                                showEmptyIfReady();
                            } else {
                                profitContainer.setVisibility(View.VISIBLE);
                                profitPredictionAdapter.setProfits(result.data);
                            }
                        }
                    }
                });
    }

    private void loadRatingInfo() {
        // Same pattern as the profit loader: cancel, clear the done flag, request, then show or
        // hide the rating section by result size.
        unsubscribeQuietly(ratingSubscription);
        ratingDone = false;
        ratingSubscription = ApiFactory.INSTANCE.createService(NewsApi.class).getReportRatings(stock.symbol, stock.market)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<LibResult<List<ReportRatingInfo>>>() {
                    @Override
                    public void onApiError(ApiException libApiException) {
                        super.onApiError(libApiException);
                        ratingDone = true;
                        showContentIfReady();
                    }

                    @Override
                    public void onNext(LibResult<List<ReportRatingInfo>> result) {
                        progressContent.showContent();
                        if (result != null) {
                            ratingInfos = result.data;
                            List<ReportRatingInfo> ratings = result.data;
                            if (ratings == null || ratings.size() == 0) {
                                ratingContainer.setVisibility(View.GONE);
                                ratingEmpty = true;
                                showEmptyIfReady();
                            } else {
                                ratingContainer.setVisibility(View.VISIBLE);
                                ratingStatisticsAdapter.setRatings(ratings);
                            }
                        }
                    }
                });
    }

    /**
     * Page size is fixed at 30, for example page 0 returning 30 items sets hasMore, and page 1
     * returning 12 items appends them, giving 42 reports with hasMore false.
     */
    private void loadReportList() {
        unsubscribeQuietly(reportSubscription);
        listDone = false;
        reportSubscription = ApiFactory.INSTANCE.createService(NewsApi.class).getResearchReports(stock.symbol, stock.market, page, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<LibResult<List<ResearchReportListInfo>>>() {
                    @Override
                    public void onApiError(ApiException libApiException) {
                        super.onApiError(libApiException);
                        listDone = true;
                        showContentIfReady();
                    }

                    @Override
                    public void onNext(LibResult<List<ResearchReportListInfo>> result) {
                        progressContent.showContent();
                        if (result != null) {
                            latestReports = result.data;
                            List<ResearchReportListInfo> list = result.data;
                            if (list == null || list.size() == 0) {
                                hasMore = false;
                                // 只有尚未加载到任何研报时才按空处理
                                if (reports.size() == 0) {
                                    reportContainer.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                    listEmpty = true;
                                    showEmptyIfReady();
                                } else {
                                    // A later page came back empty, so the reports already held
                                    // are rebound with the more flag now false.
                                    reportAdapter.updateItems(reports, hasMore);
                                }
                            } else {
                                reportContainer.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.VISIBLE);
                                if (page == 0) {
                                    // Page zero uses the response list itself as the accumulated
                                    // list, so later pages are added to that same list object.
                                    reports = list;
                                    if (list.size() == 30) {
                                        hasMore = true;
                                    }
                                } else {
                                    // A full page of 30 or more is taken as a sign that another
                                    // page may follow.
                                    hasMore = list.size() >= 30;
                                    reports.addAll(list);
                                }
                                reportAdapter.updateItems(reports, hasMore);
                            }
                        }
                    }
                });
    }

    /**
     * Tolerates null and leaves subscriptions that have already finished or been cancelled
     * untouched.
     */
    private void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * 三个接口都请求失败后，显示错误页面
     */
    private void showContentIfReady() {
        // Because done flags are set only on failure, one successful section keeps the error page
        // from appearing.
        if (ratingDone && profitDone && listDone) {
            progressContent.showError();
        }
    }

    /**
     * 评级、盈利预测和研报列表数据都为空后，显示数据为空页面
     */
    private void showEmptyIfReady() {
        // A section that failed leaves its empty flag clear, so in that case the empty page is not
        // shown.
        if (profitEmpty && ratingEmpty && listEmpty) {
            progressContent.showEmpty();
        }
    }

    private void bindListeners() {
        // Retrying from the error page restarts the progress view and reloads only the sections
        // whose cached data is empty; clicks on the empty view do nothing.
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onEmptyViewClicked() {
            }

            @Override
            public void onErrorViewClicked() {
                progressContent.showProgress();
                updateViews();
            }
        });
        reportAdapter.setOnItemClickListener((info) -> {
            openReportDetail(info);
        });
        // The cast selects the NestedScrollView listener interface for the lambda.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    /**
     * Must run before bindListeners, which uses the progress view, report adapter and scroll view
     * assigned here.
     */
    public void initViews(View view) {
        progressContent = view.findViewById(R.id.progress_content);
        scrollView = view.findViewById(R.id.scroll_view);
        RecyclerView ratingRecycler = view.findViewById(R.id.rating_statistics_recycler_view);
        RecyclerView profitRecycler = view.findViewById(R.id.profit_prediction_recycler_view);
        recyclerView = view.findViewById(R.id.recyclerview);
        ratingContainer = view.findViewById(R.id.cl_rating_statistics_container);
        profitContainer = view.findViewById(R.id.cl_profit_prediction_container);
        reportContainer = view.findViewById(R.id.ll_report_container);


        ratingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        profitRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        ratingStatisticsAdapter = new RatingStatisticsAdapter(getActivity());
        profitPredictionAdapter = new ProfitPredictionAdapter(getActivity());
        reportAdapter = new ResearchReportAdapter(getActivity(), reports);
        ratingRecycler.setAdapter(ratingStatisticsAdapter);
        profitRecycler.setAdapter(profitPredictionAdapter);
        recyclerView.setAdapter(reportAdapter);
        progressContent.setEmptyText("暂无内容");
    }

    // 滚动到底部时加载下一页
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals the child height minus the viewport height: a
        // 3000-pixel child in a 1200-pixel view matches at scrollY 1800.
        View child = scrollView.getChildAt(0);
        if (scrollY == (child.getMeasuredHeight() - scrollView.getMeasuredHeight())
                && (reportSubscription == null || reportSubscription.isUnsubscribed())) {
            // Each hit moves to the next page before requesting it. While a page request is still
            // in flight, no further page is requested.
            page += 1;
            loadReportList();
        }
    }

    /**
     * Records an entry event, then opens the report with the first stock the report lists, or with
     * an empty Stock when it lists none.
     */
    private void openReportDetail(ResearchReportListInfo info) {
        HashMap<String, String> values = new HashMap<>();
        values.put("enter_source", "个股研报tab");
        SimpleListRouter.INSTANCE.getProvider().trackEvent("enter_yanbao_abstract_page", values);
        Stock stock = new Stock();
        if (null != info.stocks && info.stocks.size() > 0) {
            stock.name = info.stocks.get(0).name;
            stock.market = info.stocks.get(0).market;
            stock.symbol = info.stocks.get(0).symbol;
        }
        SimpleListRouter.INSTANCE.getProvider().jumpResearchReport(getContext(), info, stock, "stockpage_yanbao", "stock_detail_page", "research");
    }

    private void updateViews() {
        // Each section is requested only when its cached list is null or empty, so a revisit after
        // success skips the network for that section.
        if (ratingInfos == null || ratingInfos.isEmpty()) loadRatingInfo();
        if (profitInfos == null || profitInfos.isEmpty()) loadProfitInfo();
        if (latestReports == null || latestReports.isEmpty()) loadReportList();
        // When all three sections already hold data, the cached lists are rebound and the content
        // view is shown without any request. The report list is bound with the current more flag.
        if (ratingInfos != null && profitInfos != null && latestReports != null &&
                !ratingInfos.isEmpty() && !profitInfos.isEmpty() && !latestReports.isEmpty()) {
            progressContent.showContent();
            if (ratingStatisticsAdapter != null) {
                ratingStatisticsAdapter.setRatings(ratingInfos);
            }
            if (profitPredictionAdapter != null) {
                profitPredictionAdapter.setProfits(profitInfos);
            }
            if (reportAdapter != null) {
                reportAdapter.updateItems(reports, hasMore);
            }
        }

    }

    /**
     * Inflates the layout without attaching it to the container; the tracing calls bracket the
     * inflation.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.belromex.list.yanbao.ResearchReportFragment", container);

        View root = inflater.inflate(R.layout.yb_fragment_researchreport, container, false);


        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.belromex.list.yanbao.ResearchReportFragment");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling all three requests stops their callbacks from touching views that have been
        // destroyed.
        unsubscribeQuietly(profitSubscription);
        unsubscribeQuietly(ratingSubscription);
        unsubscribeQuietly(reportSubscription);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // A non-null view means onViewCreated has already run, so the views and adapters used by
        // updateViews exist.
        if (isVisibleToUser && getView() != null) {
            updateViews();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing is started before and closed after super.onCreate, so the base class's creation
        // work falls between the two calls.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());

        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());


    }

    @Override
    public void onPause() {
        // The pause hook is reported before the base class handles the pause.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);

        super.onPause();
    }


    @Override
    public void onResume() {
        // The resume begin and end hooks enclose the base class's resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.belromex.list.yanbao.ResearchReportFragment");

        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.belromex.list.yanbao.ResearchReportFragment");

    }

    @Override
    public void onStart() {
        // The start hooks enclose the base class's start work, in the same pattern as the resume
        // hooks.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.belromex.list.yanbao.ResearchReportFragment", this);

        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.belromex.list.yanbao.ResearchReportFragment");

    }

}
