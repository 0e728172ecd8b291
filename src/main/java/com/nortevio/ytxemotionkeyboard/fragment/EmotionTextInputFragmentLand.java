/*
 * Landscape variant of EmotionTextInputFragment that inflates its own layout and adds a
 * live-channel label next to the input. The label is announced on the EventBus as a
 * TextViewWrapper, first with false when views are bound and then with true on each tap, leaving
 * subscribers to act on it. moveIconToTop and moveIconToBottom switch between two looks. The idle
 * look shows the channel label on plain backgrounds, and the input look shows the submit button
 * and character count on input backgrounds.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment;
import com.nortevio.ytxemotionkeyboard.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.emotion.CommentHideEvent;
import app.emotion.TextViewWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@NBSInstrumented
public class EmotionTextInputFragmentLand extends EmotionTextInputFragment {

    public TextView liveChannelView;
    public RelativeLayout editContainer2;

    @Override
    public void initViews(View rootView) {
        // Base binding runs first so the inherited views used by moveIconToTop and
        // moveIconToBottom exist; the two lookups below must also happen before either of those
        // methods is called.
        super.initViews(rootView);
        liveChannelView = rootView.findViewById(R.id.tv_current_live_channel);
        editContainer2 = rootView.findViewById(R.id.ll_edit_container);
        // Posted once with false before any tap, so subscribers receive the label view as soon as
        // it exists; taps post the same view with true.
        EventBus.getDefault().post(new TextViewWrapper(liveChannelView, false));
        liveChannelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                EventBus.getDefault().post(new TextViewWrapper(liveChannelView, true));
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Idle state: hides submit and makes both count labels INVISIBLE rather than GONE, so they
     * keep their space and the row keeps its layout; focus is cleared last.
     */
    @Override
    public void moveIconToTop() {
        submitText.setVisibility(View.GONE);
        liveChannelView.setVisibility(View.VISIBLE);
        directEditContainer.setBackgroundResource(R.drawable.bg_edit_normal_landscape);
        editContainer2.setBackgroundResource(R.drawable.bg_edittext_bottom);
        numberLimitText.setVisibility(View.INVISIBLE);
        maxNumText.setVisibility(View.INVISIBLE);
        clearCommentFocus();
    }

    @Override
    public void moveIconToBottom() {
        // Reverses every visibility and background set by moveIconToTop, except that focus is left
        // as it is.
        submitText.setVisibility(View.VISIBLE);
        liveChannelView.setVisibility(View.GONE);
        directEditContainer.setBackgroundResource(R.drawable.bg_edit_inputing_landscape);
        // This background is a colour resource rather than a drawable; setBackgroundResource
        // accepts both.
        editContainer2.setBackgroundResource(R.color.bg_edittext_color_landscape);
        numberLimitText.setVisibility(View.VISIBLE);
        maxNumText.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onCommentHide(CommentHideEvent event) {
        if (getView() != null && isAdded()) {
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end session calls bracket the inflate of the landscape layout.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand", container);
        View view = inflater.inflate(R.layout.fragment_emoji_keyboard_land, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's setup is included; the
        // create-end mark follows it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Pause is recorded before super.onPause, while resume and start are bracketed around
        // their super calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.nortevio.ytxemotionkeyboard.fragment.EmotionTextInputFragmentLand");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
