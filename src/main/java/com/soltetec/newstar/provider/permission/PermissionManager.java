package com.soltetec.newstar.provider.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Runtime permission helper. {@link #request(String...)} asks for the permissions that are not
 * granted yet through {@link ShadowActivity} and emits one value: true when every permission is
 * granted, false otherwise. The factory names (with / from / of / getInstance / requester) all
 * return the same application-wide instance.
 */
public class PermissionManager {

    private static volatile PermissionManager instance;

    private final Context appContext;
    /** Pending requests by permission name; the shadow activity's result completes them. */
    private final Map<String, ReplaySubject<Boolean>> pending = new HashMap<>();

    private PermissionManager(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static PermissionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager(context);
                }
            }
        }
        return instance;
    }

    public static PermissionManager with(Context context) {
        return getInstance(context);
    }

    public static PermissionManager from(Context context) {
        return getInstance(context);
    }

    public static PermissionManager of(Context context) {
        return getInstance(context);
    }

    public static PermissionManager requester(Context context) {
        return getInstance(context);
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermission(String permission) {
        return isGranted(permission);
    }

    /**
     * Emits true at once when everything is already granted. Otherwise the missing permissions
     * are asked for together, and the single result arrives after the system dialog closes.
     */
    public synchronized Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        List<Observable<Boolean>> results = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                continue;
            }
            ReplaySubject<Boolean> subject = pending.get(permission);
            if (subject == null) {
                subject = ReplaySubject.create();
                pending.put(permission, subject);
                missing.add(permission);
            }
            results.add(subject);
        }
        if (results.isEmpty()) {
            return Observable.just(true);
        }
        if (!missing.isEmpty()) {
            Intent intent = new Intent(appContext, ShadowActivity.class);
            intent.putExtra("permissions", missing.toArray(new String[0]));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        }
        return Observable.merge(results)
                .take(results.size())
                .toList()
                .map(list -> !list.contains(Boolean.FALSE))
                .toObservable();
    }

    /**
     * Called by {@link ShadowActivity} with the system's answer.
     */
    public synchronized void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length == 0) {
            // The request was interrupted: everything still waiting counts as refused.
            for (ReplaySubject<Boolean> subject : pending.values()) {
                subject.onNext(false);
                subject.onComplete();
            }
            pending.clear();
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Boolean> subject = pending.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
