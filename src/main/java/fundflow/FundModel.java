/*
 * Wraps three quote API calls so their results are delivered on the Android main thread, which
 * lets FundPresenter update views directly in its callbacks. The main-fund request is RxJava 2 and
 * takes a market, code and timestamp; the two fund-detail requests take a stock id.
 */
package fundflow;

import com.nortevio.mvp.framework.model.BaseModel;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.FundDetailInfo;
import com.sina.ggt.httpprovider.data.MainFundBean;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.SinaResult;



import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 资金流模块model
 */
public class FundModel extends BaseModel {


    public Observable<Result<MainFundBean>> fetchMainFundData2(String market, String code, long time) {
        // observeOn moves only the delivery of results; the thread the request runs on is set by
        // the API observable. The time is passed through unchanged, and FundPresenter sends the
        // current epoch milliseconds.
        return HttpApiFactory.getNewQuoteRx2().fetchMainFundData(market, code, time).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * These two return rx.Observable (RxJava 1), not an RxJava 2 Observable; callers subscribe with subscribe and cancel through
     * the returned rx.Subscription.
     */
    public rx.Observable<Result<FundDetailInfo>> fetchRecentFundGatherInfo(String stockId) {
        return HttpApiFactory.getQuoteListApi().getRecentFundGatherInfo(stockId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
    public rx.Observable<SinaResult<FundDetailInfo>> fetchRecentFundInfo(String stockId) {
        return HttpApiFactory.getQuoteListApi().getRecentFundInfo(stockId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
