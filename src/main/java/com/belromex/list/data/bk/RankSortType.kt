/*
 * Three sort states for a ranking list: default, ascending and descending.
 */
package com.belromex.list.data.bk

enum class RankSortType {
    /**
     * 默认
     */
    DEFAULT,


    /**
     * 升序
     */
    ASC,

    /**
     * 降序
     */
    DES
}
