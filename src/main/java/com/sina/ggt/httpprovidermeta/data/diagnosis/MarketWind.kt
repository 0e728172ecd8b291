/*
 * A list type of MarketWindItem that adds no members to ArrayList.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

class MarketWind : ArrayList<MarketWindItem>()
