/*
 * Generic Gson envelope for a list response: totalNumber gives the overall count and list holds
 * the items of type T.
 */
package com.sina.ggt.httpprovidermeta.data;

import java.util.List;

public class ListDataResult<T>   {
    /*
    {"totalNumber":2,"list":[{"rankindex":"1","select":"3.48","stockid":"sh601369","choose_date":"2017-06-05","themes":{"integration":"融资融券","hot":"网络媒介"}},{"rankindex":"1","select":"7.46","stockid":"sh601238","choose_date":"2017-06-05","themes":{"integration":"自主比例","hot":""}}]}
     */
    public int totalNumber;
    public List<T> list;

    public ListDataResult() {

    }
}
