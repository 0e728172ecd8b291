/*
 * Fetches a category's stock list over HTTP and passes it to the view. loadCategoryList builds the
 * request from the key and the parcel's categoryCode, market and stockCode. It then forwards each
 * successful result to showCategoryList.
 */
package app.nordebex;

import app.banner3.BasePresenter;
import resource.ui.ApiException;
import app.base.ResultSubscriber;
import app.holder2.AppServiceHolder;

import com.nortevio.mvp.framework.model.IModel;
import com.soltetec.newstar.module.nordebex.detail.category.NordeBexCatogoryParcel;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexCategoryListResult;

public class NordeBexCategoryPresenter extends BasePresenter<IModel, NordeBexCategoryView> {

    public NordeBexCategoryPresenter(IModel model, NordeBexCategoryView view) {
        super(model, view);
    }

    /**
     * Loads the stocks of parcel.categoryCode for the parcel's stock (market, stockCode); parcel must be non-null.
     */
    public void loadCategoryList(String key, NordeBexCatogoryParcel parcel) {
        // Results are observed on the handler from AppServiceHolder, so onNext and onError run on
        // that handler's thread.
        HttpApiFactory.getNordeBexApi().getNordeBexCategoryListData(key, parcel.categoryCode, parcel.market, parcel.stockCode)
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ResultSubscriber<NordeBexCategoryListResult>() {
                    // Casts view to NordeBexCategoryView and hands the result over as received.
                    @Override
                    public void onNext(NordeBexCategoryListResult result) {
                        view.showCategoryList(result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error handling is left entirely to ResultSubscriber, so the view gets no
                        // call of its own on failure.
                        super.onError(e);
                    }
                });
    }
}
