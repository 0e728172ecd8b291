/*
 * Defines three sort orders for quote lists, and each one carries a short code string that getName
 * returns.
 */
package com.soltetec.newstar.module.quote;

public enum QuoteSortOrder {
    /**
     * 默认排序
     */
    Normal("default"),
    /**
     * 从高到低
     */
    HighDown("h2l"),
    /**
     * 从低到高
     */
    DownHigh("l2h");

    private String name;

    QuoteSortOrder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
