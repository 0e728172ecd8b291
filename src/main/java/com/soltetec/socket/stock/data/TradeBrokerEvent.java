/*
 * Pairs a Stock with a Broker in public, mutable fields that the constructor sets.
 */
package com.soltetec.socket.stock.data;

import com.lorneza.data.Broker;
import com.lorneza.data.Stock;

public class TradeBrokerEvent {

    public Stock stock;

    public Broker broker;

    public TradeBrokerEvent(Stock stock, Broker broker) {
        this.stock = stock;
        this.broker = broker;
    }
}
