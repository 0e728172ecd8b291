package com.lorneza.data.event;

import com.lorneza.data.Stock;

/**
 * EventBus event: part of a stock's quote changed. type says which part: 1 dyna, 2 pre-market,
 * 3 post-market, 4 static, 5 statistics, 6 detail/fundamentals, 7 trading status.
 */
public class StockEvent {
    public Stock stock;
    public int type;

    public StockEvent(Stock stock, int type) {
        this.stock = stock;
        this.type = type;
    }
}
