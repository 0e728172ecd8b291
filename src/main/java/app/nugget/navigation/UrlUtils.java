/*
 * Builds and takes apart in-app links. buildWebUrl puts a web address into the web-route template,
 * and encodeUrlParams rebuilds the query with encoded values. parseQueryParams reads a link back,
 * using toHttpUrl so java.net.URL accepts the custom scheme. In both directions everything after
 * url= is one value, so a nested address keeps its own query.
 */
package app.nugget.navigation;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.config2.AppInfo;

public class UrlUtils {
    public static final String SCHEME_PREFIX = "ytx://" + AppInfo.getAppKeyForSensors();
    public static final String WEB_URL_TEMPLATE;

    static {
        WEB_URL_TEMPLATE = SCHEME_PREFIX + "/web?url=%s";
    }

    public static String encodeUrlParams(String vanillaUrl) {
        String str = vanillaUrl;
        // Input without a query is returned as is. So is the input when any step throws, because
        // str is replaced only after the build succeeds.
        if (!TextUtils.isEmpty(str) && str.contains("?")) {
            try {
                Uri oldUri = Uri.parse(str);
                Set<String> keys = oldUri.getQueryParameterNames();
                Uri.Builder uriBuilder = Uri.parse(str.substring(0, str.indexOf("?"))).buildUpon();
                for (String key : keys) {
                    String value = oldUri.getQueryParameter(key);
                    if (!TextUtils.isEmpty(value)) {
                        if ("url".equals(key)) {
                            // everything after "url=" is encoded as a single value
                            int queryStart = str.indexOf("?") + 1;
                            // Prefixing & lets a leading url= match too, and the -1 undoes the
                            // shift. For p?a=1&url=x, queryStart is 2 and the search returns 4, so
                            // urlStart is 10, the x.
                            int urlStart = queryStart - 1 + ("&" + str.substring(queryStart)).indexOf("&url=") + "&url=".length();
                            String restUrl = str.substring(urlStart, str.length());
                            uriBuilder.appendQueryParameter(key, URLEncoder.encode(restUrl, "UTF-8"));
                            // Later keys are skipped, as their text already sits inside the url
                            // value.
                            break;
                        }

                        String newValue = value;
                        try {
                            // appendQueryParameter encodes again, so values end up encoded twice.
                            newValue = URLEncoder.encode(value, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        uriBuilder.appendQueryParameter(key, newValue);
                    }
                }
                str = uriBuilder.build().toString();
            } catch (Throwable th) {
            }
        }
        return str;
    }

    public static String buildWebUrl(String url) {
        return encodeUrlParams(String.format(WEB_URL_TEMPLATE, new Object[]{url}));
    }

    /**
     * Example: a=1&b=&url=x%3Fy yields url=x?y first, then a=1. b is dropped because pairs with an
     * empty key or value are skipped.
     */
    public static Map<String, String> parseQueryParams(String rawUrl) {
        Map<String, String> params = new LinkedHashMap<>();
        URL url = toHttpUrl(rawUrl);
        if (url == null) {
            return params;
        }

        try {
            String query = url.getQuery();
            if (query == null) {
                return params;
            }

            // Only the first url= counts; it is cut off before the rest is split on &.
            int urlIndex = query.indexOf("url=");
            if (query.contains("url=")) {
                params.put("url", URLDecoder.decode(query.substring(urlIndex + "url=".length()), "UTF-8"));
                query = query.substring(0, urlIndex);
            }

            if (query.length() > 0) {
                for (String param : query.split("&")) {
                    int valueIdx = param.indexOf("=");
                    if (valueIdx > 0 && valueIdx < param.length() - 1) {
                        String key = URLDecoder.decode(param.substring(0, valueIdx), "UTF-8");
                        String value = URLDecoder.decode(param.substring(valueIdx + "=".length()), "UTF-8");
                        params.put(key, value);
                    }
                }
            }
        } catch (Exception ex) {
            // On a decoding error, the entries gathered so far are returned.
            ex.printStackTrace();
        }

        return params;
    }

    /**
     * Returns null for null, empty or scheme-less input, or when URL parsing fails.
     */
    public static URL toHttpUrl(String url) {
        String prefix = "://";
        if (url != null && url.length() != 0 && url.contains(prefix)) {
            try {
                // swap the original scheme for http so java.net.URL can parse it
                prefix = url.substring(url.indexOf(prefix));
                return new URL("http" + prefix);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }
}
