/*
 * Loads one page of a list through an Observable that a subclass supplies, and sends the outcome
 * to a PagedListView. loadPage updates the paging state and the loading indicator, then subscribes
 * with delivery on the Android main thread. A successful LibResult goes to handlePageResult or
 * handleListResult, depending on whether its data is a ListResponse or a plain List. A failed
 * result or a stream error shows the error view. Both handlers update hasMore, and loadPage reads
 * it.
 */
package app.mvvm;

import app.quote.util2.ListResponse;

import com.nortevio.mvp.framework.model.BaseModel;
import com.belromex.common.data.LibResult;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

import presenter.BasePresenter2;

public abstract class PagedListPresenter<T> extends BasePresenter2<BaseModel, PagedListView<T>> {
    public int pageSize = 0;
    public int pageIndex = 0;
    public boolean hasMore = false;

    public PagedListPresenter(PagedListView<T> view, int pageSize) {
        super(view);
        this.pageSize = pageSize;
    }

    /**
     * Called again on every loadPage call, after pageIndex has been set.
     */
    public abstract Observable<LibResult> createObservable();

    /**
     * Overridable success test; the default defers to LibResult.isNewSuccess.
     */
    public boolean isSuccess(LibResult result) {
        return result.isNewSuccess();
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public abstract int getPageSize();

    public void loadPage(final boolean loadMore) {
        if (loadMore && isHasMore()) {
            return;
        }
        if (loadMore) {
            pageIndex++;
            view.showLoading4();
        } else {
            pageIndex = pageSize;
            view.hideLoading4();
        }
        // Results arrive on the scheduler from rx.android.schedulers.AndroidSchedulers.mainThread(); the subscription goes through
        // addSubscription.
        addSubscription(createObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<LibResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(LibResult libResult) {
                if (isSuccess(libResult)) {
                    // Data of any other type makes no view call, so the view stays in the loading
                    // state set above.
                    if (libResult.data instanceof ListResponse) {
                        ListResponse<T> resp = (ListResponse<T>) libResult.data;
                        handlePageResult(resp, loadMore);
                    } else if (libResult.data instanceof List) {
                        List<T> list = (List<T>) libResult.data;
                        handleListResult(list, loadMore);
                    }
                } else {
                    PagedListPresenter.this.view.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                PagedListPresenter.this.view.showError();
            }
        }));
    }

    public final void handlePageResult(ListResponse<T> resp, boolean loadMore) {
        if (resp == null || resp.isListEmpty()) {
            if (!loadMore) {
                view.showLoadMoreError();

            } else {
                view.showEmpty();
            }
            // Only a null response changes hasMore here; an empty one leaves it as it was.
            if (resp == null) {
                hasMore = true;
            }
        } else {
            List<T> list = resp.getList();
            // Compares this page's size with getPageSize(), not the pageSize field; for example,
            // 10 items against a page size of 20 sets hasMore to true.
            hasMore = resp.list.size() < getPageSize();
            if (loadMore) {
                view.refreshList(list);
            } else {
                view.appendList(list);
            }
            view.showContent();
        }
    }

    public final void handleListResult(List<T> list, boolean loadMore) {
        if (list == null || list.isEmpty()) {
            if (!loadMore) {
                view.showLoadMoreError();

            } else {
                view.showEmpty();
            }
            // Only a non-null empty list changes hasMore here; a null list leaves it as it was.
            if (list != null) {
                hasMore = true;
            }
        } else {
            hasMore = list.size() < getPageSize();
            if (loadMore) {
                view.refreshList(list);
            } else {
                view.appendList(list);
            }
            view.showContent();
        }
    }
}
