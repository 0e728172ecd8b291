/*
 * Carries stock, question, intent and push details between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence, and Creator.createFromParcel reads them
 * back in that same sequence, so any field change must be made identically in both. Nullable Ints
 * and nested objects are preceded by a 0/1 presence flag, and the nested MarketAnalysis and Info
 * objects write and read their own data inline.
 */
package com.soltetec.meta.data

import android.os.Parcel
import android.os.Parcelable

class MetaVirtualInfo(
    var stockCode: String? = "",//股票代码
    var stockMarket: String? = "",//市场代码
    var stockName: String? = "",//股票名称
    var source: String? = "",//来源
    var inputMessage: String? = "",//闪聊问的问题
    var funcCode: String? = "",//功能码
    var intentCode: String? = "",//意图code
    var intentContent: String? = "",//意图内容
    var fromType: Int? = 0,//来源类型
    var topicId: Int? = 0,//话题id
    var isFromPush: Boolean = false,//是否是推送消息
    var continuePlay: Boolean = false,//是否继续播放
    var position: String? = "", //位置
    var pushUrl: String? = "", //推送url
    var marketAnalysis: MarketAnalysis? = null, //异动解析 MarketAnalysis
    var infoEvent: Info? = null, //消息
    var sendQuestionSource: String? = ""
) : Parcelable {

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stockCode)
        dest.writeString(stockMarket)
        dest.writeString(stockName)
        dest.writeString(source)
        dest.writeString(inputMessage)
        dest.writeString(funcCode)
        dest.writeString(intentCode)
        dest.writeString(intentContent)
        // Presence flag: null writes only 0, while fromType = 3 writes 1 then 3, matching the
        // reader's flag check.
        if (fromType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fromType!!)
        }
        if (topicId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(topicId!!)
        }
        // Written as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isFromPush) 1 else 0)
        dest.writeInt(if (continuePlay) 1 else 0)
        dest.writeString(position)
        dest.writeString(pushUrl)
        if (marketAnalysis == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // Nested data is written inline, so the later fields follow whatever this object
            // writes.
            marketAnalysis!!.writeToParcel(dest,flags)
        }
        if (infoEvent == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            infoEvent!!.writeToParcel(dest,flags)
        }
        // This is the last value in the stream, and reading it last keeps both sides aligned.
        dest.writeString(sendQuestionSource)
    }

    /**
     * Resets to an empty string, not null.
     */
    fun clearPosition() {
        this.position = ""
    }

    class Creator : Parcelable.Creator<MetaVirtualInfo> {
        /**
         * Arguments evaluate left to right, so each flag readInt runs before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel): MetaVirtualInfo {
            // 读取顺序与 writeToParcel 的写入顺序一致
            return MetaVirtualInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else MarketAnalysis.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else Info.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MetaVirtualInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaVirtualInfo> = Creator()
    }
}
