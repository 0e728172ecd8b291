/*
 * Drives the hot stock screen: changeType folds a checked box into the filterType bit mask and
 * reloads, and loadData fetches that list through HotNuggetModel and hands it to the view. Live
 * quotes are requested for the loaded stocks. The visibility callbacks start and stop both the
 * EventBus registration and the quote registry. StockEvents that arrive meanwhile update the
 * matching Quotation in place and redraw the list, so the quotations field is shared by the load,
 * the quote request and the event handler.
 */
package hotnugget;

import android.text.TextUtils;

import com.lorneza.data.event.StockEvent;
import com.nortevio.ngt.quotation.data.Quotation;

import java.util.ArrayList;
import java.util.List;

import app.base.ResultSubscriber;
import app.socket.QuoteRequests;
import app.socket.SubscriptionRegistry;
import app.util3.StockUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import presenter.BasePresenter2;
import app.base.ResultError;
import rx.Subscription;

/**
 * Loads the hot stock list for the checked filter boxes and keeps its quotes live while the screen
 * is visible. The boxes map to QuotationListRepository's filter bits: type 0 (whfl) 4, type 1
 * (zjlr) 2, type 2 (dtqs) 1.
 */
public class HotNuggetPresenter extends BasePresenter2<HotNuggetModel, HotNuggetView> {

    private static final int[] TYPE_FLAGS = {4, 2, 1};

    public int filterType;
    public List<Quotation> quotations = new ArrayList<>();
    public Subscription listSubscription;
    public SubscriptionRegistry quoteSubscription;

    public HotNuggetPresenter(HotNuggetModel model, HotNuggetView view) {
        super(model, view);
    }

    public void changeType(int radioType, boolean checked) {
        // radioType must be 0, 1 or 2; any other index throws.
        int flag = TYPE_FLAGS[radioType];
        // Sets or clears one bit: from 0, checking type 0 gives 4, then checking type 2 gives 5,
        // and unchecking type 0 leaves 1.
        filterType = checked ? (filterType | flag) : (filterType & ~flag);
        loadData();
    }

    public void loadData() {
        // Drops the previous list request first, so a late answer for an older filter cannot
        // replace the new one.
        unsubscribe(listSubscription);
        view.showLoading();
        listSubscription = model.loadQuotations(filterType).subscribe(new ResultSubscriber<List<Quotation>>() {
            @Override
            public void onNext(List<Quotation> result) {
                quotations = result == null ? new ArrayList<>() : result;
                if (quotations.isEmpty()) {
                    // With no stocks, no quote requests should stay open.
                    cancelQuotes();
                    view.showEmpty();
                    return;
                }
                view.showQuotes(quotations);
                subscribeQuotes();
            }

            @Override
            public void onError(ResultError error) {
                super.onError(error);
                view.showEmpty();
            }
        });
        addSubscription(listSubscription);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        loadData();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        subscribeQuotes();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBus.getDefault().unregister(this);
        cancelQuotes();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        cancelQuotes();
        super.onDestroy();
    }

    private void subscribeQuotes() {
        // Cancels first so only one quote registry is live at a time.
        cancelQuotes();
        if (!quotations.isEmpty()) {
            quoteSubscription = QuoteRequests.requestFullQuotes(StockUtils.fromQuotations(quotations));
        }
    }

    private void cancelQuotes() {
        if (quoteSubscription != null) {
            quoteSubscription.finishAll();
            quoteSubscription = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStockEvent(StockEvent event) {
        if (event.stock == null) {
            return;
        }
        String marketCode = event.stock.getMarketCode();
        for (Quotation quotation : quotations) {
            // Stops at the first quotation whose market code matches, ignoring case; an event
            // without a market code changes nothing.
            if (marketCode != null && marketCode.equalsIgnoreCase(quotation.getMarketCode())) {
                StockUtils.fillQuotation(event.stock, quotation);
                // An empty name in the event keeps the name already shown.
                if (!TextUtils.isEmpty(event.stock.name)) {
                    quotation.name = event.stock.name;
                }
                view.showQuotes(quotations);
                return;
            }
        }
    }
}
