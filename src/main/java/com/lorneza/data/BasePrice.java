package com.lorneza.data;

/** Reference prices of an instrument: n-day base prices and the year's base price. */
public class BasePrice {
    public double PriceDay5;
    public double PriceDay10;
    public double PriceDay20;
    public double PriceDay60;
    public double PriceDay120;
    public double PriceDay250;
    public double PriceYear;
}
