/*
 * Supplies the values SensorsDataHelper.init reads while starting the SDK: the debug switch,
 * server URL, classes excluded from auto-tracking, and the fields it stores as super properties.
 */
package com.sina.ggt.sensorsdata;

import java.util.List;
import java.util.Map;

/**
 * registerSuperProperties() may return null, and init then adds only its fixed keys. Any map entry
 * sharing one of those key names is replaced by the getter's value.
 */
public interface SensorsDataInfoLister {
    /**
     * 是否是debug模式
     */
    boolean isDebug();

    /**
     * 注册公共属性
     */
    Map<String, Object> registerSuperProperties();

    /**
     * 服务端用户Id
     */
    String getServerId();

    /**
     * 渠道信息
     */
    String getChannelId();

    /**
     * 需忽略自动采集的页面
     */
    List<Class<?>> getIgnoreClasses();

    /**
     * 项目标识
     */
    String getProjectId();

    /**
     * 平台id
     */
    String getPlatformId();

    /**
     * 是否投顾标识
     */
    String getFrontType();

    /**
     * 昵称
     */
    String getNickName();

    /**
     * 是否登录
     */
    int isLogin();

    /**
     * 当前app版本号
     */
    String getAppVersion();

    /**
     * 用户身份标记
     */
    String getUserType();

    /**
     * 数据接收地址
     */
    String getServerUrl();

    /**
     * 当前业务标识
     */
    String getUserYewu();

    /**
     * 邀请码
     */
    String getInviteCode();

    /**
     * unionId
     */
    String getUnionId();

    /**
     * 用户Id
     */
    String getUserId();

}
