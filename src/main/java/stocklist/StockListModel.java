/*
 * Supplies StockListPresenter with RxJava 1 Observables of stock lists. Four loaders wrap
 * StockSearchHistory getters in Observable.create; each emits one list synchronously on the
 * subscribing thread and never calls onCompleted or onError. loadQuotations instead fetches hot
 * stocks from a repository and delivers them on the Android main thread.
 */
package stocklist;

import com.nortevio.mvp.framework.model.BaseModel;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import app.util3.StockSearchHistory;
import newsmodel.NewsModelHolder;
import app.repository.RepositoryProvider;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

public class StockListModel extends BaseModel {

    public StockListModel() {
        new NewsModelHolder();
    }

    /**
     * Emits the chain history; the presenter uses it for INDUSTRY_CHAIN.
     */
    public Observable<List<Stock>> loadIndexStocks() {
        return Observable.create(subscriber -> emitIndexStocks(subscriber));
    }

    public static void emitIndexStocks(Subscriber<? super List<Stock>> subscriber) {
        subscriber.onNext(StockSearchHistory.getChainHistory());
    }

    /**
     * Emits the chip history; the presenter uses it for CHIP_DISTRIBUTE.
     */
    public Observable<List<Stock>> loadTopStocks() {
        return Observable.create(subscriber -> emitTopStocks(subscriber));
    }

    public static void emitTopStocks(Subscriber<? super List<Stock>> subscriber) {
        subscriber.onNext(StockSearchHistory.getChipHistory());
    }

    /**
     * Emits the research history despite its name; the presenter uses it for RESEARCH_SEARCH.
     */
    public Observable<List<Stock>> loadRisingStocks() {
        return Observable.create(subscriber -> emitRisingStocks(subscriber));
    }

    public static void emitRisingStocks(Subscriber<? super List<Stock>> subscriber) {
        //研报
        subscriber.onNext(StockSearchHistory.getResearchHistory());
    }

    /**
     * Emits the plain search history; the presenter uses it for every other list type.
     */
    public Observable<List<Stock>> loadFallingStocks() {
        return Observable.create(subscriber -> emitFallingStocks(subscriber));
    }

    public static void emitFallingStocks(Subscriber<? super List<Stock>> subscriber) {
        subscriber.onNext(StockSearchHistory.getSearchHistory());
    }

    /**
     * The only loader that switches threads; its results always arrive on the main thread.
     */
    public Observable<List<Quotation>> loadQuotations() {
        return RepositoryProvider.getInstance().getQrCodeRepository().getHotStocks().observeOn(AndroidSchedulers.mainThread());
    }


}
