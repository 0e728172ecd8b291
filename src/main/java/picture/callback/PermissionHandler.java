/*
 * Checks and requests permissions for a Fragment, each request carrying a PermissionToken.
 */
package picture.callback;

import androidx.fragment.app.Fragment;

/**
 * 权限处理
 */
public interface PermissionHandler {

    void requestPermissions(Fragment fragment, String[] permissions, PermissionToken callback);

    boolean hasPermissions(Fragment fragment, String[] permissions);
}
