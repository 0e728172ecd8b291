/*
 * A pull-to-refresh header for SmartRefreshLayout that plays a Lottie animation while pulled and
 * shows a tip and the last refresh time. On construction it requests home messages asynchronously
 * and inflates its view; each tip is picked at random from those messages, or a fixed sentence
 * when none arrived. The last refresh time is stored in KvStore under a key suffixed with the
 * hosting context's class simple name, so each screen keeps its own time. onFinish saves the
 * current time and refreshes the time and tip 300 ms later. An optional listener hears true on
 * every move and false on release.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import resource.ui.ApiException;
import app.base.ResultSubscriber;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.soltetec.common.data.R;
import com.sina.ggt.httpprovidermeta.data.HomeMessageData;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.repository.RepositoryProvider;
import app.cache2.KvStore;
import app.util3.DateUtil;

public class RefreshLottieHeader extends LinearLayout implements RefreshHeader {
    /**
     * Base of the storage key; initView appends contextName once per instance.
     */
    public String updateTimeKey = "LAST_UPDATE_TIME_KEY";

    public LottieAnimationView lottieView;
    public TextView tipText;
    public TextView timeText;
    public String contextName;
    public View rl;
    public OnPullingListener pullingListener;

    public interface OnPullingListener {
        void onPulling(boolean pulling);
    }

    public List<HomeMessageData> messages = new ArrayList();

    public RefreshLottieHeader(Context context) {
        super(context);
        // For a context of class MainActivity the key becomes LAST_UPDATE_TIME_KEYMainActivity.
        init(context, context.getClass().getSimpleName());
    }

    public final void init(Context context, String contextName) {
        this.contextName = contextName;
        // The request starts before initView, and onNext calls updateTip, which needs tipText; the
        // result is delivered through the main-thread scheduler, so it is handled after the
        // constructor has run on the main thread.
        loadMessages();
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_rfh_lottie, this);
        lottieView = view.findViewById(R.id.lottie_view);
        tipText = view.findViewById(R.id.tv_tip);
        timeText = view.findViewById(R.id.tv_time);
        rl = view.findViewById(R.id.root);
        updateTimeKey = updateTimeKey + contextName;
        updateTimeText();
        updateTip();
    }

    public final void loadMessages() {
        RepositoryProvider.getInstance().getTradeRepository().getHomeMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<HomeMessageData>>() {
                    @Override
                    public void onNext(List<HomeMessageData> list) {
                        // A null or empty list keeps the current messages, so the fallback tip
                        // stays.
                        if (list != null && list.size() > 0) {
                            messages = list;
                            updateTip();
                        }
                    }

                    // Errors are dropped and the header keeps whatever tips it already has.
                    @Override
                    public void onError(ApiException exception) {

                    }
                });
    }

    public View getRl() {
        return rl;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel outState, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (pullingListener != null) {
            pullingListener.onPulling(false);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The animation is stopped when the refresh ends, so the next pull starts it afresh in
        // onMoving.
        if (null != lottieView) {
            lottieView.cancelAnimation();
        }
        // 刷新完成后记录本次更新时间
        KvStore.putLong("com.soltetec.gliese", updateTimeKey, System.currentTimeMillis());
        // The new Handler uses the calling thread's looper, and the 300 ms delay sets when the
        // saved time and a new tip appear.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect inspect = new NBSRunnableInspect();

            @Override
            public void run() {
                if (inspect != null) {
                    inspect.preRunMethod();
                }
                updateTimeText();
                updateTip();
                if (inspect != null) {
                    inspect.sufRunMethod();
                }
            }
        }, 300);
        // Zero asks the refresh layout for no extra delay before it closes the header.
        return 0;
    }

    public void updateTimeText() {
        // With no saved value the current time is the default, so a first display reads as updated
        // now.
        String dateStr = DateUtil.formatDateWithToday(KvStore.getLongOr("com.soltetec.gliese", updateTimeKey, System.currentTimeMillis()));
        timeText.setText("最后更新 " + dateStr);
    }

    /**
     * This fires many times during one drag, so the listener gets true repeatedly, and the
     * animation is started only when it is not already playing to avoid restarting it.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (pullingListener != null) {
            pullingListener.onPulling(true);
        }
        if (lottieView != null) {
            //下拉时播放头部刷新动画
            if (!lottieView.isAnimating()) {
                lottieView.playAnimation();
            }
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (lottieView != null) {
            if (!lottieView.isAnimating()) {
                lottieView.playAnimation();
            }
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    public final void updateTip() {
        String textNormal = "兼容并蓄，成人达己。";
        if (messages.size() > 0) {
            // A new Random each call gives an index from 0 to size minus 1; with 3 messages it is
            // 0, 1 or 2.
            int tipIndex = new Random().nextInt(messages.size());
            textNormal = messages.get(tipIndex).content;
        }
        tipText.setText(textNormal);
    }

    public void setAnimationViewJson(String url) {

    }

    public void setAnimationViewJson(Animation anim) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    public void setContainerBackgroundColor(@ColorInt int color) {
        if (getRl() == null) {
            return;
        }
        getRl().setBackgroundColor(color);
    }

    public void setOnPullingListener(OnPullingListener pullingListener) {
        this.pullingListener = pullingListener;
    }
}
