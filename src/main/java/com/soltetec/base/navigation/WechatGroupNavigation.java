/*
 * Opens a WeChat mini program for a group after an app version check. Both launch methods hand
 * checkVersion emptyAction and a lambda that calls jumpAfterPermission, which leads to
 * jumpToWechatGroup. That method stops early if BannerRepository.isSameJob() is true or WeChat is
 * missing, then resolves a bid: the stored mini-program bid when non-empty, else the navigator's
 * observable. The resolved group id becomes the param's fallback bid before the mini program
 * opens.
 */
package com.soltetec.base.navigation;

import android.content.Context;
import android.text.TextUtils;

import kotlin.Unit;

import com.soltetec.base.R;
import com.soltetec.base.navigation.wechat.data.BidBean;

import app.common.AppVersionCheckerKt;
import app.common.ToastUtil;

import app.nugget.navigation.NavigationManager;

import app.wechat.WechatHelper;
import app.wechat.WechatMiniParam;

import app.ads.legacy.BannerRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class WechatGroupNavigation extends BaseObservableTask<BidBean> {


    public static void launchWechatGroup(Context context, WechatMiniParam param) {
        checkPermissionAndNavigate(context, param);
    }

    public static void launchWechatGroupWithParams(Context context, String bidName, String bidMethodString) {
        // WechatMiniParam takes the method string first and the name second, the reverse of this
        // method's parameter order.
        checkPermissionAndNavigate(context, new WechatMiniParam(bidMethodString, bidName));
    }

    public static void checkPermissionAndNavigate(Context context, WechatMiniParam param) {
        AppVersionCheckerKt.checkVersion(context, WechatGroupNavigation::emptyAction,
                () -> jumpAfterPermission(context, param));
    }

    /**
     * 跳转到微信群
     */
    public static void jumpToWechatGroup(Context context,WechatMiniParam param) {
        if (BannerRepository.isSameJob()) return;
        if (!WechatHelper.isWechatInstalled(context)) {
            ToastUtil.showToast(context.getString(R.string.wechat_not_install));
            return;
        }
        Observable.just(BannerRepository.getMiniProgramBid())
                .flatMap(bidBean -> resolveBidBean(bidBean))
                .subscribe(new Observer<BidBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) { }

                    @Override
                    public void onNext(@NotNull BidBean bidBean) {
                        // Each emitted BidBean overwrites the fallback bid and opens the mini
                        // program again.
                        param.setFallbackBid(bidBean.getGroupId());
                        WechatHelper.openMiniProgram(context, param);
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        // On failure the mini program still opens, only without a fallback bid
                        // from this lookup.
                        WechatHelper.openMiniProgram(context, param);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Declared to return Unit so a lambda calling it fits the Kotlin function type that
     * checkVersion takes.
     */
    public static Unit jumpAfterPermission(Context context,WechatMiniParam param) {
        jumpToWechatGroup(context,param);
        return null;
    }

    /**
     * 定义创建可观察对象的方法
     */
    public static ObservableSource resolveBidBean(String miniBid) throws Exception {
        // TextUtils.isEmpty counts both null and a zero-length string as empty, so either falls
        // through to the navigator's observable.
        if (TextUtils.isEmpty(miniBid)) {
            return NavigationManager.getInstance().getNavigator().createObservable();
        }else
        {
            return Observable.just(new BidBean(miniBid));
        }
    }

    /**
     * 创建观察对象
     */
    @Override
    public Observable<BidBean> createObservable() {
        return BannerRepository.observeBid();
    }

    public static Unit emptyAction() {
        return null;
    }
}
