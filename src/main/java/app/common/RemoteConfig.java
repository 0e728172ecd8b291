/*
 * Reads feature switches and text values from the online config store through OnlineConfigManager
 * and turns them into booleans, strings or a float. Most switches count as on only when the stored
 * value is exactly "1". Several text getters map the literal string "null" to "", and a few fall
 * back to built-in defaults. Some methods pass a callback to getConfigOrFetch or fetchConfig so a
 * value can arrive later. isAiPermissionsEnabled also writes its result into KvStore.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import app.cache2.KvStore;
import app.config2.AppInfo;

import com.nortevio.library.onlineconfig.OnlineConfigManager;

 public final class RemoteConfig {

     /**
      * The context argument is unused, and the lookup goes to KvStore rather than to the online
      * config.
      */
     public static String getFlyFileName(Context context) {
         return KvStore.getString3("ifly_file_name", "jfzg_virtual_human_wake_up");
     }

     public static boolean isVirtualWakeUpEnabled(Context context) {
         return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "virtual_wake_up_switch"));
     }

     /**
      * True only when VivoUtil.isVivo() holds and the value is exactly "0"; the result is boxed
      * but never null.
      */
     public static Boolean isVivoHideHkUsStock(Context context) {
         String result = OnlineConfigManager.getInstance().getConfig(context, "vivo_hide_hk_us_stock");
         return VivoUtil.isVivo() && !TextUtils.isEmpty(result) && "0".equals(result);
     }

     /**
      * A null or empty stored room number means no room is a pay room. Otherwise the match is
      * exact and case-sensitive, and a null roomNo throws NullPointerException.
      */
     public static boolean isPayRoom(String roomNo){
         String payRoomNo = OnlineConfigManager.getInstance().getConfig(AppInfo.getApplication3(), "need_pay_roomNo");
         if (payRoomNo == null || payRoomNo.isEmpty()) {
             return false;
         }
         return roomNo.equals(payRoomNo);
     }

     public static Boolean isNewYearStyle(Context context) {
         return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "is_newYear_style"));
     }

     public static boolean isZbjZbrkEnabled(Context context) {
         return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "jfzg_zbj_zbrk"));
     }

     /**
      * Nothing is stored here; it asks for a fetch of "app_color" and reports through callback,
      * while isAppColor reads the stored value.
      */
     public static void setAppColor(Context context, OnlineConfigManager.OnlineConfigCallback callback) {
         OnlineConfigManager.getInstance().fetchConfig(context, "app_color", callback);
     }

     public static Boolean isSignInPopEnabled(Context context) {
         return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "sign_in_pop"));
     }

     /**
      * Defaults to enabled: a missing, empty or "null" value becomes "1", so only an explicit
      * other value such as "0" turns it off.
      */
     public static boolean isPasswordFreeEnabled(Context context) {
         String result = OnlineConfigManager.getInstance().getConfig(context, "password_free_switch");
         if (TextUtils.isEmpty(result) || "null".equals(result)) {
             result = "1";
         }
         return "1".equals(result);
     }

     /**
      * Only delegates to fetchAll; this method removes nothing itself.
      */
     public static void clearConfig(Context context) {
         OnlineConfigManager.getInstance().fetchAll(context);
     }

     public static Boolean checkAppVersion(Context context) {
         return checkAppVersionWithListener(context, null);
     }

     /**
      * True only when "App_checkVersion" equals this build's version name and the channel text
      * contains this build's channel id. The test is a substring match, so channels "c1,c20" with
      * channel "c2" give TRUE. The listener, if any, goes to getConfigOrFetch.
      */
     public static Boolean checkAppVersionWithListener(Context context, OnlineConfigManager.OnlineConfigCallback listener) {
         String version = OnlineConfigManager.getInstance().getConfigOrFetch(context, "App_checkVersion", listener);
         String channels = OnlineConfigManager.getInstance().getConfig(context, "App_checkVersion_channels");
         if (AppInfo.getVersionName().equals(version) && !TextUtils.isEmpty(channels) && channels.contains(AppInfo.getChannelId2())) {
             return Boolean.TRUE;
         }
         return Boolean.FALSE;
     }

     public static String getKefuEmail(Context context) {
         String email = OnlineConfigManager.getInstance().getConfig(context, "jfzgappkefuemail");
         if (TextUtils.isEmpty(email) || "null".equals(email)) {
             email = "service@mail.example";
         }
         return email;
     }

     /**
      * Starts from the built-in number and replaces it only with a non-empty value other than
      * "null". An exception during the lookup keeps the built-in number.
      */
     public static String getKefuPhone() {
         String kefuPhone = "400-000-0000";
         try {
             String kefuPhone1 = OnlineConfigManager.getInstance().getConfig(AppInfo.getApplication3(), "kfPhone");
             if (!TextUtils.isEmpty(kefuPhone1) && !"null".equals(kefuPhone1)) {
                 kefuPhone = kefuPhone1;
             }
         } catch (Exception e) {
         }
         return kefuPhone;
     }

     /**
      * Only the literal "null" becomes ""; any other result of getConfig is returned unchanged,
      * and the getters below follow the same rule.
      */
     public static String getDigitalAnnouncement(Context context) {
         String announcement = OnlineConfigManager.getInstance().getConfig(context, "digital_announcement");
         if ("null".equals(announcement)) {
             announcement = "";
         }
         return announcement;
     }

     /**
      * A build that passes the version check gets "" here, so no ad location is used.
      */
     public static String getFloatAdLocation(Context context) {
         if (checkAppVersionWithListener(context, null)) {
             return "";
         }
         return OnlineConfigManager.getInstance().getConfig(context, "float_ad_location_new");
     }

     public static Boolean isHideOtherLoginBtn(Context context, OnlineConfigManager.OnlineConfigCallback listener) {
         String version = OnlineConfigManager.getInstance().getConfigOrFetch(context, "hideOtherLoginBtn", listener);
         if ("1".equals(version)) {
             return Boolean.TRUE;
         }
         return Boolean.FALSE;
     }

     /**
      * A null context returns false without reaching OnlineConfigManager, as in
      * isNineTransPermitted.
      */
     public static Boolean isVideoAdEnabled(Context context) {
         if (context != null) {
             return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "video_ad_switch"));
         }
         return false;
     }

     public static Boolean isNineTransPermitted(Context context) {
         if (context != null) {
             return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "nine_trans_permission"));
         }
         return false;
     }

     public static String getDiagnosisPlayAndroid(Context context) {
         String diagnosisPlay = OnlineConfigManager.getInstance().getConfig(context, "jfzg_diagnosis_play_android");
         if ("null".equals(diagnosisPlay)) {
             diagnosisPlay = "";
         }
         return diagnosisPlay;
     }

     public static String getDiagnosisWordVideoAnchorId(Context context) {
         String anchorId = OnlineConfigManager.getInstance().getConfig(context, "jfzg_diagnosis_word_video_anchor_id");
         if ("null".equals(anchorId)) {
             anchorId = "";
         }
         return anchorId;
     }

     public static String getZbjHgsm(Context context) {
         String zbjHgsm = OnlineConfigManager.getInstance().getConfig(context, "jfzg_zbj_hgsm");
         if ("null".equals(zbjHgsm)) {
             zbjHgsm = "";
         }
         return zbjHgsm;
     }

     public static String getDigitalDisclaimers(Context context) {
         String disclaimers = OnlineConfigManager.getInstance().getConfig(context, "digital_disclaimers");
         if ("null".equals(disclaimers)) {
             disclaimers = "";
         }
         return disclaimers;
     }

     public static String getUnDigitalDisclaimers(Context context) {
         String disclaimers = OnlineConfigManager.getInstance().getConfig(context, "un_digital_disclaimers");
         if ("null".equals(disclaimers)) {
             disclaimers = "";
         }
         return disclaimers;
     }

     public static String getSphgwaAndroid(Context context) {
         String sphgwaAndroid = OnlineConfigManager.getInstance().getConfig(context, "jfzg_sphgwa_android");
         if ("null".equals(sphgwaAndroid)) {
             sphgwaAndroid = "";
         }
         return sphgwaAndroid;
     }

     /**
      * Ignores both its argument and the online config.
      */
     public static Boolean alwaysEnabled(Context context) {
         return true;
     }

     /**
      * Uses the same key as isZbjZbrkEnabled; the returned value is dropped, so the call only
      * starts a fetch with its callback.
      */
     public static void setZbjZbrk(Context context, OnlineConfigManager.OnlineConfigCallback callback) {
         OnlineConfigManager.getInstance().getConfigOrFetch(context, "jfzg_zbj_zbrk", callback);
     }

     public static String getObsaRenVersion(Context context) {
         return OnlineConfigManager.getInstance().getConfig(context, "sophix_patch_version");
     }

     /**
      * Defaults to 1.0. Null and "null" become "" first, so parseFloat throws
      * NumberFormatException rather than NullPointerException and 1.0 is kept. A value of "2.1"
      * returns 2.1f.
      */
     public static float getKeyPrivacyVersion(Context context) {

         String keyPrivacyVersion = OnlineConfigManager.getInstance().getConfig(context, "key_privacy_version");
         if (keyPrivacyVersion == null || "null".equals(keyPrivacyVersion)) {
             keyPrivacyVersion = "";
         }
         float version = 1.0F;
         try {
             version = Float.parseFloat(keyPrivacyVersion);
         } catch (NumberFormatException e) {
             e.printStackTrace();
         }
         return version;
     }

     public static String getWechatMiniPath(Context context){
         return OnlineConfigManager.getInstance().getConfig(context, "wechat_app_mini_path");
     }

     /**
      * Each call also stores the result in KvStore under "diagnosis_file"/"permissions",
      * overwriting the earlier value.
      */
     public static Boolean isAiPermissionsEnabled(Context context) {
         boolean aiPermissions = "1".equals(OnlineConfigManager.getInstance().getConfig(context, "aiPermissions_switch"));
         KvStore.putBool("diagnosis_file","permissions",aiPermissions);
         return aiPermissions;
     }

     public static Boolean isAppColor(Context context) {
         String result = OnlineConfigManager.getInstance().getConfig(context, "app_color");

         return "1".equals(result);
     }

     /** The app-wide gray style switch (same key as isAppColor), under the name the dialogs and the meta page read. */
     public static boolean getShowAppGray(Context context) {
         return isAppColor(context);
     }

     public static Boolean isShowQuoteKcIndex(Context context) {
         return "1".equals(OnlineConfigManager.getInstance().getConfig(context, "show_quote_kc_index"));
     }

     public static String getUnDigitalAnnouncement(Context context) {
         String announcement = OnlineConfigManager.getInstance().getConfig(context, "un_digital_announcement");
         if ("null".equals(announcement)) {
             announcement = "";
         }
         return announcement;
     }

 }
