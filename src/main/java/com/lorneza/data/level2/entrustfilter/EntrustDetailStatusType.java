package com.lorneza.data.level2.entrustfilter;

/** Order state filter of the Level-2 entrust detail list: filled, cancelled, partly, or queued. */
public enum EntrustDetailStatusType {
    ALL_DEAL, ALL_CANCEL, PART_DEAL, PART_CANCEL, QUEUE_BILL
}
