// Stand-in for BasePopup's razerdp.util.animation.AnimationHelper (BasePopup is not served): only the members this app calls.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/** Builds the show/dismiss animation of a popup from the chosen configs. */
public final class AnimationHelper {

    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static final class AnimationBuilder {
        private static final long DEFAULT_DURATION = 300L;
        private final AnimationSet set = new AnimationSet(true);

        AnimationBuilder() {
        }

        public AnimationBuilder withTranslation(TranslationConfig config) {
            set.addAnimation(config.buildAnimation());
            return this;
        }

        public Animation toShow() {
            set.setDuration(DEFAULT_DURATION);
            return set;
        }

        public Animation toDismiss() {
            set.setDuration(DEFAULT_DURATION);
            set.setFillAfter(true);
            return set;
        }
    }
}
