package com.lorneza.data.level2.entrustfilter;

/** Price filter of the Level-2 entrust detail list: first or second level of a side, limit up or down. */
public enum EntrustDetailPriceType {
    BUY1, BUY2, UP, SELL1, SELL2, DOWN
}
