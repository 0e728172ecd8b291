// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served by a reachable registry: only the members this app calls.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import sj.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel below the input bar that shows one function view (emoticons, apps ...) at a time, in
 * place of the soft keyboard and at its height.
 */
public class FuncLayout extends LinearLayout {

    public static final int DEF_KEY = Integer.MIN_VALUE;

    /** Told when a function view opens or everything closes. */
    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    /** Told which function view is showing (DEF_KEY: the soft keyboard). */
    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    private final SparseArray<View> mFuncViewArrayMap = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> mListenerList = new ArrayList<>();
    private OnFuncChangeListener onFuncChangeListener;
    private int mCurrentFuncKey = DEF_KEY;
    protected int mHeight;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeight = EmoticonsKeyboardUtils.getDefKeyboardHeight(context);
    }

    public void addFuncView(int key, View view) {
        if (mFuncViewArrayMap.get(key) != null) return;
        mFuncViewArrayMap.put(key, view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(GONE);
        }
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    /**
     * Shows the function view {@code key}; if it is already showing, goes back to the soft
     * keyboard instead.
     */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (getCurrentFuncKey() == key) {
            if (isSoftKeyboardPop) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            } else {
                EmoticonsKeyboardUtils.openSoftKeyboard(editText);
            }
        } else {
            if (isSoftKeyboardPop) {
                EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            }
            showFuncView(key);
        }
    }

    public void showFuncView(int key) {
        if (mFuncViewArrayMap.get(key) == null) return;
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            int k = mFuncViewArrayMap.keyAt(i);
            mFuncViewArrayMap.valueAt(i).setVisibility(k == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        setVisibility(true);
        if (onFuncChangeListener != null) {
            onFuncChangeListener.onFuncChange(key);
        }
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    public void updateHeight(int height, boolean isUpdateAll) {
        mHeight = height;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && (isUpdateAll || lp.height != height)) {
            lp.height = height;
            setLayoutParams(lp);
        }
    }

    /** Shows (at the keyboard height) or hides the panel and tells the listeners. */
    public void setVisibility(boolean b) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (b) {
            setVisibility(VISIBLE);
            if (lp != null) {
                lp.height = mHeight;
                setLayoutParams(lp);
            }
            for (OnFuncKeyBoardListener l : mListenerList) {
                l.OnFuncPop(mHeight);
            }
        } else {
            setVisibility(GONE);
            if (lp != null) {
                lp.height = 0;
                setLayoutParams(lp);
            }
            for (OnFuncKeyBoardListener l : mListenerList) {
                l.OnFuncClose();
            }
        }
    }

    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener l) {
        mListenerList.add(l);
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        this.onFuncChangeListener = listener;
    }
}
