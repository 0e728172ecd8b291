/*
 * Models one fund filter label. It has a list of ConditionItem options, optional free-text input
 * and prerequisite filter keys, and it can be sent through a Parcel. Selection state lives in each
 * ConditionItem's isSelect flag plus inputText. isSelect, getSelectedDesc and getSelectedId read
 * that state, and resetClearSelected clears it. The dictionary string names the filter category,
 * and isIndustryName and isDateCycle compare against it. The Parcel constructor starts from
 * placeholder values, and readFromParcel then replaces every field in the order writeToParcel
 * used.
 */
package com.sina.ggt.httpprovider.data.select.fund

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class FundLabelItem(var groupType: Int,var sortType: Int,label: String,var dictionary: String? = "",var isNewPage:Boolean = false) : Parcelable {

    var label: String? = label

    var isSingleSelect: Boolean = false
    var isSupportInput: Boolean = false
    var isDependented: Boolean = false

    var conditionList:List<ConditionItem>? =null
    var description: String? = null
    var inputText: String? = null
    var preCondition:MutableList<String>? =null

    constructor(source: Parcel) : this(0,0,"") {
        readFromParcel(source)
    }

    /**
     * Clears both kinds of selection: the text becomes empty and every option is deselected. The
     * options themselves are kept.
     */
    fun resetClearSelected() {
        this.inputText = ""
        conditionList?.forEach {
            it.isSelect = false
        }
    }

    fun isIndustryName(): Boolean {
        return "industryName".equals(dictionary)
    }

    fun isDateCycle(): Boolean {
        return "dateCycle".equals(dictionary)
    }

    fun isGroup(): Boolean {
        return groupType == 2
    }

    /**
     * A label counts as selected if any option is selected or the input text is non-empty.
     */
    fun isSelect(): Boolean{
        return conditionList?.find { it.isSelect } != null || !TextUtils.isEmpty(this.inputText)
    }

    /**
     * Selected values are comma-joined in list order, and the formatted input follows them. For
     * example, selecting "A" and "B" with inputText "10" gives "A,B前10%".
     */
    fun getSelectedDesc(): String {

        val list = conditionList?.filter { it.isSelect }?.map {
            it.value
        } ?:listOf<String>()
        return list.joinToString(",") + formatInputText()

    }


    /**
     * Returns the keys of the selected options in list order, or an empty array when conditionList
     * is null.
     */
    fun getSelectedId(): IntArray {

        val list = conditionList?.filter { it.isSelect }?.map {
            it.key
        } ?:listOf<Int>()
        return list.toIntArray()

    }


    /**
     * Each read must follow the exact order of writeToParcel. Adding a field means changing both
     * methods at the same position.
     */
    fun readFromParcel(source: Parcel) {

        this.groupType = source.readInt()
        this.sortType = source.readInt()
        this.label = source.readString()
        this.dictionary = source.readString()
        this.isNewPage = source.readByte() != 0.toByte()
        this.isSingleSelect = source.readByte() != 0.toByte()
        this.isSupportInput = source.readByte() != 0.toByte()
        this.isDependented = source.readByte() != 0.toByte()
        this.description = source.readString()
        this.inputText = source.readString()
        this.preCondition = source.createStringArrayList()
        this.conditionList = source.createTypedArrayList(ConditionItem.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groupType)
        dest.writeInt(sortType)
        dest.writeString(label)
        dest.writeString(dictionary)
        dest.writeByte(if (isNewPage) 1.toByte() else 0)
        dest.writeByte(if (isSingleSelect) 1.toByte() else 0)
        dest.writeByte(if (isSupportInput) 1.toByte() else 0)
        dest.writeByte(if (isDependented) 1.toByte() else 0)
        dest.writeString(description)
        dest.writeString(inputText)
        dest.writeStringList(preCondition)
        dest.writeTypedList(conditionList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each call replaces preCondition with a new list of dictionary keys. The child variant below
     * adds "dateCycle" after "establishmentYear".
     */
    fun setDateCyclePreCondition() {
        preCondition = mutableListOf<String>("establishmentYear")
    }

    fun setDateCycleChildPreCondition() {
        preCondition = mutableListOf<String>("establishmentYear", "dateCycle")
    }

    /**
     * Empty or null input gives an empty string. Otherwise the text is wrapped, so "10" becomes
     * "前10%".
     */
    fun formatInputText(): String {
        if (TextUtils.isEmpty(inputText)) {
            return ""
        }
        return "前" + inputText + "%"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundLabelItem> = object : Parcelable.Creator<FundLabelItem> {
            override fun createFromParcel(source: Parcel): FundLabelItem = FundLabelItem(source)
            override fun newArray(size: Int): Array<FundLabelItem?> = arrayOfNulls(size)
        }
    }
}
