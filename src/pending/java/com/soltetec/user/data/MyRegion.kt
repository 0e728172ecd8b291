package com.soltetec.user.data

import v4.PickerViewText

data class MyRegion(
  var name: String? = "",
  var childrenList: MutableList<MyRegion>? = ArrayList()
) : PickerViewText {

  override fun getPickerViewText(): String {
    // A null name shows as an empty string in the picker.
    return name ?: ""
  }
}
