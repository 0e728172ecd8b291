/*
 * Only PlateType is required; QryTm defaults to 1 and Lmt to 20.
 */
package com.belromex.list.data.bk

data class BKCloudRequest(
        /**
         * 板块分类
         */
        val PlateType: Int,
        /**
         * 查询时间类型
         */
        val QryTm: Int = 1,
        val Lmt: Int = 20
)
