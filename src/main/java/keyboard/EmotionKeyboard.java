package keyboard;

import android.os.Bundle;
import android.view.View;

import com.sina.ggt.httpprovider.data.IconListInfo;
import com.soltetec.liveroom.ui.fragment.EmotionTextInputLiveRoomFragment;

import app.emotion.EmotionCallback;

/**
 * The live room's input keyboard (LiveRoomMainFragment keeps one for portrait and one for
 * landscape): built by {@link Builder} around one EmotionTextInputLiveRoomFragment, whose state
 * the members below read and drive.
 */
public class EmotionKeyboard {
    /** The input bar fragment; the host adds inputFragment() to its layout. */
    private EmotionTextInputLiveRoomFragment fragment;

    public EmotionTextInputLiveRoomFragment inputFragment() {
        return fragment;
    }

    /** The view the input resizes; it has to be set before the fragment's view is created. */
    public void bindContentView(View contentView) {
        fragment.setContentView(contentView);
    }

    public void setCallback(EmotionCallback callback) {
        fragment.setInputCallback(callback);
    }

    /** The draft typed so far (kept in the fragment's hintText). */
    public String messageCache() {
        return fragment.hintText;
    }

    /** Carries a draft over from another keyboard; null keeps the current one. */
    public void setMessageCache(String cache) {
        if (cache != null) {
            EmotionTextInputLiveRoomFragment.setCurrentInputText(fragment, cache);
        }
    }

    /** True while the input is expanded. */
    public boolean isShowing() {
        return fragment != null && fragment.isInputActive();
    }

    /** Closes the keyboard and panels and clears the focus. */
    public void hide() {
        fragment.hideSoftKeyboard();
    }

    /** Opens the soft input (once the fragment's view exists). */
    public void openInput() {
        fragment.resetKeyboardHelper();
    }

    public static class Builder {
        private final Bundle arguments = new Bundle();
        private boolean enable = true;

        /** The fragment reads "source" and "active_banner_data" in readArguments. */
        public Builder withSource(String source, IconListInfo activeBanner) {
            arguments.putString("source", source);
            arguments.putParcelable("active_banner_data", activeBanner);
            return this;
        }

        /** false turns off the expand/collapse handling of keyboard changes. */
        public Builder setEnable(boolean enable) {
            this.enable = enable;
            return this;
        }

        public EmotionKeyboard build() {
            EmotionKeyboard keyboard = new EmotionKeyboard();
            EmotionTextInputLiveRoomFragment fragment = new EmotionTextInputLiveRoomFragment();
            fragment.setArguments(arguments);
            fragment.keyboardStateTracking = enable;
            keyboard.fragment = fragment;
            return keyboard;
        }
    }
}
