// Stand-in for XhsEmoticonsKeyboard (sj.keyboard), not served by a reachable registry: only the members this app calls.
package sj.keyboard.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import sj.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/** Watches the window's visible area to tell when the soft keyboard opens (and how high) or closes. */
public class SoftKeyboardSizeWatchLayout extends RelativeLayout {

    public interface OnResizeListener {
        void OnSoftPop(int height);

        void OnSoftClose();
    }

    protected Context mContext;
    protected boolean mIsSoftKeyboardPop = false;
    private int mOldHeight = -1;
    private final List<OnResizeListener> mListenerList = new ArrayList<>();
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Activity activity = EmoticonsKeyboardUtils.getActivity(mContext);
            if (activity == null) return;
            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
            int keyboardHeight = screenHeight - r.bottom;
            if (mOldHeight != -1 && keyboardHeight != mOldHeight) {
                if (keyboardHeight > screenHeight / 5) {
                    mIsSoftKeyboardPop = true;
                    for (OnResizeListener l : new ArrayList<>(mListenerList)) {
                        l.OnSoftPop(keyboardHeight);
                    }
                } else if (mIsSoftKeyboardPop) {
                    mIsSoftKeyboardPop = false;
                    for (OnResizeListener l : new ArrayList<>(mListenerList)) {
                        l.OnSoftClose();
                    }
                }
            }
            mOldHeight = keyboardHeight;
        }
    };

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public boolean isSoftKeyboardPop() {
        return mIsSoftKeyboardPop;
    }

    public void addOnResizeListener(OnResizeListener l) {
        mListenerList.add(l);
    }
}
