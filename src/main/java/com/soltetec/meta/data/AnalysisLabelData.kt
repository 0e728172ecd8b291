/*
 * Holds one analysis label as eight nullable strings and makes it Parcelable so it can be passed
 * between Android components, with fields written and read back in one fixed order.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

data class AnalysisLabelData(
    val labelId: String? = null,    // 标签主键id
    val classThree: String? = null,     // 所属概念类型
    val labelOne: String? = null,   // 标签一级分类
    val labelTwo: String? = null,   // 标签二级分类
    val importance: String? = null, // 重要度
    val words: String? = null,  // 标签词
    val labelName: String? = null,  // 标签名
    val pon: String? = null  // 正负面
) : Parcelable {
    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position
     * only, so reordering or adding a field here without matching it there shifts values into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(labelId)
        writeString(classThree)
        writeString(labelOne)
        writeString(labelTwo)
        writeString(importance)
        writeString(words)
        writeString(labelName)
        writeString(pon)
    }

    /**
     * Returns 0 because none of the contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalysisLabelData>  = object: Parcelable.Creator<AnalysisLabelData> {
            override fun createFromParcel(parcel: Parcel): AnalysisLabelData {
                return AnalysisLabelData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<AnalysisLabelData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
