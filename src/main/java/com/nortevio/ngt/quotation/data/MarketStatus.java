/*
 * Enumerates four market trading phases, from before the open to after the close, each holding a
 * fixed display label.
 */
package com.nortevio.ngt.quotation.data;

/**
 * 市场交易状态，desc 为界面上显示的文字。
 */
public enum MarketStatus {
    PRE_MARKET("未开盘"),
    TRADING("交易中"),
    NOON_CLOSED("午间休市"),
    CLOSE_MARKET("已收盘");

    private final String desc;

    MarketStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
