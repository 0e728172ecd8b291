package com.soltetec.meta.data.event

/**
 * Asks the search page to switch to the result tab at [index] (e.g. from a "查看更多" row).
 */
class MetaSearchIndexEvent(val index: Int)
