package com.sina.ggt.httpprovider.data;

/**
 * Main business income composition of a company.
 */
public class CorebizIncrto {

    /** One business line: its name, its income (in units of 10,000) and the colour it is drawn in. */
    public static class Data {
        public String classname;
        public String tcorebizincome;
        public int color;
    }
}
