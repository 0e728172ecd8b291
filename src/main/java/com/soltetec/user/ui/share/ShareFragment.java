/*
 * Shows a bottom-anchored share sheet for a Share object and passes the chosen target to a
 * ShareHelper. Callers use the static show methods. These reuse any fragment already registered
 * under the class's simple name, or create one with the Share and an optional track map in its
 * arguments. onViewCreated wires the buttons, reads share and trackMap back from those arguments,
 * and builds the helper. Each share button records a share type, reports it, and calls
 * shareWithQrCode with a target index; the helper's start callback closes the dialog. Showing and
 * hiding use paired 200 ms animations, and the dismiss is delayed until the hide animation has
 * played.
 */
package com.soltetec.user.ui.share;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.soltetec.base.webview.data.Share;
import com.soltetec.newstar.provider.permission.PermissionManager;
import com.soltetec.user.R;
import com.soltetec.user.data.track.ShareTrackPointKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import app.common.ScreenUtil;
import app.common.ToastUtil;

import app.share.ShareActionAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.common2.PermissionHelper;
import app.common2.WeakRefHandler;

import app.share3.ShareHelper;

import app.miniprogram.MiniProgramPage;

import com.soltetec.domainconfig.PageType;

import config.ConfigKeys;

/**
 * Implements ShareStartListener so the helper built in onViewCreated can close this dialog once a
 * share begins.
 */
@NBSInstrumented
public class ShareFragment extends DialogFragment implements ShareHelper.ShareStartListener {

    /**
     * Assigned in onViewCreated, so it stays null until the view exists and the share methods can
     * only run after that.
     */
    public ShareHelper sharePresenter;
    public TextView wechatView;
    public TextView wechatFriendView;
    public TextView sinaView;
    public TextView saveView;
    /**
     * Caller-supplied view placed inside previewContainer. initViews reads it only once. When an
     * already-showing fragment is reused, a newly set preview is stored but never added to the
     * screen.
     */
    public View previewContent;

    /**
     * Read from the "share" argument in onViewCreated; the WeChat share methods may rewrite its
     * url in place.
     */
    public Share share;
    public ShareListener shareListener;
    public RelativeLayout bottomLayout;
    public RelativeLayout previewContainer;
    /**
     * Tracking properties taken from the "track_map" argument. It may be null, so every share
     * method checks it before writing "share_type" into it.
     */
    public Map<String, Object> trackMap;

    /**
     * Passed to shareWithQrCode on every share call.
     */
    public interface ShareListener {
        String getShareTitle();
    }

    /**
     * Runs from a delayed post. If the fragment behind the handler's reference is gone, nothing is
     * dismissed; otherwise the referent is cast to ShareFragment.
     */
    public static void dismissFromHandler(WeakRefHandler handler) {
        if ((handler.getMReference() == null) || (handler.getMReference().get() == null)) {
            return;
        }
        ((ShareFragment) handler.getMReference().get()).dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.LoginDialog;
    }

    /**
     * Called by the helper as sharing starts; this closes the sheet at once, without the hide
     * animation.
     */
    @Override
    public void onShareStart() {
        dismiss();
    }

