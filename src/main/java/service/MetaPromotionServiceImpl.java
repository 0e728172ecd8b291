/*
 * Implements StockPageNavigator without showing any UI. init logs, the title is an empty string,
 * every context counts as logged out, and both the action and confirm dialogs resolve at once as
 * cancelled.
 */
package service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import com.nortevio.logutil.AppLog;

import kotlin.jvm.functions.Function0;

import navigation.StockPageNavigator;

public class MetaPromotionServiceImpl implements StockPageNavigator {

    @Override
    public void init() {
        AppLog.info("==========MetaPromotionServiceDefaultImpl=======init");
    }

    @Nullable
    @Override
    public String getTitle() {
        // Returns an empty string rather than null, so callers that only check for null still
        // receive a value.
        return "";
    }

    @Override
    public boolean isLoggedIn(@NonNull Context context) {
        return false;
    }

    @Override
    public void openNativePage(@NonNull Context context, @NonNull String path, @NonNull String page) {
    }

    @Override
    public void openStockPage(@NonNull Context context, @NonNull String page, @NonNull String source) {

    }

    @Override
    public void showActionDialog(@NonNull Function0<Unit> onSuccess, @NonNull Function0<Unit> onCancel, @NonNull Function0<Unit> onClose) {
        // onCancel runs synchronously on the caller's thread before this method returns; onSuccess
        // and onClose are never called.
        onCancel.invoke();
    }

    @Override
    public void showConfirmDialog(@NonNull Function0<Unit> first, @NonNull Function0<Unit> onCancel, @NonNull Function0<Unit> onClose) {
        onCancel.invoke();
    }

    /**
     * Unlike the dialogs above, the listener here is never invoked.
     */
    @Override
    public void showPermissionDialog(@NonNull FragmentActivity activity, @NonNull String id, @NonNull Function0<Unit> listener) {

    }
}
