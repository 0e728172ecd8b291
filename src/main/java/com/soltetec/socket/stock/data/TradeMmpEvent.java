/*
 * Pairs a Stock with an Mmp in public, mutable fields set by the constructor.
 */
package com.soltetec.socket.stock.data;

import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;

public class TradeMmpEvent {

    public Stock stock;

    public Mmp mmp;

    public TradeMmpEvent(Stock stock, Mmp mmp) {
        this.stock = stock;
        this.mmp = mmp;
    }
}
