// Stand-in for BasePopup's razerdp.util.animation.TranslationConfig (BasePopup is not served): only the members this app calls.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A slide of the popup content by its own size: FROM_* slides in from that side, TO_* slides out
 * towards it.
 */
public class TranslationConfig {
    public static final TranslationConfig FROM_LEFT = new TranslationConfig(-1f, 0f, 0f, 0f);
    public static final TranslationConfig FROM_TOP = new TranslationConfig(0f, 0f, -1f, 0f);
    public static final TranslationConfig FROM_RIGHT = new TranslationConfig(1f, 0f, 0f, 0f);
    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(0f, 0f, 1f, 0f);
    public static final TranslationConfig TO_LEFT = new TranslationConfig(0f, -1f, 0f, 0f);
    public static final TranslationConfig TO_TOP = new TranslationConfig(0f, 0f, 0f, -1f);
    public static final TranslationConfig TO_RIGHT = new TranslationConfig(0f, 1f, 0f, 0f);
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 0f, 0f, 1f);

    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    private TranslationConfig(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    Animation buildAnimation() {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }
}
