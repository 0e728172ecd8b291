/*
 * Pairs a market code with an Mmp in final fields that are set once, at construction.
 */
package com.soltetec.socket.stock.data;

import com.lorneza.data.Mmp;

public class MmpEvent {

  public final String marketCode;

  public final Mmp mmp;

  public MmpEvent(String marketCode, Mmp mmp) {
    this.marketCode = marketCode;
    this.mmp = mmp;
  }
}
