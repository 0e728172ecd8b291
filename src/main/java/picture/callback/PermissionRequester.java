package picture.callback;

import androidx.fragment.app.Fragment;

/**
 * The result arrives as a Boolean through the CloudSyncer, and requestCode identifies this
 * request.
 */
public interface PermissionRequester {
    /**
     * 请求权限
     *
     * @param fragment    fragment
     * @param permissions 权限列表
     * @param requestCode 请求码
     * @param callback    回调
     */
    void requestPermissions(Fragment fragment, String[] permissions, int requestCode,
                            ValueCallback2<Boolean> callback);
}
