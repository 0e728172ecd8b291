/*
 * Fetches stock news from the remote news API, tags the request with the logged-in user's business
 * type when one exists, and unwraps the result into a list delivered on the main thread.
 */
package app.lornedex;

import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.StockNews;

import java.util.Collections;
import java.util.List;

import app.share3.UserHelper;

import rx.Observable;

public class StockNewsModelImpl extends StockNewsModel {

    @Override
    public Observable<List<StockNews>> fetchNews(String cursor, long timestamp) {
        final String partnerId;

        // Users who are not logged in, or who have no attachment, send a null partner id.
        if (UserHelper.getInstance().isLoggedIn() && UserHelper.getInstance().getUser().attachment != null) {
            partnerId = UserHelper.getInstance().getUser().attachment.businessType;
        } else {
            partnerId = null;
        }
        // A timestamp of 0 or less is sent as null.
        return HttpApiFactory.getNewStockApi()
                .getSubjectsNewsList(cursor, "com.sina.ggt", 1, 20, null, timestamp > 0 ? timestamp : null, partnerId)
                .map(result -> extractData(result))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * A null result becomes an empty list; otherwise data is returned as is, which may itself be
     * null.
     */
    public static List<StockNews> extractData(Result<List<StockNews>> result) {
        if (result == null) {
            return Collections.emptyList();
        }
        return result.data;
    }
}
