/*
 * Callback delivering a Fragment with result code, then request code.
 */
package picture.callback;

import androidx.fragment.app.Fragment;

/**
 * Fragment结果回调
 */
public interface FragmentResultCallback {

    void onFragmentResult(Fragment fragment, int resultCode, int requestCode);
}
