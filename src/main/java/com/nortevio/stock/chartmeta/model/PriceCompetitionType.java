/*
 * Three price competition modes, each with the int code returned by getValue.
 */
package com.nortevio.stock.chartmeta.model;

public enum PriceCompetitionType {

    AUTO_START(1),
    KEEP_START(2),
    KEEP_CLOSE(0);

    private int value;

    PriceCompetitionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
