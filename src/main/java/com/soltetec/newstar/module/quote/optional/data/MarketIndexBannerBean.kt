/*
 * Pairs a required index quote with an energy value that may be set later.
 */
package com.soltetec.newstar.module.quote.optional.data

import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.data.EnergyBean

data class MarketIndexBannerBean(val indexQuote: SimpleQuote, var energy: EnergyBean? = null)
