/*
 * Contract for loading stock news as an Observable list, keyed by a cursor and a timestamp.
 */
package app.lornedex;

import com.nortevio.mvp.framework.model.BaseModel;
import com.sina.ggt.httpprovider.data.StockNews;

import java.util.List;

import rx.Observable;

/**
 * @description: 股票新闻
 */
abstract public class StockNewsModel extends BaseModel {

    abstract public Observable<List<StockNews>> fetchNews(String cursor, long timestamp);
}
