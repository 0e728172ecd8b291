/*
 * Pairs a total, held as a String rather than a number, with a payload of any type T.
 */
package com.nortevio.stock.chartmeta.model;

/**
 * @descrip 通用的分页数据结果
 */

public class CommonTotalDataResult<T> {

    public String total;

    public T data;

}
