package app.chat

import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem

/**
 * 针对会话窗口的control
 */
interface ZalriTiaChatListener {

    /**
     * 显示相关功能列表的popup
     */
    fun showFeatureMenu(
        zalriTia: ZalriTiaChat,
        features: List<MetaFeatureMenuItem>?,
    )
}
