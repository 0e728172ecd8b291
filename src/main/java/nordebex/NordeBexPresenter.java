/*
 * Requests the newest NordeBex data on demand and hands successful results to the view on the
 * Android main thread.
 */
package nordebex;

import android.os.Bundle;

import resource.ui.ApiException;
import app.base.ResultSubscriber;

import com.nortevio.mvp.framework.model.IModel;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexNewestResult;

import presenter.BasePresenter2;

/**
 * Presenter that fetches the newest NordeBex data and passes it to NordeBexView.
 */
public class NordeBexPresenter extends BasePresenter2<IModel, NordeBexView> {

    public NordeBexPresenter(IModel model, NordeBexView view) {
        super(model, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void loadNewestData(String tag, long timestamp) {
        // The tag and timestamp come from the caller; the other two arguments are fixed for every
        // request.
        HttpApiFactory.getNordeBexApi().getNordeBexNewestData(tag, timestamp, 10, true)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<NordeBexNewestResult>() {
                    @Override
                    public void onNext(NordeBexNewestResult nordeBexNewestResult) {
                        // Only a result whose code is 1 reaches the view; any other code is
                        // dropped without notifying it.
                        if (nordeBexNewestResult.code == 1) {
                            NordeBexPresenter.this.view.showNewestData(nordeBexNewestResult);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors get only ResultSubscriber's default handling, and the view is not
                        // told.
                        super.onError(e);
                    }
                });
    }
}
