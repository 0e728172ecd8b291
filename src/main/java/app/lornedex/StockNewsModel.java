package app.lornedex;

import com.nortevio.mvp.framework.model.BaseModel;
import com.sina.ggt.httpprovider.data.StockNews;

import java.util.List;

import f60.e_2;

/**
 * @description: 股票新闻
 */
abstract public class StockNewsModel extends BaseModel {

    /**
     * The implementation treats a timestamp of 0 or less as no timestamp.
     */
    abstract public e_2<List<StockNews>> fetchNews(String cursor, long timestamp);
}
