/*
 * Binds each LanguageData row into item_language_activity, showing the language name or empty
 * text. A row whose language equals selectedLanguage, which is passed to the constructor, gets red
 * text and a visible icon.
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
import com.soltetec.meta.databinding.ItemLanguageActivityBinding

class LanguageAdapter(var selectedLanguage: String? = null) : BaseQuickAdapter<LanguageData, BaseViewHolder>(R.layout.item_language_activity) {
    /**
     * Both colors are resolved lazily on the first bind. normalColor reads the application
     * context, not the row's own context.
     */
    private val selectedColor by lazy { Color.parseColor("#FFED3437") }
    private val normalColor by lazy { ContextCompat.getColor(AppConfigHelper.application, R.color.text_333) }

    override fun convert(helper: BaseViewHolder, item: LanguageData?) {
        ItemLanguageActivityBinding.bind(helper.itemView).run {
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
