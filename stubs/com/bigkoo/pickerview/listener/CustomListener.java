// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by a reachable registry: only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the inflated custom picker layout so its buttons can be wired. */
public interface CustomListener {
    void customLayout(View v);
}
