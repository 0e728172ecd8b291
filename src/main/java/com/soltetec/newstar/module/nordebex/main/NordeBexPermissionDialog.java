package com.soltetec.newstar.module.nordebex.main;

import android.app.Activity;
import android.app.AlertDialog;

import com.soltetec.newstar.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the user that the NordeBex (天眼) page they picked needs a permission they don't hold.
 * On dismiss it posts a DismissedEvent, so the page can go back to the free tab.
 */
public class NordeBexPermissionDialog {

    /** Posted on the EventBus when the dialog closes, whichever way it was closed. */
    public static class DismissedEvent {
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.god_eye_no_permission)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> EventBus.getDefault().post(new DismissedEvent()))
                .show();
    }
}
