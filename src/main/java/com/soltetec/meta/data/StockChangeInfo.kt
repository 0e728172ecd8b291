/*
 * Holds one stock change record (code, direction, message, question, trading day, update time) and
 * lets it travel through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * each nullable number goes in as an Int presence flag followed by its value only when it is
 * non-null. CREATOR reads the same sequence back, so the two sides must stay in step.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class StockChangeInfo(
    var code: String? = "",
    var direction: Int? = 0,
    var message: String? = "",
    var question: String? = "",
    var tradingDay: Long? = 0,
    var updateTime: Long? = 0
) : Parcelable {

    /**
     * Only a direction of exactly 1 counts as up; null, 0 or any other number gives false.
     */
    fun isUp(): Boolean {
        return direction != null && 1 == direction
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        // Direction 1 writes the Ints 1 and 1, while null writes just 0, so the reader must check
        // the flag before reading a value.
        if (direction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(direction!!)
        }
        out.writeString(message)
        out.writeString(question)
        if (tradingDay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(tradingDay!!)
        }
        if (updateTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(updateTime!!)
        }
    }

    /**
     * Reads must follow the writeToParcel order exactly; a swap on either side shifts every later
     * field.
     */
    companion object CREATOR : Parcelable.Creator<StockChangeInfo> {
        override fun createFromParcel(parcel: Parcel): StockChangeInfo {
            return StockChangeInfo(
                parcel.readString(),
                parcel.readInt().let {
                    if (it != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it != 0) {
                        parcel.readLong()
                    } else {
                        null
                    }
                },
                parcel.readInt().let {
                    if (it != 0) {
                        parcel.readLong()
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StockChangeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
