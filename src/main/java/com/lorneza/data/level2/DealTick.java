package com.lorneza.data.level2;

/**
 * A Level-2 deal tick as handed to QuotationResponseHandler.onEntrustDealTick. The app reads no field
 * of it (deal ticks are delivered as Tick through onDealTick), so it carries none.
 */
public class DealTick {
}
