/*
 * Holds one prize record and derives its display state from two codes: prizeType (QLA, QLB, QLC)
 * and statusType (S1–S3, Q1–Q3), combined with the effective flag, where true means expired.
 * Invalid, pending and button helpers build on isAfterTerm and the type checks.
 */
package com.sina.ggt.httpprovider.data.live

//奖励记录
data class PrizeRecord(
        val activityId: String? = null,

        val address: String? = null,

        val businessId: String? = null,

        val createTime: Long? = null,

        val createUser: String? = null,

        /**
         * 是否过期, true过期，false未过期
         */
        var effective: Boolean? = null,

        val effectiveDateEnd: Long? = null,

        val id: Int? = null,

        val logisticsStatus: Int? = null,

        val name: String? = null,

        val nickName: String? = null,

        val phone: String? = null,

        val prizeId: String? = null,

        val prizeName: String? = null,

        val prizeType: String? = null, //QLA-实物, QLB-优惠券, QLC-权限套餐

        val prizeTypeName: String? = null,

        val receiveCode: String? = null,

        val receiveMessage: String? = null,

        val roomName: String? = null,

        val roomNo: String? = null,

        var statusType: String? = null, //S2-已确认    S3-已放弃

        val statusTypeName: String? = null,

        val updateTime: Long? = null,

        val updateUser: String? = null,

        val userName: String? = null,

        val field_1: String? = null,

        val field_2: String? = null

) {
    /** 是否过期，true过期，false未过期*/
    fun isAfterTerm(): Boolean {
        // Only an explicit true counts as expired; null and false both read as not expired.
        return effective == true
    }

    /** 是否是优惠卷*/
    fun isCoupon(): Boolean {
        return prizeType == "QLB"
    }

    /** 是否是实物*/
    fun isEntity(): Boolean {
        return prizeType == "QLA"
    }

    /** 是否是权限套餐*/
    fun isPermissionPackage(): Boolean {
        return prizeType == "QLC"
    }

    /** 是否是已放弃，显示放弃时间*/
    fun isGiveUp(): Boolean {
        return statusType == "S3"
    }

    /** 获取已放弃或已失效的时间，已失效显示失效时间*/
    val giveUpOrInvalidTime: Long?
        get() {
            // An S3 record reports updateTime; every other status reports effectiveDateEnd,
            // whether or not it has passed.
            return if (isGiveUp()) updateTime else effectiveDateEnd
        }

    val giveUpOrInvalidStr: String
        get() {
            // Give-up takes precedence; an expired S1, Q1 or Q3 record shows 已失效, and anything
            // else shows an empty string.
            return if (isGiveUp()) "已放弃" else
                if (isInvalid() || isInvalid1()) "已失效" else ""
        }

    /** 是否是已失效*/
    fun isInvalid(): Boolean {
        return (statusType == "S1" || statusType == "Q1") && isAfterTerm()
    }

    fun isInvalid1(): Boolean {
        return statusType == "Q3" && isAfterTerm()
    }

    /** 是否是待处理*/
    fun isPending(): Boolean {
        // isAfterTerm never returns null, so this is S1 or Q1 with effective not true.
        return (statusType == "S1" || statusType == "Q1") && (isAfterTerm() == false)
    }

    fun isPending1(): Boolean {
        // Same status check as isPending, but expiry is ignored.
        return statusType == "S1" || statusType == "Q1"
    }

    /** 是否是领取失败，仅适用优惠券*/
    fun isReceiveFail(): Boolean {
        return isCoupon() && statusType == "Q3"
    }

    fun isReceiveFail1(): Boolean {
        // Same as isReceiveFail, limited to records that have not expired.
        return isCoupon() && statusType == "Q3" && isAfterTerm() == false
    }

    /** 是否显示右边按钮*/
    fun isShowRightBtn(): Boolean {
        // Shown for unexpired S1, Q1 or Q3, and for S2 or Q2 at any time; S3 and expired S1, Q1 or
        // Q3 hide it.
        return (isPending() || statusType == "S2" || statusType == "Q2" || (statusType == "Q3" && isAfterTerm() == false))
    }

    /** 右边按钮是否是红色底，已确认除外*/
    fun isRightBtnRed(): Boolean {
        return isShowRightBtn() && statusType != "S2"
    }

    /** 右边按钮文字*/
    fun getRightBtnStr(): String {
        // An expired Q3 record is not isInvalid, so a non-entity one falls through to 一键领取.
        return if (isEntity()) when (statusType) {
            "S2" -> "已确认地址"
            "S3" -> "已放弃"
            else -> if (isInvalid()) "已失效" else "确认地址"
        } else {
            if (statusType == "Q2") if (isCoupon()) {
                "去使用"
            } else {
                "去体验"
            } else if (isInvalid()) "已失效" else "一键领取"
        }
    }

    /** 是否显示【放弃】按钮，实物专属*/
    fun isShowGiveUpBtn(): Boolean {
        // Only unexpired S1 qualifies, not Q1.
        return isEntity() && (statusType == "S1" && isAfterTerm() == false)
    }

    /** 是否可以去使用，非实物*/
    fun isCanGoUse(): Boolean {
        return (isEntity() == false) && statusType == "Q2"
    }
}
