package app.finance2

/**
 * Posted by the refresh button of the fund flow page; the fund flow lists reload.
 */
class FundFlowRefreshEvent
