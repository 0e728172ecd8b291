/*
 * Callback handed an inflated View together with the guide Controller that owns it.
 */
package app.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/**
 * <p>
 * 镂空提示布局渲染完回调
 */
public interface ViewInflatedListener {
    void onInflated(View view, Controller controller);
}
