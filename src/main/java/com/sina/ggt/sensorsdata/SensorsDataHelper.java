/*
 * Wraps the Sensors Analytics Android SDK (SensorsDataAPI) behind static helpers for start-up,
 * user identity, profile and super properties, timers and event tracking. init is where
 * startWithConfigOptions starts the SDK from a SensorsDataInfoLister, then registers super
 * properties and an install event; most other methods fetch the shared instance and forward one
 * call. Events are assembled with the nested SensorsDataBuilder, which fills a SensorsDataV2's
 * name and JSON properties and hands it to the static track methods.
 */
package com.sina.ggt.sensorsdata;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataHelper {
    /**
     * 用户登录可以调用
     */
    public static void login(Context context, String userId) {
        SensorsDataAPI.sharedInstance(context).login(userId);
    }

    /**
     * 用户注销的时候可以调用
     */
    public static void logout(Context context) {
        SensorsDataAPI.sharedInstance(context).logout();
    }

    /**
     * 以JSON字符串设置用户属性
     */
    public static void profileSet(Context context, String sourceChannel) {
        try {
            // Parses the JSON text and drops "phone" before forwarding to profileSet(Context,
            // JSONObject). Malformed text lands in the catch, so no profile property is set at
            // all.
            JSONObject jsonObject = new JSONObject(sourceChannel);
            // 不上报手机号
            jsonObject.remove("phone");

            profileSet(context, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackTimerBegin(Context context, String title) {
        // Starts an SDK timer keyed by title; trackTimerEnd with the same title closes it and
        // attaches jsonObject to the resulting event, the same pairing pageStart and pageEnd use.
        SensorsDataAPI.sharedInstance(context).trackTimerStart(title);
    }

    public static void trackTimerEnd(Context context, String title, JSONObject jsonObject) {
        SensorsDataAPI.sharedInstance(context).trackTimerEnd(title, jsonObject);
    }

    /**
     * 触发事件
     */
    public static void track(SensorsDataV2 data) {
        if (data != null) {
            SensorsDataAPI.sharedInstance().track(data.eventName, data.jsonObject);
        }
    }

    public static class SensorsDataBuilder {

        /**
         * Each builder owns one SensorsDataV2. build() hands out this same object, so later with
         * calls still change it.
         */
        private SensorsDataV2 sensorsData = new SensorsDataV2();

        public SensorsDataBuilder() {
        }

        /**
         * A null or empty name is stored as "", which later makes track() and
         * sensorsAndHawkEyeTrack() send nothing.
         */
        public SensorsDataBuilder(String eventName) {
            sensorsData.eventName = TextUtils.isEmpty(eventName) ? "" : eventName;
        }

        public SensorsDataBuilder withEventName(String eventName) {
            sensorsData.eventName = TextUtils.isEmpty(eventName) ? "" : eventName;
            return this;
        }

        /**
         * 按钮上面的内容
         */
        public SensorsDataBuilder withElementContent(String elementContent) {
            // Writes into eventName, the same field the constructor and withEventName set, so
            // whichever runs last decides the name. For example, new
            // SensorsDataBuilder("NativeAppClick").withElementContent("Buy") is tracked as Buy,
            // not NativeAppClick.
            sensorsData.eventName = TextUtils.isEmpty(elementContent) ? "" : elementContent;
            return this;
        }

        public SensorsDataBuilder withParam(String key, Object object) {
            try {
                // The property object is created lazily by whichever with-method first adds data.
                // A JSONException from put is only logged, leaving earlier properties in place and
                // the chain usable.
                if (sensorsData.jsonObject == null) {
                    sensorsData.jsonObject = new JSONObject();
                }
                sensorsData.jsonObject.put(key, object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public SensorsDataBuilder withMap(Map<String, Object> map) {
            // A null or empty map leaves jsonObject untouched, possibly still null until track()
            // creates it. If a put fails partway, the keys already copied stay and the rest of the
            // map is skipped.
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
         * Map<String, String> is not assignable to Map<String, Object>, so string maps come
         * through here. Null, empty or failing input behaves as in withMap.
         */
        public SensorsDataBuilder withStringMap(Map<String, String> map) {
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

        public SensorsDataBuilder withTitle(String title) {
            // Reads eventName, so call it after the name is set. A builder named "$AppViewScreen"
            // gets key "$title", while one named "NativeAppClick" gets "title".
            if (sensorsData.eventName.startsWith("$"))
                return withParam("$title", title);
            else
                return withParam("title", title);
        }

        public SensorsDataV2 build() {
            return sensorsData;
        }

        /**
         * Same empty-name guard and empty-object fill as track(), but sends through the
         * two-argument SensorsDataHelper.track overload, which makes the same SDK track call.
         */
        public void sensorsAndHawkEyeTrack() {
            if (!TextUtils.isEmpty(sensorsData.eventName)) {
                if (sensorsData.jsonObject == null) {
                    sensorsData.jsonObject = new JSONObject();
                }
                SensorsDataHelper.track(sensorsData, Boolean.TRUE);
            }
        }

        public void track() {
            // Nothing is sent when the name is empty. Otherwise a missing property object is
            // replaced by an empty one, so the SDK always receives a JSONObject from the builder.
            if (!TextUtils.isEmpty(sensorsData.eventName)) {
                if (sensorsData.jsonObject == null) {
                    sensorsData.jsonObject = new JSONObject();
                }
                SensorsDataHelper.track(sensorsData);
            }
        }

    }

    /**
     * 设置最大缓存量
     */
    public static void setMaxCacheSize(Context context, long maxCacheSize) {
        SensorsDataAPI.sharedInstance(context).setMaxCacheSize(maxCacheSize);
    }

    /**
     * 设置发送数据的网络策略
     */
    public static void setFlushNetworkPolicy(Context context, int policy) {
        SensorsDataAPI.sharedInstance(context).setFlushNetworkPolicy(policy);
    }

    /**
     * 增加自定义公共属性
     */
    public static void withSuperProperties(Context context, String name, Object value) {
        // Reads the current super properties, adds or replaces one key and registers the whole
        // object again, so existing super properties are kept. A JSONException from put skips the
        // register call.
        JSONObject superProperties = SensorsDataAPI.sharedInstance(context).getSuperProperties();
        try {
            superProperties.put(name, value);
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始页面计时
     */
    public static void pageStart(Context context, String title) {
        SensorsDataAPI.sharedInstance(context).trackTimerStart(title);
    }

    /**
     * 结束页面计时
     */
    public static void pageEnd(Context context, String title) {
        SensorsDataAPI.sharedInstance(context).trackTimerEnd(title);
    }

    /**
     * 增加自定义用户属性
     */
    public static void profileAppend(Context context, String name, Set<String> list) {
        SensorsDataAPI.sharedInstance(context).profileAppend(name, list);
    }

    /**
     * 增加自定义用户属性
     */
    public static void profileAppend(Context context, String name, String value) {
        SensorsDataAPI.sharedInstance(context).profileAppend(name, value);
    }

    /**
     * 增加自定义用户属性
     * 注意：该属性需要为NUMBER类型
     */
    public static void profileIncrement(Context context, HashMap<String, Number> map) {
        SensorsDataAPI.sharedInstance(context).profileIncrement(map);
    }

    /**
     * 增加自定义用户属性
     * 注意：该属性需要为NUMBER类型
     */
    public static void profileIncrement(Context context, String name, Number value) {
        SensorsDataAPI.sharedInstance(context).profileIncrement(name, value);
    }

    /**
     * 设置用户属性
     */
    public static void profileSet(Context context, JSONObject properties) {
        SensorsDataAPI.sharedInstance(context).profileSet(properties);
    }

    /**
     * 设置用户属性，如果已设置，则忽略
     */
    public static void profileSetOnce(Context context, JSONObject properties) {
        SensorsDataAPI.sharedInstance(context).profileSetOnce(properties);
    }

    /**
     * 删除用户属性
     */
    public static void profileUnset(Context context, String name) {
        SensorsDataAPI.sharedInstance(context).profileUnset(name);
    }

    /**
     * 注销公共属性
     */
    public static void unRegisterSuperProperties(Context context, String str) {
        SensorsDataAPI.sharedInstance(context).unregisterSuperProperty(str);
    }

    public static void init(Context context, SensorsDataInfoLister sensorsDataInfoLister) {
        if (sensorsDataInfoLister.isDebug())
            SensorsDataAPI.sharedInstance(context);
        SAConfigOptions saConfigOptions = new SAConfigOptions(sensorsDataInfoLister.getServerUrl());
        // 15：APP_START | APP_END | APP_CLICK | APP_VIEW_SCREEN
        saConfigOptions.setAutoTrackEventType(15)
                .enableLog(sensorsDataInfoLister.isDebug())
                .enableVisualizedProperties(true);
        // Only debug builds change flush timing and batch size; other builds keep the SDK's
        // defaults.
        if (sensorsDataInfoLister.isDebug()) {
            saConfigOptions.setFlushInterval(0);  //debug模式下立即发送数据
            saConfigOptions.setFlushBulkSize(20);   //设置批量发送条数
        }
        saConfigOptions.enableHeatMap(true);

        // The SDK starts here with the options built above. The ignore list and super properties
        // that follow are applied to that started instance.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        if (sensorsDataInfoLister.getIgnoreClasses() != null && !sensorsDataInfoLister.getIgnoreClasses().isEmpty()) {
            SensorsDataAPI.sharedInstance(context).ignoreAutoTrackActivities(sensorsDataInfoLister.getIgnoreClasses());
        }

        //注册超级属性，对于所有需要统计的属性都放在这里
        try {
            JSONObject properties = new JSONObject();
            // Lister entries go in first, so a fixed key set below replaces a lister entry of the
            // same name. For example, a map entry channel_id=a is overwritten by getChannelId().
            Map<String, Object> map = sensorsDataInfoLister.registerSuperProperties();
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }

            properties.put("server_id", sensorsDataInfoLister.getServerId());//服务端用户Id或游客Id

            // Channel and project ids are each stored under two key spellings, so both names
            // arrive with the same value.
            properties.put("channel_id", sensorsDataInfoLister.getChannelId());//渠道信息
            properties.put("channelId", sensorsDataInfoLister.getChannelId());//渠道信息

            properties.put("projectid", sensorsDataInfoLister.getProjectId());//项目标识
            properties.put("project_id", sensorsDataInfoLister.getProjectId());//项目标识

            properties.put("platform_id", sensorsDataInfoLister.getPlatformId());//平台标识
            properties.put("front_type", sensorsDataInfoLister.getFrontType());//是否投顾标识
            properties.put("app_version", sensorsDataInfoLister.getAppVersion());//当前app版本号

            properties.put("user_type", sensorsDataInfoLister.getUserType());//用户身份标记
            properties.put("user_yewu", sensorsDataInfoLister.getUserYewu());//用户业务标记

            properties.put("is_log_in", sensorsDataInfoLister.isLogin());//是否登录
            properties.put("nick_name", sensorsDataInfoLister.getNickName());//昵称

            properties.put("source_invite_code", sensorsDataInfoLister.getInviteCode());//邀请码

            properties.put("union_id", sensorsDataInfoLister.getUnionId());//unionId

            // The IMEI is added only when READ_PHONE_STATE is granted and the telephony service is
            // present; otherwise the key is left out.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    String imei = tm.getDeviceId();
                    properties.put("imei", imei);//设备IMEI
                }
            }


            // The same property object is registered as super properties and sent with the
            // AppInstall installation event. Any exception earlier in the try, including one from
            // the lister or getDeviceId, skips both calls and is only logged.
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(properties);
            SensorsDataAPI.sharedInstance(context).trackInstallation("AppInstall", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void identify(Context context, String uid) {
        SensorsDataAPI.sharedInstance(context).identify(uid);
    }

    public static String getDistinctId(Context context) {
        return SensorsDataAPI.sharedInstance(context).getDistinctId();
    }

    public static String getAnonymousId(Context context) {
        return SensorsDataAPI.sharedInstance(context).getAnonymousId();
    }

    public static String trackTimerStart(String eventName) {
        return SensorsDataAPI.sharedInstance().trackTimerStart(eventName);
    }

    public static void trackTimerEnd(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties);
    }

    public static void track(SensorsDataV2 data, Boolean isCrash) {
        if (data != null) {
            SensorsDataAPI.sharedInstance().track(data.eventName, data.jsonObject);
        }
    }


    public static void clearSuperProperties(Context context) {
        SensorsDataAPI.sharedInstance(context).clearSuperProperties();
    }

    public static void enableAutoTrack(Context context) {
        // Turns on all four auto-track types, the same set init selects with the value 15.
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
        SensorsDataAPI.sharedInstance(context).enableAutoTrack(eventTypeList);
    }

    public static void enableDataCollect() {
        SensorsDataAPI.sharedInstance().enableDataCollect();
    }


    public static boolean isFirstDay() {
        JSONObject jsonObject = getPresetProperties();
        // optBoolean returns false when "$is_first_day" is absent or cannot be read as a boolean,
        // so a missing preset counts as not the first day.
        return jsonObject.optBoolean("$is_first_day");
    }

    public static JSONObject getPresetProperties() {
        return SensorsDataAPI.sharedInstance().getPresetProperties();
    }

    public static Boolean isLoginId(Context context) {
        // True only when the SDK holds a non-empty login id; null and "" both give false.
        return !TextUtils.isEmpty(SensorsDataAPI.sharedInstance(context).getLoginId());
    }

}
