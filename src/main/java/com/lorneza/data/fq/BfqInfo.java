package com.lorneza.data.fq;

/** One ex-rights/ex-dividend event: publication date (text), its time in millis once parsed, and the description. */
public class BfqInfo {
    public String infopubldate;
    public long time;
    public String content;
}
