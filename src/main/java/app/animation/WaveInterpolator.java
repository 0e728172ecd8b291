/*
 * Maps progress to one pulse: a sine rise from 0 to 1 over the first third of input, a squared
 * sine fall back to 0 over the rest, and 0 outside [0, 1).
 */
package app.animation;

import android.animation.TimeInterpolator;

public class WaveInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        float t = input * 6;
        if (t >= 0 && t < (1 - 0.6666666f) * 6) {
            float span = 6 * 0.33333334f;
            return (float) (0.5 + 0.5 * Math.sin(3.1416f / span * (t - span / 2 - 0)));
        } else if (t >= (1 - 0.6666666f) * 6 && t < 6) {
            double sub = 0.5 + 0.5 * Math.sin(3.1416f / (0.6666666f * 6) * (t - 2.6666667f * 6 / 2 - 0));
            return (float) Math.pow(sub, 2);
        } else {
            return 0;
        }
    }
}
