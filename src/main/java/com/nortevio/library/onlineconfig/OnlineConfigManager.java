/*
 * Serves remote configuration strings from three sources: a local store, bundled asset defaults
 * and a network fetch. A lookup reads the store first. If the store has no value, it returns the
 * asset default and starts an asynchronous request. The response is saved to the store on an IO
 * thread, then passed on the app handler to the per-call callback and to the global listener. A
 * fetch without keys also records its outcome in status.
 */
package com.nortevio.library.onlineconfig;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.io.CharStreams;
import com.google.common.io.Closer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import g1.RetrofitException;
import rx.functions.Action1;
import network.ApiSubscriber;
import okhttp3.Interceptor;

import rx.schedulers.Schedulers;
import app.holder2.AppServiceHolder;

public class OnlineConfigManager {

    public OnlineConfigListener listener;
    public OnlineConfigStore store = new OnlineConfigStore();

    /**
     * Set to 2 after a fetch without keys succeeds and to 3 after one fails; keyed fetches leave
     * it unchanged.
     */
    public int status = 0;
    /**
     * Holds the parsed asset defaults once a load succeeds. It stays null if loading threw, so the
     * next call tries again.
     */
    public HashMap defaultConfig;

    /**
     * The JVM initializes this holder class, and so the instance, only once and on first access.
     */
    public static final class InstanceHolder {
        public static final OnlineConfigManager instance = new OnlineConfigManager();

        public static OnlineConfigManager getInstance() {
            return instance;
        }
    }

    public static OnlineConfigManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public OnlineConfigManager() {
        new ReentrantReadWriteLock();
    }

    public static void setInterceptors(List<Interceptor> interceptors) {
        OnlineConfigApi.setInterceptors(interceptors);
    }

    public String getConfig(Context context, String key) {
        return getConfigOrFetch(context, key, null);
    }

    /**
     * The fallback value is returned at once, and its callback fires later, only when the fetch
     * ends. If a stored value exists, no request is made and the callback runs synchronously with
     * a one-entry map.
     */
    public String getConfigOrFetch(Context context, String key, OnlineConfigCallback callback) {
        String value = store.getValue(context, key);
        if (TextUtils.isEmpty(value)) {
            value = getDefaultValue(context, key);
            requestConfig(context, callback, new String[]{key});
        } else if (callback != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(key, value);
            callback.onSuccess(map);
        }

        return value;
    }

    /**
     * Reads default_online_config.json from assets. An empty file yields an empty map. With
     * LONG_OR_DOUBLE, a default of 5 parses as Long 5 and 2.5 stays a Double.
     */
    public final HashMap loadDefaults(Context context) {
        if (defaultConfig != null) {
            return defaultConfig;
        }
        Closer closer = Closer.create();

        try {
            InputStream inputStream = context.getAssets().open("default_online_config.json");
            // The reader is registered with the Closer, so the asset stream is closed in the
            // finally block even if reading or parsing throws.
            InputStreamReader reader = closer.register(new InputStreamReader(inputStream));
            String json = CharStreams.toString(reader);

            if (TextUtils.isEmpty(json)) {
                defaultConfig = new HashMap();
            } else {
                defaultConfig = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json, HashMap.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                closer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return defaultConfig;
    }

    /**
     * Non-string defaults are written back as JSON. Whole numbers are parsed as Long, so a default
     * of 5 comes back as "5", and a missing key gives "".
     */
    public final String getDefaultValue(Context context, String key) {
        HashMap json = loadDefaults(context);

        if (json != null) {
            Object object = json.get(key);

            if (object instanceof String) {
                return (String) object;
            } else if (object != null) {
                return new Gson().toJson(object);
            }
        }
        return "";
    }

    /**
     * Returns 0 until a full fetch has stored maxTime. A stored value that is not a number makes
     * Long.valueOf throw NumberFormatException.
     */
    public final long getMaxTime(Context context) {
        String value = store.getValue(context, "maxTime");
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        return Long.valueOf(value);
    }

    public void fetchConfig(Context context, String key, OnlineConfigCallback callback) {
        requestConfig(context, callback, new String[]{key});
    }

    public void setBaseUrl(String baseUrl) {
        OnlineConfigApi.setBaseUrl(baseUrl);
    }

    public void fetchAll(Context context) {
        requestConfig(context, null, null);
    }


    /**
     * A null keys array asks for every parameter. The doOnNext step saves the map before
     * subscribe's onNext runs, so the store is updated before any callback sees the data.
     */
    public final void requestConfig(final Context context, final OnlineConfigCallback callback, final String[] keys) {
        if (keys != null) {
            int length = keys.length;
        }
        OnlineConfigApi.getService().fetchParams(keys, getMaxTime(context), context.getPackageName(), "android")
                .doOnNext(new Action1<HashMap<String, String>>() {
                    @Override
                    public void call(HashMap<String, String> map) {
                        try {
                            // A keyed fetch drops maxTime, so only a full fetch updates the stored
                            // timestamp that every request sends as time.
                            if (keys != null && keys.length > 0) {
                                map.remove("maxTime");
                            }
                            // Save failures are printed and swallowed, so the callback and
                            // listener still receive the map.
                            store.saveConfig(context, map);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AppServiceHolder.getHandler())
                .subscribe(new ApiSubscriber<HashMap<String, String>>() {

                    @Override
                    public void onNext(HashMap<String, String> map) {
                        if (keys == null || keys.length == 0) {
                            status = 2;
                        }
                        if (callback != null) {
                            callback.onSuccess(map);
                        }
                        // The listener hears about every successful fetch, keyed or full, but
                        // hears nothing on failure.
                        if (listener != null) {
                            listener.onConfigChanged(map);
                        }
                    }

                    @Override
                    public void onError(RetrofitException ex) {
                        if (keys == null || keys.length == 0) {
                            status = 3;
                        }
                        if (callback != null) {
                            callback.onFailure(ex);
                        }
                    }
                });
    }

    public void setOnlineConfigListener(OnlineConfigListener listener) {
        this.listener = listener;
    }

    public interface OnlineConfigCallback {
        void onSuccess(HashMap<String, String> map);

        void onFailure(RetrofitException ex);
    }
}
