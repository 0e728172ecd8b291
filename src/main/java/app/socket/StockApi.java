package app.socket;

import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Industry;
import com.lorneza.data.Stock;
import f60.e_2;
import f60.k_2;
import j60.a_2;

import java.util.List;

public class StockApi {
    public static e_2<List<String>> getIndustryStocks(final Industry industry, final long id, final long count) {
        return e_2.i(new e_2.a_2<List<String>>() {
            @Override
            public void call(k_2<? super List<String>> s) {
                // No request is linked to this observer, so it cancels nothing when it finishes.
                QuoteRequests.requestIndustryStocks(industry, id, count, new ResultObserver<>(s));
            }
        });
    }

    public static e_2<List<FdzqQuotation>> getQuotations(final Stock stock, final int formatId, final long count) {
        // One-slot array lets the subscribe call and the cancel hook share the request; it holds
        // only the request from the latest subscription.
        final PendingRequest[] requests = new PendingRequest[] {null};
        return e_2.i(new e_2.a_2<List<FdzqQuotation>>() {
            @Override
            public void call(k_2<? super List<FdzqQuotation>> s) {
                ResultObserver<List<FdzqQuotation>> observer = new ResultObserver<>(s);
                requests[0] = QuoteRequests.requestKlineFrom(stock, formatId, count, true, observer);
                observer.setRequest(requests[0]);
            }
        }).l(new a_2() {
            @Override
            public void call() {
                // Null when the hook runs before any request was made.
                if (requests[0] != null) {
                    requests[0].cancel();
                }
            }
        });
    }

    public static e_2<Stock.Statistics> getStatistics(final Stock stock) {
        return e_2.i(new e_2.a_2<Stock.Statistics>() {
            @Override
            public void call(k_2<? super Stock.Statistics> s) {
                QuoteRequests.requestStatistics(stock, false, false, new ResultObserver<>(s));
            }
        });
    }
}
