package com.sina.ggt.httpprovidermeta.data;

/**
 * Common view of a stock-cloud rank entry (a whole plate or one stock of a plate), read by the
 * cloud map: the tile label, its size (heat) and the two values it can be coloured by.
 */
public abstract class BaseStockCloudPlateRankModel {

    /** Text shown on the tile. */
    public abstract String getLabel();

    /** Heat of the entry; sets the tile's area. */
    public abstract double getProportion();

    /** Change rate as a fraction (0.032 = 3.2 %). */
    public abstract double getRate();

    /** Turnover / net inflow value. */
    public abstract double getTuov();
}
