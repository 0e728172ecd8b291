/*
 * Handles Getui SDK callbacks. A transmitted payload is parsed from JSON into a GetuiMessage,
 * which either calls AppLauncher.init (data type 81) or becomes a NuggetNotificationMessage. That
 * message is shown as an in-app dialog when the app is in the foreground and is dispatched as a
 * notification otherwise. Each displayed message sends feedback through pushGtShow, and a click on
 * the dialog or on an SDK notification sends feedback through pushGtClick. The client id from the
 * SDK is stored in KvStore and bound as the push token, while command results for tag setting and
 * feedback are only logged.
 */
package com.soltetec.jupiter.push.getui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.soltetec.base.navigation.PageRoute;
import com.soltetec.jupiter.push.GetuiMessage;
import com.soltetec.jupiter.push.NuggetNotificationMessage;
import com.soltetec.jupiter.push.PushInit;
import com.soltetec.jupiter.push.PushTrace;
import com.soltetec.jupiter.push.ui.PushDialogFragment;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.cache2.KvStore;
import app.launch.AppLauncher;
import app.nugget.navigation.NavigationRouter;
import notification.NotificationDispatcher;
import track.PushTrackHelper;
import util.ActivityStackUtils;

import com.nortevio.logutil.AppLog;

import java.util.List;

import org.json.JSONArray;

public class PushIntentService extends GTIntentService {

    private static final String TAG = "PushIntentService";

    /**
     * Value of customFields.dataType that makes a payload call AppLauncher.init instead of being
     * displayed.
     */
    private static final int TYPE_KICK = 81;


    /**
     * Title and body are always copied; with null customFields the result has only title and text
     * set, and the other fields keep their defaults.
     */
    public static NuggetNotificationMessage buildNuggetNotificationMessage(Context context, GetuiMessage push) {
        NuggetNotificationMessage message = new NuggetNotificationMessage();
        message.title = push.title;
        message.text = push.body;
        if (push.customFields != null) {
            // Runs before any customFields value is copied, so the copy reads push as that call
            // leaves it.
            PushMsgProcessor.process(context, push);
            // The same url feeds both the parsed navigation target and fullJump, which keeps the
            // raw string.
            message.nuggetNavigationMessage = resolveJump(push.customFields.url);
            message.fullJump = push.customFields.url;
            message.id = push.customFields.id;
            message.label = push.customFields.label;
            message.messageType = push.customFields.messageType;
        }
        return message;
    }

    /**
     * Splits url into a route and its query: the path picks the PageRoute through fromValue, and
     * parseQueryMap turns the uri's query into extras. For a url with path /x, type is
     * PageRoute.fromValue("/x").
     */
    public static NuggetNavigationMessage resolveJump(String url) {
        Uri uri = NavigationRouter.parseUri(url);
        String path = uri.getPath();
        NuggetNavigationMessage jupiterNavigationMessage = new NuggetNavigationMessage();
        jupiterNavigationMessage.type = PageRoute.fromValue(path);
        jupiterNavigationMessage.extras = NavigationRouter.parseQueryMap(uri);
        return jupiterNavigationMessage;
    }

    /**
     * 处理消息反馈
     *
     * @param feedbackCmdMessage
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMessage) {
        // Every field is only logged; nothing is sent back or stored.
        String appid = feedbackCmdMessage.getAppid();
        String taskid = feedbackCmdMessage.getTaskId();
        String actionid = feedbackCmdMessage.getActionId();
        String result = feedbackCmdMessage.getResult();
        long timestamp = feedbackCmdMessage.getTimeStamp();
        String cid = feedbackCmdMessage.getClientId();

        AppLog.debug(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid +
                "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " +
                timestamp);
    }

    /**
     * 接收到个推消息，解析。
     *
     * @param context   context
     * @param taskid    taskid
     * @param messageid messageid
     * @param payload   payload
     */
    private void parseGetuiReceiverMessage(Context context, String taskid, String messageid, byte[] payload) {
        // Decodes the bytes with the platform default charset before Gson maps the JSON text onto
        // GetuiMessage.
        String data = new String(payload);
        AppLog.debug(TAG, "receiver payload = " + data);
        GetuiMessage push = new Gson().fromJson(data, GetuiMessage.class);

        JSONArray jsonArray = new JSONArray();
        if (push.customFields != null) {
            List<String> labels = push.customFields.label;
            if (labels != null && labels.size() > 0) {
                for (String s : push.customFields.label) {
                    jsonArray.put(s);
                }
            }
        }

        // A TYPE_KICK payload (dataType 81) only calls AppLauncher.init: no notification is built,
        // no feedback is sent and nothing is traced.
        if (push.customFields != null && push.customFields.dataType == TYPE_KICK) {
            AppLauncher.init();
        } else {
            NuggetNotificationMessage nuggetNotificationMessage = buildNuggetNotificationMessage(context, push);
            // The foreground check decides the display path and is also passed to PushTrace.
            boolean isAppForeground = ActivityStackUtils.isAppInForeground(context);
            if (isAppForeground) {
                // Click feedback is sent only when the dialog's callback fires; the callback
                // returns null as its value.
                PushDialogFragment.show(nuggetNotificationMessage, () -> {
                    pushGtClick(context, taskid, messageid);
                    return null;
                });
            } else {
                NotificationDispatcher.getInstance().dispatch(nuggetNotificationMessage);
            }
            // Runs on both the dialog and the notification path, right after the message is handed
            // off.
            pushGtShow(context, taskid, messageid);
            PushTrace.receivePushTrace(nuggetNotificationMessage, isAppForeground);
            PushTrackHelper.trackPush();
        }
    }

