package hotnugget;

import com.nortevio.mvp.framework.model.BaseModel;
import com.nortevio.ngt.quotation.data.Quotation;

import java.util.List;

import app.repository.RepositoryProvider;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The hot stock list from QuotationListRepository: filterType 0 is the plain stock-50 list, any
 * other value the bit flags of GetFilteredStock50List (whfl 4, zjlr 2, dtqs 1).
 */
public class HotNuggetModel extends BaseModel {

    public Observable<List<Quotation>> loadQuotations(int filterType) {
        return RepositoryProvider.getInstance().getQuotationListRepository().loadByFilter(filterType)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
