/*
 * Age option for a picker; a null name shows as empty text.
 */
package com.soltetec.user.data

import com.contrarywind.interfaces.IPickerViewData

data class AgeInfo(
    var name:String? = "",
):IPickerViewData{
    override fun getPickerViewText(): String {
        return name?:""
    }
}
