/*
 * Holds two int fields, bu and sel, with a long date.
 */
package com.nortevio.stock.chartmeta.model;

public class BullBearData {

    public int bu;
    public int sel;

    public long date;
}
