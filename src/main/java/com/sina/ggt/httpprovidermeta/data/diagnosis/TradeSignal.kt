/*
 * A named list type holding TradeSignalItem entries, usable as any ArrayList.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

class TradeSignal : ArrayList<TradeSignalItem>()
