// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by a reachable registry: only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** Everything a builder collects for the picker it builds. */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public String textContentTitle = "";
    public String textContentConfirm;
    public String textContentCancel;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int dividerColor = 0xFFd5d5d5;
    public int textColorCenter = 0xFF2a2a2a;
    public int textColorOut = 0xFFa8a8a8;
    public int bgColorWheel = 0xFFFFFFFF;
    public boolean cancelable = true;
    public boolean isRestoreItem = false;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public int option1;
    public int option2;
    public int option3;
    public int itemsVisibleCount = 7;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
