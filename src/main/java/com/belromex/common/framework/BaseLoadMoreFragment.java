/*
 * Shows a paged vertical list in a lazily loaded fragment. List state is split between a
 * RecyclerView fed by a subclass-built BaseLoadMoreAdapter and a ProgressContent that switches
 * between progress, content, empty and error states. The PagedListPresenter drives the screen
 * through the PagedListView callbacks. The fragment calls back into it with loadPage: false on
 * first visibility with no rows and on error retry, and true from the scroll listener near the
 * list end. The adapter's footer row holds the load-more and no-more-data views, which are looked
 * up inside the RecyclerView only while that row is attached.
 */
package com.belromex.common.framework;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.PagedListPresenter;
import app.mvvm.PagedListView;
import com.belromex.common.R;
import com.belromex.common.widget.BaseLoadMoreAdapter;
import com.belromex.common.widget.ProgressContent;

import java.util.List;

public abstract class BaseLoadMoreFragment
        extends LibNbLazyFragment<PagedListPresenter>
        implements PagedListView, BaseLoadMoreAdapter.OnItemClickListener {
    public RecyclerView recyclerView;
    public BaseLoadMoreAdapter adapter;
    public ProgressContent progressContent;

    /**
     * Called by initRecyclerView; the returned adapter becomes the list's adapter and gets this
     * fragment as its click listener.
     */
    public abstract BaseLoadMoreAdapter createAdapter();

    @Override
    public PagedListPresenter createPresenter() {
        return super.createPresenter();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.jfcommon_fragment_news_smart_choose;
    }

    @Override
    public void showLoadMoreError() {
        progressContent.showEmpty();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.jf_recycler_view);
        ViewStub stubTitle = (ViewStub) view.findViewById(R.id.vs_title);
        progressContent = view.findViewById(R.id.progress_content);
        // initRecyclerView reads recyclerView, so the lookup above must run before it.
        initRecyclerView();

        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onEmptyViewClicked() {

            }

            @Override
            public void onErrorViewClicked() {
                // Retries with false, the same call onUserVisible makes for an empty list, while
                // the scroll listener passes true.
                presenter.loadPage(false);
            }
        });

    }

    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (adapter == null || presenter.isHasMore()) {
                    return;
                }
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Counts rows left after the last visible one, footer included. With 20 items the
                // adapter reports 21, so a last visible position of 19 gives 2, which meets the
                // threshold and requests the next page.
                int shouldLoadMoreItem = adapter.getItemCount() - lastVisibleItem;
                int threshold = 2;
                if (shouldLoadMoreItem <= threshold) {
                    presenter.loadPage(true);
                }
            }
        });
    }

    @Override
    public void refreshList(List list) {
        // Appends to the adapter's existing rows, while appendList replaces them; either way the
        // progress overlay then switches to content.
        adapter.addData(list);
        hideProgress();
    }

    @Override
    public void showContent() {
        hideLoadMore();
    }

    @Override
    public void showEmpty() {
        // findViewById on the RecyclerView searches only its attached children, so the footer's
        // no-more-data view is found only while the footer row is on screen; otherwise nothing is
        // made visible here.
        View empty = recyclerView.findViewById(R.id.rl_no_more_data);
        if (empty != null) {
            empty.setVisibility(View.VISIBLE);
        }
        showContent();
    }

    @Override
    public void showLoading4() {
        showLoadMore();
    }

    @Override
    public void appendList(List list) {
        adapter.setNewData(list);
        hideProgress();
    }

    @Override
    public void hideLoading4() {
        progressContent.showProgress();
    }

    public void hideProgress() {
        progressContent.showContent();
    }

    @Override
    public void showError() {
        progressContent.showError();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Under the adapter's footer rule, a count of zero means there are no data rows at all, so
        // the first page is requested only while nothing has loaded.
        if (adapter != null && adapter.getItemCount() == 0) {
            presenter.loadPage(false);
        }

    }

    public void setLoadMoreFootWhite(boolean white) {
        // Stored on the adapter and applied when the footer row is next bound.
        adapter.setFootWhite(white);
    }


    public void showLoadMore() {
        LinearLayout view = getLoadMoreLoadingView();
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hideLoadMore() {
        LinearLayout view = getLoadMoreLoadingView();
        if (view == null) {
            return;
        }
        // INVISIBLE keeps the view's space in the footer layout, unlike GONE.
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns null when the footer row is not attached, for example with an empty list or with the
     * footer scrolled away; showLoadMore and hideLoadMore then do nothing.
     */
    public LinearLayout getLoadMoreLoadingView() {
        View view = recyclerView.findViewById(R.id.load_more_loading_view);
        return view != null ? (LinearLayout) view : null;
    }


}
