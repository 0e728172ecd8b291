/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation, a last-updated time
 * and a random message. Construction starts an asynchronous message load and inflates the layout;
 * the refresh layout then drives the header through onMoving, onReleased, onStartAnimator and
 * onFinish. Movement starts the animation and notifies a PullingListener. Finishing stops the
 * animation, stores the current time in KvStore under a key suffixed with the host context's class
 * name, and refreshes the time and message 300 ms later.
 */
package com.belromex.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;

import app.cache.DataHolder;

import app.mvvm.ResultObserver;

import app.quote.util2.DateTimeUtils;
import app.quote.util2.KvStore;

import com.airbnb.lottie.LottieAnimationView;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.belromex.common.R;
import com.belromex.common.data.HomeMessageData;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RefreshLottieHeader extends LinearLayout implements RefreshHeader {
    public LottieAnimationView animationView;
    public TextView descriptionText;
    public TextView timeText;
    public View loadingRoot;

    /**
     * Store name and key for the last refresh time. inflateViews appends contextClassName to the
     * key, so a host class MainActivity reads and writes LAST_UPDATE_TIME_KEYMainActivity, and
     * each host keeps its own time.
     */
    public String prefsName = "com.nortevio.silve";
    public String lastUpdateKey = "LAST_UPDATE_TIME_KEY";
    public String contextClassName;
    /**
     * Starts empty, so showRandomMessage falls back to its fixed text until loadMessages delivers
     * data.
     */
    public List<HomeMessageData> messages = new ArrayList<>();


    public PullingListener pullingListener;

    public RefreshLottieHeader(Context context) {
        super(context);
        init(context, context.getClass().getSimpleName());
    }

    /**
     * loadMessages runs before inflateViews. Its results arrive through the main-thread scheduler,
     * which posts them, so descriptionText exists by the time onNext uses it.
     */
    public final void init(Context context, String contextClassName) {
        this.contextClassName = contextClassName;
        loadMessages();
        inflateViews(context);
    }

    public final void inflateViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.jfcommon_loading_lottie, this);
        animationView = root.findViewById(R.id.loadingLottie);
        descriptionText = root.findViewById(R.id.tvDes);
        timeText = root.findViewById(R.id.tvTime);
        loadingRoot = root.findViewById(R.id.rlLoadingLottie);

        lastUpdateKey += contextClassName;
        updateLastUpdateTime();
        showRandomMessage();
    }

    /**
     * Null or empty results are ignored and the previous list is kept. A non-empty list replaces
     * it, and a new message is picked at once.
     */
    public final void loadMessages() {
        DataHolder.getInstance().getFallback().getHomeMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<HomeMessageData>>() {
                    @Override
                    public void onNext(List<HomeMessageData> data) {
                        if (data != null && data.size() > 0) {
                            messages = data;
                            showRandomMessage();
                        }
                    }
                });
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }

    public LottieAnimationView getAnimationView() {
        return animationView;
    }

    public void setAnimationViewJson(Animation jsonRes) {
    }

    public void setAnimationViewJson(String jsonRes) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Translate makes the header move down together with the content as it is pulled.
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(RefreshKernel state, int height, int maxDragHeight) {

    }

    /**
     * When nothing is stored, the current time is the default, so the first display shows the
     * present moment.
     */
    public void updateLastUpdateTime() {
        long lastTime = KvStore.getLong(prefsName, lastUpdateKey, System.currentTimeMillis());
        String updateTime = DateTimeUtils.formatWithToday(lastTime);
        timeText.setText("最后更新 " + updateTime);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // The listener gets false here and true on every call to onMoving.
        if (pullingListener != null) {
            pullingListener.onPulling(false);
        }
    }

    /**
     * Called repeatedly while the header moves; the isAnimating check keeps repeated calls from
     * restarting the animation.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (pullingListener != null) {
            pullingListener.onPulling(true);
        }
        if (animationView != null && !animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }

    /**
     * Starts the animation for the refresh phase if movement has not already started it.
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (animationView != null && !animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    /**
     * The finish time is saved before the delayed update reads it back, so the label shows this
     * refresh. That update runs 300 ms later on a Handler bound to the calling thread's looper.
     * Returning 0 tells the layout to add no delay before closing.
     */
    @Override
    public int onFinish(RefreshLayout animator, boolean success) {
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        KvStore.putLong(prefsName, lastUpdateKey, System.currentTimeMillis());
        new Handler().postDelayed(new Runnable() {
            // Network-agent inspection hooks wrap the body of run.
            public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

            @Override
            public void run() {
                if (runnableInspect != null) {
                    runnableInspect.preRunMethod();
                }
                updateLastUpdateTime();
                showRandomMessage();
                if (runnableInspect != null) {
                    runnableInspect.sufRunMethod();
                }
            }

        }, 300);
        return 0;
    }

    /**
     * Picks a uniform index in [0, size), for example 0 to 4 for five messages; with no messages,
     * a fixed phrase is shown. descriptionText must already be inflated.
     */
    public final void showRandomMessage() {
        String des = "";
        if (messages.size() > 0) {
            int index = new Random().nextInt(messages.size());
            des = messages.get(index).content;
        } else {
            des = "兼容并蓄，成人达己。";
        }
        descriptionText.setText(des);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public View getRl() {
        return loadingRoot;
    }

    /**
     * Does nothing when the layout has no rlLoadingLottie view.
     */
    public void setContainerBackgroundColor(@ColorInt int color) {
        if (getRl() == null) {
            return;
        }
        getRl().setBackgroundColor(color);
    }

    public PullingListener getOnPullingListener() {
        return pullingListener;
    }

    public void setOnPullingListener(PullingListener pullingListener) {
        this.pullingListener = pullingListener;
    }

    public interface PullingListener {
        void onPulling(boolean pulling);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
