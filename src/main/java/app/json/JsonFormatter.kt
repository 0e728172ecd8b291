/*
 * Pretty-prints a JSON string with four-space indentation, parsing it as an object or an array
 * depending on the brackets it contains.
 */
package app.json

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonFormatter {
    fun formatJson(json: String?): String? {
        var format = json
        if (json != null) {
            try {
                // The brace test runs first, so text with both characters is parsed as an object;
                // null, text with neither character, or a JSONException leaves the input returned
                // unchanged.
                if (json.contains("{")) {
                    format = JSONObject(json).toString(4)
                } else if (json.contains("[")) {
                    format = JSONArray(json).toString(4)
                }
            } catch (e: JSONException) {
            }
        }
        return format
    }
}
