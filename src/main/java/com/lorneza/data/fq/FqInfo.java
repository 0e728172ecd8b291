package com.lorneza.data.fq;

/** Price-adjustment rule of an instrument and the time (epoch seconds) until which it holds. */
public class FqInfo {
    public String Rule;
    public long To;
}
