/*
 * Moves a set of registered views together as a clear-screen container reports swipe positions,
 * and passes the container's clear start and finish events to one optional listener. The
 * constructor first gets a container, either by creating a full-window ScreenSideView or by
 * adopting the one passed in. It then creates the view list with the LEFT side and registers the
 * callbacks. The container must be set first, because the later two steps use it.
 */
package clearscreen;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.soltetec.widget.clearscreenhelper.view.ScreenSideView;

import java.util.LinkedList;

public class ClearScreenHelper {

    public ClearScreenContainer container;
    public LinkedList<View> views;
    public ClearScreenListener clearListener;
    public boolean enabled;


    public ClearScreenHelper(Context context, ClearScreenContainer screenView) {
        enabled = enabled;
        initContainer(context, screenView);
        initViews();
        bindCallbacks();
    }

    /**
     * 添加View
     */
    public void addViews(@NonNull View... views) {
        // Views already in the list are skipped, so each view is translated once per position
        // change.
        for (View view : views) {
            if (!this.views.contains(view)) {
                this.views.add(view);
            }
        }
    }

    /**
     * 移除View
     */
    public void removeViews(@NonNull View... views) {
        for (View view : views) {
            if (this.views.contains(view)) {
                this.views.remove(view);
            }
        }
    }

    public final void bindCallbacks() {
        // The callback reads the list on every change, so views added or removed later take effect
        // on the next position update.
        container.setIPositionCallBack(new PositionCallback() {
            @Override
            public void onPositionChanged(int x, int y) {
                for (int i = 0; i < views.size(); i++) {
                    views.get(i).setTranslationX(x);
                    views.get(i).setTranslationY(y);
                }
            }
        });
        container.setIClearEvent(new ClearScreenListener() {
            @Override
            public void onClear() {
                if (clearListener != null) clearListener.onClear();
            }

            @Override
            public void onClearFinish() {
                if (clearListener != null) clearListener.onClearFinish();
            }
        });
    }

    public final void initViews() {
        views = new LinkedList<>();
        setClearSide(ClearSide.LEFT);
    }

    public final void initContainer(Context context, ClearScreenContainer screenView) {
        // With no container given, context must be an Activity and ScreenSideView must be a View,
        // because of the casts below.
        if (screenView == null) {
            //添加 ScreenSideView 到根布局
            ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            decorView.addView((View) (container = new ScreenSideView(context)), layoutParams);
        } else {
            container = screenView;
            View touchView = new View(context);
            touchView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            touchView.setClickable(true);
            // Index 0 places the clickable full-size view beneath the existing children; because
            // it is clickable, it claims the touches that reach it.
            screenView.addView(touchView, 0);
        }
    }

    public void setClearListener(ClearScreenListener clearListener) {
        this.clearListener = clearListener;
    }

    public void setClearSide(ClearSide side) {
        this.container.setClearSide(side);
    }
}
