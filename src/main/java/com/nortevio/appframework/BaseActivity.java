package com.nortevio.appframework;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.nortevio.appframework.widget.TitleBar;

/**
 * Activity基类：创建 P 层对象，绑定布局里 id 为 title_bar 的标题栏，统一处理返回键。
 * <p>
 * The back key and the title bar's back icon go through {@link ActivityBackHelper}:
 * {@link #onHandleBack()} is asked first, then the visible fragments, and otherwise the back stack
 * is popped or the activity finishes.
 *
 * @param <T> the presenter type this screen creates in {@link #createPresenter()}
 */
public abstract class BaseActivity<T> extends AppCompatActivity implements ActivityBackHelper.OnBackPressedListener {

    public T presenter;
    /** The TitleBar with the id title_bar in the content view, or null. */
    public TitleBar titleBar;
    public ActivityBackHelper backHelper;

    /**
     * 创建对应的P层对象，如果需要实现，子类需要复写此方法
     */
    public T createPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backHelper = new ActivityBackHelper(this);
        // Null by default; every presenter use checks for null.
        presenter = createPresenter();
    }

    /**
     * Runs after every setContentView, so replacing the content binds the new title bar.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        bindTitleBar();
    }

    private void bindTitleBar() {
        View barView = findViewById(R.id.title_bar);
        // Only a TitleBar under the title_bar id is bound; any other view with that id is ignored.
        if (barView instanceof TitleBar) {
            titleBar = (TitleBar) barView;
            titleBar.setLeftIconAction(v -> handleBack());
        } else {
            titleBar = null;
        }
    }

    /**
     * The title bar's back icon calls this, so overriding it changes that button.
     */
    public void handleBack() {
        if (backHelper != null) {
            backHelper.handleKeyBack();
        } else {
            ActivityBackHelper.goBack(this);
        }
    }

    /**
     * Asked before the visible fragments when back is pressed. Returns false, so back goes on to
     * the fragments, then pops the fragment back stack or finishes; subclasses return true to keep
     * the page.
     */
    @Override
    public boolean onHandleBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here and routed through the helper, so the default back handling
        // never runs for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK && backHelper != null) {
            backHelper.handleKeyBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the fragment as the page content, replacing whatever the container held. The container
     * is the view with the id fragment_container, or the whole content area when the layout has
     * none. Does nothing once the state is saved.
     */
    public void showFragment(Fragment fragment) {
        showFragment(fragment, false);
    }

    /** As {@link #showFragment(Fragment)}; with addToBackStack the change goes on the back stack. */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        if (fragment == null || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        int containerId = findViewById(com.nortevio.uiframework.R.id.fragment_container) != null
                ? com.nortevio.uiframework.R.id.fragment_container
                : android.R.id.content;
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    /**
     * Colours the status bar; 0 makes it transparent. Before API 21 the colour cannot be changed
     * and nothing happens.
     */
    public void setStatusBarColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(color);
        }
    }
}
