/*
 * Named list type of recommended stock items, usable wherever ArrayList is.
 */
package com.soltetec.meta.data

class MetaHomeStockRecommendList : ArrayList<MetaHomeStockRecommendItemBean>()
