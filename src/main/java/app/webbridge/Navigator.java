/*
 * Routes a parsed navigation request: the schema's url query parameter is itself parsed, and a
 * source parameter inside that inner url overrides info.source before schema and source go to
 * NavigationRouter.
 */
package app.webbridge;

import android.content.Context;

import com.nortevio.logutil.AppLog;

import java.util.Map;

import app.nugget.navigation.NavigationRouter;
import app.nugget.navigation.UrlUtils;

public class Navigator {
    public static void navigate(NavigationInfo info, Context context) {
        AppLog.debug("Navigator", "navigate: " + info);

        String schema = info.schema;
        Map<String, String> params = UrlUtils.parseQueryParams(schema);
        String url = params.get("url");
        Map<String, String> urlParams = UrlUtils.parseQueryParams(url);
        if (urlParams.containsKey("source")) {
            info.source = urlParams.get("source");
        }

        NavigationRouter.navigate(context, schema, info.source);
    }
}
