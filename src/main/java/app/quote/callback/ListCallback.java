package app.quote.callback;

import mvp.BaseView;

import java.util.List;

/**
 * View contract for paged lists: showData replaces content, showMore appends a page.
 */
public interface ListCallback<T> extends BaseView {

    void showData(List<T> list);

    void hideLoading();

    void showLoading();

    void showError();

    void onRefreshComplete();

    void onLoadComplete();

    void showEmpty();

    void showMore(List<T> moreData);

    /** Shows the progress footer while the next page loads. */
    void showLoadMore();

    /** Shows the no-more-data footer after the last page. */
    void showNoMoreData();
}
