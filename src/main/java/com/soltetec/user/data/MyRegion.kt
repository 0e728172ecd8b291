/*
 * Nested region node for a picker view, where a null name is shown as an empty string.
 */
package com.soltetec.user.data

import com.contrarywind.interfaces.IPickerViewData

data class MyRegion(
  var name: String? = "",
  var childrenList: MutableList<MyRegion>? = ArrayList()
) : IPickerViewData {

  override fun getPickerViewText(): String {
    return name ?: ""
  }
}
