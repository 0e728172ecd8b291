// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), not served by a reachable registry: only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Speech recognizer. Parameters are kept as set; the recognition engine (native library and cloud
 * service) is not part of this build, so {@link #startListening} answers
 * {@link #ERROR_ENGINE_NOT_AVAILABLE} and reports the same error to the listener's onError on the
 * main thread. No result is ever produced.
 */
public class SpeechRecognizer {

    /** Code used by this stand-in for "engine not available". */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 21001;

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(ERROR_ENGINE_NOT_AVAILABLE);
        }
        return recognizer;
    }

    /** Sets (or, with a null value, clears) a parameter; PARAMS with null clears all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(final RecognizerListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new SpeechError(ERROR_ENGINE_NOT_AVAILABLE, "speech engine not available"));
                }
            });
        }
        return ERROR_ENGINE_NOT_AVAILABLE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean destroy() {
        destroyed = true;
        return true;
    }
}
