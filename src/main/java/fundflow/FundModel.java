package fundflow;

import com.nortevio.mvp.framework.model.BaseModel;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.FundDetailInfo;
import com.sina.ggt.httpprovider.data.MainFundBean;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.SinaResult;

import f60.e_2;

import app.holder2.a_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 资金流模块model
 */
public class FundModel extends BaseModel {


    /**
     * Results arrive on the Android main thread, so subscribers may update views directly.
     */
    public Observable<Result<MainFundBean>> fetchMainFundData2(String market, String code, long time) {
        return HttpApiFactory.getNewQuoteRx2().fetchMainFundData(market, code, time).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * These two return e_2, not an RxJava Observable; callers subscribe with O and cancel through
     * the returned l_2.
     */
    public e_2<Result<FundDetailInfo>> fetchRecentFundGatherInfo(String stockId) {
        return HttpApiFactory.getQuoteListApi().getRecentFundGatherInfo(stockId).C(a_2.b());
    }
    public e_2<SinaResult<FundDetailInfo>> fetchRecentFundInfo(String stockId) {
        return HttpApiFactory.getQuoteListApi().getRecentFundInfo(stockId).C(a_2.b());
    }
}
