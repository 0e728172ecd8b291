/*
 * Turns an app link or web address into a page launch. handleUrl normalizes the URL, treats the
 * URI path as a page id resolved through PageRoute, and copies query parameters into an extras
 * map. launchPage then wraps route and extras in an Intent carrying a NuggetNavigationMessage. The
 * navigator handler expands that Intent into the activities IntentLauncher starts. Unknown routes
 * open a confirm prompt instead.
 */
package app.nugget.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import kotlin.Unit;

import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.soltetec.base.navigation.PageRoute;
import com.soltetec.base.routerservice.AppRouterService;

import route.IntentLauncher;

import app.news2.RouterServices;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Set;

public class NavigationRouter {
    /**
     * Null becomes an empty string, and HTML-escaped "&amp;" separators are turned back into "&"
     * before parsing.
     */
    public static Uri parseUri(String url) {
        return Uri.parse((url == null ? "" : url).replaceAll("&amp;", "&"));
    }

    public static void navigate(Context context, String url, String title) {
        handleUrl(context, url, "", title, "");
    }

    public static void navigateWithTitle(Context context, String url, String title) {
        tryNavigate(context, url, title, "");
    }

    public static void navigateWithSource(Context context, String url, String source, String title, String action) {
        handleUrl(context, url, source, title, action);
    }

    public static boolean tryNavigate(Context context, String url, String title, String source) {
        return handleUrl(context, url, title, source, "");
    }

    public static boolean handleUrl(Context context, String url, String title, String source, String action) {
        try {
            // Normalizing first means a plain web address yields the web route's path, not the
            // site's own path.
            Uri uri = parseUri(normalizeUrl(url));
            String pageId = uri.getPath();
            if (pageId == null || pageId.isEmpty()) {
                return false;
            }

            // An unknown route shows the confirm prompt and counts as handled; a null route, or
            // one not flagged for handling, is declined.
            PageRoute pageRoute = PageRoute.fromValue(pageId);
            if (pageRoute == PageRoute.UNKNOW) {
                routeUnknown(context);
                return true;
            }

            if (pageRoute == null || !pageRoute.isNeedHandle()) {
                return false;
            }

            // Extras stay null when the URI has no query, so a title is added only if some
            // parameter exists. A title parameter in the URL wins over the argument.
            HashMap<String, String> extras = parseQueryMap(uri);
            if (extras != null && !extras.containsKey("title")) {
                extras.put("title", title);
            }
            // A non-empty source is stored under both keys, creating the map when the query was
            // empty.
            if (!TextUtils.isEmpty(source)) {
                if (extras == null) {
                    extras = new HashMap<>();
                }
                extras.put("source", source);
                extras.put("ytxSource", source);
            }
            launchPage(context, pageRoute, extras, source, action);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    /**
     * The handler may return several intents; all are passed to IntentLauncher in one call.
     */
    public static void startPage(Context context, PageRoute pageRoute, HashMap<String, String> extras, String source) {
        Intent[] intentArray = NuggetNavigationHandler.getNavigatorInstance().resolveIntents(context, buildIntent(pageRoute, extras, source));
        IntentLauncher.startActivities(context, intentArray);
    }

    public static void launchPage(Context context, PageRoute pageRoute, HashMap<String, String> extras, String source, String action) {
        if (TextUtils.isEmpty(action)) {
            startPage(context, pageRoute, extras, source);
        } else {
            Intent intent = buildIntent(pageRoute, extras, source);
            intent.putExtra("second_source", action);
            Intent[] intentArray = NuggetNavigationHandler.getNavigatorInstance().resolveIntents(context, intent);
            IntentLauncher.startActivities(context, intentArray);
        }
    }

    /**
     * The message is keyed by its class's simple name, so a receiver must read it under that key.
     */
    public static Intent buildIntent(PageRoute pageRoute, HashMap<String, String> extras, String source) {
        NuggetNavigationMessage message = new NuggetNavigationMessage();
        message.type = pageRoute;
        message.extras = extras;
        Intent intent = new Intent();
        intent.putExtra(NuggetNavigationMessage.class.getSimpleName(), message);
        intent.putExtra("source", source);
        return intent;
    }

    /**
     * Only http and https addresses are rewritten; app-scheme links, null and empty strings pass
     * through.
     */
    public static String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }

        return UrlUtils.buildWebUrl(url);
    }

    /**
     * Returns null rather than an empty map when there is no query; otherwise the full URI is also
     * kept under pushUrl.
     */
    public static HashMap<String, String> parseQueryMap(Uri uri) {
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        if (queryParameterNames == null || queryParameterNames.isEmpty()) {
            return null;
        }

        HashMap<String, String> result = new HashMap<>();
        result.put("pushUrl", uri.toString());
        for (String queryParameterName : queryParameterNames) {
            try {
                // getQueryParameter decodes once, and URLDecoder undoes the second layer from
                // UrlUtils.encodeUrlParams. A slash sent as %2F appears as %252F in the link,
                // comes back as %2F here, then becomes a slash.
                String queryParameter = uri.getQueryParameter(queryParameterName);
                // http(s) values are kept as they are, others are decoded
                if (queryParameter.startsWith("http://") || queryParameter.startsWith("https://")) {
                    result.put(queryParameterName, queryParameter);
                } else {
                    result.put(queryParameterName, URLDecoder.decode(queryParameter, "utf-8"));
                }
            } catch (Throwable ignore) {
                // A value URLDecoder rejects, such as a stray percent sign, is kept once-decoded.
                result.put(queryParameterName, uri.getQueryParameter(queryParameterName));
            }
        }
        return result;
    }

    /**
     * Nothing is shown when no app router service is registered.
     */
    public static void routeUnknown(Context context) {
        AppRouterService appRouterService = RouterServices.getAppService();
        if (appRouterService != null) {
            appRouterService.showConfirm(context,
                    () -> getSuccessCallback(),
                    () -> getFailureCallback());
        }
    }

    public static Unit getSuccessCallback() {
        return null;
    }

    public static Unit getFailureCallback() {
        return null;
    }
}
