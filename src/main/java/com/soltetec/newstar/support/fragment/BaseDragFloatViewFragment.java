/*
 * Shows a draggable floating icon over the activity's content area on a stock page, but only when
 * the stock's market code is in a stored set. onViewCreated decides eligibility once, and onResume
 * either requests the icon list or re-shows the view it already built. The first returned icon
 * becomes a DragFloatView added to the decor content view. onPause saves its position into a
 * static array shared by every instance, so a recreated icon reappears where the user left it.
 * onDestroyView cancels the request and detaches the view, because the view lives in the activity
 * and not in the fragment's own hierarchy.
 */
package com.soltetec.newstar.support.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.banner3.BasePresenter;

import app.cache2.KvStore;

import com.nortevio.arch.widget.DragFloatView;
import com.lorneza.data.Stock;
import com.soltetec.newstar.provider.framework.NBBaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.httpprovider.data.IconListInfo;
import com.sina.ggt.httpprovider.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.base.DefaultResourceObserver;

import app.config2.AppInfo;

import app.obralia.HttpApiHolder;

import iconnav.IconNavigatorKt;

import display.DensityUtils;
import display.ScreenUtils;

import app.image2.ImageLoader;

/**
 * Description: 通用的fragment，支持可拖动的悬浮图标展示
 */
public abstract class BaseDragFloatViewFragment<T extends BasePresenter> extends NBBaseFragment<T> {
    /**
     * Static, so all instances and subclasses share it; -1 in the x slot means no saved position,
     * and showFloatView then uses the bottom-right default.
     */
    public static float[] lastPosition = new float[]{-1, -1};
    /**
     * Set by the latest icon-list response; onResume reads it to restore an existing view's
     * visibility without requesting again.
     */
    public boolean iconVisible = false;                                    // 是否显示悬浮图标
    public Disposable requestDisposable = null;                        // IconListInfo的请求对象
    public DragFloatView dragFloatView = null;

    /**
     * Computed once in onViewCreated; onResume requests icons only while this is true.
     */
    public boolean diagnosisEnabled = false;         //股票的市场代码是否在诊断列表中

    public abstract Stock getStock();

    public abstract String getRequestCode();

    @SuppressLint("AutoDispose")
    private void loadIconInfo() {
        // Cancels any request still in flight so only the newest response can add or replace the
        // view.
        disposeRequest();
        // The network call runs on the io scheduler, and results come back on the main thread
        // because the handler touches views.
        requestDisposable = HttpApiHolder.obraLiaHolder.get().getIconList(AppInfo.getAppKey(), getRequestCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultResourceObserver<Result<List<IconListInfo>>>() {
                    @Override
                    public void onNext(Result<List<IconListInfo>> result) {
                        // Only the first entry is shown; a null or empty list hides any existing
                        // view.
                        if (result.data != null && !result.data.isEmpty()) {
                            iconVisible = true;
                            showFloatView(result.data.get(0));
                        } else {
                            hideFloatView();
                            iconVisible = false;
                        }
                    }
                });
    }

    /**
     * Only changes visibility; the view stays attached so onResume can show it again.
     */
    private void hideFloatView() {
        if (dragFloatView == null) {
            return;
        }
        dragFloatView.setVisibility(View.GONE);
    }

    @SensorsDataInstrumented
    private void onIconClick(IconListInfo iconListInfo, View view) {
        IconNavigatorKt.openIcon(requireContext(), iconListInfo, getStock(), "other", "stock_detail_page", 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showFloatView(IconListInfo iconListInfo) {
        // A response that arrives while the fragment is not visible builds no view, even though
        // iconVisible was already set to true.
        if (!isVisible()) {
            return;
        }
        ViewGroup viewGroup = requireActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // Replacing an existing icon also clears the saved position, so the new icon starts at the
        // default corner.
        if (dragFloatView != null) {
            dragFloatView.setVisibility(View.GONE);
            viewGroup.removeView(dragFloatView);
            dragFloatView = null;
            lastPosition[0] = -1;
            lastPosition[1] = -1;
        }
        dragFloatView = new DragFloatView(requireContext());
        int bottomPadding = DensityUtils.dp2px(requireContext(), 230);
        ImageLoader.INSTANCE.load(iconListInfo.getIconUrl(), dragFloatView.ivAdView);
        dragFloatView.ivAdView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Index 1 places the icon after the content's first child, so it draws above that child
        // and below any children added after it.
        if (viewGroup.getChildCount() > 0) {
            viewGroup.addView(dragFloatView, 1);
        } else {
            viewGroup.addView(dragFloatView);
        }
        // With no saved position, y is the screen height minus 230dp, for example 2000 - 690 =
        // 1310 px at density 3, and x puts the view flush against the right edge.
        if (lastPosition[0] == -1) {
            dragFloatView.setY(ScreenUtils.getScreenHeight() - bottomPadding);
            dragFloatView.setX(ScreenUtils.getScreenWidth() - dragFloatView.getCusWidth());
        } else {
            dragFloatView.setY(lastPosition[1]);
            dragFloatView.setX(lastPosition[0]);
        }
        dragFloatView.setOnClickListener(v -> onIconClick(iconListInfo, v));
    }

    private void disposeRequest() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    public boolean isDiagnosisStock() {
        // Returns false when the stored set is empty or there is no stock; otherwise the market
        // code is lowercased with Locale.ROOT before the lookup, so the stored codes must be
        // lowercase.
        Set<String> codes = KvStore.getStringSet("diagnosis_file", "market_code_list");
        Stock stock = getStock();
        if (stock != null && !codes.isEmpty()) {
            return codes.contains(stock.getMarketCode().toLowerCase(Locale.ROOT));
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the position before hiding, so the next onResume or showFloatView restores the
        // spot the user dragged to.
        if (dragFloatView != null) {
            lastPosition[0] = dragFloatView.getX();
            lastPosition[1] = dragFloatView.getY();
        }
        hideFloatView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dragFloatView == null) {
            if (diagnosisEnabled) {
                loadIconInfo();
            } else {
                hideFloatView();
            }
        } else {
            // The existing view is reused without a new request, and its visibility follows the
            // last response.
            dragFloatView.setVisibility(iconVisible ? View.VISIBLE : View.GONE);
            int[] point = new int[2];
            dragFloatView.getLocationInWindow(point);
            if (lastPosition[0] != -1) {
                dragFloatView.setX(lastPosition[0]);
                dragFloatView.setY(lastPosition[1]);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        diagnosisEnabled = isDiagnosisStock();
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops a late response from building a view after this fragment's view is
        // gone.
        disposeRequest();
        if (dragFloatView != null) {
            // The icon was added to the activity's content view, so it must be removed there or it
            // would outlive the fragment; lastPosition is kept.
            if (dragFloatView.getParent() instanceof ViewGroup) {
                ((ViewGroup) dragFloatView.getParent()).removeView(dragFloatView);
            }
            dragFloatView = null;
        }
        super.onDestroyView();
    }
}
