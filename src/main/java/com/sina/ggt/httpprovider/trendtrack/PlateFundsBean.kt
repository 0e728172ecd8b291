/*
 * Holds one plate's capital-flow figures, split into super, large, middle and small order tiers,
 * each with inflow, outflow, net inflow and ratio, plus the plate's identity and trade time. The
 * properties are nullable even though they default to zero or empty. The getters turn null into 0L
 * or 0.0 so callers get plain numbers. Each getter reads just one property, so there is no shared
 * state and no call order.
 */
package com.sina.ggt.httpprovider.trendtrack

/**
 * Defaults apply only when an argument is left out; passing null explicitly still stores null.
 */
data class PlateFundsBean(val largeFlowIn: Long? = 0L,
                          val largeFlowInRatio: Double? = 0.0,
                          val largeFlowOut: Long? = 0L,
                          val largeFlowOutRatio: Double? = 0.0,
                          val largeNetFlowIn: Double? = 0.0,
                          val mainFlowIn: Long? = 0L,
                          val mainFlowOut: Long? = 0L,
                          val mainNetFlowIn: Long? = 0L,
                          val middleFlowIn: Long? = 0L,
                          val middleFlowInRatio: Double? = 0.0,
                          val middleFlowOut: Long? = 0L,
                          val middleFlowOutRatio: Double? = 0.0,
                          val middleNetFlowIn: Double? = 0.0,
                          val plateCode: String? = "",
                          val plateName: String? = "",
                          val plateTypeCode: String? = "",
                          val smallFlowIn: Long? = 0L,
                          val smallFlowInRatio: Double? = 0.0,
                          val smallFlowOut: Long? = 0L,
                          val smallFlowOutRatio: Double? = 0.0,
                          val smallNetFlowIn: Double? = 0.0,
                          val superFlowIn: Long? = 0L,
                          val superFlowInRatio: Double? = 0.0,
                          val superFlowOut: Long? = 0L,
                          val superFlowOutRatio: Double? = 0.0,
                          val superNetFlowIn: Double? = 0.0,
                          val tradeTime: Long? = 0L) {
    // The "BigLarge" getters read the super tier, not the large tier; for example, superFlowIn =
    // null gives 0L.
    fun getBigLargeFlowIn(): Long {
        return superFlowIn ?: 0L
    }

    fun getBigLargeFlowOut(): Long {
        return superFlowOut ?: 0L
    }

    fun getLarFlowIn(): Long {
        return largeFlowIn ?: 0L
    }

    fun getLarFlowOut(): Long {
        return largeFlowOut ?: 0L
    }

    fun getMidFlowIn(): Long {
        return middleFlowIn ?: 0L
    }

    fun getMidFlowOut(): Long {
        return middleFlowOut ?: 0L
    }

    fun getSmaFlowIn(): Long {
        return smallFlowIn ?: 0L
    }

    fun getSmaFlowOut(): Long {
        return smallFlowOut ?: 0L
    }

    // Returns the super tier's net inflow, while getNetLargeFlowIn below returns the large tier's.
    fun getNetLarFlowIn(): Double {
        return superNetFlowIn ?: 0.0
    }

    fun getNetLargeFlowIn(): Double {
        return largeNetFlowIn ?: 0.0
    }

    fun getNetMidFlowIn(): Double {
        return middleNetFlowIn ?: 0.0
    }

    fun getNetSmaFlowIn(): Double {
        return smallNetFlowIn ?: 0.0
    }

    /**
     * 判定是行业还是概念
     */
    fun hasIndustry(): Boolean {
        // True when the type code is either "XBHS.HY" or "XBHS.GN"; null or any other code gives
        // false.
        return "XBHS.HY" == plateTypeCode
                || "XBHS.GN" == plateTypeCode
    }

    // A null trade time becomes 0L.
    fun getTime(): Long {
        return tradeTime ?: 0L
    }
}
