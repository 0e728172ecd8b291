/*
 * Implements StockNavigator without doing any work: init only writes a log line, every other void
 * method returns at once, and queries answer with null or false. No callback, listener or function
 * passed to any method is ever invoked, so code that waits on one never resumes. No state is kept
 * between calls.
 */
package service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.nortevio.logutil.AppLog;
import com.lorneza.data.Stock;
import com.soltetec.base.data.DetailLocation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.StockNavigator;

import java.util.HashMap;
import java.util.List;

public class MetaAppServiceImpl implements StockNavigator {

    @Override
    public void init() {
        AppLog.info("==========MetaAppServiceDefaultImpl=======init");
    }

    /**
     * No data is loaded, so getStockList and the other queries give the same answers before and
     * after this call.
     */
    @Override
    public void prepareData() {
    }

    @Override
    public void onPageReset() {
    }

    /**
     * Starts nothing; the context, stock and flags are ignored, as in every open method below.
     */
    @Override
    public void openQuotationDetailActivity(@NonNull Context context, @NonNull Stock stock, @NonNull String source, @Nullable String page, boolean isOpenIntentional) {

    }

    @Override
    public void openStockListPage(@NonNull Context context, @NonNull Parcelable stock, @NonNull List<? extends Parcelable> list, @NonNull String page, @Nullable String source, boolean isOpenIntentional) {

    }

    @Override
    public void openQuotationDetailLocationActivity(@NonNull Context context, @NonNull Stock stock, @Nullable DetailLocation location, @NonNull String source, @Nullable String currentIntent, boolean isOpenIntentional) {

    }

    @Override
    public void openParcelableDetail(@NonNull Context context, @NonNull Parcelable stock, @NonNull String page, boolean source, @Nullable String message, boolean isOpenIntentional) {

    }

    @Override
    public void openStockTab(@NonNull Context context, @NonNull String uranusToken) {

    }

    @Override
    public void openStockCategory(@NonNull Context context, int position, @NonNull String page) {

    }

    /**
     * The callback is never run, so a flow that continues from it stops here; the same holds for
     * showStockDialog, addStockOption and checkStockPermission.
     */
    @Override
    public void showStockListDialog(@NonNull List<? extends Stock> list, @NonNull String source, @NonNull Function0<Unit> callback) {

    }

    @Override
    public void showStockDialog(@NonNull Function0<Unit> callback, @NonNull FragmentManager fragmentManager, @NonNull String tag) {

    }

    @Override
    public void openStockDetail(@NonNull Context context, @NonNull Stock stock, @NonNull String source, @Nullable String page, boolean isOpenIntentional) {

    }

    /**
     * Callers get null, not an empty list, and must check for it before iterating.
     */
    @Nullable
    @Override
    public List<Stock> getStockList() {
        return null;
    }

    /**
     * No dialog is shown, so dismissGuide and dismissDialogs below have nothing to close.
     */
    @Override
    public void showGuideDialog(@NonNull FragmentActivity activity) {

    }

    @Override
    public void dismissGuide() {

    }

    @Override
    public void openJalveVanActivity(@NonNull Context context, @Nullable Integer index, @Nullable String page) {

    }

    /**
     * Neither closeListener nor updateListener is invoked.
     */
    @Override
    public void showPrivacyDialog(@NonNull Context context, @NonNull Function0<Unit> closeListener, @NonNull Function0<Unit> updateListener) {

    }

    @Override
    public void openStockPicker(@NonNull Context context, @NonNull Stock stock, @NonNull String newsId, @NonNull String newsUrl, @NonNull String newsTitle, @NonNull String pageSource) {

    }

    /**
     * The TextView is left unchanged and keeps whatever text it already showed; bindStockPrice
     * behaves the same way.
     */
    @Override
    public void bindStockLabel(@NonNull Stock stock, @NonNull TextView textView) {

    }

    @Override
    public void addStockOption(@NonNull Stock stock, boolean showToast, @NonNull String sourceValue, @Nullable String currentTab, @Nullable String position, @Nullable String contentSource, @NonNull Function0<Unit> callback) {

    }

    @Override
    public void openWebPage(@NonNull Context context, @NonNull String url) {

    }

    @Override
    public void closeActivityIfNeeded(@NonNull Activity activity) {

    }

    @NonNull
    @Override
    public Intent createIntent(@Nullable Context context, @Nullable String name, @NonNull HashMap<String, Object> sensorDataMap) {
        return null;
    }

    @Override
    public void openSearchPage(@Nullable Context context) {

    }

    @Override
    public void openHotTopicBoard(@NonNull Context context, int position, int offset, @NonNull String source) {

    }

    @Override
    public void openPlateActivity(@NonNull Context context, @Nullable String plateName, @Nullable String plateCode, @Nullable String plateType, @Nullable String market, @Nullable String uriValue, @Nullable String source, boolean isOpenIntentional) {

    }

    @Override
    public void openTopicPage(@NonNull Context context, @NonNull String payload, @NonNull String source, @NonNull String page) {

    }

    @Override
    public void openMarketActivity(@NonNull Context context, @NonNull String payload) {

    }

    @Override
    public void openJumpHotTopic(@Nullable Context context, @NonNull String newsId, @NonNull String topicId, @Nullable String method, @Nullable String source) {

    }

    @Override
    public void openAssistantDialog(@NonNull Context context, @Nullable String payload, @Nullable Integer id) {

    }

    /**
     * No panel is held or redrawn.
     */
    @Override
    public void refreshPanel() {

    }

    /**
     * The listener is neither stored nor called, and false is reported for every listener.
     */
    @Override
    public boolean addResultListener(@NonNull Function1<? super Integer, Unit> listener) {
        return false;
    }

    /**
     * Nothing is held, so there is nothing to release; calling this repeatedly or before init has
     * no effect.
     */
    @Override
    public void releaseResources() {

    }

    @Override
    public void dismissDialogs() {

    }

    /**
     * Returns null for every stock, so no resolved copy is ever produced and callers must fall
     * back to the stock they passed.
     */
    @Nullable
    @Override
    public Stock resolveStock(@NonNull Stock stock) {
        return null;
    }

    @Override
    public void openNewsPage(@NonNull Context context, @NonNull String source, boolean isRouter) {

    }

    @Override
    public void openMainPage(@NonNull Context context) {

    }

    @Nullable
    @Override
    public Fragment findFragment(@NonNull String webUrl) {
        // Always null, for any web URL.
        return null;
    }

    /**
     * Every stock reports false, whatever was passed to addStockOption, since that method records
     * nothing.
     */
    @Override
    public boolean isStockOptional(@NonNull Stock stock) {
        return false;
    }

    @Override
    public void bindStockPrice(@NonNull Stock stock, @NonNull TextView textView) {

    }

    @Override
    public void checkStockPermission(@NonNull Stock stock, @NonNull String source, @NonNull Function0<Unit> callback) {

    }
}
