/*
 * Shows paged search results in a list that subclasses fill with their own adapter and result
 * type. The parent fragment supplies the search word and decides whether load-more is on and
 * whether a "see more" row caps the list. The first page comes in through showSearchResult. Later
 * pages are requested through SearchModel, and onSearchType routes the response into showMoreData.
 * pageNo is shared state: showSearchResult and the retry listener reset it to 0, load-more raises
 * it, and a failed request lowers it again. Views are bound in onViewCreated, and the show methods
 * that use them without checks require that to have happened.
 */
package com.soltetec.newstar.module.search.result.list;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DefaultResourceObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.NBLazyFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.search.SearchResultType;
import com.soltetec.newstar.module.search.home.SearchHomeFragment;
import com.soltetec.newstar.module.search.result.main.SearchResultMainFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.search.NewSearchResult;

import loadmore.CommonLoadMoreView;

import app.common.ToastUtil;

import rx.Subscription;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import search.tab.SearchModel;

import app.wrapper.IntWrapper;

import app.event.NetworkConnectEvent;

import app.navigation.EventBusHelperKt;

import app.net.ApiException;

import app.error.ErrorConverter;

/**
 * T is the adapter's item type; the same fragment serves home, summary and main result parents.
 */
@NBSInstrumented
public abstract class BaseSearchResultListFragment<T> extends NBLazyFragment implements BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Items requested per page; a page shorter than this ends load-more.
     */
    public static final int PAGE_SIZE = 30;
    private Unbinder bind;
    private ProgressContent progressContent;
    /**
     * item内容
     */
    public BaseQuickAdapter<T, BaseViewHolder> listAdapter;
    private LinearLayout llSeeMore;
    private TextView seeMore;
    /**
     * 来源
     */
    private String source = "other";
    public SearchModel searchModel = new SearchModel();
    /**
     * Page index sent with each request; for example, the first load-more sends 1 after an initial
     * page 0.
     */
    private int pageNo = 0;
    private RecyclerView recyclerView;
    private Subscription sub;
    /**
     * The request in flight. It is disposed before a new request starts and in onDestroyView, so
     * only the latest response is added.
     */
    private DefaultResourceObserver<Result<NewSearchResult>> searchObserver;
    private LinearLayoutManager layoutManager;
    private TextView tvSearchDesc;
    private View vDivider;

    /**
     * Called once per view creation, in initViews.
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> onCreateAdapter();

    /**
     * 控件展示
     */
    private void initViews(View view) {
        // Content starts visible, so the list shows with no loading or empty state.
        progressContent = view.findViewById(R.id.progress_content);
        recyclerView = view.findViewById(R.id.recycler_view);
        seeMore = view.findViewById(R.id.see_more);
        llSeeMore = view.findViewById(R.id.ll_see_more);
        tvSearchDesc = view.findViewById(R.id.tv_search_desc);
        vDivider = view.findViewById(R.id.v_divider);
        progressContent.showContent();

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listAdapter = onCreateAdapter();
        listAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(layoutManager);
        llSeeMore.setOnClickListener(this);
        seeMore.setText(getMoreText());
        // Load-more is wired only outside summary and home parents; everywhere else the list shows
        // only what it is given.
        if (isLoadMoreEnable()) {
            listAdapter.setEnableLoadMore(true);
            listAdapter.setOnLoadMoreListener(this, recyclerView);
            listAdapter.setLoadMoreView(new CommonLoadMoreView());
        }
        //添加错误监听
        progressContent.setProgressItemClickListener(() -> {
            pageNo = 0;
            loadMoreSearchResult();
        });
    }

    public String getMoreText() {
        return "查看更多内容";
    }

    /**
     * True for any parent other than the summary or home fragment, including the main result
     * fragment.
     */
    public boolean isLoadMoreEnable() {
        return !(getParentFragment() instanceof SearchResultSummaryFragment) &&
                !(getParentFragment() instanceof SearchHomeFragment);
    }

    /**
     * The "see more" row and the item cap apply only under the summary fragment.
     */
    public boolean isMoreVisible() {
        return getParentFragment() instanceof SearchResultSummaryFragment;
    }


    /**
     * Picks the stock, plate or news list that matches the type. Any other type adds nothing and
     * leaves the load-more state unchanged.
     */
    private void requestSuccess(Result<NewSearchResult> result) {
        SearchResultType resultType = onSearchType();
        if (resultType == SearchResultType.STOCK) {
            showMoreData(result.data.getStock());
        } else if (resultType == SearchResultType.BK) {
            showMoreData(result.data.getPlate());
        } else if (resultType == SearchResultType.NEWS) {
            showMoreData(result.data.getNews());
        }
    }

    /**
     * Defaults to STOCK; subclasses override it to set both the request type and the list chosen
     * from the response.
     */
    public SearchResultType onSearchType() {
        return SearchResultType.STOCK;
    }

    /**
     * Only the main and summary result parents provide a word; any other parent, such as the home
     * fragment, gets an empty string.
     */
    public String getSearchingWord() {
        if (getParentFragment() instanceof SearchResultMainFragment) {
            return ((SearchResultMainFragment) getParentFragment()).getSearchingWord();
        } else if (getParentFragment() instanceof SearchResultSummaryFragment) {
            return ((SearchResultSummaryFragment) getParentFragment()).getSearchingWord();
        } else {
            return "";
        }
    }

    public String getSource() {
        return source;
    }


    @SuppressLint("AutoDispose")
    public void loadMoreSearchResult() {
        // Disposing the previous observer drops its pending response, so an older page cannot be
        // added after a newer request.
        if (searchObserver != null) {
            searchObserver.dispose();
        }
        searchObserver = searchModel.search(onSearchType(), getSearchingWord(), pageNo,
                PAGE_SIZE, "sh,sz", null)
                .subscribeWith(new DefaultResourceObserver<Result<NewSearchResult>>() {

                    @Override
                    public void onNext(Result<NewSearchResult> result) {
                        // A null result ends load-more. Success without data shows the empty
                        // state. A failed result marks load-more failed and shows a toast when the
                        // converted error has a message.
                        if (result == null) {
                            showMoreData(null);
                        } else if (result.isNewSuccess()) {
                            if (result.data != null) {
                                progressContent.showContent();
                                requestSuccess(result);
                            } else {
                                showSearchEmpty();
                            }
                        } else {
                            // The failure code and message are converted before checking for a
                            // message to toast.
                            ApiException error = ErrorConverter.INSTANCE.toError(new ApiException(result.code, result.message, null));
                            listAdapter.loadMoreFail();
                            // Rolls the page back so the next load-more asks for the same page;
                            // for example, a failed page 2 leaves pageNo at 1, and the next
                            // increment sends 2 again. The guard keeps it from going below 0.
                            if (pageNo > 0) {
                                pageNo--;
                            }
                            if (!TextUtils.isEmpty(error.getErrMsg())) {
                                ToastUtil.showToast(error.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Errors thrown by the stream get the same load-more failure and page
                        // rollback as a failed result.
                        listAdapter.loadMoreFail();
                        if (pageNo > 0) {
                            pageNo--;
                        }
                        ApiException error = ErrorConverter.INSTANCE.toError(e);
                        // Only network errors produce a toast; other errors fail silently apart
                        // from the load-more state.
                        if (error.isNetError()) {
                            ToastUtil.showToast(getString(R.string.message_exception_net_error));
                        }
                    }
                });
    }

    /**
     * 显示是否有线 默认不显示
     */
    public void showLine(boolean visible) {
        // Does nothing before the view is bound.
        if (vDivider == null) return;
        if (visible) {
            vDivider.setVisibility(View.VISIBLE);
        } else {
            vDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索无结果 默认值显示
     */
    public void showSearchEmpty() {
        // The empty state also hides the divider.
        if (progressContent != null) {
            progressContent.showEmpty();
        }
        showLine(false);
    }

    public void showSearchError() {
        if (progressContent != null) {
            progressContent.showError();
        }
    }

    public void showSearchChartEmpty() {
        if (progressContent != null) {
            // Replaces the empty layout with the chart variant before showing it.
            progressContent.setEmptyViewId(R.layout.progree_empty_chart_view);
            progressContent.showEmpty();
        }
    }

    public void showSearchOverlyEmpty() {
        if (progressContent != null) {
            // Replaces the empty layout with the overlaying variant before showing it.
            progressContent.setEmptyViewId(R.layout.progree_empty_chart_overly);
            progressContent.showEmpty();
        }
    }

    /**
     * Needs the view bound, because tvSearchDesc is used without a null check.
     */
    public void showResultText(boolean isResustText) {
        if (isResustText) {
            tvSearchDesc.setVisibility(View.VISIBLE);
        } else {
            tvSearchDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a fresh first page and resets pageNo to 0. Under a summary parent a list of
     * summaryItemLimit or more items is cut to a copy of the first summaryItemLimit and the "see
     * more" row shows. When load-more is on, a list shorter than PAGE_SIZE ends it; for example,
     * 12 items end and 30 items allow another page.
     */
    public void showSearchResult(List list) {
        if (listAdapter == null) {
            return;
        }
        pageNo = 0;
        if (list == null || list.isEmpty()) {
            showSearchEmpty();
        } else {
            List showList = list;
            if (isMoreVisible()) {
                if (list.size() >= SearchResultSummaryFragment.summaryItemLimit) {
                    //重新赋值
                    showList = new ArrayList(list.subList(0, SearchResultSummaryFragment.summaryItemLimit));
                    llSeeMore.setVisibility(View.VISIBLE);
                } else {
                    llSeeMore.setVisibility(View.GONE);
                }
            }
            listAdapter.setNewData(showList);
            progressContent.showContent();
            if (isLoadMoreEnable()) {
                if (showList.size() < PAGE_SIZE) {
                    listAdapter.loadMoreEnd();
                } else {
                    listAdapter.loadMoreComplete();
                }
            }
            showLine(false);
        }
    }

    /**
     * Appends a requested page. Null or empty ends load-more, 7 items append and end, and 30 items
     * append and allow another request.
     */
    public void showMoreData(List list) {
        if (list == null || list.size() == 0) {
            listAdapter.loadMoreEnd();
        } else {
            if (list.size() < PAGE_SIZE) {
                listAdapter.addData(list);
                listAdapter.loadMoreEnd();
            } else {
                listAdapter.addData(list);
                listAdapter.loadMoreComplete();
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Posts the index of this list's result type on EventBus.
        EventBus.getDefault().post(new IntWrapper(onSearchType().index));
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        // Inflates the shared result layout; views are looked up later in initViews.
        return inflater.inflate(R.layout.fragment_sub_search_result, parent, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife binding in onDestroy, although it is made in onViewCreated.
        bind.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding, view setup and event registration happen in this order, so the adapter exists
        // before any network event can reach onNetWorkConnectEvent.
        bind = ButterKnife.bind(this, view);
        initViews(view);
        EventBusHelperKt.registerSubscriber(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request; a failure undoes the increment.
        ++pageNo;
        loadMoreSearchResult();
    }

    //网络变换事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkConnectEvent(NetworkConnectEvent event) {
        // On reconnect the current pageNo is requested again only while the list is empty.
        if (!listAdapter.getData().isEmpty()) {
            return;
        }
        loadMoreSearchResult();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the in-flight request and event delivery with the view, since both callbacks use
        // view-bound objects.
        if (searchObserver != null) {
            searchObserver.dispose();
        }
        EventBusHelperKt.unregisterSubscriber(this);
    }
}
