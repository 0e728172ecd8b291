/*
 * Keeps shared paging state for the multi-aspect list screen. loadData turns the checked filters
 * into request flags and asks the model for page pageNo, and the loading flag keeps a second
 * request from starting while one is pending. A non-empty page moves pageNo forward before the
 * rows reach the view. resetPage cancels the pending request and goes back to page one.
 * subscribeVisibleQuotations swaps the quote registry for the rows on screen, and onDestroy drops
 * it.
 */
package multiaspect;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.module.quote.select.multiaspectselect.MultiaspectHotStocksDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.banner3.BasePresenter;
import app.base.ResultError;
import app.base.ResultSubscriber;
import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;
import app.util3.StockUtils;
import rx.Subscription;

/**
 * Pages through the multi-aspect stock list for the checked filters (0 whfl, 1 zjlr, 2 dtqs) and
 * keeps live quotes for the rows on screen while the screen is resumed.
 */
public class MultiaspectPresenter extends BasePresenter<MultiaspectModel, MultiaspectHotStocksDetailActivity> {

    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 20;

    /**
     * Index 0 is whfl, 1 is zjlr and 2 is dtqs, in the order flag passes them to loadPage.
     */
    public final boolean[] checkedItems = new boolean[3];
    public int pageNo = FIRST_PAGE;
    public boolean loading;
    public Subscription pageSubscription;
    public SubscriptionRegistry quoteSubscription;

    public MultiaspectPresenter(MultiaspectModel model, MultiaspectHotStocksDetailActivity view) {
        super(model, view);
    }

    public boolean isLoading() {
        return loading;
    }

    public void resetPage() {
        // Cancelling the pending page first means a late result for the old filters cannot append
        // rows or move pageNo; clearing loading lets the next loadData run.
        unsubscribe(pageSubscription);
        loading = false;
        pageNo = FIRST_PAGE;
    }

    /**
     * A changed filter starts the list again from its first page.
     */
    public void selectMultiItem(int multiItem, boolean checked) {
        checkedItems[multiItem] = checked;
        view.refreshAll();
    }

    /**
     * Loads the next page; nothing happens while a page is still loading.
     */
    public void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        // This is read before the request, so the empty and error views depend on the page that
        // was asked for, even if pageNo changes before the reply.
        final boolean firstPage = pageNo == FIRST_PAGE;
        view.showLoading();
        pageSubscription = model.loadPage(flag(0), flag(1), flag(2), pageNo, PAGE_SIZE)
                .subscribe(new ResultSubscriber<List<Quotation>>() {
                    @Override
                    public void onNext(List<Quotation> quotations) {
                        loading = false;
                        view.onLoadingHidden();
                        // An empty later page means the list has ended. pageNo stays the same, so
                        // the next loadData asks for that page again.
                        if (quotations == null || quotations.isEmpty()) {
                            if (firstPage) {
                                view.showEmptyView();
                            }
                            return;
                        }
                        // The page number moves only after rows arrive. For example, page 1 with
                        // 20 rows sets pageNo to 2.
                        pageNo++;
                        view.onDataLoaded(quotations);
                        view.showContentView();
                    }

                    @Override
                    public void onError(ResultError error) {
                        super.onError(error);
                        loading = false;
                        view.onLoadingHidden();
                        // A failed later page keeps the rows already shown; only a failed first
                        // page replaces the content with the error view.
                        if (firstPage) {
                            view.showErrorView();
                        }
                    }
                });
        addSubscription(pageSubscription);
    }

    private Integer flag(int multiItem) {
        // An unchecked filter gives null, and the request then leaves that filter out.
        return checkedItems[multiItem] ? 1 : null;
    }

    /**
     * Replaces the quote subscription with one for the rows the layout manager shows; while the
     * screen is not resumed only the old one is dropped.
     */
    public void subscribeVisibleQuotations(boolean resumed, List<Quotation> quotations, LinearLayoutManager layoutManager) {
        cancelQuotes();
        if (!resumed || quotations == null || quotations.isEmpty() || layoutManager == null) {
            return;
        }
        // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out, so the
        // value is clamped to 0.
        int first = Math.max(0, layoutManager.findFirstVisibleItemPosition());
        int last = layoutManager.findLastVisibleItemPosition();
        // The last index is capped to the list. With 20 quotes and a last visible position of 22,
        // last becomes 19.
        if (last == RecyclerView.NO_POSITION || last >= quotations.size()) {
            last = quotations.size() - 1;
        }
        if (first > last) {
            return;
        }
        // The visible rows are copied, so the request does not hold a view of the presenter's
        // list.
        List<Quotation> visible = new ArrayList<>(quotations.subList(first, last + 1));
        quoteSubscription = QuoteRequests.requestFullQuotes(StockUtils.fromQuotations(visible));
    }

    private void cancelQuotes() {
        // Nulling the field after finishAll means a second call does nothing.
        if (quoteSubscription != null) {
            quoteSubscription.finishAll();
            quoteSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        cancelQuotes();
        super.onDestroy();
    }
}
