/*
 * Drives a paged list screen. loadData resets or advances the paging state, asks the subclass for
 * a request through createRequest, and hands the response on the main thread to handleListResult
 * or handleListData, chosen by the type of the payload. Those handlers push rows to the
 * ListCallback view and update the end-of-list flag. For a plain list they also store the last
 * row's timestamp as the cursor. Subclasses read page and lastTimestamp inside createRequest, so
 * both are set before it is called.
 */
package app.abnormal;

import app.quote.callback.ListCallback;
import com.nortevio.logutil.AppLog;
import com.nortevio.mvp.framework.model.BaseModel;
import com.sina.ggt.httpprovider.data.QuoteAlarm;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.StockNews;
import app.quote.util2.ListResponse;

import rx.Observable;
import rx.Subscriber;

import java.text.SimpleDateFormat;
import java.util.List;

import presenter.BasePresenter2;

public abstract class BaseLoadMorePresenter extends BasePresenter2<BaseModel,ListCallback>{

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public int startPage = 0;//起始页
    public int page = 0;//当前页
    /**
     * Cursor copied from the last row's AlarmTime or sortTimestamp. It is multiplied by 1000
     * before formatting, so it is in seconds. A value of 0 means no cursor, and every refresh
     * restores it.
     */
    public long lastTimestamp = 0;
    /**
     * 是否已没有更多数据
     */
    public boolean hasMore = false;

    public BaseLoadMorePresenter(ListCallback view) {
        super(view);
    }

    public abstract Observable<Result> createRequest();

    public abstract int getPageSize();

    /**
     * Subclasses return true to make onNext judge success with isNewSuccessResult instead of
     * Result.isSuccess.
     */
    public boolean isNewApi(){
        return false;
    }

    public boolean isNewSuccessResult(Result result){
        return result.isNewSuccess();
    }

    /**
     * A refresh restores page to startPage, clears the cursor and shows the full loader. A
     * load-more returns early when the flag is set; otherwise it bumps page and shows the footer
     * loader. hasMore is not reset here, and only a response changes it.
     */
    public void loadData(final boolean isLoadMore) {

        if (!isLoadMore) {
            lastTimestamp = 0;
            page = startPage;
            view.showLoading();
        } else {
            if (isHasMore()) {// 没有更多数据，不再加载更多数据
                return;
            }
            ++page;
            view.showLoadMore();
        }
        // Observed on the main thread because every branch below calls into the view.
        addSubscription(createRequest()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {

                    @Override
                    public void onCompleted() {
                        AppLog.debug("BaseLoadMorePresenter","onCompleted ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.debug("BaseLoadMorePresenter","onError "+e.getLocalizedMessage());
                        view.showError();
                    }

                    @Override
                    public void onNext(Result result) {
                        AppLog.debug("BaseLoadMorePresenter","onNext ");
                        boolean success = false;
                        if (isNewApi()){
                            success = isNewSuccessResult(result);
                        }else {
                            success = result.isSuccess();
                        }

                        // A successful result whose data is neither a ListResponse nor a List
                        // reaches no view method.
                        if (success) {
                            if (result.data instanceof ListResponse) {
                                ListResponse page = (ListResponse) result.data;
                                handleListResult(page, isLoadMore);

                            } else if (result.data instanceof List) {
                                List newsList = (List) result.data;
                                handleListData(newsList, isLoadMore);
                            }
                        } else {
                            view.showError();
                        }
                    }
                }));
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * A non-empty page sets hasMore when it holds fewer rows than getPageSize. With a size of 20,
     * 7 rows give true and the next load-more is skipped, while 20 rows give false. A null page
     * sets the flag, but an empty page leaves it unchanged. This path never moves lastTimestamp.
     */
    public final void handleListResult(ListResponse page, boolean isLoadMore) {
        if (page!=null && !page.isListEmpty()) {
            List tempList = page.getList();
            hasMore = page.list.size() < getPageSize();
            //handle data
            if (isLoadMore) {
                view.showMore(tempList);
            } else {
                view.showData(tempList);
            }
            view.hideLoading();
        } else {
            if (!isLoadMore) {
                view.showEmpty();
            } else {
                view.showNoMoreData();
            }
            if (page==null){
                hasMore = true;
            }
        }
    }

    /**
     * Same flow for a bare List, except that an empty list sets the flag and a null list leaves it
     * unchanged.
     */
    public final void handleListData(List list, boolean isLoadMore) {
        if (list!=null && !list.isEmpty()) {
            hasMore = list.size() < getPageSize();

            if (isLoadMore) {
                view.showMore(list);
            } else {
                view.showData(list);
            }

            // Only the final row is read, and its time becomes the cursor for the next request.
            // Rows of other types leave lastTimestamp unchanged.
            Object o = list.get(list.size() - 1);
            if (o instanceof QuoteAlarm){
                lastTimestamp = ((QuoteAlarm)o).AlarmTime;
            }else if (o instanceof StockNews){
                lastTimestamp = ((StockNews)o).sortTimestamp;
            }

            // Multiplying by 1000 turns seconds into milliseconds, so 1,700,000,000 becomes
            // 1,700,000,000,000.
            AppLog.debug("BaseLoadMorePresenter","timestamp = "+dateFormat.format(lastTimestamp*1000));
            view.hideLoading();
        } else {
            if (!isLoadMore) {
                view.showEmpty();
            } else {
                view.showNoMoreData();
            }
            if (list!=null){
                hasMore = true;
            }
        }
    }

    /**
     * 是否已没有更多数据
     */
    public boolean isHasMore() {
        return hasMore;
    }
}
