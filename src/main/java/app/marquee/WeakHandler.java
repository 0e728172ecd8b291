/*
 * A Handler that holds its target through a WeakReference, so pending messages do not keep the
 * target alive; callers must check get() for null.
 */
package app.marquee;

import android.os.Handler;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;

@NBSInstrumented
public class WeakHandler<T> extends Handler {

    public WeakReference<T> ref;

    public WeakHandler(T target) {
        new NBSRunnableInspect();
        ref = new WeakReference<>(target);
    }

    public WeakReference<T> getRef() {
        return ref;
    }
}
