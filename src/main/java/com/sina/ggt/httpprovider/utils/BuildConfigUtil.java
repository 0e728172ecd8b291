/*
 * Chooses the app's environment and switches to it through ConfigKeys.switchEnv. The chosen name
 * is saved and read back through an optional callback. setInitENV uses the saved name only on
 * non-release builds; otherwise, or when no name is saved, it uses "releasePro". setSpCallBack
 * must run first, or nothing is saved or read.
 */
package com.sina.ggt.httpprovider.utils;

import android.text.TextUtils;

import domain.ConfigKeys;
import app.domain2.BuildEnv;

public class BuildConfigUtil extends BuildEnv {

    public static SpCallBack spCallBack;

    public interface SpCallBack {
        String getSp();

        void setSp(String name);
    }

    /**
     * 是否开启切换环境入口,正式版本不让进入切换环境页面
     *
     * @return true:非正式环境,可以显示入口页面
     */
    public static boolean isEnableSwitchEvn() {
        return !BuildEnv.isReleaseENV();
    }

    private static void setEnvSp(String name) {
        if (spCallBack == null) {
            return;
        }
        spCallBack.setSp(name);
    }

    public static String getEnvSp() {
        if (spCallBack == null) {
            return null;
        }
        return spCallBack.getSp();
    }

    /**
     * 设置 常规应用环境
     */
    public static void setInitENV() {
        // On a release build any saved name is ignored.
        if (isEnableSwitchEvn()) {
            String env = getEnvSp();
            if (!TextUtils.isEmpty(env)) {
                setENV(env);
            } else {
                setENV("releasePro");
            }
        } else {
            setENV("releasePro");
        }
    }


    public static void setSpCallBack(SpCallBack spCallBack) {
        BuildConfigUtil.spCallBack = spCallBack;
    }

    /**
     * 切换环境，切换域名
     */
    public static void setENV(String name) {
        // Saves the name before switching, even when it is null or empty, although "releasePro" is
        // what gets applied in that case.
        setEnvSp(name);
        if (TextUtils.isEmpty(name)) {
            //如果无环境，设置默认环境
            ConfigKeys.switchEnv("releasePro");
        } else {
            ConfigKeys.switchEnv(name);
        }
    }

    public static boolean isDebugEnv() {
        return BuildEnv.isDebugEnv();
    }

}
