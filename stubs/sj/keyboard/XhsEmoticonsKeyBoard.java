// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served by a reachable registry: only the members this app calls.
package sj.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.AutoHeightLayout;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

/**
 * A chat input bar (edit box, face button, send button) with a function panel below it that
 * takes the soft keyboard's place. Construction runs inflateKeyboardBar, initView and
 * initFuncView in that order; subclasses override them to use their own layout.
 */
public class XhsEmoticonsKeyBoard extends AutoHeightLayout implements View.OnClickListener,
        EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener {

    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;

    protected LayoutInflater mInflater;
    protected EmoticonsEditText mEtChat;
    protected ImageView mBtnFace;
    protected RelativeLayout mRlInput;
    protected Button mBtnSend;
    protected FuncLayout mLyKvml;
    protected boolean mDispatchKeyEventPreImeLock = false;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        inflateKeyboardBar();
        initView();
        initFuncView();
    }

    /** Builds the default bar: edit box, face button and send button above the function panel. */
    protected void inflateKeyboardBar() {
        Context context = getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        mRlInput = new RelativeLayout(context);
        mBtnFace = new ImageView(context);
        mBtnFace.setId(View.generateViewId());
        mBtnSend = new Button(context);
        mBtnSend.setId(View.generateViewId());
        mBtnSend.setText("发送");
        mEtChat = new EmoticonsEditText(context);
        RelativeLayout.LayoutParams sendLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sendLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        sendLp.addRule(RelativeLayout.CENTER_VERTICAL);
        mRlInput.addView(mBtnSend, sendLp);
        int face = EmoticonsKeyboardUtils.dip2px(context, 32);
        RelativeLayout.LayoutParams faceLp = new RelativeLayout.LayoutParams(face, face);
        faceLp.addRule(RelativeLayout.LEFT_OF, mBtnSend.getId());
        faceLp.addRule(RelativeLayout.CENTER_VERTICAL);
        mRlInput.addView(mBtnFace, faceLp);
        RelativeLayout.LayoutParams editLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editLp.addRule(RelativeLayout.LEFT_OF, mBtnFace.getId());
        editLp.addRule(RelativeLayout.CENTER_VERTICAL);
        mRlInput.addView(mEtChat, editLp);
        column.addView(mRlInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLyKvml = new FuncLayout(context);
        column.addView(mLyKvml, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mLyKvml.setVisibility(GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(column, lp);
    }

    /** Wires the views made by inflateKeyboardBar. */
    protected void initView() {
        mBtnFace.setOnClickListener(this);
        mEtChat.setOnBackKeyClickListener(this);
    }

    protected void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }

    /** Registers the (empty) emoticon page; its content comes from the app. */
    protected void initEmoticonFuncView() {
        if (mLyKvml == null) return;
        mLyKvml.addFuncView(FUNC_TYPE_EMOTION, new FrameLayout(getContext()));
        mLyKvml.setOnFuncChangeListener(this);
    }

    /** Touching the edit box brings back the soft keyboard in place of a function view. */
    protected void initEditView() {
        mEtChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mEtChat.isFocused()) {
                    mEtChat.setFocusable(true);
                    mEtChat.setFocusableInTouchMode(true);
                }
                return false;
            }
        });
    }

    /** Adds a view as the apps function page. */
    public void addFuncView(View view) {
        mLyKvml.addFuncView(FUNC_TYPE_APPPS, view);
    }

    /** Closes the soft keyboard and every function view. */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        mLyKvml.hideAllFuncView();
    }

    protected void showText() {
        mRlInput.setVisibility(VISIBLE);
        mEtChat.setVisibility(VISIBLE);
    }

    /** Shows function page {@code key}, or goes back to the keyboard if it is already showing. */
    protected void toggleFuncView(int key) {
        showText();
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEtChat);
    }

    @Override
    public void onFuncChange(int key) {
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        mLyKvml.updateHeight(height, false);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        if (!mLyKvml.isOnlyShowSoftKeyboard()) {
            mLyKvml.hideAllFuncView();
        }
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnFace) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        }
    }

    @Override
    public void onBackKeyClick() {
        if (mLyKvml.isShown()) {
            mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mDispatchKeyEventPreImeLock) {
                mDispatchKeyEventPreImeLock = false;
                return true;
            }
            if (mLyKvml.isShown()) {
                reset();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }
}
