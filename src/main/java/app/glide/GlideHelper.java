/*
 * Entry points that return Glide's request manager, typed as GlideRequestManager, for a Context,
 * Fragment or FragmentActivity.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideHelper {

    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        // The cast succeeds only when Glide hands back a GlideRequestManager; any other
        // RequestManager throws ClassCastException.
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }
}
