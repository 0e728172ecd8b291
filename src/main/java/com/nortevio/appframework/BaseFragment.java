/*
 * Abstract base fragment that ties a presenter, an optional helper binder, status-bar tinting, a
 * title bar, reusable dialogs and login-change detection into the fragment lifecycle. onCreate
 * builds the presenter and the binder. onCreateView inflates getLayoutResource and may return the
 * tint container instead of that view. onViewCreated binds the title bar and records the login
 * state. Most lifecycle callbacks call super, update the isResume/isStop/isDestroyView/isDestroy
 * flags read through final getters, and forward to the binder and, for start, stop and visibility,
 * to the presenter. onResume rechecks login and registers with EventBus, and onPause unregisters;
 * subclasses customise through hooks that default to no-op, false, zero or null.
 */
package com.nortevio.appframework;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nortevio.appframework.widget.TitleBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.BaseView;
import presenter.BasePresenter2;
import framework.FragmentBinder;
import framework.FrameworkHelper;
import framework.StatusBarTintManager;

import app.dialog5.DialogListener;
import app.dialog5.LoadingDialog;
import app.dialog5.SimpleDialog;
import event.LoginEvent;

@NBSInstrumented
public abstract class BaseFragment<T extends BasePresenter2> extends Fragment implements BaseView,
        ActivityBackHelper.OnBackPressedListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * Set once in onCreate from createPresenter, which returns null unless overridden, so every
     * use below checks for null first.
     */
    public T presenter;

    /**
     * Login state last seen. It is recorded in onViewCreated and compared in onResume to detect a
     * login or logout that happened while the page was away.
     */
    private boolean isAppLogin;

    /**
     * Each dialog is built lazily on first use through its overridable create method and then
     * reused, so later calls only replace its text and listener.
     */
    private LoadingDialog loadingDialog;
    private SimpleDialog alertDialog;
    private SimpleDialog confirmDialog;
    /**
     * Stays null unless isCustomStatusBar is true; setStatusBarColor goes through it while it is
     * enabled.
     */
    private StatusBarTintManager tintManager;
    /**
     * Bound in onViewCreated only when the view with id title_bar is a TitleBar; getPageName reads
     * its title text.
     */
    public TitleBar titleBar;

    /**
     * Lifecycle flags are set right after super in the matching callbacks; all start false.
     */
    private boolean isDestroyView;
    private boolean isResume;
    private boolean isStop;
    private boolean isDestroy;

    /**
     * Optional helper created in onCreate that receives the same lifecycle callbacks and the
     * actions passed to doAction.
     */
    private FragmentBinder bindBaseFragment;

    /**
     * Looks up a binder class registered under getBindBaseFragmentKey (by default the concrete
     * subclass name) and builds it through its constructor that takes a BaseFragment, passing
     * this. If no class is registered the binder stays null; any failure, such as a missing
     * constructor, is printed and also leaves it null, so the fragment runs without a binder.
     */
    private void createBindBaseFragment() {
        String className = getBindBaseFragmentKey();
        Class clazz = FrameworkHelper.getInstance().getBinderClass(className);
        if (clazz != null) {
            try {
                Constructor constructor = clazz.getDeclaredConstructor(BaseFragment.class);
                // Allows a non-public binder constructor to be called.
                constructor.setAccessible(true);
                bindBaseFragment = (FragmentBinder) constructor.newInstance(this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when a custom status bar is requested and onInitStatusBar returned an enabled
     * manager; onCreateView uses this to pick the view it returns.
     */
    private boolean initStatusBar(View view) {
        boolean result = false;
        if (isCustomStatusBar()) {
            tintManager = onInitStatusBar(view);
            if (tintManager != null && tintManager.isEnabled()) {//只有tintManager已经设置enable，才有效
                result = true;
            }
        }
        return result;
    }

    /**
     * Calls onAppLogin or onAppLogout only when the current state differs from the stored one, and
     * stores the new state first. For example, stored false and now logged in gives one
     * onAppLogin; a later resume with no change calls neither.
     */
    private void verifyAppLogin() {
        if (isAppLogin != FrameworkHelper.getInstance().isLogin()) {
            isAppLogin = FrameworkHelper.getInstance().isLogin();
            if (isAppLogin) {
                onAppLogin();
            } else {
                onAppLogout();
            }
        }
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    public void alert(String title, String content, DialogListener listener) {
        if (alertDialog == null) {
            alertDialog = createAlertDialog();
        }
        alertDialog.setTitle(title);
        alertDialog.setContent(content);
        alertDialog.setListener(listener);
        alertDialog.show();
    }

    public void confirm(String title, String content, DialogListener listener) {
        if (confirmDialog == null) {
            confirmDialog = createConfirmDialog();
        }
        confirmDialog.setTitle(title);
        confirmDialog.setContent(content);
        confirmDialog.setListener(listener);
        confirmDialog.show();
    }

    public SimpleDialog createAlertDialog() {
        return new SimpleDialog(getActivity());
    }

    public SimpleDialog createConfirmDialog() {
        return new SimpleDialog(getActivity());
    }

    public LoadingDialog createLoadingDialog() {
        return new LoadingDialog(getActivity());
    }

    /**
     * Does nothing when the fragment is detached or no view in the activity has focus, because
     * hiding the keyboard needs the focused view's window token.
     */
    public void hideSoftKeyboard() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Default returns false, meaning the event is not handled here; subclasses override to claim
     * it.
     */
    public boolean handleDispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public boolean handleDispatchKeyEvent(KeyEvent event) {
        return false;
    }

    /**
     * Run by the title bar's left icon; the host activity performs the back navigation.
     */
    public void handleBack() {
        ActivityBackHelper.goBack(getActivity());
    }

    /**
     * 接收分发的Fragment中子类传递过来的usebBaseFragment,doAction(action)
     *
     * @param action
     */
    public void doAction(String action, HashMap map) {
        // Ignored without error when no binder was created.
        if (bindBaseFragment != null) {
            bindBaseFragment.dispatchAction(action, map);
        }
    }

    @Override
    public boolean onHandleBack() {
        // Returns true after going back, reporting the back press as handled.
        ActivityBackHelper.goBack(getActivity());
        return true;
    }

    /**
     * Passed to StatusBarTintManager by the default onInitStatusBar.
     */
    public boolean isOverlay() {
        return false;
    }

    /**
     * Must return true for onCreateView to try status-bar tinting.
     */
    public boolean isCustomStatusBar() {
        return false;
    }

    /**
     * Zero means no layout, and onCreateView then falls back to Fragment's default view creation.
     */
    public int getLayoutResource() {
        return 0;
    }

    public String getBindBaseFragmentKey() {
        return BaseFragment.this.getClass().getName();
    }

    public void onAppLogin() {

    }

    public void onAppLogout() {

    }

    public void onStackTop(boolean top) {

    }

    public final boolean isResume() {
        return isResume;
    }

    public final boolean isStop() {
        return isStop;
    }

    /**
     * Checked both in onResume and in onPause.
     */
    public boolean isAutoRegistryEventBus() {
        return FrameworkHelper.getInstance().isAutoRegisterEventBus();
    }

    public final boolean isDestroy() {
        return isDestroy;
    }

    public final boolean isDestroyView() {
        return isDestroyView;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super so the whole creation is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());

        super.onCreate(savedInstanceState);
        // Cleared here so isDestroy reads false from creation until onDestroy.
        isDestroy = false;
        // The presenter exists before the binder is built, so the binder's onCreate can already
        // reach it through the fragment.
        presenter = createPresenter();
        
        createBindBaseFragment();
        if (bindBaseFragment != null) {
            bindBaseFragment.onCreate(savedInstanceState);
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    	// Every return path below closes this trace first; a new return path must do the same.
    	NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.nortevio.appframework.BaseFragment", container);

    	isDestroyView = false;
        if (getLayoutResource() != 0) {
            View view = inflater.inflate(getLayoutResource(), container, false);
            //只有初始化完状态栏，才要在onCreateView通过tintManager返回
            if (initStatusBar(view)) {
                // A container with a parent is already inside the inflated hierarchy, so the
                // inflated view stays the root; otherwise the container itself is returned as the
                // root.
                ViewParent parent = tintManager.getContainer().getParent();
                if(parent != null) {//如果initStatusBar 中tintManager绑定过已有view，则走正常逻辑
                    NBSFragmentSession.fragmentOnCreateViewEnd(BaseFragment.this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
                    return view;
                }else {
                    NBSFragmentSession.fragmentOnCreateViewEnd(BaseFragment.this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
                    return tintManager.getContainer();
                }
            } else {
            	NBSFragmentSession.fragmentOnCreateViewEnd(BaseFragment.this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
                return view;
            }
        }
        // No layout resource: Fragment's own onCreateView supplies the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(BaseFragment.this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
        return view;
    }

    public T createPresenter() {
        return null;
    }

    /**
     * 自定义状态栏
     */
    public StatusBarTintManager onInitStatusBar(View view) {
        // The default manager is translucent and uses colorPrimaryDark. An override that returns
        // null or a disabled manager leaves tinting off.
        StatusBarTintManager tintManager = new StatusBarTintManager(view, isOverlay());
        tintManager.setTranslucent(true);
        tintManager.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        return tintManager;
    }

    /**
     * Uses the enabled tint manager if there is one. Otherwise it sets the window colour directly,
     * which exists only from Lollipop, so older devices see no change without a tint manager.
     */
    public final void setStatusBarColor(int color) {
        if (tintManager != null && tintManager.isEnabled())
            tintManager.setStatusBarColor(color);
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(color);
            }
        }
    }

    /**
     * Null when no title bar was bound or it has no title view.
     */
    public String getPageName() {
        if (titleBar != null && titleBar.getTvTitle() != null) {
            return titleBar.getTvTitle().getText().toString();
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (isResume()) {
            throw null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binder gets each callback after the fragment's own super call, so it sees the same
        // lifecycle state.
        if (bindBaseFragment != null) {
            bindBaseFragment.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (bindBaseFragment != null) {
            bindBaseFragment.onViewStateRestored(savedInstanceState);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Baseline for verifyAppLogin, so the first onResume after the view is created fires a
        // login callback only if the state changes in between.
        isAppLogin = FrameworkHelper.getInstance().isLogin();
        isDestroyView = false;
        //绑定titlebar
        View barView = view.findViewById(R.id.title_bar);
        // instanceof is also false for null, so layouts without title_bar are skipped.
        if (barView instanceof TitleBar) {
            titleBar = (TitleBar) barView;
            titleBar.setLeftIconAction(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The tracing enter and exit calls wrap the handler so the click is timed.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    handleBack();
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (bindBaseFragment != null) {
            bindBaseFragment.onViewCreated(savedInstanceState);
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
    	NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.nortevio.appframework.BaseFragment", this);

        super.onStart();
        // Cleared after super so subclasses and the presenter see the page as started.
        isStop = false;
        if (presenter != null) {
            presenter.onStart();
        }
        if (bindBaseFragment != null) {
            bindBaseFragment.onStart();
        }

        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
        super.onResume();
        // Marked resumed before the binder and login checks run, so callbacks started there
        // already see isResume true.
        isResume = true;
        if (bindBaseFragment != null) {
            bindBaseFragment.onResume();
        }
        // Run on every resume so that logins or logouts made on other pages are noticed when this
        // page comes back.
        verifyAppLogin();
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (isAutoRegistryEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.nortevio.appframework.BaseFragment");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            // The presenter also gets isAdded, so it can ignore changes while detached.
            presenter.onHiddenChanged(hidden, isAdded());
        }
        if (bindBaseFragment != null) {
            bindBaseFragment.onHiddenChanged(hidden);
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null) {
            // Passes the visibility change with isAdded, as in onHiddenChanged.
            presenter.onUserVisibleChanged(isVisibleToUser, isAdded());
        }
        if (bindBaseFragment != null) {
            bindBaseFragment.setUserVisibleHint(isVisibleToUser);
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bindBaseFragment != null) {
            bindBaseFragment.onSaveInstanceState(outState);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
    	NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);

        super.onPause();
        // Cleared before the binder runs, so the binder already sees the page as not resumed.
        isResume = false;
        if (bindBaseFragment != null) {
            bindBaseFragment.onPause();
        }
        if (isAutoRegistryEventBus()) {
            // Undoes the registration made in onResume.
            EventBus.getDefault().unregister(this);
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set after super, before the presenter and binder stop, so both see isStop true.
        isStop = true;
        if (presenter != null) {
            presenter.onStop();
        }
        if (bindBaseFragment != null) {
            bindBaseFragment.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays true until the next onCreateView or onViewCreated clears it.
        isDestroyView = true;
        if (bindBaseFragment != null) {
            bindBaseFragment.onDestroyView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before the binder's onDestroy, so the binder sees isDestroy true.
        isDestroy = true;
        if (bindBaseFragment != null) {
            bindBaseFragment.onDestroy();
        }
    }

}
