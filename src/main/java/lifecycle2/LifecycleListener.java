/*
 * Declares the six core component lifecycle callbacks that ListenerRegistry invokes on each
 * registered listener.
 */
package lifecycle2;

import android.os.Bundle;

/**
 * 生命周期监听器
 */
public interface LifecycleListener {
    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
