/*
 * Source-only annotation grouping the sort-order strings for a North Star header: default,
 * ascending and descending.
 */
package com.soltetec.newstar.module.north.northstar.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NorthStarHeadSort {

    /**
     * 默认
     */
    String NS_SORT_DEFAULT = "default";
    /**
     * 升序排序
     */
    String NS_TYPE_ASC = "asc";
    /**
     * 降序排序
     */
    String NS_TYPE_DESC = "desc";
}
