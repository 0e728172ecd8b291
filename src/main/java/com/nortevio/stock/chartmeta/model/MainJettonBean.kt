/*
 * Holds one chart point: a Double timestamp plus seven Float price levels, all nullable and
 * defaulting to null, so partial records still construct.
 */
package com.nortevio.stock.chartmeta.model

data class MainJettonBean(
                          val feedTimestamp: Double? = null, //Double类型
                          val bottom: Float? = null,
                          val launch: Float? = null,
                          val costing: Float? = null,
                          val accelerating: Float? = null,
                          val top: Float? = null,
                          val sellPrice: Float? = null,
                          val close: Float? = null)
