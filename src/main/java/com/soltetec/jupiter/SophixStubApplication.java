/*
 * Stub application that sets up Sophix hot patching before the application class named in
 * @SophixEntry. attachBaseContext installs MultiDex on pre-Lollipop devices, then initSophix reads
 * a channel id and ABI number from a private preferences file, turns them into patch tags and
 * initializes SophixManager. The patch-load callback writes results back into that same file: on
 * success, the patched version and a zeroed retry count; otherwise, the error code.
 */
package com.soltetec.jupiter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

import java.util.ArrayList;
import java.util.List;

public class SophixStubApplication extends SophixApplication {

    private final String APP_VERSION = "2.26.0";

    private final String KEY_CHANNEL_ID = "key_channel_id";
    private final String KEY_ABI = "key_abi";


    @Keep
    @SophixEntry(JupiterApplication.class)
    public static class RealApplicationStub {
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Installed before initSophix so that classes in secondary dex files can load on
            // runtimes older than Lollipop.
            MultiDex.install(SophixStubApplication.this);
        }
        if (null != base) {
            initSophix(base);
        }
    }

    public final void initSophix(Context base) {
        // Missing keys read as 0, so the channel tag is always present ("0" if never stored). The
        // ABI tag is added only for a positive value; channel 5 and abi 2 give tags "5" and
        // "abi-2".
        int channelId = getSophixInt(base, KEY_CHANNEL_ID);
        List<String> tags = new ArrayList<>();
        tags.add(channelId + "");
        int abi = getSophixInt(base, KEY_ABI);
        if (abi > 0) {
            tags.add("abi-" + abi);
        }
        SophixManager.getInstance().setContext(SophixStubApplication.this)
                .setTags(tags)
                .setAppVersion(APP_VERSION)
                .setSecretMetaData("YOUR_SOPHIX_ID_SECRET", "YOUR_SOPHIX_APP_SECRET"
                        , "YOUR_SOPHIX_RSA_SECRET")
                .setAesKey(null)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> onPatchLoadStatus(base,mode, code, info, handlePatchVersion))
                .initialize();
    }

    /**
     * 补丁包加载后回调
     *
     * @param mode               加载模式
     * @param code               加载状态码
     * @param info               附加信息
     * @param handlePatchVersion 补丁版本号
     */
    public static void onPatchLoadStatus(Context context,int mode, int code, String info, int handlePatchVersion) {
        // Only this branch resets key_retry_count, and it overwrites key_sophix_version with the
        // version just loaded.
        if (code == 1) {
            //补丁加载成功
            putSophixInt(context, "key_sophix_version", handlePatchVersion);
            saveRetryCount(context, 0);
        } else if (code == 12) {
            // 不做处理
        } else {
            savePatchErrorCode(context,code);
        }
    }

    public static int getSophixInt(Context context, String key) {
        // Every key in this class lives in one private preferences file; absent keys read as 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "key_sophix_filename", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public static void putSophixInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "key_sophix_filename", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        editor.apply();
    }

    public static void savePatchErrorCode(Context context, int code) {
        // Code 7 is not stored, leaving any earlier error code in place.
        if(code == 7){
            return;
        }
        putSophixInt(context, "key_patch_error_code", code);
    }

    public static void saveRetryCount(Context context, int retryCount) {
        putSophixInt(context, "key_retry_count", retryCount);
    }
}
