package com.lorneza.data;

import java.io.Serializable;

/** Biggest faller and riser of a plate, with their change (in percent), name, exchange and price. */
public class SectorSort implements Serializable {
    public String plateMaxDownInstru;
    public double plateMaxDownValue;
    public String plateMaxDownInstruName;
    public String plateMaxDownExchang;
    public String plateMaxDown;
    public double plateMaxDownLastPrice;
    public String plateMaxUpInstru;
    public double plateMaxUpValue;
    public String plateMaxUpInstruName;
    public String plateMaxUpExchang;
    public String plateMaxUp;
    public double plateMaxUpLastPrice;
}
