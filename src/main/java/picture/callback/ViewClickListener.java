/*
 * Click listener receiving the clicked View and its item position.
 */
package picture.callback;

import android.view.View;

/**
 * item 点击监听
 */
public interface ViewClickListener {

    void onItemClick(View view, int pos);
}
