package com.quarinex.appframework.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.nortevio.appframework.widget.TitleBar;

/**
 * 标题栏：在通用 TitleBar 上把左侧返回和右侧动作交给一个 TitleActionListener。
 */
public class YtxTitle extends TitleBar {

    /**
     * Told when the left (back) or the right action of the title is tapped.
     */
    public interface TitleActionListener {
        void onLeftAction();

        void onRightAction();
    }

    public YtxTitle(Context context) {
        super(context);
    }

    public YtxTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YtxTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The left icon and left text call onLeftAction; the right icon and right text call
     * onRightAction. A null listener removes both.
     */
    public void setOnActionListener(TitleActionListener listener) {
        if (listener == null) {
            setLeftIconAction(null);
            getTvLeft().setOnClickListener(null);
            setRightIconAction(null);
            setRightTextAction(null);
            return;
        }
        setLeftIconAction(v -> listener.onLeftAction());
        getTvLeft().setOnClickListener(v -> listener.onLeftAction());
        setRightIconAction(v -> listener.onRightAction());
        setRightTextAction(v -> listener.onRightAction());
    }
}
