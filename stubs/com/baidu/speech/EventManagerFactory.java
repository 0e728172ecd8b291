// Stand-in for the Baidu speech recognition SDK (com.baidu.speech), not served by a reachable registry: only the members this app calls.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates engines by name ("asr"). The recognition engine (native library and cloud service) is not
 * part of this build: "asr.start" ends the session at once with an "asr.finish" carrying a network
 * error (error 2, sub_error 2000) followed by "asr.exit"; "asr.stop" and "asr.cancel" then find no
 * session to end. Events reach the listeners on the main thread, in order.
 */
public class EventManagerFactory {

    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new UnavailableEngine();
    }

    private static final class UnavailableEngine implements EventManager {
        private static final String ERROR_PARAMS =
                "{\"error\":2,\"sub_error\":2000,\"desc\":\"speech engine not available\"}";

        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                emit("asr.finish", ERROR_PARAMS);
                emit("asr.exit", ERROR_PARAMS);
            }
            // asr.stop and asr.cancel: the session already ended when it started, nothing to stop.
        }

        private void emit(final String event, final String params) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    for (EventListener l : listeners) {
                        l.onEvent(event, params, null, 0, 0);
                    }
                }
            });
        }
    }
}
