package com.soltetec.user.data

import v4.PickerViewData

data class AgeInfo(
    var name:String? = "",
):PickerViewData{
    override fun getPickerViewText(): String {
        // A null name shows as empty picker text.
        return name?:""
    }
}
