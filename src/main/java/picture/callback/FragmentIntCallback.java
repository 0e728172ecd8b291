/*
 * Callback passing a Fragment together with an integer value.
 */
package picture.callback;

import androidx.fragment.app.Fragment;

public interface FragmentIntCallback {
    void onFragmentInt(Fragment fragment, int intRes);
}
