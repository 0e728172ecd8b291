// Stand-in for NewbieGuide 2.4.x (com.app.hubert.guide), not served by a reachable registry: only the members this app calls.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;

/** Entry point: {@code NewbieGuide.with(activity).setLabel(..).addGuidePage(..).show()}. */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /** Forgets how often the guide with this label was shown. */
    public static void resetLabel(Context context, String label) {
        Controller.resetLabel(context, label);
    }
}
