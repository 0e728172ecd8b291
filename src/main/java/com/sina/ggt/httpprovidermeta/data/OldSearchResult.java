/*
 * Deprecated response model for the older stock search: a status, an info message and a nested
 * list of Stock results.
 */
package com.sina.ggt.httpprovidermeta.data;

import com.lorneza.data.Stock;

import java.util.List;

/**
 * 老搜索结果
 */
@Deprecated
public class OldSearchResult  {
    public DataBean data;

    public String info;
    public int status;

    public static class DataBean {
        public List<Stock> list;
    }
}
