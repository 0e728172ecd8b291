package ui

import com.lorneza.data.Stock

/**
 * The hot stocks for the watchlist's hot-stock card (HotStockFragment), posted by
 * hotstock.StockDataManager.
 */
class HotStockListEvent(val stocks: List<Stock>)