    /**
     * 设置标签的回调处理
     *
     * @param setTagCmdMessage 返回消息体
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMessage) {
        // Maps the SDK result code to a readable text purely for the log line. For example, code
        // "20003" gives the duplicate-tag text, while 20005 and any code not listed keep the
        // default unknown-error text.
        String sn = setTagCmdMessage.getSn();
        String code = setTagCmdMessage.getCode();
        // code must be a decimal integer string; otherwise parseInt throws NumberFormatException
        // out of this callback.
        int cmd = Integer.parseInt(code);
        String text = "设置标签失败, 未知异常";
        switch (cmd) {
            case 0:
                text = "设置标签成功";
                break;
            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;
            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;
            case 20003:
                text = "设置标签失败, 标签重复";
                break;
            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;
            case 20005:
                break;
            case 20006:
                text = "设置标签失败, tag 为空";
                break;
            case 20008:
                text = "还未登陆成功";
                break;
            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;
            case 20010:
                text = "已存 tag 超过限制";
                break;
            default:
                break;
        }
        AppLog.debug(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // Reports the click to analytics first, then sends click feedback with the notification's
        // own task and message ids.
        PushAutoTrackHelper.onGeTuiNotificationClicked(gtNotificationMessage);
        pushGtClick(context, gtNotificationMessage.getTaskId(), gtNotificationMessage.getMessageId());
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        AppLog.error(TAG, "onReceiveClientId -> " + "clientid = " + clientId);
        // Empty or null ids are ignored. A valid id is saved under key ge_tui_client_id in the
        // ge_tui_file_name store and then bound as the push token with an empty second argument.
        if (!TextUtils.isEmpty(clientId)) {
            KvStore.putString("ge_tui_file_name", "ge_tui_client_id", clientId);
            PushInit.newInstance().bindPushToken(clientId, "");

        }
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        AppLog.debug(TAG, "onReceiveCommandResult -> " + gtCmdMessage);
        int cmd = gtCmdMessage.getAction();
        // 10009: set tag result, 10006: third-party feedback
        if (cmd == 10009) {
            // Each action code is paired with its message subclass for the cast; any other action
            // is only logged above.
            setTagResult((SetTagCmdMessage) gtCmdMessage);
        } else if (cmd == 10006) {
            feedbackResult((FeedbackCmdMessage) gtCmdMessage);
        }
    }

    /**
     * Left empty, so arrivals of SDK notifications are not handled here; display for transmitted
     * data happens in onReceiveMessageData.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage transmitMessage) {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(transmitMessage);
        String appid = transmitMessage.getAppid();
        String taskid = transmitMessage.getTaskId();
        String messageid = transmitMessage.getMessageId();
        byte[] payload = transmitMessage.getPayload();
        String pkg = transmitMessage.getPkgName();
        String cid = transmitMessage.getClientId();

        // Feedback code 90001 is sent before the payload is checked, so it goes out even when the
        // payload is null.
        boolean isSend = com.igexin.sdk.PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        AppLog.debug(TAG, "call sendFeedbackMessage = " + (isSend ? "success" : "failed"));
        AppLog.debug(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        // A null payload is logged and dropped, with no display, feedback through pushGtShow or
        // tracing.
        if (payload == null) {
            AppLog.error(TAG, "receiver payload = null");
        } else {
            parseGetuiReceiverMessage(context, taskid, messageid, payload);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Online state changes are only logged.
        AppLog.debug(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        AppLog.debug(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * Sends feedback code 60001 for the given task and message and returns whether the SDK
     * accepted the call; the caller in this class ignores that value.
     */
    public boolean pushGtShow(Context context, String taskId, String messageId) {
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 60001);
        AppLog.debug("GetuiPushFeedback", "pushGtShow=" + result);
        return result;
    }

    /**
     * Works like pushGtShow but with feedback code 60002. Both the dialog click callback and SDK
     * notification clicks call it.
     */
    public boolean pushGtClick(Context context, String taskId, String messageId) {
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 60002);
        AppLog.debug("GetuiPushFeedback", "pushGtClick=" + result);
        return result;
    }
}
