/*
 * Collects settings for a newbie-guide overlay through chained setters, then in show validates
 * them, copies them into the guide library's Builder and starts a Controller from it. Pages are
 * passed on in the order they were added, and the visibility listener and overlay config are
 * bridged to the library's own callbacks only when set. A label is required, so show throws before
 * creating anything when it is missing.
 */
package app.guide;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

import app.guide.listener.GuideOverlay;
import app.guide.listener.GuideVisibilityListener;

/**
 * 控制Guide的创建者
 */
public class GuideBuilder {
    public Activity activity;
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;
    public String label; //唯一标示符
    public GuideVisibilityListener listener;
    public boolean alwaysShow;
    public View targetView;
    public GuideOverlay overlayConfig;
    public List<GuidePage> guidePages;

    public int mode = 1;

    public GuideBuilder(Activity activity) {
        guidePages = new ArrayList<>();
        this.activity = activity;
    }

    public GuideBuilder addPage(GuidePage guidePage) {
        guidePages.add(guidePage);
        return this;
    }

    public GuideBuilder setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public final void checkParams() {

        // A null or empty label fails here; setLabel2 is the setter that fills it.
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        }

        // A null activity on its own passes; this only throws when a fragment is set while the
        // activity is null.
        if (activity == null) {
            if (fragment != null || supportFragment != null) {
                throw new IllegalStateException(
                        "activity is null, please make sure that fragment is showing when call NewbieGuide");
            }
        }
    }

    /**
     * 设置唯一标识
     */
    public GuideBuilder setLabel2(String label) {
        this.label = label;
        return this;
    }

    public GuideBuilder setListener(GuideVisibilityListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 检查参数后创建并显示引导
     */
    public Controller show() {
        // checkParams runs first, so a bad configuration throws before any Controller exists.
        checkParams();
        Controller controller = new Controller(toBuilder());
        controller.show();
        return controller;
    }

    /**
     * The settings as the NewbieGuide Builder the Controller reads; mode is the show count.
     */
    private Builder toBuilder() {
        // targetView goes in as the anchor and stays null when setTargetView was never called.
        Builder builder = new Builder(activity).setLabel(label).alwaysShow(alwaysShow).setShowCounts(mode)
                .anchor(targetView);
        if (overlayConfig != null) {
            // overlayConfig is read here, when show runs, so setting it after show has no effect
            // on that guide.
            builder.setOnPageChangedListener(overlayConfig::onPageChanged);
        }
        if (listener != null) {
            // Copied to a final local so the anonymous class keeps the listener that was set when
            // show ran.
            final GuideVisibilityListener visibilityListener = listener;
            builder.setOnGuideChangedListener(new OnGuideChangedListener() {
                @Override
                public void onShowed(Controller controller) {
                    visibilityListener.onShown(controller);
                }

                @Override
                public void onRemoved(Controller controller) {
                    visibilityListener.onDismissed(controller);
                }
            });
        }
        // Pages reach the library builder in insertion order.
        for (GuidePage page : guidePages) {
            builder.addGuidePage(page);
        }
        return builder;
    }
}
