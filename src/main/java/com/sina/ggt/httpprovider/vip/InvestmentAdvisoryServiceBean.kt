/*
 * Holds an advisory service's type, short and long texts and two images, each null unless
 * supplied.
 */
package com.sina.ggt.httpprovider.vip

class InvestmentAdvisoryServiceBean(
        val type: Int? = null,
        val shortIntroduction: String? = null,
        val longIntroduction: String? = null,
        val shortImage: String? = null,
        val marketImage: String? = null
)
