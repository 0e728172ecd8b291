/*
 * Parses a JSON string holding a schema field into a NavigationInfo; on bad JSON or a missing
 * schema the error is logged and schema stays null. source is left for Navigator to fill.
 */
package app.webbridge;

import com.nortevio.logutil.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationInfo {
    public String schema;

    public String source;

    public static NavigationInfo parse(String json) {
        NavigationInfo info = new NavigationInfo();
        try {
            JSONObject json_ = new JSONObject(json);
            info.schema = json_.getString("schema");
        } catch (JSONException e) {
            AppLog.error("webview Navigation", e.getMessage());
        }
        return info;
    }
}
