/*
 * Carries the course-column fields used for analytics events and makes them Parcelable.
 * writeToParcel and createFromParcel walk the seven fields in the same order. Because Parcel has
 * no nullable int, payment is written as a presence flag followed by the value.
 */
package com.sina.ggt.httpprovider.data.column

import android.os.Parcel
import android.os.Parcelable

/**
 *  @description 课程专栏页面相关的神策埋点bean类
 */
data class ColumnSensorBean(
    var courseNo: String? = "", //标的
    var pageTitle: String? = "",
    var columnCode: String? = "",
    var payment: Int? = 1, //是否付费, 0代表非付费 1代表付费
    var pageSource: String? = "", //页面来源
    var clickType: String? = "", //点击类型
    var tabTitle: String? = "", //触发tab所在页面
) : Parcelable {

    /**
     * The paid flag comes from pageSource, not payment: "vip_page" gives the string "true", and
     * any other value, including null, gives "false".
     */
    fun isPaid() = if (pageSource == "vip_page") "true" else "false"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseNo)
        parcel.writeString(pageTitle)
        parcel.writeString(columnCode)
        // presence flag first, then the value
        val payment = payment
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payment)
        }
        parcel.writeString(pageSource)
        parcel.writeString(clickType)
        parcel.writeString(tabTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColumnSensorBean> {
        override fun createFromParcel(parcel: Parcel): ColumnSensorBean {
            // On the payment line, the first readInt consumes the flag, and the value is read only
            // when the flag is nonzero; for example, 1, 1 gives payment 1, and 0 alone gives null.
            return ColumnSensorBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ColumnSensorBean?> {
            return arrayOfNulls(size)
        }
    }
}
