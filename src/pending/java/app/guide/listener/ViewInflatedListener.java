package app.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.a_2;

/**
 * <p>
 * 镂空提示布局渲染完回调
 */
public interface ViewInflatedListener {
    void onInflated(View view, a_2 controller);
}
