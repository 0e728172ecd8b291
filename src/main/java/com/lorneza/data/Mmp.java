package com.lorneza.data;

import java.util.ArrayList;
import java.util.List;

/** Order book (buy and sell levels) of an instrument, ordinary or Level-2. */
public class Mmp {
    public long time;
    public List<Data> buyDatas = new ArrayList<>();
    public List<Data> sellDatas = new ArrayList<>();

    /** One level: its 1-based position as name, price and volume. */
    public static class Data {
        public boolean isBuy;
        public String name;
        public double price;
        public long volume;
    }
}
