package multiaspect;

import com.nortevio.mvp.framework.model.BaseModel;
import com.nortevio.ngt.quotation.data.Quotation;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.DkStock;

import java.util.ArrayList;
import java.util.List;

import resource.ui.ApiException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One page of the multi-aspect stock list (QuoteListApi GetDKStockList). A filter passed as null
 * is left out of the request; 1 asks for stocks that meet it. Each DkStock becomes a Quotation
 * with market and code split from its market code ("sz000008" gives "sz" and "000008"), the net
 * inflow (je) and its share (jzb); results arrive on the main thread.
 */
public class MultiaspectModel extends BaseModel {

    public Observable<List<Quotation>> loadPage(Integer whfl, Integer zjlr, Integer dtqs, int pageNo, int pageSize) {
        return HttpApiFactory.getQuoteListApi()
                .getMultiaspectHotStockList(whfl, zjlr, dtqs, pageNo, pageSize)
                .flatMap(MultiaspectModel::toQuotations)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<Quotation>> toQuotations(Result<List<DkStock>> result) {
        if (result == null || !result.isSuccess()) {
            return Observable.error(new ApiException(new Throwable(), result == null ? new Result() : result));
        }
        List<Quotation> list = new ArrayList<>();
        if (result.data != null) {
            for (DkStock stock : result.data) {
                if (stock == null || stock.marketCode == null || stock.marketCode.length() < 2) {
                    continue;
                }
                Quotation quotation = new Quotation();
                quotation.market = stock.marketCode.substring(0, 2);
                quotation.code = stock.marketCode.substring(2);
                quotation.selectDate = stock.time;
                quotation.je = stock.je;
                quotation.jzb = stock.jzb;
                list.add(quotation);
            }
        }
        return Observable.just(list);
    }
}
