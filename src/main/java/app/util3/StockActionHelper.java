/*
 * Routes stock-detail and feature clicks through login checks. openStockDetailIfValid rejects
 * stocks without a market or symbol with a toast and otherwise calls requireLoginForStock, which
 * delegates to LoginGuardKt.requireLogin with a callback returning getDefaultAction.
 * trackNativeClick records an analytics click, then checkLoginAndTrackClick sends logged-out users
 * to login and, for logged-in users, renames some selector ids before calling
 * handlePermissionResult.
 */
package app.util3;

import android.app.Activity;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.share3.LoginGuardKt;
import app.share3.UserHelper;

import com.lorneza.data.Stock;
import com.soltetec.newstar.provider.framework.CommonBaseActivity;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.user.data.UserPermissionName;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

public class StockActionHelper {

    /**
     * 有效代码才能打开
     */
    public static void openStockDetailIfValid(Activity act, Stock stock, String source) {
        // A null activity or stock returns silently, before any toast.
        if (act == null || stock == null) return;
        if (TextUtils.isEmpty(stock.market) || TextUtils.isEmpty(stock.symbol)) {
            ToastUtil.showToast("暂未找到对应的股票信息，无法诊股");
            return;
        }

        requireLoginForStock(act, stock, source);

    }

    public static void requireLoginForStock(Activity act, Stock stock, String source) {
        LoginGuardKt.requireLogin(act, source, () -> {
            return getDefaultAction();
        });
    }

    public static void trackNativeClick(final NBBaseActivity activity, String id, String name) {
        // The analytics event is sent before the login check, so clicks by logged-out users are
        // recorded too.
        new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent(id)
                .track();
        checkLoginAndTrackClick(activity, 30, id, UserPermissionName.SPECIAL_GOLD_STOCK);
    }

    public static void checkLoginAndTrackClick(
            NBBaseActivity activity,
            int requestCode,
            String id,
            UserPermissionName permissionName
    ) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            LoginGuardKt.openLogin(activity, id);
            return;
        }
        // Only these three ids are renamed; any other id passes through unchanged.
        switch (id) {
            case "xuangu_dkxg":
                id = "click_duokong_button";
                break;
            case "xuangu_lhxg":
                id = "click_lianghua_button";
                break;
            case "xuangu_rgtj":
                id = "click_taojin_button";
                break;
            default:
                break;
        }
        handlePermissionResult(activity, requestCode, id, permissionName);
    }

    public static kotlin.Unit getDefaultAction() {
        return null;
    }


    public static void handlePermissionResult(CommonBaseActivity activity, int requestCode, String id, UserPermissionName permissionName) {
    }
}
