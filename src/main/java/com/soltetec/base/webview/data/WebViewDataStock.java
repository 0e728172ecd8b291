/*
 * Copies the five identifying fields of a Stock into a Serializable object, and getFdStock
 * rebuilds a new Stock from them.
 */
package com.soltetec.base.webview.data;

import com.lorneza.data.Stock;

import java.io.Serializable;

/**
 * stock类，新加stock返回字段记得添加
 */
public class WebViewDataStock implements Serializable {
    public String symbol;
    public String market;
    public String exchange;
    public String name;
    public String ei;

    /**
     * stock must be non-null.
     */
    public WebViewDataStock(Stock stock) {
        symbol = stock.symbol;
        market = stock.market;
        exchange = stock.exchange;
        name = stock.name;
        ei = stock.ei;
    }

    /**
     * Each call builds a new Stock and sets only these five fields on it.
     */
    public Stock getFdStock()
    {
        Stock stock = new Stock();
        stock.symbol = symbol;
        stock.market =market;
        stock.exchange = exchange;
        stock.name = name;
        stock.ei = ei;
        return stock;
    }
}
