// Stand-in for PictureSelector v3 (com.luck.picture.lib), not served by a reachable registry: only the members this app calls.
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
