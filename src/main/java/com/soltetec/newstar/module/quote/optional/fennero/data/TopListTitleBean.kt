/*
 * Holds a picker entry whose displayed text is norm, along with its title items and an optional
 * button title.
 */
package com.soltetec.newstar.module.quote.optional.fennero.data

import com.contrarywind.interfaces.IPickerViewData

/**
 *
 * @Description 页面的标题接口
 *
 */
data class TopListTitleBean(val norm: String, val listBean: List<TopListTitleItemBean>, val buttonTitle: String? = null) : IPickerViewData {

    override fun getPickerViewText(): String {
        return norm
    }
}
