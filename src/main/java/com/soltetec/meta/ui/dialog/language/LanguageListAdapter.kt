/*
 * Binds LanguageData rows into item_language_view, showing the language text. The row whose
 * language equals selectedLanguage gets red text and a visible icon. selectedLanguage starts as
 * null and is set from outside.
 */
package com.soltetec.meta.ui.dialog.language

import android.graphics.Color
import androidx.core.content.ContextCompat
import app.config.AppConfigHelper
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.databinding.ItemLanguageViewBinding

class LanguageListAdapter : BaseQuickAdapter<LanguageData, BaseViewHolder>(R.layout.item_language_view) {
    /**
     * Assigning this does not refresh rows already shown. They pick up the new value only when
     * they are rebound.
     */
    var selectedLanguage: String? = null
    private val selectedColor by lazy { Color.parseColor("#FFED3437") }
    private val normalColor by lazy { ContextCompat.getColor(AppConfigHelper.application, R.color.text_333) }

    override fun convert(helper: BaseViewHolder, item: LanguageData?) {
        ItemLanguageViewBinding.bind(helper.itemView).apply {
            labelText.text = item?.language.orEmpty()
            labelText.setTextColor(
                    if (item?.language == selectedLanguage) {
                        selectedColor
                    } else {
                        normalColor
                    }
            )
            selectIcon.apply {
                if (item?.language == selectedLanguage) {
                    visible()
                } else {
                    gone()
                }
            }
        }
    }
}
