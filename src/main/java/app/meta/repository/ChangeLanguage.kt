/*
 * Builds a language-setting request from LanguageData and sends it through the repository's
 * languageService. The isOutPut flag decides which fields the request carries.
 */
package app.meta.repository

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.data.LanguageSettingRequest

/**
 * 语言设置
 *
 * @param isOutPut 是否为输出语言的设置
 * @param languageData 语言数据
 *
 * @return Resource<Any> 语言设置响应
 */
suspend fun MetaRepository.changeLanguage(isOutPut: Boolean, languageData: LanguageData): Resource<Any> {

    val request = if (isOutPut) {
        // The output case passes anchor id, language and vcn by position, so their meaning follows
        // the constructor's parameter order.
        LanguageSettingRequest(
            languageData.anchorId,
            languageData.language,
            languageData.vcn,
        )
    } else {
        // The input case names accent and language code. Parameters it leaves out keep their
        // constructor defaults.
        LanguageSettingRequest(
            anchorId = languageData.anchorId,
            accent = languageData.accent,
            userLan = languageData.language,
            userLanCode = languageData.languageCode
        )
    }

    val service = languageService
    return service.changeLanguageSetting(request)
}
