// Stand-in for android.support.v4.app.ActivityCompat (Android Support Library), which arouter-api 1.5.2 calls
// (_ARouter starts activity routes through it) and which is not on the class path (no jetifier in this build).
// Only the two static methods arouter-api calls, with its exact signatures; both hand over to androidx.core.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
