/*
 * Separates quotes for an individual stock from quotes for an index.
 */
package com.nortevio.stock.chartmeta.model;

/**
 * 行情类型.
 */
public enum QuotationType {

    INDIVIDUAL, INDEX
}
