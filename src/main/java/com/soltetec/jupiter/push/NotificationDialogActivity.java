/*
 * Reads the message extra and, when it is missing, finishes right away without showing anything.
 * Otherwise it watches its fragment manager and finishes once the PushDialogFragment is destroyed,
 * which ties the activity's life to the dialog's. The dialog is shown only on a fresh start,
 * because after recreation the fragment manager restores the existing one.
 */
package com.soltetec.jupiter.push;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.soltetec.jupiter.push.ui.PushDialogFragment;

/**
 * Started by ForegroundHandler: shows the push dialog for the NuggetNotificationMessage extra
 * (keyed by the class's simple name) and finishes once the dialog is gone.
 */
public class NotificationDialogActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NuggetNotificationMessage message =
                getIntent().getParcelableExtra(NuggetNotificationMessage.class.getSimpleName());
        if (message == null) {
            finish();
            return;
        }
        // false limits the callback to fragments of this manager itself, not fragments nested
        // inside them.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof PushDialogFragment) {
                    finish();
                }
            }
        }, false);
        // On recreation the restored dialog is already present; showing it again would stack a
        // second dialog.
        if (savedInstanceState == null) {
            PushDialogFragment.Companion.newInstance(message, null)
                    .show(getSupportFragmentManager(), PushDialogFragment.class.getSimpleName());
        }
    }
}
