/*
 * Chat input bar for the live room, built on the XhsEmoticonsKeyBoard base. It inflates its own
 * layout into this view, binds the base class's view fields to it, and adds a 200-character
 * counter, a face/keyboard toggle icon and a dismissal flow. Text changes update the send button
 * and the counter label, and the face button flips isTextMode and toggles the emoticon panel. When
 * the soft keyboard closes, OnSoftClose turns off focus on the edit text and calls reset, which
 * acts only while opened is true: it hides panels, restores sibling views and notifies the status
 * listener.
 */
package com.soltetec.liveroom.support.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.newstar.liveroom.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

/**
 ** inflateKeyboardBar() must run before initView(), because initView() looks up every view in the rootView that inflateKeyboardBar() inflates.
 */
@NBSInstrumented
public class LiveRoomDefKeyBoard extends XhsEmoticonsKeyBoard {

    //business type
    public static int defaultType = 68;
    /**
     * -1 means no position; reset() puts it back to -1.
     */
    public int postion = -1;
    /**
     * Gate for reset(); no code in this class sets it, so the owner must set it to true for
     * dismissal to do anything.
     */
    public boolean opened = false;
    /**
     * True while the face button offers the emoticon panel; onClick flips it and reset() sets it
     * back to true.
     */
    public boolean isTextMode = true;
    public KeyBoardStatusListener statusListener;
    public String keyHintText = "";
    public TextView limitText;
    /**
     * -1 selects the built-in mipmap; any other value is used by onClick as a drawable resource
     * id.
     */
    public int faceIcon = -1;
    /**
     * Same rule as faceIcon, for the keyboard icon shown while the emoticon panel is open.
     */
    public int keyIcon = -1;
    /**
     * Sent to the parent on every onInterceptTouchEvent; reset() clears it.
     */
    public boolean disallowIntercept = false;
    /**
     * Because inflate is given this view as its root, it returns this view itself, so lookups
     * through rootView search the whole bar.
     */
    public View rootView;
    /**
     * Shown again by reset() only when both this and lowerView are non-null.
     */
    public View upperView = null;
    public View lowerView = null;
    public LiveRoomDefKeyBoard nestedKeyBoard;
    /**
     * With the default type, reset() hides nestedKeyBoard's input row, so nestedKeyBoard must be set
     * before reset() runs while opened.
     */
    public int type = defaultType;
    public RelativeLayout inputLayout;

    public interface KeyBoardStatusListener {
        void onDismiss();
    }

    public LiveRoomDefKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * inputLayout is bound in initView(); calling this earlier throws.
     */
    public void setKeyVisible(int visible) {
        inputLayout.setVisibility(visible);
    }

    /**
     * Empty body, so the base class's handling of the soft keyboard popping up does not run.
     */
    @Override
    public void OnSoftPop(int keyBoardHeight) {

    }

    @Override
    public void toggleFuncView(int faceHeight) {
        // Makes mEtChat and mBtnFace visible before mEtChat is passed to mLyKvml.toggleFuncView.
        showText();
        mLyKvml.toggleFuncView(faceHeight, isSoftKeyboardPop(), mEtChat);
    }

    @Override
    public void reset() {
        // While opened is false, a soft-keyboard close leaves panels, listeners and icons as they
        // are.
        if (opened) {
            if (type == defaultType) {
                nestedKeyBoard.setKeyVisible(View.GONE);
                //恢复上下两个子控件的显示
                if (upperView != null && lowerView != null) {
                    upperView.setVisibility(View.VISIBLE);
                    lowerView.setVisibility(View.VISIBLE);
                }
            }
            postion = -1;
            // The soft keyboard is closed and disallowIntercept cleared before onDismiss is
            // called; the function panels are hidden only after the listener returns.
            EmoticonsKeyboardUtils.closeSoftKeyboard(this);
            disallowIntercept = false;
            if (statusListener != null) {
                statusListener.onDismiss();
            }
            mLyKvml.hideAllFuncView();
            // Back to text mode, so the next face-button press opens the emoticon panel again.
            isTextMode = true;
            if (keyIcon == -1) {
                mBtnFace.setImageResource(R.mipmap.ic_live_room_btn_face);
            }
        }
    }

