/*
 * Wraps the Sensors Analytics SDK singleton in static calls. init sets the server URL, the
 * auto-tracked events and the collection switches, then registers super properties and records an
 * AppInstall event. login, logout and profileSet pass user identity and profile data through.
 * SensorsDataBuilder collects an event name and parameters into a SensorsDataV2 and hands it to
 * track. Two pieces of static state are shared: the debug flag and the lister stored by init. They
 * decide the server URL and how nickname fields are rewritten, so setDebug has to run before init,
 * and init before any tracking, for them to take effect.
 */
package com.sina.ggt.sensorsdata;

import android.content.Context;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataNewHelper {
    /**
     * Read by init and getServerUrl. It picks the test or production URL and switches SDK logging,
     * so it only matters if set before init.
     */
    private static boolean debug;
    /**
     * Keys that replaceNickName checks. A key's value is swapped only when it equals the live
     * nickname exactly, so non-string values never match.
     */
    private static final List<String> NICK_NAME_LIST = new ArrayList<String>() {{
        add("nickname");
        add("Nickname");
        add("nickName");
        add("NickName");
        add("nick_name");
        add("nick_Name");
        add("Nick_Name");
        add("wechat_nickname");
    }};
    /**
     * Stored by init and read by replaceNickName. While it is null, no nickname replacement
     * happens and no platform_id or app_version is added.
     */
    private static SensorsDataInfoLister sensorsDataInfoLister;

    public interface SensorsDataInfoLister {
        String getNickName();//直播昵称
        String getTrackNickName();//上报神策昵称
        String getAppId();//app 的 ID
        String getUserId();//用户 id
        String getAppVersion();//获取版本号

        JSONObject addTrackDynamicSuperProperties(JSONObject properties);//上报自定义属性

    }

    /**
     * Turns on the same four auto-track event types that init also sets through its config
     * bitmask.
     */
    public static void enableAutoTrack(Context context) {
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        //$AppStart
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        //$AppEnd
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        //App 浏览页面
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        //App 点击控件
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
        SensorsDataAPI.sharedInstance(context).enableAutoTrack(eventTypeList);
    }

    /**
     * Switches both data collection and network sending back on, undoing an init called with
     * isTrack false.
     */
    public static void enableRequeDataCollect() {
        // 恢复 SDK 的数据采集功能
        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().enableNetworkRequest(true);
    }

    /**
     * 获取当前用户的匿名 ID。
     */
    public static String getDistinctId(Context context) {
        return SensorsDataAPI.sharedInstance(context).getDistinctId();
    }


    /**
     * 初始化神策统计框架
     *
     * @param context                Application context
     * @param isTrack                是否开启统计上报
     * @param ignoreAutoTrackClasses 忽略上报$AppViewScreen的页面
     */
    public static void init(Context context, String channelId, List<Class<?>> ignoreAutoTrackClasses,
                            boolean isTrack, SensorsDataInfoLister sensorsDataInfoLister) {
        // Stored first so that the replaceNickName call later in this method already sees the
        // lister.
        SensorsDataNewHelper.sensorsDataInfoLister = sensorsDataInfoLister;
        if (debug) {
            SensorsDataAPI.sharedInstance(context);  // 请通过此处初始化 SDK
        }

        // The four auto-track types are OR-ed into one bitmask, and logging follows the debug
        // flag.
        SAConfigOptions saConfigOptions = new SAConfigOptions(getServerUrl(context))
                .setAutoTrackEventType(SensorsDataAPI.SensorsAnalyticsAutoTrackEventType.APP_START
                        | SensorsDataAPI.SensorsAnalyticsAutoTrackEventType.APP_END | SensorsDataAPI.SensorsAnalyticsAutoTrackEventType.APP_CLICK
                        | SensorsDataAPI.SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
                .enableLog(debug);
        // With isTrack false, collection is off in the config and network sending is off on the
        // instance below.
        if (!isTrack) {
            saConfigOptions.disableDataCollect();
        }
        SensorsDataAPI.sharedInstance().enableNetworkRequest(isTrack);
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
        // A null or empty list skips the ignore call entirely.
        if (ignoreAutoTrackClasses != null && !ignoreAutoTrackClasses.isEmpty()) {
            SensorsDataAPI.sharedInstance(context).ignoreAutoTrackActivities(ignoreAutoTrackClasses);
        }
        try {
            //每次启动App都需要记录渠道
            JSONObject installProperties = new JSONObject();
            installProperties.put("channel_id", channelId);
            installProperties.put("project_id", "ddzg_app");
            installProperties.put("front_type", "native");
            if (sensorsDataInfoLister != null) {
                installProperties.put("platform_id", sensorsDataInfoLister.getAppId());
                installProperties.put("app_version", sensorsDataInfoLister.getAppVersion());
                // The callback gets the installProperties object itself. Because replaceNickName
                // mutates and returns that same object, the callback sees its later state.
                SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(() -> sensorsDataInfoLister.addTrackDynamicSuperProperties(installProperties));
            }
            // installProperties holds none of the NICK_NAME_LIST keys and no phone key, so here
            // this returns the object unchanged.
            JSONObject superProperties = replaceNickName(installProperties);

            SensorsDataAPI.sharedInstance(context).registerSuperProperties(superProperties);

            // The same object serves as the super properties and as the AppInstall event
            // properties.
            SensorsDataAPI.sharedInstance(context).trackInstallation("AppInstall", superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 是否登录
     */
    public static Boolean isLoginId(Context context){
        // True only when the SDK holds a non-empty login id; the result is boxed as Boolean.
        return !TextUtils.isEmpty(SensorsDataAPI.sharedInstance(context).getLoginId());
    }

    /**
     * 登录
     */
    public static void login(Context context, String loginId) {
        SensorsDataAPI.sharedInstance(context).login(loginId);
    }

    /**
     * 退出登录清楚userId
     *
     * @param context Application context
     */
    public static void logout(Context context) {
        SensorsDataAPI.sharedInstance(context).logout();
    }

    /**
     * 设置参数
     *
     * @param context Application context
     * @param prop    Json
     */
    public static void profileSet(Context context, String prop) {
        JSONObject jsonObject;
        try {
            // If prop is not valid JSON, the JSONException is printed and nothing is sent.
            jsonObject = new JSONObject(prop);
            // Five keys are stripped before upload, and replaceNickName strips phone once more.
            jsonObject.remove("phone");
            jsonObject.remove("roomToken");
            jsonObject.remove("serviceId");
            jsonObject.remove("new");
            jsonObject.remove("md5Phone");
            jsonObject = replaceNickName(jsonObject);

            SensorsDataAPI.sharedInstance(context).profileSet(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private static String getServerUrl(Context context) {
        final String url = "https://test-sensors-api.example/sa?project=demo_project_test&token=YOUR_TEST_TOKEN";
        final String PROD_URL = "https://sensors-api.example/sa?project=demo_project&token=YOUR_PROD_TOKEN";
        return debug ? url : PROD_URL;
    }

    /**
     * Edits the given object in place and returns it, removing phone even when no lister is set.
     * Example: the lister gives nickname "Tom" and track name "T_1";
     * {"nickName":"Tom","nick_name":"Bob"} becomes {"nickName":"T_1","nick_name":"Bob"}.
     */
    private static JSONObject replaceNickName(JSONObject jsonObject) {
        jsonObject.remove("phone");
        if (sensorsDataInfoLister == null) {
            return jsonObject;
        }
        String nickname = sensorsDataInfoLister.getNickName();
        String customNickName = sensorsDataInfoLister.getTrackNickName();

        // If either name is empty, no key is replaced, but phone has already been removed.
        if (TextUtils.isEmpty(nickname) ||
                TextUtils.isEmpty(customNickName)) {
            return jsonObject;
        }
        try {
            for (String item : NICK_NAME_LIST) {
                if (nickname.equals(jsonObject.opt(item))) {
                    jsonObject.put(item, customNickName);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    public static void setDebug(boolean debug) {
        SensorsDataNewHelper.debug = debug;
    }


    /**
     * Fills a single SensorsDataV2. build returns that same instance, so later with* calls still
     * change what was built.
     */
    public static class SensorsDataBuilder {

        private final SensorsDataV2 sensorsData;

        /**
         * A null or empty name is stored as "", which makes track send nothing.
         */
        public SensorsDataBuilder(String eventName) {
            sensorsData = new SensorsDataV2();
            if (TextUtils.isEmpty(eventName)) {
                eventName = "";
            }
            sensorsData.eventName = eventName;
        }

        /**
         * eventName stays null until withElementContent sets it, and track skips a null name.
         */
        public SensorsDataBuilder() {
            sensorsData = new SensorsDataV2();
        }

        /**
         * Sets the event name, not an element property, with the same empty-to-"" rule as the
         * constructor.
         */
        public SensorsDataBuilder withElementContent(String eventName) {
            if (TextUtils.isEmpty(eventName)) {
                eventName = "";
            }
            sensorsData.eventName = eventName;
            return this;
        }

        /**
         * Creates the JSONObject lazily. Putting the same key again overwrites the earlier value.
         */
        public SensorsDataBuilder withParam(String key, Object value) {
            try {
                if (sensorsData.jsonObject == null) {
                    sensorsData.jsonObject = new JSONObject();
                }
                sensorsData.jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this;
        }

        /**
         * A null or empty map is ignored. If a put fails, keys added before the failure stay and
         * the rest are dropped.
         */
        public SensorsDataBuilder withMap(Map<String, Object> map) {
            if (map != null && map.size() > 0) {
                try {
                    if (sensorsData.jsonObject == null) {
                        sensorsData.jsonObject = new JSONObject();
                    }

                    for (String key : map.keySet()) {
                        sensorsData.jsonObject.put(key, map.get(key));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return this;
        }

        /**
         * Only sends when the event name is non-empty. The empty object it creates ensures track
         * never passes null properties.
         */
        public void track() {
            if (!TextUtils.isEmpty(sensorsData.eventName)) {
                if (sensorsData.jsonObject == null) {
                    sensorsData.jsonObject = new JSONObject();
                }
                SensorsDataNewHelper.track(this.sensorsData);
            }
        }

        /**
         * Preset events, whose names start with $, get the title under a "$"-prefixed key. For
         * example, event "$AppViewScreen" stores the title under "$" plus KEY_PAGE_TITLE.
         */
        public SensorsDataBuilder withTitle(String title) {
            //事件名称（以 $ 开头的为预置事件）
            if (sensorsData.eventName.startsWith("$")) {
                return withParam("$" + SensorsDataConstant.KEY_PAGE_TITLE, title);
            } else {
                return withParam(SensorsDataConstant.KEY_PAGE_TITLE, title);
            }

        }

        public SensorsDataV2 build() {
            return sensorsData;
        }
    }

    public static void track(SensorsDataV2 sensorsData) {
        if (sensorsData != null) {
            // replaceNickName edits the builder's own object, so phone is removed from it and
            // nicknames are rewritten in place. A null input is ignored.
            JSONObject on = sensorsData.jsonObject == null ? new JSONObject() : replaceNickName(sensorsData.jsonObject);
            SensorsDataAPI.sharedInstance().track(sensorsData.eventName, on);
        }
    }

    public static void withSuperProperties(Context context, String key, Object value) {

        // getSuperProperties returns a copy, so the key is put into it and the copy registered
        // again. If it returns null, nothing happens.
        JSONObject jsonObject = SensorsDataAPI.sharedInstance(context).getSuperProperties();
        if (jsonObject != null) {
            try {
                jsonObject.put(key, value);
                SensorsDataAPI.sharedInstance(context).registerSuperProperties(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


}
