package provider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.nortevio.ytxemotionkeyboard.fragment.EmojiBaseFragment;
import com.nortevio.ytxemotionkeyboard.fragment.EmotionComplateFragment;

/**
 * Creates the emoji panels of the emotion keyboards. The map type selects the emoji set the panel
 * shows (EmotionComplateFragment reads it from its arguments).
 */
public class EmotionFragmentProvider {

    public static final String EMOTION_MAP_TYPE = "EMOTION_MAP_TYPE";

    private static volatile EmotionFragmentProvider instance;

    private EmotionFragmentProvider() {
    }

    public static EmotionFragmentProvider getInstance() {
        if (instance == null) {
            synchronized (EmotionFragmentProvider.class) {
                if (instance == null) {
                    instance = new EmotionFragmentProvider();
                }
            }
        }
        return instance;
    }

    /**
     * A new emoji panel for the given map type; every call creates a new fragment.
     */
    public Fragment getFragment(int emotionMapType) {
        Bundle bundle = new Bundle();
        bundle.putInt(EMOTION_MAP_TYPE, emotionMapType);
        return EmojiBaseFragment.createFragment(EmotionComplateFragment.class, bundle);
    }
}
