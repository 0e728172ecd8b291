package com.lorneza.data.level2.entrustfilter;

/** Order side filter of the Level-2 entrust detail list. */
public enum EntrustDetailDirectionType {
    BUY, SELL
}
