package v1;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.nortevio.stock.chartmeta.R;

/**
 * Plays the one-time highlight of a changed entrust order: the row's change background flashes
 * once and is then cleared. A partial deal (keepBorder true) keeps the bordered background that
 * OrderChangeStyle also gives already-shown partial deals; every other change ends transparent.
 * OrderChangeStyle.execChangeAnimal calls clearAnimation before a row is reused.
 */
public final class OrderChangeAnimator {

    private static final long FLASH_MILLIS = 300L;

    private OrderChangeAnimator() {
    }

    public static void start(final View view, final boolean keepBorder) {
        AlphaAnimation flash = new AlphaAnimation(1.0f, 0.3f);
        flash.setDuration(FLASH_MILLIS);
        flash.setRepeatCount(1);
        flash.setRepeatMode(Animation.REVERSE);
        flash.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setAlpha(1.0f);
                if (keepBorder) {
                    view.setBackgroundResource(R.drawable.shape_text_border);
                } else {
                    view.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(flash);
    }
}
