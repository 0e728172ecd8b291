package com.lorneza.data.result;

import com.lorneza.data.Stock;

import java.util.List;

/** COMEX futures list of the HTTP quote service. */
public class ComexListResult {
    public List<Stock> comexList;
}
