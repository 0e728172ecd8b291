/*
 * Abstract base activity that wires back handling, the title bar, presenter creation and
 * forwarding of fragment events. Both setContentView overloads call initViews after inflating the
 * layout, and initViews binds the title, runs initLayout and creates the presenter once. Key and
 * touch events are offered to the top BaseFragment first. stackSize remembers the back-stack count
 * across changes and saved state, so the back-stack listener can tell the top fragment whether it
 * came back to the top. onStop shows a toast when the app is no longer in the foreground.
 */
package com.quarinex.appframework;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarinex.appframework.widgets.YtxTitle;

import app.banner3.BasePresenter;
import util.ActivityStackUtils;
import com.nortevio.appframework.BaseFragment;
import fragments.FragmentUtils;

/**
 * Activity基类
 *
 */

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BackHandler.BackInterceptor{

    /**
     * Last observed back-stack entry count, compared against in the back-stack listener and saved
     * under "stackSize".
     */
    public int stackSize;
    public BackHandler backHandler;
    public YtxTitle title;
    protected T presenter;

    // 在应用退到后台后是否提示文案
    public boolean toastOnBackground = true;

    public BaseActivity() {
        backHandler = new BackHandler(this);
    }

    public void handleBack() {
        backHandler.handleBack();
    }

    /**
     * 根据ID获取标题栏
     */
    public YtxTitle findTitleView() {
        // The id is resolved by resource name at runtime; if no matching view exists, or it is not
        // a YtxTitle, null is returned.
        View titleView = this.findViewById(getResources().getIdentifier("ytx_title", "id", getPackageName()));
        if (titleView != null && titleView instanceof YtxTitle) {
            return (YtxTitle) titleView;
        }
        return null;
    }

    public void bindTitle() {
        title = findTitleView();
        // Without a title view no listener is attached and title stays null.
        if (title == null)
            return;
        title.setOnActionListener(new YtxTitle.TitleActionListener() {
            @Override
            public void onLeftAction() {
                // The title's left action takes the same back path as the hardware back key.
                handleBack();
            }

            @Override
            public void onRightAction() {
                onTitleRightAction();
            }
        });
    }

    /**
     * 标题栏右Action点击事件，空实现
     */
    public void onTitleRightAction() {

    }

    public final void showToast(String content) {
        Toast toast = Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    /**
     * 启动核心服务
     */
    public void startAppService() {
        try {
            // Failures while starting the service are printed and swallowed, so onCreate still
            // completes.
            this.startService(new Intent(this, AppService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        /*
         * 分发按键事件，当有fragment时，先交给fragment处理
		 */
        BaseFragment fragement = getCurrentFragment();
        if (fragement != null) {
            // The event is consumed only when the fragment returns true; otherwise normal dispatch
            // runs.
            if (fragement.handleDispatchKeyEvent(event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            BaseFragment fragment = getCurrentFragment();
            if (fragment != null) {
                if (fragment.handleDispatchTouchEvent(ev)) {
                    return true;
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            // Any exception during touch dispatch is swallowed and the event is reported as not
            // handled.
            return false;
        }
    }

    /**
     * 初始化布局，需要子类实现
     */
    public abstract void initLayout();


    /**
     * 创建对应的P层对象，如果需要实现，子类需要复写此方法
     */
    public T createPresenter() {
        return null;
    }

    public final void initViews() {
        // The title is bound before initLayout, and createPresenter is called only while presenter
        // is null, so a second setContentView keeps the existing presenter.
        bindTitle();
        initLayout();
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs on every onCreate, including when the activity is recreated.
        startAppService();

        // 添加fragment管理的监听器，当栈大小发生变化的时候，找出新的栈顶并通知此变化给fragment
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                BaseFragment currentFragment = getCurrentFragment();
                // When the top is not a BaseFragment, the method returns early and stackSize is
                // left unchanged.
                if (currentFragment == null) {
                    return;
                }

                // true -- 恢复到栈顶; false -- 离开栈顶
                int newStackSize = getSupportFragmentManager().getBackStackEntryCount();
                // The argument is true only when the stack shrank: stackSize 3 and a new count of
                // 2 gives true, while 3 to 4 gives false.
                currentFragment.onStackTop(newStackSize < stackSize);
                stackSize = newStackSize;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is always reported as handled, even when the back press was intercepted;
            // this runs only if dispatchKeyEvent did not already consume the key.
            backHandler.handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean isBackIntercepted() {
        // By default the activity does not intercept, so BackHandler.finishActivity finishes it.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The value is read under the same key that onSaveInstanceState writes; getInt yields 0 if
        // the key is absent.
        stackSize = savedInstanceState.getInt("stackSize");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("stackSize", stackSize);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!ActivityStackUtils.isAppInForeground(this.getApplicationContext())) {
            // toastOnBackground lets a subclass suppress the background toast.
            if (toastOnBackground) {
                showToast(getString(R.string.app_is_on_background));
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // initViews runs after the layout is set, so findTitleView can find the title view.
        initViews();
    }

    public BaseFragment getCurrentFragment() {
        // 获得当前fragment
        Fragment fragment = FragmentUtils.getTopFragment(this.getSupportFragmentManager());
        // A null or non-BaseFragment top returns null, which skips event forwarding and stack
        // notifications.
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initViews();
    }
}
