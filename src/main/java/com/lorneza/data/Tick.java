package com.lorneza.data;

/** One trade of the tick-by-tick list. */
public class Tick {
    public long id;
    /** Trade time, epoch seconds. */
    public long time;
    public double price;
    public long volume;
    /** Trade direction as the server codes it. */
    public int property;
}
