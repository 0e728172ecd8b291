/*
 * Holds five radar scores as nullable floats; each defaults to zero rather than null, unlike
 * DragonHotData.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class DragonRadar(
        val abilityScore: Float? = 0F,//盈利能力分
        val riskScore: Float? = 0F,//风险分
        val earningsScore: Float? = 0F,//收益分
        val volatilityScore: Float? = 0F,//波动性分
        val errorScore: Float? = 0F//稳定性分
)
