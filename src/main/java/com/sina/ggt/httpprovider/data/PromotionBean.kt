/*
 * Wraps one nullable status string, tells whether it equals "UP", and lets Android carry it
 * between components as a Parcelable.
 */
package com.sina.ggt.httpprovider.data

import android.os.Parcel
import android.os.Parcelable

data class PromotionBean(var status: String? = "") : Parcelable {

    /**
     * 判断股票的在用户考核期间的是否存在
     *
     * @return true 存在，false 不存在
     */
    fun isPresence(): Boolean {
        // Putting the literal first means a null status gives false and never throws.
        return "UP" == status
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only status is written, so createFromParcel reads back exactly one string, which may be
        // null.
        out.writeString(status)
    }

    /**
     * Equality and the hash code depend on status alone, so two beans with the same status match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PromotionBean

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status?.hashCode() ?: 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromotionBean> = object : Parcelable.Creator<PromotionBean> {

            override fun createFromParcel(parcel: Parcel): PromotionBean {
                return PromotionBean(parcel.readString())
            }

            override fun newArray(size: Int): Array<PromotionBean?> {
                return arrayOfNulls(size)
            }

        }
    }

}
