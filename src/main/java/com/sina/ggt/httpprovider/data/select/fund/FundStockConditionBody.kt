package com.sina.ggt.httpprovider.data.select.fund

/**
 * The fund-screening conditions a stock strategy was saved with; sent with a strategy name when
 * saving and returned with the strategy's stocks. The callers pass it through whole and read none
 * of its fields.
 */
class FundStockConditionBody
