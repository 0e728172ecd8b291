package com.lorneza.data;

import java.util.ArrayList;
import java.util.List;

/** HK broker queue: the brokers on the bid and on the ask side. */
public class Broker {
    public long id;
    public long time;
    public long tradingDay;
    public List<Data> buyDatas = new ArrayList<>();
    public List<Data> sellDatas = new ArrayList<>();

    /** One broker row of the queue. */
    public static class Data {
        public boolean isBuy;
        public String rowID;
        public String rowName;
    }
}
