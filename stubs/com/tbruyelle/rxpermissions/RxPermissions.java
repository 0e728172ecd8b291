// Stand-in for RxPermissions 0.9.x for RxJava 1 (com.tbruyelle.rxpermissions), not served by a reachable registry: only the members this app calls.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Asks for runtime permissions and answers through RxJava 1 observables. Subscribe on the main
 * thread: the request goes through a headless fragment of the activity.
 */
@SuppressWarnings("deprecation")
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity mActivity;
    private RxPermissionsFragment mRxPermissionsFragment;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    private RxPermissionsFragment fragment() {
        if (mRxPermissionsFragment == null) {
            FragmentManager fm = mActivity.getFragmentManager();
            RxPermissionsFragment existing = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (existing == null) {
                existing = new RxPermissionsFragment();
                fm.beginTransaction().add(existing, TAG).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
            mRxPermissionsFragment = existing;
        }
        return mRxPermissionsFragment;
    }

    /** Emits true once if all permissions are granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> results) {
                // An empty result list gives false here, unlike RxPermissions, which emits nothing
                // and only completes in that case.
                if (results.isEmpty()) return false;
                for (Permission p : results) {
                    if (!p.granted) return false;
                }
                return true;
            }
        });
    }

    /** Emits one Permission per requested permission. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable.defer(new Func0<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return requestImplementation(permissions);
            }
        });
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            if (isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
                continue;
            }
            RxPermissionsFragment fragment = fragment();
            PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment().requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.from(list));
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || mActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && mActivity.getPackageManager().isPermissionRevokedByPolicy(permission, mActivity.getPackageName());
    }
}
