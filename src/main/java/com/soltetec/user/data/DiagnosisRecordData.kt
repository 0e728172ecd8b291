/*
 * Diagnosis record payload. isInformation is true only when haveInformation is 1, so null or 0
 * reads as false.
 */
package com.soltetec.user.data

import com.lorneza.data.Stock

data class DiagnosisRecordData(
    val haveInformation: Int?=null,
    val unReadInformationNum:Int?=null,
    val stockDTO:Stock?=null,
    val list:List<UserRecord>?=null
){
    //haveInformation 是否有情报，判断此字段，1有情报，0 无情报
    val isInformation: Boolean
        get() = haveInformation == 1
}
