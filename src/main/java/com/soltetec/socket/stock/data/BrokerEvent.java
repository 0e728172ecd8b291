/*
 * Carries a market code together with a Broker; both public fields stay mutable after
 * construction.
 */
package com.soltetec.socket.stock.data;

import com.lorneza.data.Broker;

public class BrokerEvent {

  public String marketCode;

  public Broker broker;

  public BrokerEvent(String marketCode, Broker broker) {
    this.marketCode = marketCode;
    this.broker = broker;
  }
}
