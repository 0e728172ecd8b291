/*
 * Holds paging defaults for list requests: a zero-based and a one-based starting index, plus page
 * sizes of 30 and 1.
 */
package com.belromex.list.data;

public interface RequestConstant {

    public static class Params {
        //请求参数index
        public static final int PAGE_INDEX = 0;
        //请求参数index
        public static final int DEFAULT_PAGE_INDEX_ONE = 1;
        //请求参数size
        public static final int PAGE_SIZE = 30;
        //请求参数size
        public static final int PAGE_SIZE_1 = 1;
    }

}
