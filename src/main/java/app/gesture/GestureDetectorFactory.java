/*
 * Builds the gesture detector that matches the running Android API level and attaches the listener
 * before handing it back.
 */
package app.gesture;

import android.content.Context;
import android.os.Build;

import app.gesture.detector.CupcakeGestureDetector;
import app.gesture.detector.EclairGestureDetector;
import app.gesture.detector.FroyoGestureDetector;

public final class GestureDetectorFactory {

    public static TouchGestureDetector create(Context context, GestureListener listener) {
        TouchGestureDetector detector;

        // Levels below ECLAIR get the Cupcake detector, ECLAIR up to just before FROYO gets the
        // Eclair one, and FROYO or later gets the Froyo one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            detector = new CupcakeGestureDetector(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            detector = new EclairGestureDetector(context);
        } else {
            detector = new FroyoGestureDetector(context);
        }

        detector.setOnGestureListener(listener);
        return detector;
    }

}
