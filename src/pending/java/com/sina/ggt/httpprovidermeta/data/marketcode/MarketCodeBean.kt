/*
 * A list of MarketCodeBeanItem entries, usable wherever an ArrayList is expected.
 */
package com.sina.ggt.httpprovidermeta.data.marketcode

class MarketCodeBean : ArrayList<MarketCodeBeanItem>()
