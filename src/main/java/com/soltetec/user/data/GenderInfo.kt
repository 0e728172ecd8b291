/*
 * Gender option for a picker. getGenderStr maps the name 男 to "1" and 女 to "2"; any other name
 * gives an empty string.
 */
package com.soltetec.user.data

import com.contrarywind.interfaces.IPickerViewData

data class GenderInfo(
    var name:String? = "",
):IPickerViewData{
    override fun getPickerViewText(): String {
        return name?:""
    }

    fun getGenderStr(str:String): String {
     return if ("男"==name)"1" else if ("女"==name)"2" else ""
    }
}
