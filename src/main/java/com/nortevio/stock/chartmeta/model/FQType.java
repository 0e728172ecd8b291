/*
 * Lists the price-adjustment modes, each with an int code.
 */
package com.nortevio.stock.chartmeta.model;

public enum FQType {

    /**
     * 前复权
     */
    QFQ(1),

    /**
     * 后复权
     */
    HFQ(2),

    /**
     * 不复权
     */
    BFQ(0),

    /**
     * 没有复权类型
     */
    NFQ(-1);

    /**
     * Code differs from ordinal: BFQ is 0 though declared third, and NFQ is -1.
     */
    private int value;

    FQType(int value) {
        this.value = value;
    }
    
    public int getValue() {
        return value;
    }
}
