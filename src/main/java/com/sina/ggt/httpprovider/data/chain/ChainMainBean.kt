/*
 * Pairs a nullable ChainListBean list with a nullable last update time.
 */
package com.sina.ggt.httpprovider.data.chain

data class ChainMainBean (
        val lastUpdateTime: Long?=null,
        val list:List<ChainListBean>?= null
)
