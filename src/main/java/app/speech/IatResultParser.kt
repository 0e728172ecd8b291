package app.speech

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the text out of one iFlytek dictation (IAT) result in json form:
 * `{"sn":1,"ws":[{"cw":[{"w":"今天"}]},{"cw":[{"w":"天气"}]}]}` gives "今天天气".
 * Each word slot ("ws") contributes its first candidate ("cw"); the segment bookkeeping
 * (sn, pgs, rg) is left to the caller.
 */
object IatResultParser {

    @JvmStatic
    fun parseIatResult(json: String?): String {
        if (json.isNullOrEmpty()) return ""
        val text = StringBuilder()
        try {
            val words = JSONObject(json).optJSONArray("ws") ?: return ""
            for (i in 0 until words.length()) {
                val candidates = words.optJSONObject(i)?.optJSONArray("cw") ?: continue
                val first = candidates.optJSONObject(0) ?: continue
                text.append(first.optString("w"))
            }
        } catch (e: JSONException) {
            // Not a dictation result: nothing to read.
        }
        return text.toString()
    }
}
