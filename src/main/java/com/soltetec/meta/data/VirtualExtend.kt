/*
 * Carries a set of optional extra fields for one record and moves them across an Android Parcel by
 * hand. writeToParcel writes every field in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order as positional constructor arguments. A nullable object is written
 * as an int flag (0 for null, 1 for present) followed by its own payload. A list is written as a
 * flag, then its size, then each item. The parcel has no field names or tags, so a field added or
 * moved must change both methods at the same position, or every later read shifts.
 */
package com.soltetec.meta.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean

/**
 * The parameters without defaults (answerReal, answerRealData, mode, isHot, year_profit,
 * quarter_profit, professionData, add, sub) must always be supplied. CREATOR passes every
 * parameter positionally, so the order of parameters here is part of the parcel format.
 */
data class VirtualExtend(

    /**
     * 推荐文案
     */

    val answerReal:String?,
    /**
     * 推荐文案 真实的
     */

    var answerRealData: VirtualAnswerRealData?,
    /**
     * 模块类型
     */

    val mode: String?,
    /**
     * 板块类型
     */
    val sectorType: String? = "",

    /**
     * 是否为热点
     */
    val isHot: Boolean,
    /**
     * 板块成份股数量
     */

    val stockCount: Int? = 0,
    /**
     * 优联板点信号
     */

    val confirmSignal: ConfirmSignal? = null,
    /**
     * 优联板观察信号
     */

    val observeSignal: ObserveSignal? = null,

    val category: String? = "",

    val code: String? = "",
    /**
     * 时间段标记
     */

    val period: String? = "",
    /**
     * 观点分析时间
     */

    val fenneRoTime: Long? = null,
    /**
     * 优选-观点分析 模块
     */

    val fenneRo: AnalysisBean? = null,

    val report_date:List<ReportDate>?=null,
    /**
     * 年度利润
     */

    val year_profit: FinancialProfit?,
    /**
     * 季度利润
     */

    val quarter_profit: FinancialProfit?,
    /**
     * 主营业务
     */

    val professionData: ProfessionData?,
    /**
     * 估值信息
     */

    val valuationData: ValuationData? = null,
    /**
     * 增加项
     */

    val add:List<IndustryIncreaseData>?,
    /**
     * 减少项
     */

    val sub:List<IndustryIncreaseData>?,
    /**
     * 增持统计
     */

    val stock:StockIncreasePolymerizationInfoData? = null,
    /**
     * 概念标签
     */

    val labels: StockTagData? = null,
    /**
     * 雇员学历数量分布数据
     */

    val educationDistribution:List<EmployeeDistribution>? = null,
    /**
     * 雇员职务数量分布数据
     */

    val dutiesDistribution:List<EmployeeDistribution>? = null
):Parcelable {
    /**
     * The order of writes here is the wire format that createFromParcel below must mirror, one
     * field at a time.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag, because Parcel.writeString accepts null and readString
        // gives null back.
        out.writeString(answerReal)
        // Flag 0 means nothing else follows for this field. Flag 1 means the nested object's own
        // parcel payload follows directly.
        if (null == answerRealData) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            answerRealData!!.writeToParcel(out, flags)
        }
        out.writeString(mode)
        out.writeString(sectorType)
        // isHot is non-null, so it takes one int with no flag: 1 for true and 0 for false. The
        // reader treats any nonzero value as true.
        out.writeInt(if (isHot) {
            1
        } else {
            0
        })
        // stockCount defaults to 0 but may still be null, so the flag keeps null apart from 0. For
        // example, null writes the single int 0, while 5 writes 1 then 5.
        if (null == stockCount) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stockCount)
        }
        if (null == confirmSignal) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            confirmSignal!!.writeToParcel(out, flags)
        }
        if (null == observeSignal) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            observeSignal!!.writeToParcel(out, flags)
        }
        out.writeString(category)
        out.writeString(code)
        out.writeString(period)
        // The presence flag is an int, but the payload is a long, so a present time takes two
        // slots of different widths.
        if (null == fenneRoTime) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(fenneRoTime)
        }
        if (null == fenneRo) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fenneRo!!.writeToParcel(out, flags)
        }
        // A list writes its flag, its size and then each item. For example, two reports write 1,
        // 2, item, item. An empty list writes 1, 0, so it reads back as an empty list rather than
        // null.
        if (null == report_date) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size has to come before the items, because the reader has no other way to know
            // where the list ends.
            out.writeInt(report_date!!.size)
            for (report_date_item in report_date!!) {
                report_date_item.writeToParcel(out, flags)
            }
        }
        if (null == year_profit) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            year_profit!!.writeToParcel(out, flags)
        }
        if (null == quarter_profit) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            quarter_profit!!.writeToParcel(out, flags)
        }
        if (null == professionData) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            professionData!!.writeToParcel(out, flags)
        }
        if (null == valuationData) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            valuationData!!.writeToParcel(out, flags)
        }
        // add and sub share the IndustryIncreaseData item type but are written as two separate
        // flag, size and items blocks, in this order.
        if (null == add) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(add!!.size)
            for (add_item in add!!) {
                add_item.writeToParcel(out, flags)
            }
        }
        if (null == sub) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sub!!.size)
            for (sub_item in sub!!) {
                sub_item.writeToParcel(out, flags)
            }
        }
        if (null == stock) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stock!!.writeToParcel(out, flags)
        }
        if (null == labels) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            labels!!.writeToParcel(out, flags)
        }
        // Same list layout as report_date. The education list must precede the duties list,
        // because both hold EmployeeDistribution and the reader tells them apart only by position.
        if (null == educationDistribution) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(educationDistribution!!.size)
            for (educationDistribution_item in educationDistribution!!) {
                educationDistribution_item.writeToParcel(out, flags)
            }
        }
        if (null == dutiesDistribution) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dutiesDistribution!!.size)
            for (dutiesDistribution_item in dutiesDistribution!!) {
                dutiesDistribution_item.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Returning 0 declares that no special objects such as file descriptors are in the written
     * contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable contract looks up a static field named CREATOR. A companion object with
     * that name provides it.
     */
    companion object CREATOR : Parcelable.Creator<VirtualExtend> {
        /**
         * Kotlin evaluates constructor arguments left to right. Each readInt or readString
         * therefore consumes the next slot in exactly the order writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): VirtualExtend {
            return VirtualExtend(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator from kotlinx.parcelize obtains the creator of the given
                    // Parcelable type. Some fields below call the type's own createFromParcel
                    // directly instead. Either way the nested payload is read in place.
                    parcelableCreator<VirtualAnswerRealData>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is reached only when the flag was nonzero, so a stored 0 comes back as
                    // 0 and not as null.
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ConfirmSignal>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ObserveSignal.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is a readLong to match writeLong. Reading an int here would misalign
                    // every following field.
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<AnalysisBean>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val report_date_list = ArrayList<ReportDate>()
                    // The range end is read once, when the range is built, before any item is
                    // read. This consumes the size slot that writeToParcel placed ahead of the
                    // items.
                    for (i in 0 until parcel.readInt()) {
                        report_date_list += ReportDate.createFromParcel(parcel)
                    }
                    report_date_list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<FinancialProfit>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<FinancialProfit>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // ProfessionData and ValuationData are read through their own
                    // createFromParcel, in the same slots where writeToParcel placed them.
                    ProfessionData.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ValuationData.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val add_list = ArrayList<IndustryIncreaseData>()
                    // The add list is read before the sub list, in the same order the writer used
                    // for the two IndustryIncreaseData blocks.
                    for (i in 0 until parcel.readInt()) {
                        add_list += IndustryIncreaseData.createFromParcel(parcel)
                    }
                    add_list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val sub_list = ArrayList<IndustryIncreaseData>()
                    for (i in 0 until parcel.readInt()) {
                        sub_list += IndustryIncreaseData.createFromParcel(parcel)
                    }
                    sub_list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // These are the last two object fields, read just before the two employee
                    // distribution lists that end the parcel.
                    parcelableCreator<StockIncreasePolymerizationInfoData>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<StockTagData>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val educationDistribution_list = ArrayList<EmployeeDistribution>()
                    for (i in 0 until parcel.readInt()) {
                        educationDistribution_list += EmployeeDistribution.createFromParcel(parcel)
                    }
                    educationDistribution_list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val dutiesDistribution_list = ArrayList<EmployeeDistribution>()
                    // The duties list is the final field. After it the parcel position should sit
                    // exactly where writeToParcel stopped.
                    for (i in 0 until parcel.readInt()) {
                        dutiesDistribution_list += EmployeeDistribution.createFromParcel(parcel)
                    }
                    dutiesDistribution_list
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size, for callers that fill it with instances
         * as they unparcel arrays.
         */
        override fun newArray(size: Int): Array<VirtualExtend?> {
            return arrayOfNulls(size)
        }
    }
}
