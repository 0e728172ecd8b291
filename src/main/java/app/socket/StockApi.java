/*
 * Exposes three quote requests as cold RxJava Observables. Each subscription issues its request
 * through QuoteRequests, and a ResultObserver bridges the callback to that subscriber.
 * getQuotations also keeps the PendingRequest returned by requestKlineFrom, so that unsubscribing
 * cancels it. It builds that holder inside defer so that every subscription gets its own. The
 * other two neither keep a request nor cancel anything on unsubscribe.
 */
package app.socket;

import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Industry;
import com.lorneza.data.Stock;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func0;

import java.util.List;

public class StockApi {
    /**
     * Every subscription sends a fresh request; subscribing twice asks the server twice.
     */
    public static Observable<List<String>> getIndustryStocks(final Industry industry, final long id, final long count) {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> s) {
                QuoteRequests.requestIndustryStocks(industry, id, count, new ResultObserver<>(s));
            }
        });
    }

    public static Observable<List<FdzqQuotation>> getQuotations(final Stock stock, final int formatId, final long count) {
        return Observable.defer(new Func0<Observable<List<FdzqQuotation>>>() {
            @Override
            public Observable<List<FdzqQuotation>> call() {
                // One-slot array lets the subscribe call and the cancel hook share the request; each
                // subscription gets its own slot.
                final PendingRequest[] requests = new PendingRequest[] {null};
                return Observable.create(new Observable.OnSubscribe<List<FdzqQuotation>>() {
                    @Override
                    public void call(Subscriber<? super List<FdzqQuotation>> s) {
                        ResultObserver<List<FdzqQuotation>> observer = new ResultObserver<>(s);
                        // The request is attached to the observer too, so a delivered result or
                        // error cancels it, just as unsubscribing does.
                        PendingRequest request = QuoteRequests.requestKlineFrom(stock, formatId, count, true, observer);
                        // The lock pairs with the read in the unsubscribe hook, which may run on a
                        // different thread from the subscribe call.
                        synchronized (requests) {
                            requests[0] = request;
                        }
                        observer.setRequest(request);
                    }
                }).doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        PendingRequest request;
                        synchronized (requests) {
                            request = requests[0];
                        }
                        // The slot is still null if unsubscribing happens before the subscribe
                        // call stored a request; nothing is cancelled then.
                        if (request != null) {
                            request.cancel();
                        }
                    }
                });
            }
        });
    }

    public static Observable<Stock.Statistics> getStatistics(final Stock stock) {
        return Observable.create(new Observable.OnSubscribe<Stock.Statistics>() {
            @Override
            public void call(Subscriber<? super Stock.Statistics> s) {
                QuoteRequests.requestStatistics(stock, false, false, new ResultObserver<>(s));
            }
        });
    }
}
