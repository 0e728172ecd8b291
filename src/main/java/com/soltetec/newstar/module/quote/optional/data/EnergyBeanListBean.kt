/*
 * Wraps a nullable, read-only list of EnergyBean items as one value.
 */
package com.soltetec.newstar.module.quote.optional.data

import com.sina.ggt.httpprovider.data.EnergyBean

data class EnergyBeanListBean(val list: List<EnergyBean>?)
