/*
 * Screen contract that StockListPresenter drives: quotes, the selected stock list and market
 * stocks each have their own show method.
 */
package stocklist;

import mvp.BaseView;

import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;

import java.util.List;

public interface StockListView extends BaseView {

    void showQuotes(List<Quotation> quotes);

    void showStockList(List<Stock> stockList);

    void showMarketStocks(List<Stock> stockList);

    void showStock(Stock name);
}
