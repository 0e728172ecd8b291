package com.lorneza.data.level2.entrustfilter;

/** Order size filter of the Level-2 entrust detail list. */
public enum EntrustDetailBillType {
    SUPER, BIG, MIDDLE, SMALL
}