    @Override
    public void initEditView() {
        // Returns false so mEtChat still handles the touch normally. It only re-enables the focus and
        // cursor that OnSoftClose() turned off.
        mEtChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mEtChat.isFocused()) {
                    mEtChat.setFocusable(true);
                    mEtChat.setFocusableInTouchMode(true);
                    mEtChat.setCursorVisible(true);
                }
                return false;
            }
        });
        mEtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // buildCountText below also sets the send background and the label colour, and it
                // runs last, so its choice stands.
                if (s.length() == 0) {
                    mBtnSend.setBackground(getContext().getResources().getDrawable(R.drawable.btn_send_bg_disable));
                } else {
                    mBtnSend.setBackground(getContext().getResources().getDrawable(R.drawable.live_room_bg_send_btn_enable));
                }
                limitText.setText(buildCountText(s.toString()));
            }
        });
    }

    /**
     * Takes the text itself, not a count, and measures it with String.length, so characters
     * outside the basic plane count as two. For "hello" it returns "5/200" with the 5 in its own
     * colour span; for 205 characters it clears that and returns "-5", turns limitText red and
     * sets the disabled send background.
     */
    public SpannableStringBuilder buildCountText(String currentCount) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableStringBuilder currentCountBuilder = new SpannableStringBuilder(currentCount.length() + "");
        currentCountBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0A1428")), 0,
                currentCountBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(currentCountBuilder);
        builder.append("/200");

        // At exactly 200 the "200/200" form is kept; only 201 and above switch to the negative
        // overflow count.
        if (currentCount.length() > 200) {
            builder.clear();
            builder.append(String.valueOf(200 - currentCount.length()));
            mBtnSend.setBackground(getContext().getResources().getDrawable(R.drawable.btn_send_bg_disable));
            limitText.setTextColor(Color.parseColor("#ff0000"));
        } else {
            limitText.setTextColor(Color.parseColor("#98A0B3"));
            mBtnSend.setBackground(getContext().getResources().getDrawable(R.drawable.live_room_bg_send_btn_enable));
        }
        return builder;
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // Runs after super.OnSoftClose() and before reset(), so mEtChat cannot take focus again until it is touched or
        // the face button is pressed.
        mEtChat.setFocusable(false);
        mEtChat.setFocusableInTouchMode(false);
        mEtChat.setCursorVisible(false);
        reset();
    }

    @Override
    public void inflateKeyboardBar() {
        // Must run before initView, which reads rootView; the layout is attached directly to this
        // view.
        rootView = mInflater.inflate(R.layout.live_room_layout_def_keyboard, this);
    }

    @Override
    public void showText() {
        mEtChat.setVisibility(VISIBLE);
        mBtnFace.setVisibility(VISIBLE);
    }

    @Override
    public void initView() {
        // Assigns the base class's fields, so each id must exist in the inflated layout, or the
        // field is null and later calls on it throw.
        mEtChat = rootView.findViewById(R.id.et_chat);
        mBtnFace = rootView.findViewById(R.id.btn_face);
        mRlInput = rootView.findViewById(R.id.rl_input);
        mBtnSend = rootView.findViewById(R.id.btn_send);
        mLyKvml = rootView.findViewById(R.id.ly_kvml);
        limitText = rootView.findViewById(R.id.limit_text);
        inputLayout = rootView.findViewById(R.id.keyInput);

        // This view handles face-button clicks and the edit text's back key; clicks on other views
        // pass through onClick unchanged.
        mBtnFace.setOnClickListener(this);
        mEtChat.setOnBackKeyClickListener(this);
        // The hint is read only here, so setKeyHintText must be called before initView() runs. Null or
        // empty keeps the layout's hint.
        if (keyHintText != null && keyHintText.length() > 0) {
            mEtChat.setHint(keyHintText);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The NBS enter/exit and Sensors tracking calls wrap the handler and run for every view
        // id, not only the face button.
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.btn_face) {
            showText();
            // In text mode a press swaps the icon to the keyboard icon, offering a way back;
            // otherwise it swaps to the face icon.
            if (isTextMode) {
                if (keyIcon == -1) {
                    mBtnFace.setImageResource(R.mipmap.live_room_text_keyboard);
                } else {
                    mBtnFace.setImageResource(keyIcon);
                }
            } else {
                if (faceIcon == -1) {
                    mBtnFace.setImageResource(R.mipmap.ic_live_room_btn_face);
                } else {
                    mBtnFace.setImageResource(faceIcon);
                }
            }
            isTextMode = !isTextMode;
            // Undoes the focus lock set by OnSoftClose so the edit text can take input again after
            // the panel toggles.
            mEtChat.setFocusable(true);
            mEtChat.setFocusableInTouchMode(true);
            mEtChat.setCursorVisible(true);
            toggleFuncView(-1);
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnKeyBoardStatusChangeListener(KeyBoardStatusListener listener) {
        this.statusListener = listener;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setKeyHintText(String hintText) {
        this.keyHintText = hintText;
    }

    public void setFaceIcon(int icon) {
        this.faceIcon = icon;
    }

    public void setKeyIcon(int icon) {
        this.keyIcon = icon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Applied on every touch that passes through, so the parent's interception follows the
        // value of disallowIntercept at that moment.
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        return super.onInterceptTouchEvent(ev);
    }
}
