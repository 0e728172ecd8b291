/*
 * Serializable pair of TechnicBean values, mainTrend and dragonTiger, each nullable and null by
 * default.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

import java.io.Serializable

data class OptionCapitalBean(val mainTrend: TechnicBean? = null, val  dragonTiger: TechnicBean? = null) : Serializable
