// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by a reachable registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the picked row of each wheel (0 for wheels that are not used). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
