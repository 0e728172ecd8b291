/*
 * Reads schemeCode from the private MetaPlan preferences, with an empty-string default when the
 * key is unset.
 */
package meta.home2

import android.content.Context

/**
 * 读取本地保存的计划码
 */
class SchemeCodeStore {
    companion object {
        fun getSchemeCode(context: Context): String? = context.getSharedPreferences("MetaPlan", Context.MODE_PRIVATE)
            .getString("schemeCode", "")
    }

}
