/*
 * Turns a JSON string from the web page into an ActionInfo: actionType comes from the top level,
 * and when a data object is present, url, source, str (as text), funcCode (as functionCode) and
 * topicId are copied from it. A JSONException never reaches the caller; it is logged and the
 * partly filled object is returned.
 */
package app.webbridge;

import com.nortevio.logutil.AppLog;
import com.soltetec.base.webview.WebAction;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionInfo {
    public JSONObject data;
    /**
     * Stays None when actionType is missing or the input is not valid JSON, because the exception
     * is caught before this field is assigned.
     */
    public WebAction actionType = WebAction.None;
    public String url;
    public String source;
    public String text;
    public String topicId;
    public String functionCode;

    public static ActionInfo parse(String json) {
        ActionInfo info = new ActionInfo();
        try {
            JSONObject json_ = new JSONObject(json);
            info.actionType = WebAction.fromValue(json_.getString("actionType"));
            if (json_.has("data")) {
                info.data = json_.getJSONObject("data");
                if (info.data == null) {
                    return info;
                }
                if (info.data.has("url")) {
                    info.url = info.data.getString("url");
                }
                if (info.data.has("mail")) {
                    String mail = info.data.getString("mail");
                }
                if (info.data.has("roomNo")) {
                    String roomNo = info.data.getString("roomNo");
                }
                if (info.data.has("periodNo")) {
                    String periodNo = info.data.getString("periodNo");
                }
                if (info.data.has("source")) {
                    info.source = info.data.getString("source");
                }
                if (info.data.has("str")) {
                    info.text = info.data.getString("str");
                }
                if (info.data.has("funcCode")) {
                    info.functionCode = info.data.getString("funcCode");
                }
                if (info.data.has("topicId")) {
                    info.topicId = info.data.getString("topicId");
                }
            }
        } catch (JSONException e) {
            // Fields assigned before the failing key keep their values; if "data" is not an
            // object, actionType is already set while url and the rest stay null.
            AppLog.error("webview ActionInfo", e.getMessage());
        }
        return info;
    }
}
