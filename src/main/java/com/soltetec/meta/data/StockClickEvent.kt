package com.soltetec.meta.data

/**
 * 股票点击事件
 */
class StockClickEvent(val stock: VirtualStock, val tabName: String? = "")
