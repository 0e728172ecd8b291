/*
 * Abstract base for paged list screens; each subclass supplies its row adapter through
 * createAdapter. ButterKnife binds the recycler, the title stub and ProgressContent in
 * onViewCreated, before initRecyclerView uses them. The presenter reports through ListCallback:
 * showData replaces the rows, showMore appends, and the footer methods switch the load-more and
 * no-more views. The first page loads when the page becomes visible with no rows, and again on
 * retry from the error view. A scroll listener calls loadData(true) when the end of the list is
 * near and its check on presenter.isHasMore() passes.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.NBLazyFragment;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseLoadMoreAdapter;

import java.util.List;

import app.abnormal.BaseLoadMorePresenter;

import app.quote.callback.ListCallback;

/**
 * @description: 支持滚动加载更多的列表基类
 * 继承NBLazyFragment
 */
public abstract class BaseLoadMoreFragment extends NBLazyFragment<BaseLoadMorePresenter> implements ListCallback, BaseLoadMoreAdapter.OnItemClickListener {

    /**
     * Set by BaseLoadMoreFragment_ViewBinding during bind and set back to null on unbind.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.vs_title)
    public ViewStub vsTitle;
    @BindView(R.id.progress_content)
    public ProgressContent progressContent;

    /**
     * Created in initRecyclerView from createAdapter.
     */
    public BaseLoadMoreAdapter adapter;

    /**
     * 显示加载更多的进度条
     */
    @Override
    public void showLoadMore() {
        showLoadingView();
    }

    /**
     * 隐藏加载更多的进度条
     */
    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    /**
     * 显示－无更多数据
     */
    @Override
    public void showNoMoreData() {
        // findViewById searches the recycler's attached children, so the footer is found only
        // while its row is on screen; otherwise nothing changes except that the loading view is
        // hidden.
        View noMoreView = recyclerView.findViewById(R.id.rl_no_more_data);
        if (noMoreView != null) {
            noMoreView.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    /**
     * Replaces all rows; showMore appends instead.
     */
    @Override
    public void showData(List data) {
        // hideProgress switches ProgressContent from its loading or empty state to the list.
        adapter.setNewData(data);
        hideProgress();
    }

    @Override
    public void showMore(List data) {
        adapter.addData(data);
        hideProgress();
    }

    /**
     * 显示加载中状态
     */
    @Override
    public void showLoading() {
        progressContent.showProgress();
    }

    /**
     * 显示暂无数据状态
     */
    @Override
    public void showEmpty() {
        progressContent.showEmpty();
    }

    // ListCallback's refresh/load-complete callbacks: BaseLoadMorePresenter reports through
    // showData/showMore/showNoMoreData instead, so these have nothing to do here.
    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void onLoadComplete() {
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress() {
        progressContent.showContent();
    }

    /**
     * 显示网络异常状态
     */
    @Override
    public void showError() {
        progressContent.showError();
    }

    /**
     * 创建定制化adapter，由子类重写
     *
     * @return BaseLoadMoreAdapter
     */
    abstract public BaseLoadMoreAdapter createAdapter();

    @Override
    public BaseLoadMorePresenter createPresenter() {
        return super.createPresenter();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_base_load_more;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initRecyclerView, which uses recyclerView.
        ButterKnife.bind(this, view);
        initRecyclerView();
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onRetry() {
                // Retry reloads the first page, not an extra page.
                presenter.loadData(false);
            }
        });
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Loads only when no rows exist, so returning to the page keeps rows already loaded.
        if (adapter != null && adapter.getItemCount() == 0) {
            presenter.loadData(false);
        }
    }

    /**
     * 显示加载更多的进度条
     */
    public void showLoadingView() {
        if (getLoadingView() == null) {
            return;
        }
        // The view is shown only when the footer row is currently attached.
        getLoadingView().setVisibility(View.VISIBLE);
    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (adapter != null && !presenter.isHasMore()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = adapter.getItemCount();
                    // For example, 20 rows with last visible 18 leaves 2 and loads more; with last
                    // visible 17 it leaves 3 and does not.
                    if ((totalItemCount - lastVisibleItem) <= 2) {
                        presenter.loadData(true);
                    }
                }
            }
        });
    }

    /**
     * 隐藏加载更多的进度条
     */
    public void hideLoadingView() {
        if (getLoadingView() == null) {
            return;
        }
        // INVISIBLE keeps the footer's space in the row while hiding the spinner.
        getLoadingView().setVisibility(View.INVISIBLE);
    }

    public LinearLayout getLoadingView() {
        // Returns null when the footer row is not attached; otherwise the view is cast to
        // LinearLayout.
        View loadingView = recyclerView.findViewById(R.id.load_more_loading_view);
        if (loadingView != null) {
            return (LinearLayout) loadingView;
        } else {
            return null;
        }
    }
}
