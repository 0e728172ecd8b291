package presenter;

import app.emotion.CommentScrollEvent;
import app.emotion.CommentSupportEvent;
import app.emotion.EmotionCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Callback of the comment input bar under a video (EmotionTextInputFragment with the comment, share
 * and like buttons). Hosts extend it and override what they handle; by default the like button
 * posts a {@link CommentSupportEvent} and switching between the video and the comment list posts a
 * {@link CommentScrollEvent}.
 */
public class CommentPresenterImpl implements EmotionCallback {

    /** True while the comment list is shown instead of the video. */
    public boolean commentMode;

    /**
     * The comment button was tapped.
     *
     * @param wasCommentMode the mode before the tap; the bar switches to the other one
     */
    public void onCommentModeChanged(boolean wasCommentMode) {
        commentMode = !wasCommentMode;
        EventBus.getDefault().post(new CommentScrollEvent());
    }

    public void onShareClicked() {
    }

    public void onLikeClicked() {
        EventBus.getDefault().post(new CommentSupportEvent());
    }

    @Override
    public void onTextSubmitted(String text) {
    }

    @Override
    public void onEmojiSelected(String key) {
    }

    @Override
    public boolean isPanelEnabled() {
        return true;
    }

    @Override
    public void onPanelVisibilityChanged(boolean visible) {
    }
}
