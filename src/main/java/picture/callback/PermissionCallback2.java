/*
 * Reports a Fragment's permission outcome; the denial callback carries the permission names.
 */
package picture.callback;

import androidx.fragment.app.Fragment;

/**
 * 权限回调
 */
public interface PermissionCallback2 {
    void onPermissionGranted(Fragment fragment);

    void onPermissionDenied(Fragment fragment, String[] permission);
}
