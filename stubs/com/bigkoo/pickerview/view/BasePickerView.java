// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by a reachable registry: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * The sheet a picker lives in: a dimmed full-screen layer added to the activity's content view,
 * with the picker content at the bottom. Tapping the dimmed area dismisses it when the options
 * allow.
 */
public class BasePickerView {

    protected Context context;
    protected PickerOptions mPickerOptions;
    protected ViewGroup rootView;
    protected ViewGroup contentContainer;
    private boolean dismissing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions == null || mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(content, lp);
        rootView = root;
        contentContainer = content;
    }

    private ViewGroup findDecorView() {
        if (mPickerOptions != null && mPickerOptions.decorView != null) {
            return mPickerOptions.decorView;
        }
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (ViewGroup) ((Activity) c).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = findDecorView();
        if (decor == null || rootView == null) return;
        dismissing = false;
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(250);
        contentContainer.startAnimation(in);
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    public void dismiss() {
        if (!isShowing() || dismissing) return;
        dismissing = true;
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                parent.removeView(rootView);
                dismissing = false;
            }
        });
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
