/*
 * Base class for receivers of live-room MQTT messages. Each instance filters messages by topic and
 * `cmd`, parses matching ones on its own background thread, and delivers typed results on the main
 * thread. `onMessageReceived` runs on the caller's thread: it checks `shouldProcess`, maps the
 * `cmd` to an `Event.TYPE` code and posts the raw `JSONObject` to `threadHandler`.
 * `ThreadHandlerCallback` turns that JSON into a bean with Gson and posts it to `uiHandler`, whose
 * `handleMessage` calls the matching empty `on*` hook for subclasses to override. `addTopics` and
 * `addEvents` must be called before messages arrive, because `shouldProcess` rejects everything
 * while `topics` is unset.
 */
package com.sina.ggt.mqttprovider.live;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.sina.ggt.httpprovider.data.NewLiveComment;
import com.sina.ggt.httpprovider.data.NewLiveRoom;
import com.sina.ggt.httpprovider.data.PushInfo;
import com.sina.ggt.httpprovider.data.gift.CouponInfo;
import com.sina.ggt.httpprovider.data.live.LiveGiftBean;
import com.sina.ggt.httpprovider.data.live.LiveGoodsBean;
import com.sina.ggt.httpprovider.data.live.LiveLotteryBean;
import com.sina.ggt.httpprovider.data.live.LiveMarqueeBean;
import com.sina.ggt.httpprovider.data.live.LiveStateChangedBean;
import com.sina.ggt.httpprovider.live.data.HitCount;
import com.sina.ggt.httpprovidermeta.live.data.QuestionListItemInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class LiveMessageListener {

    /**
     * One Gson instance per listener, used only from the worker thread.
     */
    public final Gson gson = new Gson();

    public final HandlerThread handlerThread;
    /**
     * This Handler is bound to `handlerThread`'s looper, so `ThreadHandlerCallback` runs off the
     * main thread.
     */
    public final Handler threadHandler;

    /**
     * Bound to the main looper, so every `on*` hook runs on the UI thread. The inspector's pre and
     * post calls bracket each dispatch.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void handleMessage(Message msg) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            // Each cast must match the object `ThreadHandlerCallback` stored for that code. Codes
            // 15 and 16 carry a boxed `Integer` that is unboxed into the hook's `int`. A message
            // whose `what` stayed 0 matches no branch and is ignored.
            if (msg.what == Event.TYPE.TYPE_11) {
                onMessage((NewLiveComment) msg.obj);
                //文本消息-----留言及直播消息
            } else if (msg.what == Event.TYPE.TYPE_12) {
                //删除消息
                onDelMessage((NewLiveComment) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_13) {
                //roominfo----直播间主播信息更新
                onLiveRoomInfo((NewLiveRoom) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_14) {
                onQuestionAnswer((QuestionListItemInfo) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_15) {
                onlineCountChanged((Integer) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_16) {
                onHit((Integer) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_17) {
                onPushInfo((PushInfo) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_18) {
                onCouponInfo((CouponInfo) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_19) {
                onGoodInfo((LiveGoodsBean) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_20) {
                onLotteryInfo((LiveLotteryBean) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_21) {
                onLiveMarquee((LiveMarqueeBean) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_22) {
                onLiveStateChanged((LiveStateChangedBean) msg.obj);
            } else if (msg.what == Event.TYPE.TYPE_23) {
                onLiveGiftInfo((LiveGiftBean) msg.obj);
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    };

    /**
     * Both arrays are replaced wholesale by `addTopics` and `addEvents`, never appended to.
     */
    private String[] topics;
    private String[] events;

    public LiveMessageListener() {
        handlerThread = new HandlerThread("onMessageReceived");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper(), new ThreadHandlerCallback());
    }

    /**
     * Replaces any earlier list. The values are compared against each message's `cmd`, so they
     * should be `Event` strings.
     */
    public final void addEvents(String... events) {
        this.events = events;
    }

    public final void addTopics(String... topics) {
        this.topics = topics;
    }

    /**
     * Returns the first type argument of the runtime class's direct superclass. The cast only
     * succeeds when that superclass is written with type arguments.
     */
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }

    public void onCouponInfo(CouponInfo info) {
    }

    /**
     * 删除留言
     *
     * @param commentItemInfo 被删除的留言
     */
    public void onDelMessage(NewLiveComment commentItemInfo) {
    }

    /**
     * Quitting the looper ends the worker thread, and messages still queued there are not handled.
     * `LiveConnectionManager.removeMessageListener` calls this.
     */
    public void onDestroy() {
        final HandlerThread handlerThread = this.handlerThread;
        if (handlerThread != null) handlerThread.quit();
    }

    public void onGoodInfo(LiveGoodsBean info) {
    }

    public void onHit(int hitCount) {
    }

    public void onLiveGiftInfo(LiveGiftBean info) {
    }

    public void onLiveMarquee(LiveMarqueeBean info) {
    }

    public void onLiveRoomInfo(NewLiveRoom roomInfoBean) {
    }

    public void onLiveStateChanged(LiveStateChangedBean bean) {
    }

    public void onLotteryInfo(LiveLotteryBean info) {
    }

    /**
     * 接收留言
     *
     * @param commentItemInfo 收到的留言
     */
    public void onMessage(NewLiveComment commentItemInfo) {
    }

    /**
     * 按 cmd 将直播消息交给工作线程解析，例如留言、ai问答及老师点评、抽奖等消息
     */
    public void onMessageReceived(String topic, JSONObject obj) {
        // Filtering comes first, so only subscribed topics and events are posted.
        if (!shouldProcess(topic, obj)) return;
        try {
            Message message = new Message();
            // The raw JSON is posted unparsed, so deserialisation happens on the worker thread
            // rather than the caller's.
            message.obj = obj;
            //这条消息属于哪个通道
            String cmd = obj.getString("cmd");
            // For example, `cmd` `roomperioddynamic` maps to `TYPE_11` just like `message`. A
            // `cmd` that passes `shouldProcess` but has no branch here is dropped without a post.
            if (cmd.equals(Event.MESSAGE) || cmd.equals(Event.ROOM_PERIOD_DYNAMIC)) {
                //接收留言
                message.what = Event.TYPE.TYPE_11;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.DELETE) || cmd.equals(Event.DELINTERACT)) {
                //删除留言
                try {
                    message.what = Event.TYPE.TYPE_12;
                    threadHandler.sendMessage(message);
                } catch (Exception e) {
                    // ignored
                }
            } else if (cmd.equals(Event.ROOMINFO)) {
                //roominfo----直播间主播信息更新
                message.what = Event.TYPE.TYPE_13;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.SCRIPT)) {
                //ai问答及老师点评
                message.what = Event.TYPE.TYPE_14;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.USER_COUNT)) {
                //onlineUserCount
                message.what = Event.TYPE.TYPE_15;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.ZAN_COUNT)) {
                message.what = Event.TYPE.TYPE_16;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.ROOMPUSHINFO)) {
                message.what = Event.TYPE.TYPE_17;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.COUPON)) {
                message.what = Event.TYPE.TYPE_18;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.GOODS)) {
                message.what = Event.TYPE.TYPE_19;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.LOTTERY)) {
                message.what = Event.TYPE.TYPE_20;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.MARQUEE)) {
                message.what = Event.TYPE.TYPE_21;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.ROOMSTATUSCHANGE)) {
                message.what = Event.TYPE.TYPE_22;
                threadHandler.sendMessage(message);
            } else if (cmd.equals(Event.GIFT)) {
                message.what = Event.TYPE.TYPE_23;
                threadHandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPushInfo(PushInfo pushInfo) {
    }

    public void onQuestionAnswer(QuestionListItemInfo commentItemInfo) {
    }

    public void onlineCountChanged(int totalCount) {
    }

    /**
     * Returns true only if the topic exactly equals one entry in `topics` and the `cmd` exactly
     * equals one entry in `events`. For example, with topics `{"minilive:common:r1:p1"}` and
     * events `{"message"}`, a message on that topic with `cmd` `gift` returns false. A null or
     * empty `topics`, a missing `cmd`, or a null `events` (which throws inside the try) all give
     * false.
     */
    public boolean shouldProcess(final String topic, final JSONObject object) {

        try {
            final String[] topics = this.topics;
            if (topics == null || topics.length <= 0) return false;
            boolean isFound = false;
            for (String tpc : topics) {
                if (tpc.equals(topic)) {
                    isFound = true;
                    break;
                }
            }
            if (!isFound) return false;

            String cmd = object.getString("cmd");
            for (String event : events) {
                if (event.equals(cmd)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Runs on `handlerThread`. It returns false, so the Handler's own `handleMessage` also runs;
     * that is the base no-op, since `threadHandler` is not subclassed.
     */
    public final class ThreadHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            try {
                // A new Message is sent to `uiHandler` instead of reusing `msg`, which the worker
                // looper still owns while this callback runs.
                Message message = new Message();
                JSONObject obj = (JSONObject) msg.obj;
                if (msg.what == Event.TYPE.TYPE_11) {
                    // The `data` value is rendered back to a JSON string and parsed into the bean,
                    // for both `message` and `roomperioddynamic`.
                    NewLiveComment commentItemInfo = gson.fromJson(obj.get("data").toString(), NewLiveComment.class);
                    message.what = msg.what;
                    message.obj = commentItemInfo;
                } else if (msg.what == Event.TYPE.TYPE_12) {
                    // If this parse fails, `message.what` stays 0. The empty message is still
                    // sent, and `uiHandler` ignores it.
                    try {
                        NewLiveComment commentItemInfo = gson.fromJson(obj.get("data").toString(), NewLiveComment.class);
                        message.what = msg.what;
                        message.obj = commentItemInfo;
                    } catch (Exception e) {
                        // ignored
                    }
                } else if (msg.what == Event.TYPE.TYPE_13) {
                    NewLiveRoom roomInfoBean = gson.fromJson(obj.get("data").toString(), NewLiveRoom.class);
                    message.what = msg.what;
                    message.obj = roomInfoBean;
                } else if (msg.what == Event.TYPE.TYPE_14) {
                    QuestionListItemInfo commentItemInfo = gson.fromJson(obj.get("data").toString(), QuestionListItemInfo.class);
                    message.what = msg.what;
                    message.obj = commentItemInfo;
                } else if (msg.what == Event.TYPE.TYPE_15) {
                    // `data` must be an object with an integer `onlineUserCount`. For example,
                    // `{"data":{"onlineUserCount":120}}` delivers 120.
                    int totalCount = obj.getJSONObject("data").getInt("onlineUserCount");
                    message.what = msg.what;
                    message.obj = totalCount;
                } else if (msg.what == Event.TYPE.TYPE_16) {
                    // Here `data` is read as a string and parsed into `HitCount`, and only its hit
                    // value is sent on.
                    int hitTimes = gson.fromJson(obj.getString("data"), HitCount.class).getHit();
                    message.what = msg.what;
                    message.obj = hitTimes;
                } else if (msg.what == Event.TYPE.TYPE_17) {
                    // The whole envelope is parsed, not its `data` field.
                    PushInfo pushInfo = gson.fromJson(obj.toString(), PushInfo.class);
                    message.what = msg.what;
                    message.obj = pushInfo;
                } else if (msg.what == Event.TYPE.TYPE_18) {
                    CouponInfo info;
                    // A missing or null `text` yields a placeholder with shelf status 1 and the
                    // envelope's `roomNo`. Unlike goods, lottery and gift, an empty `text` string
                    // is still handed to Gson.
                    if (obj.isNull("text")) {
                        info = new CouponInfo();
                        info.setShelfStatus(1);
                        info.setRoomNo(obj.getString("roomNo"));
                    } else {
                        info = gson.fromJson(obj.getString("text"), CouponInfo.class);
                    }
                    message.what = msg.what;
                    message.obj = info;
                } else if (msg.what == Event.TYPE.TYPE_19) {
                    LiveGoodsBean liveGoodsBean;
                    // A null, missing or empty `text` yields a placeholder with shelf status 1 and
                    // the envelope's `roomNo`; otherwise `text` holds the bean's JSON.
                    if (obj.isNull("text") || TextUtils.isEmpty(obj.getString("text"))) {
                        liveGoodsBean = new LiveGoodsBean();
                        liveGoodsBean.setRoomNo(obj.getString("roomNo"));
                        liveGoodsBean.setShelfStatus(1);
                    } else {
                        liveGoodsBean = gson.fromJson(obj.getString("text"), LiveGoodsBean.class);

                    }
                    message.what = msg.what;
                    message.obj = liveGoodsBean;

                } else if (msg.what == Event.TYPE.TYPE_20) {
                    LiveLotteryBean lotteryBean;
                    if (obj.isNull("text") || TextUtils.isEmpty(obj.getString("text"))) {
                        lotteryBean = new LiveLotteryBean();
                        lotteryBean.setRoomNo(obj.getString("roomNo"));
                        lotteryBean.setShelfStatus(1);
                    } else {
                        lotteryBean = gson.fromJson(obj.getString("text"), LiveLotteryBean.class);

                    }
                    message.what = msg.what;
                    message.obj = lotteryBean;

                } else if (msg.what == Event.TYPE.TYPE_21) {
                    // `text` is required here: without it, `getString` throws, the outer catch
                    // prints the error and nothing is posted. `roomNo` is copied from the envelope
                    // onto the parsed bean.
                    LiveMarqueeBean marqueeBean = gson.fromJson(obj.getString("text"), LiveMarqueeBean.class);
                    marqueeBean.setRoomNo(obj.getString("roomNo"));
                    message.what = msg.what;
                    message.obj = marqueeBean;

                } else if (msg.what == Event.TYPE.TYPE_22) {
                    LiveStateChangedBean stateChangedBean = gson.fromJson(obj.getString("data"), LiveStateChangedBean.class);
                    message.what = msg.what;
                    message.obj = stateChangedBean;

                } else if (msg.what == Event.TYPE.TYPE_23) {
                    LiveGiftBean giftInfo;
                    if (obj.isNull("text") || TextUtils.isEmpty(obj.getString("text"))) {
                        giftInfo = new LiveGiftBean();
                        giftInfo.setRoomNo(obj.getString("roomNo"));
                        // The gift bean takes its shelf status as the string `"1"`, where the
                        // other placeholders take an int.
                        giftInfo.setShelfStatus("1");
                    } else {
                        giftInfo = gson.fromJson(obj.getString("text"), LiveGiftBean.class);

                    }
                    message.what = msg.what;
                    message.obj = giftInfo;

                }
                // Reached for every code, including ones with no branch above, which leave `what`
                // as 0.
                uiHandler.sendMessage(message);
            } catch (Exception e) {
                // Any failure while parsing skips the post, so no hook runs for that message.
                e.printStackTrace();
            }
            return false;
        }
    }


}