    /**
     * Shares to target 0 only when external-storage write permission is held. Otherwise it
     * requests the permission and returns without sharing, so the share can only happen on a later
     * tap.
     */
    @SuppressLint("AutoDispose")
    public final void shareToWechat() {
        if (PermissionManager.with(getActivity()).isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (trackMap != null) {
                trackMap.put("share_type", "wechat_friends");
            }
            ShareTrackPointKt.shareSuccessTrack(trackMap);
            // share.url is rewritten in place; a "daily" URL gets the pageShare parameter only if it
            // does not carry one yet.
            if (!TextUtils.isEmpty(share.url) && share.url.contains("daily") && !share.url.contains("pageShare=")) {
                share.url = Uri.parse(share.url)
                        .buildUpon()
                        .appendQueryParameter("pageShare", "wechat")
                        .build()
                        .toString();
            }
            // The last argument picks the target: 0 here, 1 in shareToWechatFriendsCircle, 2 in
            // shareToSina.
            sharePresenter.shareWithQrCode(share, getActivity(), shareListener, 0);
        } else {
            // The permission result is delivered on the main thread before it reaches the
            // callback.
            PermissionManager.with(getActivity()).request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShareFragment::onWechatPermission);
        }
    }

    @SuppressLint("AutoDispose")
    public final void shareToWechatFriendsCircle() {
        if (PermissionManager.with(getActivity()).isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (trackMap != null) {
                trackMap.put("share_type", "wechat_friends_circle");
            }
            ShareTrackPointKt.shareSuccessTrack(trackMap);
            if (!TextUtils.isEmpty(share.url) && share.url.contains("daily") && !share.url.contains("pageShare=")) {
                share.url = Uri.parse(share.url)
                        .buildUpon()
                        .appendQueryParameter("pageShare", "wechat")
                        .build()
                        .toString();
            }
            sharePresenter.shareWithQrCode(share, getActivity(), shareListener, 1);
        } else {
            // No observeOn is applied here, so the callback runs on whichever thread the request
            // emits on.
            PermissionManager.with(getActivity()).request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(ShareFragment::onFriendsCirclePermission);
        }
    }

    /**
     * Shares to target 2 with no permission check and no URL rewrite.
     */
    public final void shareToSina() {
        if (trackMap != null) {
            trackMap.put("share_type", "sina_weibo");
        }
        ShareTrackPointKt.shareSuccessTrack(trackMap);
        sharePresenter.shareWithQrCode(share, getActivity(), shareListener, 2);
    }

    /**
     * PermissionHelper handles the storage prompt; when its callback fires, onSaveSuccess shows a
     * toast. No image is written in this class.
     */
    public final void saveImage() {
        PermissionHelper.showStoragePermissionDialog(requireActivity(), () -> onSaveSuccess());
    }

    /**
     * Entry animation, run from the dialog's show listener. The bottom bar and the preview
     * container both animate over 200 ms, and fillAfter keeps them in their final state
     * afterwards.
     */
    private void showWithAnimation(DialogInterface dialog) {
        Animation uiAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_top);
        uiAnim.setDuration(200);
        uiAnim.setFillAfter(true);
        uiAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bottomLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        bottomLayout.startAnimation(uiAnim);

        Animation preview_container_anim = AnimationUtils.loadAnimation(requireContext(), R.anim.zero_to_one);
        preview_container_anim.setDuration(200);
        preview_container_anim.setFillAfter(true);
        previewContainer.startAnimation(preview_container_anim);
    }

    /**
     * Plays the 200 ms exit animation, then dismisses 250 ms later, which leaves 50 ms of margin
     * after the animation ends.
     */
    public final void dismissWithDelay() {
        hideWithAnimation();
        // The handler reaches the fragment through getMReference, which dismissFromHandler checks
        // before dismissing.
        WeakRefHandler weakRefHandler = new WeakRefHandler<>(this);
        weakRefHandler.postDelayed(() -> {
            dismissFromHandler(weakRefHandler);
        }, 250);
    }

    /**
     * Reverses showWithAnimation. fillAfter holds both views in their hidden end state until the
     * delayed dismiss closes the window.
     */
    public final void hideWithAnimation() {
        Animation uiAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.top_to_bottom);
        uiAnim.setDuration(200);
        uiAnim.setFillAfter(true);
        bottomLayout.startAnimation(uiAnim);

        Animation preview_container_anim = AnimationUtils.loadAnimation(requireContext(), R.anim.one_to_zero);
        preview_container_anim.setDuration(200);
        preview_container_anim.setFillAfter(true);
        previewContainer.startAnimation(preview_container_anim);
    }

    /**
     * Shows only when manager and share are both non-null and no fragment with this tag exists. A
     * call made while one is showing is ignored, listener included. No track map is stored and no
     * click tracking is fired.
     */
    public static void showDialogWithListener(FragmentManager manager, Share share, ShareListener listener) {
        if ((manager != null) && (share != null)) {
            ShareFragment parent = (ShareFragment) manager.findFragmentByTag(ShareFragment.class.getSimpleName());
            if (parent == null) {
                parent = new ShareFragment();
                parent.setOnShareListener(listener);
                Bundle bundle = new Bundle();
                bundle.putParcelable("share", share);
                parent.setArguments(bundle);
                parent.show(manager, ShareFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Returns the new or already-showing fragment, or null when manager or share is null.
     */
    public static ShareFragment showShareDialog(FragmentManager manager, Share share) {
        return showShareDialogWithTrack(manager, share, null, null, null);
    }

    public static void showDialogWithTrackMap(FragmentManager manager, Share share, Map<String, Object> trackMap) {
        showShareDialogWithTrack(manager, share, trackMap, null, null);
    }


    /**
     * Click tracking is reported first, even when manager or share is null and nothing is shown.
     */
    public static ShareFragment showShareDialogWithTrack(FragmentManager manager, Share share, Map<String, Object> trackMap, View preview, ShareListener listener) {
        ShareTrackPointKt.clickShareTrack(trackMap);

        ShareFragment parent = null;
        if ((manager != null) && (share != null)) {
            parent = (ShareFragment) manager.findFragmentByTag(ShareFragment.class.getSimpleName());
            if (parent == null) {
                parent = new ShareFragment();
                parent.setOnShareListener(listener);
                Bundle bundle = new Bundle();
                bundle.putParcelable("share", share);
                // A null map is stored as null. A non-null map that is not Serializable throws
                // ClassCastException here; a HashMap passes.
                bundle.putSerializable("track_map", (Serializable) trackMap);
                parent.setArguments(bundle);
                parent.show(manager, ShareFragment.class.getSimpleName());
            }
        }
        // The preview is also set on a reused fragment, but it only appears if that fragment's
        // initViews has not run yet.
        if (parent != null) {
            parent.setPreviewView(preview);
        }
        return parent;
    }

    public void setOnShareListener(ShareListener listener) {
        shareListener = listener;
    }

    public void setPreviewView(View view) {
        previewContent = view;
    }

    /**
     * 分享股票页面是需要分享小程序
     */
    public static void shareStockDetail(FragmentManager manager, Stock stock, ShareFragment.ShareListener shareListener) {
        // Builds a mini-program share. The path format from ConfigKeys is filled with symbol, ei,
        // exchange, market and name in that order. Its placeholders must match that order, and
        // having more placeholders than arguments makes String.format throw.
        Share share = new Share("", "");
        share.shareMiniProgram = true;
        share.title = stock.name + "(" + stock.symbol + ")";
        String path = ConfigKeys.get(PageType.MINI_STOCK_DETAIL);
        share.path = String.format(path, stock.symbol, stock.ei, stock.exchange, stock.market, stock.name);
        share.url = MiniProgramPage.TEST.getUrl();
        share.shareToFriendType = 1;

        ShareFragment.showDialogWithListener(manager, share, shareListener);
    }

    public ShareFragment() {
        new ShareActionAdapter() {
            @Override
            public void onCancel(Platform paramPlatform, int paramInt) {
                super.onCancel(paramPlatform, paramInt);
            }

            @Override
            public void onComplete(Platform paramPlatform, int paramInt, HashMap<String, Object> paramHashMap) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(Platform paramPlatform, int paramInt, Throwable paramThrowable) {
                super.onError(paramPlatform, paramInt, paramThrowable);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The begin and end instrumentation calls bracket only the inflate, so the recorded span
        // covers view creation alone.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.soltetec.user.ui.share.ShareFragment", container);
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.soltetec.user.ui.share.ShareFragment");
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.soltetec.user.ui.share.ShareFragment", this);
        super.onStart();

        // These window settings come after super.onStart, which is where DialogFragment shows the
        // dialog. They pin the sheet to the bottom at full width and content height.
        if ((getDialog() != null) && (getDialog().getWindow() != null)) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.soltetec.user.ui.share.ShareFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

        // Arguments are read after initViews, so initViews must not use share or trackMap.
        // getArguments is assumed non-null; a fragment created without the static show methods
        // would throw here.
        share = getArguments().getParcelable("share");
        trackMap = (Map<String, Object>) getArguments().getSerializable("track_map");

        // A fresh helper is made each time the view is created, with this fragment as its start
        // listener.
        sharePresenter = new ShareHelper();
        sharePresenter.setShareStartListener(this);

        // showPreview dereferences share, so this call must stay after the argument read.
        showPreview(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public final void initViews(View view) {
        wechatView = view.findViewById(R.id.tv_wechat);
        wechatFriendView = view.findViewById(R.id.tv_wechat_friend);
        sinaView = view.findViewById(R.id.tv_sina);
        saveView = view.findViewById(R.id.tv_save);

        // setCompoundDrawables draws with the bounds as given, so the 48 dp square bounds must be
        // set first or the icon has no size.
        Drawable topDrawable = getResources().getDrawable(R.drawable.resource_ic_share_wechat);
        topDrawable.setBounds(0, 0, ScreenUtil.dp2px(48), ScreenUtil.dp2px(48));
        wechatView.setCompoundDrawables(null, topDrawable, null, null);

        topDrawable = getResources().getDrawable(R.drawable.resource_ic_share_wechat_friend);
        topDrawable.setBounds(0, 0, ScreenUtil.dp2px(48), ScreenUtil.dp2px(48));
        wechatFriendView.setCompoundDrawables(null, topDrawable, null, null);

        view.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        wechatView.setOnClickListener(this::onWechatClick);
        wechatFriendView.setOnClickListener(this::onWechatFriendClick);
        sinaView.setOnClickListener(this::onSinaClick);
        saveView.setOnClickListener(this::onSaveClick);

        bottomLayout = view.findViewById(R.id.share_bottom);
        // Giving the bottom bar a click listener makes it clickable, so taps on it are consumed
        // there and do not reach a parent's dismiss handler.
        bottomLayout.setOnClickListener(ShareFragment::onBottomClick);

        view.findViewById(R.id.share_root).setOnClickListener(this::onRootClick);

        previewContainer = view.findViewById(R.id.share_preview);
        previewContainer.setOnClickListener(this::onPreviewClick);

        // A View can have only one parent, so previewContent must not already be attached
        // elsewhere or addView throws. Old children are cleared first, and the preview is centred
        // in a 300x310 dp box.
        if (previewContent != null) {
            previewContainer.setVisibility(View.VISIBLE);
            if (previewContainer.getChildCount() > 0) {
                previewContainer.removeAllViews();
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtil.dp2px(300), ScreenUtil.dp2px(310));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            previewContainer.addView(previewContent, params);
        } else {
            previewContainer.setVisibility(View.GONE);
        }

        bindDialogShowListener();
    }

    /**
     * The listener is set before onStart shows the dialog, so the entry animation runs on the
     * first show. If no dialog exists yet, no animation is bound.
     */
    public final void bindDialogShowListener() {
        if (getDialog() != null) {
            getDialog().setOnShowListener(dialog -> {
                showWithAnimation(dialog);
            });
        }
    }

    /**
     * When share.isPreview is set, reveals previewLayout and loads share.imageUrl into
     * preViewImage with Glide. Otherwise the layout's default visibility is left as is.
     */
    public final void showPreview(View view) {
        if (share.isPreview) {
            view.findViewById(R.id.previewLayout).setVisibility(View.VISIBLE);
            ImageView iv = (ImageView) view.findViewById(R.id.preViewImage);
            Glide.with(requireContext()).load(share.imageUrl).into(iv);
        }
    }

    public static void onWechatPermission(Boolean granted) throws Exception {
    }

    /**
     * Returns kotlin.Unit so it can serve as the result of the saveImage callback.
     */
    public static Unit onSaveSuccess() {
        ToastUtil.showToast("保存成功");
        return null;
    }

    public static void onFriendsCirclePermission(Boolean granted) throws Exception {
    }

    /**
     * Each click handler wraps its action in the instrumentation enter/exit pair and then reports
     * the click. Cancel, root and preview taps all close the sheet through the delayed, animated
     * dismiss.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        dismissWithDelay();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onWechatClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        shareToWechat();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onWechatFriendClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        shareToWechatFriendsCircle();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSinaClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        shareToSina();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        saveImage();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onBottomClick(View v) {
        // 拦截View的点击事件
        NBSActionInstrumentation.onClickEventEnter(v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRootClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        dismissWithDelay();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPreviewClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        dismissWithDelay();
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker follows it, so the trace covers
        // the whole creation step.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //通过aop劫持该方法,请勿删除和修改下面代码
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        // The session pause is reported before the base pause runs, and the Sensors tracking call
        // comes after it.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        //通过aop劫持该方法,请勿删除和修改下面代码
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        // The resume begin and end markers bracket super.onResume, so the recorded span is just
        // the base resume.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.soltetec.user.ui.share.ShareFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.soltetec.user.ui.share.ShareFragment");
        //通过aop劫持该方法,请勿删除和修改下面代码
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both trackers are notified of the visibility hint, one before and one after the base
        // call.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        //通过aop劫持该方法,请勿删除和修改下面代码
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
