/*
 * Rebuilds a web URL with extra query parameters. The constructor parses the input and copies its
 * query into params; the with and put methods change params and return this for chaining; build
 * replaces the whole query with params. extraParams is used only when the built URL has a
 * fragment, in which case its entries are appended after it.
 */
package app.webbridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.sina.ggt.sensorsdata.SensorsDataHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.common.RemoteConfig;
import app.cache2.AppLaunchInfo;
import app.config2.AppInfo;

public class UrlBuilder {
    public Uri uri;
    public Context context;

    /**
     * Keeps insertion order, so the original query keys come first in their original order and
     * later keys follow; putting an existing key changes its value but not its position.
     */
    public LinkedHashMap<String/*key*/, String/*value*/> params = new LinkedHashMap<>();
    public HashMap<String/*key*/, String/*value*/> extraParams = new HashMap<>();

    public UrlBuilder(Context context, String inputUrl) {
        this.context = context.getApplicationContext();
        if (TextUtils.isEmpty(inputUrl)) {
            return;
        }
        if (!inputUrl.startsWith("http://") && !inputUrl.startsWith("https://")) {
            inputUrl = "http://" + inputUrl;
        }
        this.uri = Uri.parse(inputUrl);
        Set<String> keys = this.uri.getQueryParameterNames();
        if (keys == null || keys.isEmpty()) {
            return;
        }
        // For a key repeated in the query, getQueryParameter returns the first value, so "a=1&a=2"
        // becomes a single a=1.
        for (String key : keys) {
            params.put(key, this.uri.getQueryParameter(key));
        }
    }

    /**
     * 重新拼装url
     */
    public String build() {
        if (uri == null) {
            return null;
        }
        // clearQuery drops the original query but keeps the fragment, so params is the only source
        // of query values.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        String queryWithoutFragment = builder.build().toString();
        StringBuffer stringBuffer = new StringBuffer(queryWithoutFragment);

        int fragmentIndex = stringBuffer.lastIndexOf("#");
        if (fragmentIndex != -1) { //有fragment
            if (fragmentIndex > stringBuffer.lastIndexOf("?")) {
                stringBuffer.append("?");
            }
            if (!extraParams.isEmpty()) {
                for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                    // An extra key already written as key= anywhere after the # is skipped, so
                    // values already in the fragment win.
                    if (stringBuffer.indexOf(entry.getKey() + "=", fragmentIndex) != -1) {
                        continue;
                    }
                    stringBuffer.append("&" + entry.getKey() + "=" + entry.getValue());
                }
            }
            return stringBuffer.toString();
        }
        return stringBuffer.toString();
    }

    public UrlBuilder withProduction() {
        return putParam("env", "production");
    }

    public UrlBuilder withUid() {
        params.put("uid", AppInfo.getUsername());
        return this;
    }

    public UrlBuilder withRoomToken() {
        params.put("roomToken", AppInfo.getRoomToken());
        return this;
    }

    public UrlBuilder withToken() {
        String token = AppInfo.getToken();
        return putParam("token", TextUtils.isEmpty(token) ? "" : token);
    }

    public UrlBuilder withUserToken() {
        String token = AppInfo.getToken();
        return putParam("userToken", TextUtils.isEmpty(token) ? "" : token);
    }

    public UrlBuilder withAppCode() {
        params.put("appCode", AppInfo.getAppKeyForLogin());
        return this;
    }

    public UrlBuilder withAppVersion(boolean onlyIfPresent) {
        return putParamOptional("appVersion", "2.26.0", onlyIfPresent);
    }

    /**
     * With paramOptional true the value only replaces a key already present; with false it is
     * always put. For example, withAppVersion(true) changes appVersion only when the input URL
     * already carried one.
     */
    public UrlBuilder putParamOptional(String key, String value, boolean paramOptional) {
        if (paramOptional && !params.containsKey(key)) {
            return this;
        }
        params.put(key, value);
        return this;
    }

    public UrlBuilder putParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public UrlBuilder withSpread() {
        if (RemoteConfig.checkAppVersion(AppInfo.getApplication())) {
            params.put("spread", "1");
        } else {
            params.put("spread", "0");
        }
        return this;
    }

    //获取用户设备的基本信息
    public UrlBuilder withDeviceInfo() {
        // 系统标识
        params.put("deviceToken", AppInfo.getDeviceToken3());
        String md5Phone = AppInfo.getUser().getMd5Phone();
        params.put("identifyingCode", TextUtils.isEmpty(md5Phone) ? "" : md5Phone);
        // 匿名id
        String anonymousId = SensorsDataHelper.getAnonymousId(context);
        params.put("anonymousId", TextUtils.isEmpty(anonymousId) ? "" : anonymousId);
        params.put("firstOpenTime", AppLaunchInfo.getFirstOpenTime());
        // Oaid
        params.put("oaid", AppInfo.getSdkDeviceId());

        // The user's userType as text; a userType of 2 is sent as "2".
        String showPermission = String.valueOf(AppInfo.getUser().userType);
        params.put("showPermission", showPermission);
        return this;
    }
}
