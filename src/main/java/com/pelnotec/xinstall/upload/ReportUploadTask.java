/*
 * Uploads the locally stored log file to the report endpoint once the SDK is initialized and the
 * network is up. run reads the whole file into a JSON array, wraps it with the configured
 * xinstallId and posts it with retry disabled. The file is deleted only on a success code, so a
 * failed or unreachable attempt leaves it for a later run. reportStatus is 1 only while a request
 * is being sent and handled, and is reset to 0 afterwards.
 */
package com.pelnotec.xinstall.upload;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.pelnotec.xinstall.internal.core.XinstallContext;
import com.pelnotec.xinstall.internal.model.HttpResult;
import com.pelnotec.xinstall.internal.net.NetworkClient;
import com.pelnotec.xinstall.internal.net.ResultCode;
import com.pelnotec.xinstall.internal.util.LogFileStore;
import com.pelnotec.xinstall.internal.util.SdkLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

// 上报本地日志的任务
@NBSInstrumented
public final class ReportUploadTask implements Runnable{
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    private XinstallContext sdk;

    /**
     * 构造函数
     */
    public ReportUploadTask(XinstallContext sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        // 是否已初始化
        if(!sdk.getInitLatch().await(10L)) {
            SdkLogger.debug("未初始化:" + sdk.getInitState().getState());
            NBSRunnableInspect nbsHandler1 = this.nbsHandler;
            if (nbsHandler1 != null) {
                nbsHandler1.sufRunMethod();
            }
            return;
        }

        // 当前是否有网络
        if(!NetworkClient.isNetworkAvailable()) {
            SdkLogger.debug("日志上报失败，当前网络不可用");
            NBSRunnableInspect nbsHandler1 = this.nbsHandler;
            if (nbsHandler1 != null) {
                nbsHandler1.sufRunMethod();
            }
            return;
        }

        // 获取上传日志列表
        File logFile = sdk.reportFile;
        JSONArray reportJson = LogFileStore.readAll(logFile);
        // Nothing to send, so the request is skipped and reportStatus is left untouched.
        if (reportJson.length() == 0) {
            NBSRunnableInspect nbsHandler1 = this.nbsHandler;
            if (nbsHandler1 != null) {
                nbsHandler1.sufRunMethod();
            }
            return;
        }
        sdk.reportStatus = 1;
        JSONObject json = new JSONObject();
        try {
            json.put("xinstallId", sdk.getConfig().xinstallId);
            json.put("report", reportJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String timestamp = String.valueOf(System.currentTimeMillis());
        // 开始上报
        NetworkClient.setRetryEnabled(false);
        HttpResult resultRet = NetworkClient.post(sdk.buildUrl("report2"), sdk.getCommonParams(), json.toString(), timestamp);

        try {
            // Extra data from the response is handed to the SDK before the code is checked; a
            // thrown exception is only logged, so the status handling below still runs.
            sdk.processExtra(resultRet.extra);
        } catch (Exception e) {
            SdkLogger.debug("上报出错" + e.getMessage());
        }
        ResultCode resultCode = resultRet.code;
        if (resultCode == ResultCode.SUCCESS || resultCode == ResultCode.RESP200) {
            if (SdkLogger.debugEnabled) {
                SdkLogger.debug("上报成功:" + resultRet.message);
            }
            // 删除已上传的本地日志文件
            if (logFile.exists()) {
                logFile.delete();
            }
            sdk.lastReportTime = System.currentTimeMillis();
        } else if (resultCode == ResultCode.RESP588) {
            SdkLogger.error("上报失败: " + resultRet.message);
            sdk.getSessionManager().reset();
        } else {
            // Other failures are logged only when debug logging is on.
            if (SdkLogger.debugEnabled) {
                SdkLogger.error("上报失败: " + resultRet.message);
            }
        }
        // Checked separately from the chain above, so an unconnected result also passes through
        // the generic failure branch first.
        if (resultCode == ResultCode.RESPUNCONNECT) {
            SdkLogger.debug("日志上报失败，当前网络不可用");
        }
        sdk.reportStatus = 0;
        NBSRunnableInspect nbsHandler1 = this.nbsHandler;
        if (nbsHandler1 != null) {
            nbsHandler1.sufRunMethod();
        }
    }
}
